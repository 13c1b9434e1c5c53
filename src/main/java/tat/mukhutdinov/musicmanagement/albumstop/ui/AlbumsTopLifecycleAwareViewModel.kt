/*
 * Loads an artist's top albums and publishes them as loading, success or error states; it also
 * saves albums and emits navigation to an album screen. Construction starts the first load.
 * updateAlbums sets loading, fetches by the artist name from the fragment arguments on the IO
 * dispatcher, then returns to Main to post the list and the empty flag. Any failure reaches
 * exceptionHandler, which moves it into albums. A save runs on IO and then reloads the list.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.ArtistAlbumsSource
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.DataStateLiveData
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.SingleEventLiveData

class AlbumsTopLifecycleAwareViewModel(
    private val args: AlbumsTopFragmentArgs,
    private val getTopAlbumsUseCase: ArtistAlbumsSource,
    private val saveAlbumUseCase: AlbumSaver
) : ViewModel(), AlbumsTopViewModel, AlbumsTopView {

    private val refreshTrigger = MutableLiveData<Unit>()
    private val self = this
    private val artistName = args.artist.name
    /**
     * Empty state UI control.
     */
    private val emptyState = MutableLiveData<Boolean>()
    /**
     * Navigation actions.
     */
    private val navigationEvents = SingleEventLiveData<NavDirections>()
    /**
     * Album list.
     */
    private val albums = DataStateLiveData<List<Album>>()

    /**
     * The handler can be called from the IO context, so it relaunches on viewModelScope, whose
     * dispatcher is Main, before it touches albums.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                albums.setError(exception)
            }
        }
    }

    init {
        updateAlbums()
    }

    private fun updateAlbums() {
        viewModelScope.launch(exceptionHandler) {
            albums.setLoading()
            // The IO block switches back to Main before it sets the LiveData values, because
            // setValue must run on the main thread.
            withContext(Dispatchers.IO) {
                val result = getTopAlbumsUseCase.fetchAlbums(args.artist.name)
                withContext(Dispatchers.Main) {
                    albums.setSuccess(result)
                    emptyState.setValue(result.isEmpty())
                }
            }
        }
    }

    override fun showAlbum(album: Album) {
        navigationEvents.setValue(AlbumsTopDirections.toAlbum(album))
    }

    override fun getTitle(): String = artistName

    override fun getLoading(): LiveData<Boolean> = emptyState

    override fun getNavigation(): LiveData<NavDirections> = navigationEvents

    override fun getModel(): AlbumsTopView = self

    override fun getAlbums(): DataStateLiveData<List<Album>> = albums

    override fun refresh() = refreshTrigger.setValue(Unit)

    override fun getFinishEvent(): LiveData<Unit> = refreshTrigger

    override fun onSaveClicked(album: Album) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            saveAlbumUseCase.saveAlbum(album)
            // updateAlbums starts its own coroutine on viewModelScope, so a reload begins only
            // after saveAlbum returns without throwing. A failed save skips the reload and
            // surfaces the error instead.
            updateAlbums()
        }
    }

}
