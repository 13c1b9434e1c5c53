package tat.mukhutdinov.musicmanagement.albumssaved.di;

import org.koin.a.b.c;
import org.koin.a.b.d;
import org.koin.a.b.e;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumssaved.data.SavedAlbumRepository;
import tat.mukhutdinov.musicmanagement.albumssaved.data.SavedAlbumsSourceImpl;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.SavedAlbumsViewModel;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.AlbumCallback;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.SavedAlbumsProvider;

public final class SavedAlbumsModule {
    public static final SavedAlbumsModule INSTANCE = new SavedAlbumsModule();
    /**
     * The module is built once, when the class loads, and getModule hands out that same instance.
     */
    private static final org.koin.a.f.a module = org.koin.b.a.a((a.e.a.b) receiver -> declareDefinitions((org.koin.a.f.a) receiver));

    private SavedAlbumsModule() {
    }

    public static org.koin.a.f.a getModule() {
        return module;
    }

    // Registers the saved albums view model and the factories it depends on
    private static Object declareDefinitions(org.koin.a.f.a receiver) {
        a.e.a.m<org.koin.a.j.a, org.koin.a.g.a, SavedAlbumsViewModel> viewModelDefinition = (scope, parameters) -> {
            SavedAlbumsProvider provider = (SavedAlbumsProvider) scope.a(a.e.b.m.a(SavedAlbumsProvider.class), null, null);
            AlbumCallback callback = (AlbumCallback) scope.a(a.e.b.m.a(AlbumCallback.class), null, null);
            return new SavedAlbumsViewModel(provider, callback);
        };
        c definitionFactory = c.a;
        d viewModelKind = d.Factory;
        // This bean is keyed by SavedAlbumsViewModel. Only this bean also gets the Android call
        // below.
        org.koin.a.b.a viewModelBean = new org.koin.a.b.a<>(a.e.b.m.a(SavedAlbumsViewModel.class));
        viewModelBean.a(viewModelDefinition);
        viewModelBean.a(viewModelKind);
        receiver.a(viewModelBean, new e((byte) 0));
        org.koin.android.b.a.a.a(viewModelBean);

        a.e.a.m<org.koin.a.j.a, org.koin.a.g.a, SavedAlbumsSourceImpl> providerDefinition = (scope, parameters) -> {
            AlbumGateway gateway = (AlbumGateway) scope.a(a.e.b.m.a(AlbumGateway.class), null, null);
            return new SavedAlbumsSourceImpl(gateway);
        };
        c providerFactory = c.a;
        d providerKind = d.Factory;
        // This bean is keyed by the SavedAlbumsProvider interface, so lookups must ask for the
        // interface, not SavedAlbumsSourceImpl.
        org.koin.a.b.a providerBean = new org.koin.a.b.a<>(a.e.b.m.a(SavedAlbumsProvider.class));
        providerBean.a(providerDefinition);
        providerBean.a(providerKind);
        receiver.a(providerBean, new e((byte) 0));

        a.e.a.m<org.koin.a.j.a, org.koin.a.g.a, SavedAlbumRepository> callbackDefinition = (scope, parameters) -> {
            AlbumGateway gateway = (AlbumGateway) scope.a(a.e.b.m.a(AlbumGateway.class), null, null);
            return new SavedAlbumRepository(gateway);
        };
        c callbackFactory = c.a;
        d callbackKind = d.Factory;
        // This bean is keyed by AlbumCallback, while the instance it builds is a
        // SavedAlbumRepository.
        org.koin.a.b.a callbackBean = new org.koin.a.b.a<>(a.e.b.m.a(AlbumCallback.class));
        callbackBean.a(callbackDefinition);
        callbackBean.a(callbackKind);
        receiver.a(callbackBean, new e((byte) 0));
        return a.r.a;
    }
}
