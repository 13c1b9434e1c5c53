/*
 * Runs an artist search for the current query when the user clicks search, and publishes the
 * result through live data that the bound view observes. A click marks the list as loading,
 * cancels any earlier search and waits for it to end, then searches on the IO dispatcher. The list
 * and an emptiness flag are posted back on the main thread. Failures go to a handler that posts an
 * error state, and picking an artist emits a navigation to its albums.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist
import tat.mukhutdinov.musicmanagement.artistserarch.ui.source.ArtistSearchSource
import tat.mukhutdinov.musicmanagement.home.ui.HomeFragmentDirections
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataStateLiveData
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.SingleEventLiveData
import tat.mukhutdinov.musicmanagement.infrastructure.view.util.ViewUtils

class ArtistSearchLifecycleAwareViewModel(
    private val artistSearchUseCase: ArtistSearchSource
) : ViewModel(),
    ArtistSearchViewModel,
    ArtistSearchViewModelBinding {

    private val owner = this

    private val searchQuery = MutableLiveData<String?>()
    private val noResults = MutableLiveData<Boolean>()
    private val artists = DataStateLiveData<List<Artist>>()

    private var job: Job? = null
    private val navigationEvents = SingleEventLiveData<NavDirections>()

    /**
     * Built with the CoroutineExceptionHandler key, so coroutines use it as their exception
     * handler; it keeps this view model so it can post the error.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(
        CoroutineExceptionHandler, this
    )

    override fun onSearchClicked(view: View) {
        ViewUtils.hideKeyboard(view)
        artists.setLoading()

        // Read and replaced here on the main thread, so clicks take turns in the order they come.
        val previous = job
        // Running in viewModelScope means the search is cancelled when the view model is cleared.
        job = viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO + exceptionHandler) {
                // A new search replaces the one still running
                previous?.cancelAndJoin()
                launch {
                    // A null query is sent as an empty string.
                    val artistList = artistSearchUseCase.search(searchQuery.value ?: "")
                    // Live data values are set on the main thread, so results leave the IO
                    // dispatcher first.
                    withContext(Dispatchers.Main) {
                        artists.setSuccess(artistList)
                        noResults.value = (artistList).isEmpty()
                    }
                }
            }
        }
    }

    override fun setArtist(artist: Artist) {
        navigationEvents.value = HomeFragmentDirections.toAlbumsTopAction(artist)
    }

    private class ExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val viewModel: ArtistSearchLifecycleAwareViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException can be called on any thread, so the error is posted from a new
            // coroutine in viewModelScope, which runs on the main dispatcher.
            viewModel.viewModelScope.launch {
                viewModel.artists.setError(exception)
            }
        }
    }

    override fun getTitle() = searchQuery
    override fun isLoading(): LiveData<Boolean> = noResults
    override fun getArtists() = artists
    /**
     * The binding is this same instance, so the view reads the fields that the searches update.
     */
    override fun getModel(): ArtistSearchViewModelBinding = owner
    override fun getNavigation(): LiveData<NavDirections> = navigationEvents
}
