package tat.mukhutdinov.musicmanagement.album.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image
import tat.mukhutdinov.musicmanagement.track.model.Track

/**
 * Domain representation of Album entity
 */
@Keep
data class Album @JvmOverloads constructor(
        val title: String,
        val artist: String,
        val image: Image,
        val playCount: Long,
        val tracks: List<Track>,
        val isSaved: Boolean = false
) : Parcelable {
    // The store keys albums by artist followed directly by title, as AlbumEntity.searchKey does
    val id = artist + title

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order and types must mirror createFromParcel (String, String, Image, Long, tracks, saved
     * flag); any mismatch misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(artist)
        image.writeToParcel(parcel, flags)
        parcel.writeLong(playCount)
        parcel.writeTypedList(tracks)
        parcel.writeInt(if (isSaved) 1 else 0)
    }

    class AlbumParcelCreator : Parcelable.Creator<Album> {
        override fun createFromParcel(source: Parcel): Album {
            return Album(source.readString()!!,
                    source.readString()!!,
                    Image.CREATOR.createFromParcel(source),
                    source.readLong(),
                    source.createTypedArrayList(Track.CREATOR)!!,
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Album> = AlbumParcelCreator()
    }
}
