/*
 * Drives the album screen: it lazily gets an album view model from Koin, feeding it the navigation
 * arguments, binds the layout to that model, and lists the tracks in a RecyclerView.
 * TracksObserver diffs each new track list into the adapter, and any load-state emission leaves
 * the screen through navigateUp. The view model and the arguments are both resolved on first use,
 * so both rely on the fragment's arguments Bundle being set by then.
 */
package tat.mukhutdinov.musicmanagement.album.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.album.ui.adapter.TrackListAdapter;
import tat.mukhutdinov.musicmanagement.databinding.AlbumBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;

public final class AlbumFragment extends BaseBindingFragment<AlbumView, AlbumBinding> {

    /**
     * Created on first lookup; it maps a view id to the view found under getView() and is emptied
     * in onDestroyView so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap<Integer, View> findViewCache;

    /**
     * Resolved on the first getViewModel() call; the parameters lambda then calls getArgs(), so
     * the album argument is parsed from the bundle at that moment.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelLazy(this, new ViewModelParameters()));
    private final int layoutId = R.layout.album;

    private AlbumViewModel getViewModel() {
        return (AlbumViewModel) viewModel$delegate.getValue();
    }

    /**
     * NavArgsLazy builds AlbumFragmentArgs from the bundle returned by ArgumentsProvider on first
     * access and keeps that result for later calls.
     */
    private final NavArgsLazy<AlbumFragmentArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlbumFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public BindingModelProvider<AlbumView> getModelProvider() {
        return getViewModel();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TrackListAdapter adapter = new TrackListAdapter(getViewModel().getModel());
        ((RecyclerView) getCachedView(R.id.tracks)).setAdapter(adapter);
        ((RecyclerView) getCachedView(R.id.tracks)).setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((RecyclerView) getCachedView(R.id.tracks)).setHasFixedSize(true);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // new list is diffed against the adapter's current one.
        getViewModel().getTracks().observe(getViewLifecycleOwner(), new TracksObserver(adapter));
        // The emitted value is ignored; every load-state emission leaves the screen.
        getViewModel().getLoadState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                navigateUp();
            }
        });
        getBinding().appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Fade the cover out as the app bar collapses
                int maxScroll = appBarLayout.getHeight() - getBinding().toolbar.getHeight();
                // At offset 0 the alpha is 1; e.g. an app bar 300 px tall with a 100 px toolbar
                // gives maxScroll 200, so offset -50 yields alpha 0.75 and offset -200 yields 0.
                float percentage = (float) (maxScroll + offset) / maxScroll;
                getBinding().coverImage.setAlpha(percentage);
            }
        });
        getBinding().coverImage.setClipToOutline(true);
    }

    private final AlbumFragmentArgs getArgs() {
        return (AlbumFragmentArgs) args.getValue();
    }

    @Override
    public final void clearViewCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final View getCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // A miss, including an earlier lookup that stored null, searches the root again; when
        // there is no root the method returns null and caches nothing.
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped after super.onDestroyView(), so later lookups search the view
        // from getView() again.
        clearViewCache();
    }

    /** Hands the navigation arguments to the view model as its parameters. */
    private final class ViewModelParameters extends Lambda implements Function0 {
        ViewModelParameters() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(getArgs());
        }
    }
}
