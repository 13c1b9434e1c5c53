/*
 * Shows saved albums in a RecyclerView and wires it to a view model obtained lazily through
 * ViewModelProvider. onViewCreated builds the adapter from the view model's binding model and
 * attaches swipe handling that reports the swiped album back to the view model. It then subscribes
 * to three LiveData streams for the view's lifetime: the paged album list feeds the adapter,
 * deletion messages become toasts, and navigation directions go to navigate. View lookups go
 * through a per-fragment cache that is emptied in onDestroyView, so views from a destroyed
 * hierarchy are not reused.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tat.mukhutdinov.musicmanagement.R;
import tat.mukhutdinov.musicmanagement.ViewIds;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.adapter.AlbumsAdapter;
import tat.mukhutdinov.musicmanagement.databinding.SavedAlbumsBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider;
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.SwipeToDeleteCallback;

/**
 * Saved Albums Fragment.
 */
public final class AlbumsSavedFragment
  extends BaseBindingFragment<AlbumsSavedView, SavedAlbumsBinding> {
    private final int layoutId = R.layout.albums_saved;

    @Override public int getLayoutId() {
        return layoutId;
    }

    /**
     * Created on the first getViewModel call by ViewModelProvider, with this fragment as owner;
     * Kotlin's Lazy then returns that same instance on every later call.
     */
    private final Lazy viewModel =
      LazyKt.lazy(new ViewModelProvider(this));

    protected final AlbumsSavedViewModel getViewModel() {
        return (AlbumsSavedViewModel) this.viewModel.getValue();
    }

    @Override public BindingModelProvider<AlbumsSavedView> getModelProvider() {
        return getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlbumsSavedView albumsSavedViewModelBinding =
          getViewModel().getModel();
        // The adapter gets the binding model so each row can call back into it, since
        // AlbumViewHolder sets it as the row binding's viewModel.
        AlbumsAdapter adapter = new AlbumsAdapter(albumsSavedViewModelBinding);
        // getCachedView returns null when the fragment has no root view; the check below throws at
        // once in that case instead of failing on setAdapter.
        RecyclerView albums = (RecyclerView) getCachedView(ViewIds.Id.albums);
        Intrinsics.checkExpressionValueIsNotNull(albums, "albums");
        albums.setAdapter(adapter);
        ((RecyclerView) getCachedView(ViewIds.Id.albums))
          .setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((RecyclerView) getCachedView(ViewIds.Id.albums)).setHasFixedSize(true);

        // A swipe passes the album at the swiped position to onAlbumSwiped, or null when the
        // adapter has no list yet.
        new ItemTouchHelper(new SwipeToDeleteCallback(view.getContext()) {
            @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                PagedList<Album> currentList = adapter.getCurrentList();
                getViewModel().onAlbumSwiped(
                  currentList != null ? (Album) currentList.get(
                    viewHolder.getAdapterPosition()) : null);
            }
        }).attachToRecyclerView((RecyclerView) getCachedView(ViewIds.Id.albums));

        ((LiveData<PagedList<Album>>) getViewModel().getAlbums()).observe(
          getViewLifecycleOwner(), (new AlbumsObserver<PagedList<Album>>(adapter)));
        ((LiveData<String>) getViewModel().getAlbumDeletedMessage()).observe(
          getViewLifecycleOwner(), (new Observer<String>() {
              @Override
              public final void onChanged(String it) {
                  // The emitted string is the format argument of the on_album_deleted resource, so
                  // the toast text is built from the view model's message.
                  String message = getString(R.string.on_album_deleted, it);
                  Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.on_album_deleted, it)");
                  Toast.makeText((Context) requireContext(), (CharSequence) message, Toast.LENGTH_SHORT).show();
              }
          }));
        ((LiveData<NavDirections>) getViewModel().getNavigation()).observe(
          getViewLifecycleOwner(), (new Observer<NavDirections>() {
              @Override
              public final void onChanged(NavDirections it) {
                  navigate(it);
              }
          }));
    }

    /**
     * Maps view ids to found views; created on first lookup, and clearViewCache empties it but
     * keeps the map.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // Example: the first lookup of the albums id misses, searches the root with findViewById
        // and stores the view; later lookups return the stored view without searching.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is no root, so this returns
            // null and caches nothing, letting a later call retry.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but because get then yields null again, the next call
            // repeats the search.
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is destroyed so the next view hierarchy gets fresh lookups
        // instead of views from the old one.
        this.clearViewCache();
    }

    /**
     * Reflection metadata for the delegated viewModel property, recording its name and getter
     * signature.
     */
    static final KProperty[] propertyReferences = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumsSavedFragment.class), "viewModel", "getViewModel()Ltat/mukhutdinov/musicmanagement/albumssaved/ui/AlbumsSavedViewModel;"))};
}
