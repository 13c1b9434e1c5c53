/*
 * Row view holder for one artist. bind hands the artist and the shared screen model to the row's
 * data binding and clips the image to its outline. It also flushes pending bindings at once, so
 * the row shows the new artist in the current frame. The lifecycle hooks inherited from
 * LifecycleViewHolder route a bound item into bind. On unbind they cancel any Picasso load still
 * aimed at the row's image, so that a late image does not land on a recycled row.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;
import tat.mukhutdinov.musicmanagement.databinding.ArtistItemBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle.LifecycleViewHolder;

public final class ArtistSearchViewHolder extends LifecycleViewHolder {
    /**
     * Calls the superclass onItemBound, not this class's override, which itself calls bind; using
     * the override would loop forever.
     */
    public final void bind(Artist model) {
        super.onItemBound(model);
        binding.setArtist(model);
        binding.setViewModel(viewModelBinding);
        ImageView icon = binding.image;
        Intrinsics.checkExpressionValueIsNotNull(icon, "binding.image");
        // Lets the image be clipped to its view outline, so the picture takes the shape of that
        // outline instead of a plain rectangle.
        icon.setClipToOutline(true);
        // Forces the bound values to apply now rather than on the next frame, which prevents a
        // recycled row from briefly showing the previous artist.
        binding.executePendingBindings();
    }

    @Override
    public final void onItemBound(Object item) {
        bind((Artist) item);
    }

    @Override
    public final void onItemUnbound() {
        super.onItemUnbound();
        // Stops an in-flight image request for this row's ImageView before the holder is reused.
        Picasso.get().cancelRequest(binding.image);
    }

    private final ArtistItemBinding binding;
    private final ArtistSearchViewModelBinding viewModelBinding;

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public ArtistSearchViewHolder(ArtistItemBinding binding, ArtistSearchViewModelBinding artistSearchViewModelBinding) {
        // The inflated layout's root becomes the holder's item view.
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        Intrinsics.checkExpressionValueIsNotNull(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.viewModelBinding = artistSearchViewModelBinding;
    }

    public static final Companion Companion = new Companion((byte) 0);
}
