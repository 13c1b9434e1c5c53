/*
 * Lazy initializer that resolves the home view model through Koin's LifecycleOwner extension. The
 * lookup is tied to the given owner and uses no qualifier and no parameters. It runs once, when
 * the lazy property in HomeFragment is first read.
 */
package tat.mukhutdinov.musicmanagement.home.ui;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The class given must match the one registered in the home Koin module, or the lookup
        // finds no definition.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HomeViewModelImpl.class), qualifier, parameters);
    }

    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ViewModelInitializer(LifecycleOwner owner) {
        super(0);
        this.owner = owner;
        // With a null qualifier and null parameters, Koin picks the default definition for the
        // class and passes it no arguments.
        this.qualifier = null;
        this.parameters = null;
    }
}
