/*
 * Builds the Koin module that wires the saved-albums feature: a view model, the provider of saved
 * albums and the callback that saves an album. The provider and the callback are both built on an
 * AlbumGateway, which this module does not declare, so another loaded module must supply it or
 * resolving them fails. The module is created once, when the class is initialised, by handing
 * declareDefinitions to Koin's module builder, and getModule returns that same instance. Each
 * definition is a Factory, so every lookup builds a new object.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.albumssaved.data.SavedAlbumRepository;
import tat.mukhutdinov.musicmanagement.albumssaved.data.SavedAlbumsSourceImpl;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.SavedAlbumsViewModel;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.AlbumCallback;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.SavedAlbumsProvider;

public final class SavedAlbumsModule {
    public static final SavedAlbumsModule INSTANCE = new SavedAlbumsModule();
    private static final Module module = org.koin.dsl.ModuleKt.module(false, false, (Function1) receiver -> declareDefinitions((Module) receiver));

    private SavedAlbumsModule() {
    }

    public static Module getModule() {
        return module;
    }

    // Registers the saved albums view model and the factories it depends on
    private static Object declareDefinitions(Module receiver) {
        // Runs when Koin creates the view model: it looks up SavedAlbumsProvider and AlbumCallback
        // in the requesting scope, which in turn runs the two factories declared below.
        Function2<Scope, DefinitionParameters, SavedAlbumsViewModel> viewModelDefinition = (scope, parameters) -> {
            SavedAlbumsProvider provider = (SavedAlbumsProvider) scope.get(Reflection.getOrCreateKotlinClass(SavedAlbumsProvider.class), null, null);
            AlbumCallback callback = (AlbumCallback) scope.get(Reflection.getOrCreateKotlinClass(AlbumCallback.class), null, null);
            return new SavedAlbumsViewModel(provider, callback);
        };
        DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
        Kind viewModelKind = Kind.Factory;
        BeanDefinition viewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SavedAlbumsViewModel.class));
        viewModelBean.setDefinition(viewModelDefinition);
        viewModelBean.setKind(viewModelKind);
        receiver.declareDefinition(viewModelBean, new Options());
        // Flags the bean as a view model definition for Koin's Android view model support, applied
        // to the same bean object after it has been declared.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);

        Function2<Scope, DefinitionParameters, SavedAlbumsSourceImpl> providerDefinition = (scope, parameters) -> {
            AlbumGateway gateway = (AlbumGateway) scope.get(Reflection.getOrCreateKotlinClass(AlbumGateway.class), null, null);
            return new SavedAlbumsSourceImpl(gateway);
        };
        DefinitionFactory providerFactory = DefinitionFactory.INSTANCE;
        Kind providerKind = Kind.Factory;
        // Keyed by the SavedAlbumsProvider interface rather than the implementation class, so the
        // view model's lookup by interface finds this factory.
        BeanDefinition providerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SavedAlbumsProvider.class));
        providerBean.setDefinition(providerDefinition);
        providerBean.setKind(providerKind);
        receiver.declareDefinition(providerBean, new Options());

        Function2<Scope, DefinitionParameters, SavedAlbumRepository> callbackDefinition = (scope, parameters) -> {
            AlbumGateway gateway = (AlbumGateway) scope.get(Reflection.getOrCreateKotlinClass(AlbumGateway.class), null, null);
            return new SavedAlbumRepository(gateway);
        };
        DefinitionFactory callbackFactory = DefinitionFactory.INSTANCE;
        Kind callbackKind = Kind.Factory;
        // Registered as AlbumCallback so the view model's callback lookup resolves to a new
        // SavedAlbumRepository.
        BeanDefinition callbackBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumCallback.class));
        callbackBean.setDefinition(callbackDefinition);
        callbackBean.setKind(callbackKind);
        receiver.declareDefinition(callbackBean, new Options());
        // Unit is the result Kotlin expects from the module builder lambda.
        return Unit.INSTANCE;
    }
}
