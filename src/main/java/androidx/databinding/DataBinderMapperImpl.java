package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
 * The mapper that DataBindingUtil loads by this exact name. It stands in for the one the
 * data-binding compiler would generate: each data-bound layout id maps to its binding class, and
 * the root view's tag ("layout/NAME_0") is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ALBUM = 1;
    private static final int LAYOUT_ALBUMSSAVED = 2;
    private static final int LAYOUT_ALBUMSSAVEDITEM = 3;
    private static final int LAYOUT_ALBUMSTOP = 4;
    private static final int LAYOUT_ALBUMSTOPITEM = 5;
    private static final int LAYOUT_ARTISTSEARCH = 6;
    private static final int LAYOUT_ARTISTSEARCHITEM = 7;
    private static final int LAYOUT_HOME = 8;
    private static final int LAYOUT_TRACKITEM = 9;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album, LAYOUT_ALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.albums_saved, LAYOUT_ALBUMSSAVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.albums_saved_item, LAYOUT_ALBUMSSAVEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.albums_top, LAYOUT_ALBUMSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.albums_top_item, LAYOUT_ALBUMSTOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_search, LAYOUT_ARTISTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_search_item, LAYOUT_ARTISTSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_item, LAYOUT_TRACKITEM);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ALBUM:
                    if ("layout/album_0".equals(tag)) {
                        return new AlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for album is invalid. Received: " + tag);
                case LAYOUT_ALBUMSSAVED:
                    if ("layout/albums_saved_0".equals(tag)) {
                        return new SavedAlbumsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for albums_saved is invalid. Received: " + tag);
                case LAYOUT_ALBUMSSAVEDITEM:
                    if ("layout/albums_saved_item_0".equals(tag)) {
                        return new ItemAlbumSavedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for albums_saved_item is invalid. Received: " + tag);
                case LAYOUT_ALBUMSTOP:
                    if ("layout/albums_top_0".equals(tag)) {
                        return new StopAlbumsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for albums_top is invalid. Received: " + tag);
                case LAYOUT_ALBUMSTOPITEM:
                    if ("layout/albums_top_item_0".equals(tag)) {
                        return new ItemAlbumStopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for albums_top_item is invalid. Received: " + tag);
                case LAYOUT_ARTISTSEARCH:
                    if ("layout/artist_search_0".equals(tag)) {
                        return new ArtistSearchFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for artist_search is invalid. Received: " + tag);
                case LAYOUT_ARTISTSEARCHITEM:
                    if ("layout/artist_search_item_0".equals(tag)) {
                        return new ArtistItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for artist_search_item is invalid. Received: " + tag);
                case LAYOUT_HOME:
                    if ("layout/home_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
                case LAYOUT_TRACKITEM:
                    if ("layout/track_item_0".equals(tag)) {
                        return new TrackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for track_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /** No layout here has a merge root, so there is nothing to bind from several roots. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property ids as the binding classes notify them: 1 artist (ArtistItemBindingImpl.setArtist),
     * 2 album (the album rows' setAlbum), 3 viewModel (every view model setter), 4 track
     * (TrackItemBindingImpl.setTrack). presenter is never notified; it takes the next free id.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "artist");
            sKeys.put(2, "album");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "track");
            sKeys.put(5, "presenter");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/album_0", R.layout.album);
            sKeys.put("layout/albums_saved_0", R.layout.albums_saved);
            sKeys.put("layout/albums_saved_item_0", R.layout.albums_saved_item);
            sKeys.put("layout/albums_top_0", R.layout.albums_top);
            sKeys.put("layout/albums_top_item_0", R.layout.albums_top_item);
            sKeys.put("layout/artist_search_0", R.layout.artist_search);
            sKeys.put("layout/artist_search_item_0", R.layout.artist_search_item);
            sKeys.put("layout/home_0", R.layout.home);
            sKeys.put("layout/track_item_0", R.layout.track_item);
        }
    }
}
