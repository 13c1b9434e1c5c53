/*
 * Koin module declaration block for the home screen, run with the Module as its receiver. It
 * registers exactly one definition, keyed by the HomeViewModelImpl class with no qualifier. That
 * definition is of factory kind and is built by ViewModelFactory. It is then flagged as a view
 * model, so Koin's Android view model lookup can resolve it; ViewModelInitializer in the ui
 * package requests that same class.
 */
package tat.mukhutdinov.musicmanagement.home.di;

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

import tat.mukhutdinov.musicmanagement.home.ui.HomeViewModelImpl;

final class ViewModelDefinition extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        Function2 factory = (Function2) ViewModelFactory.INSTANCE;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // Factory kind means Koin calls the factory each time it resolves this definition instead
        // of keeping a single instance.
        Kind kind = Kind.Factory;
        // The definition is identified only by its class; the two nulls leave it without a
        // qualifier or extra scope.
        BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HomeViewModelImpl.class));
        definition.setDefinition(factory);
        definition.setKind(kind);
        // The definition must be fully configured before it is declared, since the module stores
        // it as it is now.
        module.declareDefinition(definition, new Options());
        // Flagging the definition as a view model lets the androidx view model extensions treat it
        // as one.
        ModuleExtKt.setIsViewModel(definition);
        // A Kotlin Function1 returning Unit must still return the Unit instance.
        return Unit.INSTANCE;
    }

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    ViewModelDefinition() {
        super(1);
    }
}
