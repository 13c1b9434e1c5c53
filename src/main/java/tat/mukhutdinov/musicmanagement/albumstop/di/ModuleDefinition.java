/*
 * Koin runs this function with the module as its receiver. Each of the three blocks builds a
 * BeanDefinition keyed by a Kotlin class, attaches a factory function, marks the definition as a
 * factory so each lookup creates a new instance, and declares it on the module. Only the view
 * model block is also flagged as a view model. The two use case definitions are registered under
 * their interface types, ArtistAlbumsSource and AlbumSaver, so consumers resolve them through
 * those interfaces.
 */
package tat.mukhutdinov.musicmanagement.albumstop.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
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

import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopLifecycleAwareViewModel;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.AlbumSaveUseCase;
import tat.mukhutdinov.musicmanagement.albumstop.usecase.ArtistAlbumsLoader;

// Registers the view model and use case factories of the albums top screen.
final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // Kotlin's null check on the receiver: a null module fails here with an exception that
        // names $receiver.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        {
            // The factory's declared output is the lifecycle-aware view model, which is the same
            // class the fragment requests from Koin.
            Function2<Scope, DefinitionParameters, AlbumsTopLifecycleAwareViewModel> definition = (Function2) AlbumsTopViewModelDefinition.INSTANCE;
            DefinitionFactory kind = DefinitionFactory.INSTANCE;
            BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumsTopLifecycleAwareViewModel.class));
            beanDefinition.setDefinition((Function2) definition);
            beanDefinition.setKind(Kind.Factory);
            module.declareDefinition(beanDefinition, new Options());
            // Runs after the declaration and flags the already declared definition as a view
            // model, so Koin's Android view model lookup can resolve it.
            ModuleExtKt.setIsViewModel(beanDefinition);
        }
        {
            // The factory is typed to produce ArtistAlbumsLoader but is keyed by
            // ArtistAlbumsSource below, so a request for the interface is answered by this
            // factory.
            Function2<Scope, DefinitionParameters, ArtistAlbumsLoader> definition = (Function2) ArtistAlbumsSourceDefinition.INSTANCE;
            DefinitionFactory kind = DefinitionFactory.INSTANCE;
            BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistAlbumsSource.class));
            beanDefinition.setDefinition((Function2) definition);
            beanDefinition.setKind(Kind.Factory);
            module.declareDefinition(beanDefinition, new Options());
        }
        {
            // As above, a factory typed to produce AlbumSaveUseCase is keyed by the AlbumSaver
            // interface.
            Function2<Scope, DefinitionParameters, AlbumSaveUseCase> definition = (Function2) AlbumSaverDefinition.INSTANCE;
            DefinitionFactory kind = DefinitionFactory.INSTANCE;
            BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumSaver.class));
            beanDefinition.setDefinition((Function2) definition);
            beanDefinition.setKind(Kind.Factory);
            module.declareDefinition(beanDefinition, new Options());
        }
        // Function1 must return a value, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
