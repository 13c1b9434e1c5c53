/*
 * Backs the saved albums screen: it exposes the stored albums as paged LiveData, an empty flag
 * derived from them, and two one-shot event streams. A swipe deletes an album in the background
 * and then posts its title as a message; a tap emits navigation to the album screen. The same
 * object serves as its own binding model through getModel.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.PagedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.AlbumCallback
import tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase.SavedAlbumsProvider
import tat.mukhutdinov.musicmanagement.home.ui.HomeFragmentDirections
import tat.mukhutdinov.musicmanagement.infrastructure.view.state.SingleEventLiveData

class SavedAlbumsViewModel(
    savedAlbumsProvider: SavedAlbumsProvider,
    private val deleteAlbumUseCase: AlbumCallback
) : ViewModel(), AlbumsSavedViewModel, AlbumsSavedView {

    /**
     * Stored albums, newest first, paged.
     */
    private val albums: LiveData<PagedList<Album>> = savedAlbumsProvider.savedAlbums
    /**
     * Empty state UI control; follows every paged list the store emits.
     */
    private val empty: LiveData<Boolean> = albums.map { it.isEmpty() }
    /**
     * Title of each deleted album, shown once.
     */
    private val albumDeletedMessage = SingleEventLiveData<String>()
    /**
     * Navigation actions.
     */
    private val navigationEvents = SingleEventLiveData<NavDirections>()

    override fun getAlbums(): LiveData<PagedList<Album>> = albums

    override fun getEmpty(): LiveData<Boolean> = empty

    override fun getAlbumDeletedMessage(): LiveData<String> = albumDeletedMessage

    override fun getNavigation(): LiveData<NavDirections> = navigationEvents

    /**
     * Returning this means the binding model shares the view model's state and lifecycle.
     */
    override fun getModel(): AlbumsSavedView = this

    override fun onAlbumSwiped(album: Album?) {
        // A swipe over a placeholder row gives null, and then nothing is deleted.
        album ?: return
        // Room refuses queries on the main thread, so the delete runs on IO and only the message
        // goes back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            deleteAlbumUseCase.accept(album)
            // LiveData.setValue requires the main thread, so only the message is switched back,
            // after accept returns; if accept throws, the coroutine ends and no message is posted.
            withContext(Dispatchers.Main) {
                albumDeletedMessage.value = album.title
            }
        }
    }

    /**
     * A null album is ignored, as in onAlbumSwiped.
     */
    override fun showAlbum(album: Album?) {
        album ?: return
        // A direct setValue, so this must be called on the main thread.
        navigationEvents.value = HomeFragmentDirections.toAlbum(album)
    }
}
