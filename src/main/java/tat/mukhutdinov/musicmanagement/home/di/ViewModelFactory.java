/*
 * Koin definition lambda that builds the home view model: it requires a non-null scope receiver
 * and parameters, and it always returns a new HomeViewModelImpl.
 */
package tat.mukhutdinov.musicmanagement.home.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tat.mukhutdinov.musicmanagement.home.ui.HomeViewModelImpl;

final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The receiver and the definition parameters are checked but not used; the view model has
        // no dependencies.
        return new HomeViewModelImpl();
    }
}
