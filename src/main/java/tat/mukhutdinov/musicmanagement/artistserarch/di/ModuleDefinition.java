/*
 * Declares the artist search Koin module: four definitions, each a Kind plus a factory lambda,
 * registered under an interface or concrete class. The chain runs view model, interactor, remote
 * gateway, response mapper, and each link resolves the next through the scope only when it is
 * built, so declaration order does not matter. The view model, interactor and mapper are Factory
 * definitions; the gateway is Single, which makes it the one shared point at the bottom of every
 * chain.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import tat.mukhutdinov.musicmanagement.artistserarch.interactor.ArtistSearchInteractor;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistRemoteGateway;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter.ArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.artistserarch.model.DefaultArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.source.ArtistSearchSource;

/**
 * Arity 1: the lambda receives the Module being configured, as a Kotlin module block does.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Definitions are keyed by interface class while the factories return concrete types, so
        // consumers must ask for ui.source.ArtistSearchSource, ArtistResponseMapper or
        // data.source.ArtistSearchSource.
        Module module = (Module) receiver;
        // The raw cast lets the lambda singleton stand in as a typed factory function.
        Function2<Scope, DefinitionParameters, ArtistSearchLifecycleAwareViewModel> viewModelFactory = (Function2) ArtistSearchViewModelDefinition.INSTANCE;
        DefinitionFactory viewModelScope = DefinitionFactory.INSTANCE;
        // Factory kind: every lookup builds a new view model around a fresh
        // ArtistSearchInteractor.
        Kind viewModelKind = Kind.Factory;
        // Keyed by the concrete view model class, unlike the three definitions below.
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistSearchLifecycleAwareViewModel.class));
        viewModelDefinition.setDefinition(viewModelFactory);
        viewModelDefinition.setKind(viewModelKind);
        // Default Options leave the definition lazy and without permission to override another one
        // for the same key.
        module.declareDefinition(viewModelDefinition, new Options());
        // Only the view model definition is passed on here after registration.
        ModuleExtKt.setIsViewModel(viewModelDefinition);
        Function2<Scope, DefinitionParameters, ArtistSearchInteractor> sourceFactory = (Function2) ArtistSearchSourceDefinition.INSTANCE;
        DefinitionFactory sourceScope = DefinitionFactory.INSTANCE;
        Kind sourceKind = Kind.Factory;
        // Keyed by the ui.source interface; the factory returns an ArtistSearchInteractor, which
        // is what ArtistSearchViewModelDefinition receives.
        BeanDefinition sourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistSearchSource.class));
        sourceDefinition.setDefinition(sourceFactory);
        sourceDefinition.setKind(sourceKind);
        module.declareDefinition(sourceDefinition, new Options());
        Function2<Scope, DefinitionParameters, DefaultArtistResponseMapper> mapperFactory = (Function2) ArtistResponseMapperDefinition.INSTANCE;
        DefinitionFactory mapperScope = DefinitionFactory.INSTANCE;
        // Factory kind, but the single gateway holds the only mapper ever requested through it.
        Kind mapperKind = Kind.Factory;
        BeanDefinition mapperDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistResponseMapper.class));
        mapperDefinition.setDefinition(mapperFactory);
        mapperDefinition.setKind(mapperKind);
        // Koin builds DefaultArtistResponseMapper only when the gateway is first created.
        module.declareDefinition(mapperDefinition, new Options());
        Function2<Scope, DefinitionParameters, ArtistRemoteGateway> gatewayFactory = (Function2) ArtistSearchGatewayDefinition.INSTANCE;
        DefinitionFactory gatewayScope = DefinitionFactory.INSTANCE;
        // Single kind: one ArtistRemoteGateway, with its LastFmApi and mapper, is shared by all
        // interactors.
        Kind gatewayKind = Kind.Single;
        // Fully qualified because ui.source.ArtistSearchSource, imported above, has the same
        // simple name; this key is the data-layer type that ArtistSearchSourceDefinition asks for.
        BeanDefinition gatewayDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(tat.mukhutdinov.musicmanagement.artistserarch.data.source.ArtistSearchSource.class));
        gatewayDefinition.setDefinition(gatewayFactory);
        gatewayDefinition.setKind(gatewayKind);
        module.declareDefinition(gatewayDefinition, new Options());
        // Returned because Function1 must produce a value; the module block itself has none.
        return Unit.INSTANCE;
    }
}
