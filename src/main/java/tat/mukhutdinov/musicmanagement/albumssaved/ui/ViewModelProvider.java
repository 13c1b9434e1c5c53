package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import androidx.lifecycle.l;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory run once by the fragment's lazy viewModel.
 */
public final class ViewModelProvider
  extends Lambda implements Function0 {
    final l owner;
    final org.koin.a.h.a_2 qualifier;
    final Function0 parameters;

    public ViewModelProvider(
      l owner) {
        super(0);
        this.owner = owner;
        // Qualifier and parameters are always null here, so the lookup uses neither.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Object invoke() {
        l lifecycleOwner = owner;
        org.koin.a.h.a_2 viewModelQualifier = qualifier;
        Function0 viewModelParameters = parameters;
        // Looks up SavedAlbumsViewModel for owner. The caller casts the result to
        // AlbumsSavedViewModel.
        return org.koin.android.b.b.a.a_2.a(lifecycleOwner, Reflection.getOrCreateKotlinClass(
          SavedAlbumsViewModel.class), viewModelQualifier, viewModelParameters);
    }
}
