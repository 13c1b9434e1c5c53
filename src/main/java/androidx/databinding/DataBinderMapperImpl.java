/*
 * Maps a layout id to the binding class built for it, after checking the inflated root view's tag.
 * LAYOUTS links each R.layout id to a name that both the tag check and the switch use, and
 * getLayoutId walks the same table backwards from a tag. BR ids are turned back into names for the
 * binding runtime, and the base adapters mapper is returned as this mapper's only dependency.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.Collections;
import java.util.List;

import tat.mukhutdinov.musicmanagement.BR;
import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.databinding.AlbumBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.ArtistItemBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.ArtistSearchFragmentBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.HomeFragmentBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumSavedBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumStopBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.SavedAlbumsBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.StopAlbumsBindingImpl;
import tat.mukhutdinov.musicmanagement.databinding.TrackItemBindingImpl;

/**
 * The mapper that DataBindingUtil loads by this exact name, in place of the one the data-binding
 * compiler generates: each data-bound layout maps to its binding class, once the root view's tag
 * ("layout/NAME_0") shows the layout is the one the binding was written for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id; a layout missing from this table makes getDataBinder return null and
     * is never returned by getLayoutId.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        LAYOUTS.put(R.layout.album, "album");
        LAYOUTS.put(R.layout.albums_saved, "albums_saved");
        LAYOUTS.put(R.layout.albums_saved_item, "albums_saved_item");
        LAYOUTS.put(R.layout.albums_top, "albums_top");
        LAYOUTS.put(R.layout.albums_top_item, "albums_top_item");
        LAYOUTS.put(R.layout.artist_search, "artist_search");
        LAYOUTS.put(R.layout.artist_search_item, "artist_search_item");
        LAYOUTS.put(R.layout.home, "home");
        LAYOUTS.put(R.layout.track_item, "track_item");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUTS.get(layoutId);
        // An id not in LAYOUTS is not an error here: the result is simply null.
        if (name == null) {
            return null;
        }
        // For R.layout.album the name is album, so the root view's tag must be exactly
        // layout/album_0; a null or any other tag throws, naming the layout and the tag received.
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
        }
        switch (name) {
            case "album":
                return new AlbumBindingImpl(component, view);
            case "albums_saved":
                return new SavedAlbumsBindingImpl(component, view);
            case "albums_saved_item":
                return new ItemAlbumSavedBindingImpl(component, view);
            case "albums_top":
                return new StopAlbumsBindingImpl(component, view);
            case "albums_top_item":
                return new ItemAlbumStopBindingImpl(component, view);
            case "artist_search":
                return new ArtistSearchFragmentBindingImpl(component, view);
            case "artist_search_item":
                return new ArtistItemBindingImpl(component, view);
            case "home":
                return new HomeFragmentBindingImpl(component, view);
            // Only track_item reaches this branch, since every other name in LAYOUTS has its own
            // case.
            default:
                return new TrackItemBindingImpl(component, view);
        }
    }

    /** No layout here has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the nine entries; for the tag layout/home_0 it returns R.layout.home.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        // Zero means no layout in this table matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR.viewModel and BR._all have names; any other id gives null.
        return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance is built on each call.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
