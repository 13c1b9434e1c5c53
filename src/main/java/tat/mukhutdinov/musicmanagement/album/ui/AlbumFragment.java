package tat.mukhutdinov.musicmanagement.album.ui;

import a.e.b.i;
import a.e.b.m;
import a.e_2;
import a.f_2;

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

/**
 * Album screen: a track list, a cover that fades as the app bar collapses, and an exit when the
 * load state emits.
 */
public final class AlbumFragment extends BaseBindingFragment<AlbumView, AlbumBinding> {

    private HashMap<Integer, View> findViewCache;

    /**
     * The view model comes from ViewModelLazy, with the navigation arguments as its parameters.
     */
    private final e_2 viewModel$delegate = f_2.a(new ViewModelLazy(this, new ViewModelParameters()));
    private final int layoutId = R.layout.album;

    private AlbumViewModel getViewModel() {
        return (AlbumViewModel) viewModel$delegate.a();
    }

    private final NavArgsLazy<AlbumFragmentArgs> args = new NavArgsLazy<>(m.a(AlbumFragmentArgs.class), new ArgumentsProvider(this));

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
        // The adapter starts with the view model's model; its track list is filled by
        // TracksObserver.
        final TrackListAdapter adapter = new TrackListAdapter(getViewModel().getModel());
        ((RecyclerView) findCachedViewById(R.id.tracks)).setAdapter(adapter);
        ((RecyclerView) findCachedViewById(R.id.tracks)).setLayoutManager(new LinearLayoutManager());
        ((RecyclerView) findCachedViewById(R.id.tracks)).setHasFixedSize(true);
        getViewModel().getTracks().observe(h(), new TracksObserver(adapter));
        // Every load state emission navigates up, whatever its value.
        getViewModel().getLoadState().observe(h(), new Observer() {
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
                // Example: bar 300, toolbar 100 gives maxScroll 200; offset 0 gives alpha 1, -100
                // gives 0.5, -200 gives 0.
                float percentage = (float) (maxScroll + offset) / maxScroll;
                getBinding().cover.setAlpha(percentage);
            }
        });
        // The cover is clipped to its outline, so its content follows the outline's shape.
        getBinding().cover.setClipToOutline(true);
    }

    private final AlbumFragmentArgs getArgs() {
        return (AlbumFragmentArgs) args.a();
    }

    @Override
    public final void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A cached null counts as a miss, so an id that found nothing is searched again on each
        // call.
        if (view == null) {
            View root = t();
            // With no root view, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public final void g() {
        super.g();
        // Cached views are dropped after super.g(), so later lookups search the view from t()
        // again.
        clearFindViewByIdCache();
    }

    /** Hands the navigation arguments to the view model as its parameters. */
    private final class ViewModelParameters extends i implements a.e.a.a_2 {
        ViewModelParameters() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return org.koin.a.g.b_2.a(getArgs());
        }
    }
}
