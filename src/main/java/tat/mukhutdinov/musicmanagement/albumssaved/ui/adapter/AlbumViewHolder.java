/*
 * Row holder for a saved album. bind puts the album and the shared AlbumsSavedView into the item's
 * data binding, clips the cover image to its outline and applies the bindings at once. Unbinding
 * cancels any pending Picasso load into the cover, so a recycled row doesn't receive an earlier
 * album's image.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui.adapter;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumssaved.ui.AlbumsSavedView;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumSavedBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle.LifecycleViewHolder;

public final class AlbumViewHolder extends LifecycleViewHolder {
    private final AlbumsSavedView albumsSavedViewModel;
    public static final AlbumViewHolder.Companion companion = new AlbumViewHolder.Companion((byte) 0);
    private final ItemAlbumSavedBinding binding;

    public AlbumViewHolder(ItemAlbumSavedBinding binding,
                           AlbumsSavedView albumsSavedViewModelBinding) {
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(albumsSavedViewModelBinding, "albumsSavedViewModelBinding");
        this.binding = binding;
        this.albumsSavedViewModel = albumsSavedViewModelBinding;
    }

    public final void bind(Album album) {
        // Calls the base onItemBound directly, because this class's override routes back into bind
        // and would recurse without end.
        super.onItemBound(album);
        this.binding.setAlbum(album);
        this.binding.setViewModel(albumsSavedViewModel);
        ImageView cover = this.binding.coverImage;
        Intrinsics.checkExpressionValueIsNotNull(cover, "binding.coverImage");
        cover.setClipToOutline(true);
        // Evaluates the bindings now instead of on the next frame, so a recycled row doesn't
        // briefly show the previous album.
        this.binding.executePendingBindings();
    }

    @Override
    public void onItemBound(Object item) {
        // Entry point from the base holder; the item must be an Album or the cast throws.
        bind((Album) item);
    }

    @Override
    public void onItemUnbound() {
        super.onItemUnbound();
        Picasso.get().cancelRequest(this.binding.coverImage);
    }

    /**
     * Has no members; the public byte constructor lets the static companion field create it, and
     * its argument is ignored.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
