/*
 * Holds an album screen's state as LiveData: the album and its tracks start from the navigation
 * arguments, and a color starts as the theme's dark primary color. On creation it loads the
 * album's medium image through Picasso and replaces that color with the image's vibrant swatch. If
 * the arguments carry no tracks, it fetches the full album off the main thread and publishes both
 * album and tracks. Fetch failures go to a private handler, so the argument data stays on screen.
 * refresh only emits an event on the load-state stream, and onCleared cancels the image request.
 */
package tat.mukhutdinov.musicmanagement.album.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.palette.graphics.Palette
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import tat.mukhutdinov.musicmanagement.R
import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.album.ui.boundary.AlbumRepository
import tat.mukhutdinov.musicmanagement.track.model.Track

class AlbumLifecycleAwareViewModel(
    private val args: AlbumFragmentArgs,
    private val getAlbumUseCase: AlbumRepository,
    context: Context
) : ViewModel(), AlbumViewModel, AlbumView {

    private val tracks: MutableLiveData<List<Track>> = MutableLiveData(args.album.tracks)
    private val album: MutableLiveData<Album> = MutableLiveData(args.album)

    override fun getTracks(): LiveData<List<Track>> = tracks
    override fun getAlbum(): LiveData<Album> = album

    private val retryLiveData = MutableLiveData<Unit>()
    override fun getLoadState(): LiveData<Unit> = retryLiveData


    /**
     * Despite its name, this holds an ARGB color int.
     */
    private val count: MutableLiveData<Int> = MutableLiveData(ContextCompat.getColor(context, R.color.colorPrimaryDark))

    override fun getCount(): LiveData<Int> = count

    override fun getModel(): AlbumView = this

    private val exceptionHandler: CoroutineExceptionHandler = AlbumExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * Kept in a field so the target stays strongly referenced for the whole load, since Picasso
     * holds targets weakly.
     */
    private val pictureTarget = object : Target {
        override fun onBitmapLoaded(
            bitmap: Bitmap, from: Picasso.LoadedFrom
        ) {
            // The swatch is extracted asynchronously; if the bitmap has no vibrant swatch, the
            // color keeps its previous value.
            Palette.from(bitmap).generate { palette ->
                palette?.vibrantSwatch?.let {
                    count.value = it.rgb
                }
            }
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }

    init {
        if (args.album.image.medium.isNotEmpty()) {
            Picasso.get().load(args.album.image.medium).into(pictureTarget)
        }
        // Running on Main allows assigning results with setValue, and the handler keeps a failed
        // fetch from crashing the app.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            if (args.album.tracks.isEmpty()) {
                // The fetch may read the store, which Room refuses on the main thread.
                withContext(Dispatchers.IO) {
                    getAlbumUseCase.fetchAlbum(args.album.title, args.album.artist)
                }.let {
                    album.value = it
                    tracks.value = it.tracks
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Keeps a pending image load from calling the target after the ViewModel is gone.
        Picasso.get().cancelRequest(pictureTarget)
    }

    override fun refresh() {
        // Several posts made before the main thread runs are delivered as one event.
        retryLiveData.postValue(Unit)
    }

    private class AlbumExceptionHandler(key: CoroutineContext.Key<*>) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Loading errors are swallowed; the album passed in the arguments stays shown.
        }
    }
}
