package tat.mukhutdinov.musicmanagement.albumstop.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.ArtistAlbumsLoader;

final class ModuleDefinition$2 extends i implements m {
    public static final ModuleDefinition$2 INSTANCE = new ModuleDefinition$2();

    ModuleDefinition$2() {
        super(2);
    }

    /**
     * Builds a new loader per lookup around the scope's AlbumGateway; the parameters are not used.
     */
    @Override
    public final Object a(Object receiver, Object it) {
        org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
        org.koin.a.g.a_2 definitionParameters = (org.koin.a.g.a_2) it;
        h.b(scope, "$receiver");
        h.b(definitionParameters, "it");
        AlbumGateway gateway = (AlbumGateway) scope.a(a.e.b.m.a(AlbumGateway.class), null, null);
        return new ArtistAlbumsLoader(gateway);
    }
}
