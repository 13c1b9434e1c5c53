package tat.mukhutdinov.musicmanagement.albumstop.di;

import a.e.a.m;
import a.e.b.h;
import a.e.b.i;

import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopFragmentArgs;
import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopViewModel;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;

final class ModuleDefinition$1 extends i implements m {
    public static final ModuleDefinition$1 INSTANCE = new ModuleDefinition$1();

    ModuleDefinition$1() {
        super(2);
    }

    /**
     * The first definition parameter must be an AlbumsTopFragmentArgs, or the cast fails; both use
     * cases come from the scope.
     */
    @Override
    public final Object a(Object receiver, Object parameters) {
        org.koin.a.j.a_2 scope = (org.koin.a.j.a_2) receiver;
        org.koin.a.g.a_2 definitionParameters = (org.koin.a.g.a_2) parameters;
        h.b(scope, "$receiver");
        h.b(definitionParameters, "<name for destructuring parameter 0>");
        // The fragment supplies its navigation arguments as this parameter.
        AlbumsTopFragmentArgs param = (AlbumsTopFragmentArgs) definitionParameters.a();
        ArtistAlbumsSource sourceUseCase = (ArtistAlbumsSource) scope.a(a.e.b.m.a(ArtistAlbumsSource.class), null, null);
        AlbumSaver saveUseCase = (AlbumSaver) scope.a(a.e.b.m.a(AlbumSaver.class), null, null);
        return new AlbumsTopViewModel(param, sourceUseCase, saveUseCase);
    }
}
