package tat.mukhutdinov.musicmanagement.album.ui;

import a.e.b.i;
import a.e.b.m;

import androidx.lifecycle.l;

public final class ViewModelLazy extends i implements a.e.a.a_2 {
    final l receiver;
    final org.koin.a.h.a_2 qualifier;
    final a.e.a.a_2 parameters;

    public ViewModelLazy(l receiver, a.e.a.a_2 parameters) {
        super(0);
        this.receiver = receiver;
        // The qualifier is always null, so only the type and parameters select the view model.
        this.qualifier = null;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Resolves an AlbumLifecycleAwareViewModel for receiver through Koin.
        return org.koin.android.b.b.a.a_2.a(receiver, m.a(AlbumLifecycleAwareViewModel.class), qualifier, parameters);
    }
}
