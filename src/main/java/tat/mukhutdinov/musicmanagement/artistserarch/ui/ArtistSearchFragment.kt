/*
 * Shows an artist search screen. An editor action on the query field asks the view model to
 * search. The view model's artist state then drives three things: result lists are diffed into a
 * RecyclerView adapter, errors become toasts, and the loading flag shows or hides a progress bar.
 * Navigation events from the view model are handed to the parent HomeFragment.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tat.mukhutdinov.musicmanagement.R
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist
import tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter.ArtistDiffCallback
import tat.mukhutdinov.musicmanagement.artistserarch.ui.adapter.ArtistSearchAdapter
import tat.mukhutdinov.musicmanagement.databinding.ArtistSearchFragmentBinding
import tat.mukhutdinov.musicmanagement.home.ui.HomeFragment
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BaseBindingFragment
import tat.mukhutdinov.musicmanagement.infrastructure.common.binding.BindingModelProvider
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.UiExtensionsKt

class ArtistSearchFragment :
    BaseBindingFragment<ArtistSearchViewModelBinding, ArtistSearchFragmentBinding>() {
    override fun getModelProvider(): BindingModelProvider<ArtistSearchViewModelBinding> = viewModel
    override fun getLayoutId(): Int = R.layout.artist_search
    /**
     * Koin resolves the lifecycle-aware implementation lazily, so getModelProvider and the adapter
     * both use this one instance.
     */
    protected val viewModel: ArtistSearchViewModel by viewModel<ArtistSearchLifecycleAwareViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val query = getCachedView(R.id.query) as TextView
        val artists = getCachedView(R.id.artists) as RecyclerView
        val loading = getCachedView(R.id.loading) as ContentLoadingProgressBar

        query.setOnEditorActionListener(SearchActionListener())


        val adapter = ArtistSearchAdapter(viewModel.getModel())
        artists.adapter = adapter
        artists.layoutManager = LinearLayoutManager(view.context)

        UiExtensionsKt.observeViewState(
            viewModel.getArtists(),
            viewLifecycleOwner,
            { newArtists: List<Artist> ->
                val diff = DiffUtil.calculateDiff(ArtistDiffCallback(adapter.items, newArtists))
                with(adapter.items) {
                    clear()
                    addAll(newArtists)
                }
                // Updates are dispatched only after the items hold the new list, so rebinding
                // views read the current data.
                diff.dispatchUpdatesTo(adapter)
            },
            { error: Throwable ->
                context?.let { UiExtensionsKt.makeToast(it, error.localizedMessage + " " + error + " " + error.cause?.message) }
            },
            { isLoading: Boolean ->
                when {
                    // ContentLoadingProgressBar applies its own minimum delay and display time, so
                    // brief loads don't flicker.
                    isLoading -> loading.show()
                    else -> loading.hide()
                }

            }
        )


        // This requires the fragment to be hosted as a child of HomeFragment, otherwise the cast
        // throws.
        viewModel.getNavigation().observe(viewLifecycleOwner) {
            (parentFragment as HomeFragment).navigate(it)
        }
    }


    private inner class SearchActionListener : TextView.OnEditorActionListener {
        // Searches on the Enter key or the keyboard's search action
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // The event is null for soft-keyboard actions, hence the safe call. Returning true
            // consumes the action.
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.onSearchClicked(v)
                return true
            }
            // Returning false leaves other actions to the TextView's default handling.
            return false
        }
    }
}
