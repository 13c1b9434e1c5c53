package tat.mukhutdinov.musicmanagement.albumstop.di;

import a.e.a.b_2;
import a.e.a.m;
import a.e.b.h;
import a.e.b.i;
import a.r;

import org.koin.a.b.d_2;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopViewModel;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.AlbumSaveUseCase;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.ArtistAlbumsLoader;

// Registers the view model and use case factories of the albums top screen.
final class ModuleDefinition extends i implements b_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    /**
     * Runs with the module as receiver, adds three factory definitions to it and returns the unit
     * value.
     */
    @Override
    public final Object a(Object receiver) {
        org.koin.a.f.a_2 module = (org.koin.a.f.a_2) receiver;
        h.b(module, "$receiver");
        {
            m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumsTopViewModel> definition = (m) ModuleDefinition$1.INSTANCE;
            org.koin.a.b.c_2 kind = org.koin.a.b.c_2.a;
            // The view model is registered under its own class, but the two use cases below are
            // registered under their interfaces, so lookups must ask for ArtistAlbumsSource and
            // AlbumSaver.
            org.koin.a.b.a_2 beanDefinition = new org.koin.a.b.a_2<>(a.e.b.m.a(AlbumsTopViewModel.class));
            beanDefinition.a((m) definition);
            // Factory kind means the definition runs again for every lookup and yields a new
            // object.
            beanDefinition.a(d_2.Factory);
            module.a(beanDefinition, new e((byte) 0));
            // Only the view model definition gets this extra call after being added.
            org.koin.android.b.a.a_2.a(beanDefinition);
        }
        {
            m<org.koin.a.j.a_2, org.koin.a.g.a_2, ArtistAlbumsLoader> definition = (m) ModuleDefinition$2.INSTANCE;
            org.koin.a.b.c_2 kind = org.koin.a.b.c_2.a;
            org.koin.a.b.a_2 beanDefinition = new org.koin.a.b.a_2<>(a.e.b.m.a(ArtistAlbumsSource.class));
            beanDefinition.a((m) definition);
            beanDefinition.a(d_2.Factory);
            module.a(beanDefinition, new e((byte) 0));
        }
        {
            m<org.koin.a.j.a_2, org.koin.a.g.a_2, AlbumSaveUseCase> definition = (m) ModuleDefinition$3.INSTANCE;
            org.koin.a.b.c_2 kind = org.koin.a.b.c_2.a;
            org.koin.a.b.a_2 beanDefinition = new org.koin.a.b.a_2<>(a.e.b.m.a(AlbumSaver.class));
            beanDefinition.a((m) definition);
            beanDefinition.a(d_2.Factory);
            module.a(beanDefinition, new e((byte) 0));
        }
        return r.a;
    }
}
