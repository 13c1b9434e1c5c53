package tat.mukhutdinov.musicmanagement.albumstop.ui.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.AlbumsTopView;
import tat.mukhutdinov.musicmanagement.databinding.ItemAlbumStopBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle.LifecycleViewHolder;

public final class AlbumViewHolder extends LifecycleViewHolder {

    public static final Companion companion = new Companion();

    private final ItemAlbumStopBinding binding;
    private final AlbumsTopView viewModelBinding;

    public AlbumViewHolder(ItemAlbumStopBinding binding, AlbumsTopView viewModelBinding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModelBinding = viewModelBinding;
    }

    /**
     * Safe with a null album: the binding receives null and the save button stays enabled.
     */
    public final void bind(Album album) {
        super.onItemBound(album);
        binding.setAlbum(album);
        binding.setViewModel(viewModelBinding);
        ImageView imageView = binding.coverImage;
        // Clips the cover to its view outline, so rounded backgrounds shape the image too.
        imageView.setClipToOutline(true);
        // A recycled row may have been disabled for a saved album, so the button is set either way.
        ImageButton imageButton = binding.actionButton;
        imageButton.setEnabled(!(album != null && album.isSaved()));
        // Applies the binding now rather than on the next frame, so the recycled row never shows
        // the previous album.
        binding.executePendingBindings();
    }

    @Override
    public final void onItemBound(Object item) {
        bind((Album) item);
    }

    @Override
    public final void onItemUnbound() {
        super.onItemUnbound();
        // Drops an unfinished Picasso load so a late image from the old album cannot land in this
        // recycled cover.
        Picasso.get().cancelRequest(binding.coverImage);
    }

    public static final class Companion {
        private Companion() {
            // No op.
        }
    }
}
