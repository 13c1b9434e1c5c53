/*
 * Resolves the album view model when invoked, asking Koin's getViewModel for
 * AlbumLifecycleAwareViewModel scoped to the given LifecycleOwner, with no qualifier and the
 * supplied parameters function. AlbumFragment wraps it in a Kotlin lazy, so it runs once per
 * fragment instance.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

public final class ViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner receiver;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public ViewModelLazy(LifecycleOwner receiver, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = null;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(receiver, Reflection.getOrCreateKotlinClass(AlbumLifecycleAwareViewModel.class), qualifier, parameters);
    }
}
