package tat.mukhutdinov.musicmanagement.album.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image
import tat.mukhutdinov.musicmanagement.track.model.Track

/**
 * Domain representation of Album entity, parcelable so it can be passed between screens.
 */
@Keep
@Parcelize
data class Album @JvmOverloads constructor(
    val title: String,
    val artist: String,
    val image: Image,
    val playCount: Long,
    val tracks: List<Track>,
    val isSaved: Boolean = false
) : Parcelable {
    // The store keys albums by artist followed directly by title, as AlbumEntity.searchKey does
    @IgnoredOnParcel
    val id = artist + title
}
