/*
 * A no-argument Kotlin function that, when invoked, asks Koin for the SavedAlbumsViewModel tied to
 * the given lifecycle owner; the fragment wraps it in lazy, so the lookup runs once on first use.
 * Qualifier and parameters are always null, so Koin resolves its default definition without
 * parameters.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider
  extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public ViewModelProvider(
      LifecycleOwner owner) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        LifecycleOwner lifecycleOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        Function0 viewModelParameters = parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(
          SavedAlbumsViewModel.class), viewModelQualifier, viewModelParameters);
    }
}
