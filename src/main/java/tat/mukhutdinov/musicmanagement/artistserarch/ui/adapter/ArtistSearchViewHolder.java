package tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter;

import a.e.b.h;

import android.widget.ImageView;

import com.squareup.picasso.t;

import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchViewModelBinding;
import tat.mukhutdinov.musicmanagement.databinding.ArtistItemBinding;
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.lifecycle.LifecycleViewHolder;

/**
 * One artist row. It fills the item binding with the artist and the shared screen binding, and it
 * reacts to the base class's bound and unbound callbacks.
 */
public final class ArtistSearchViewHolder extends LifecycleViewHolder {
    public final void bind(Artist model) {
        super.onItemBound(model);
        binding.setArtist(model);
        binding.setViewModel(viewModelBinding);
        ImageView icon = binding.icon;
        h.a(icon, "binding.icon");
        // Clips the icon image to the view's outline shape instead of its rectangular bounds.
        icon.setClipToOutline(true);
        binding.a();
    }

    @Override
    public final void onItemBound(Object item) {
        // Routes the base callback into bind. The cast assumes only Artist items reach this
        // holder.
        bind((Artist) item);
    }

    @Override
    public final void onItemUnbound() {
        super.onItemUnbound();
        t.a().a(binding.icon);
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
        super(binding.d());
        h.b(binding, "binding");
        h.b(artistSearchViewModelBinding, "artistSearchViewModelBinding");
        h.a(binding.d(), "binding.root");
        this.binding = binding;
        this.viewModelBinding = artistSearchViewModelBinding;
    }

    public static final Companion Companion = new Companion((byte) 0);
}
