/*
 * Describes one track by id, name, rank and length in seconds, and makes it Parcelable.
 * writeToParcel writes the four constructor fields in declared order, and TrackParcelCreator,
 * exposed through CREATOR, reads them back in that order to rebuild the Track.
 */
package tat.mukhutdinov.musicmanagement.track.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Domain representation of Track entity
 */
@Keep
data class Track(
        val id: Long,
        val name: String,
        val rank: Int,
        val duration: Int
) : Parcelable {
    // minutes:seconds, seconds padded to two digits
    val durationFormatted = "${duration / 60}:${String.format("%02d", duration % 60)}"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the four constructor values are written. durationFormatted is derived again on read;
     * for example, duration 125 gives 125 / 60 = 2 and 125 % 60 = 5, so "2:05".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(rank)
        parcel.writeInt(duration)
    }

    class TrackParcelCreator : Parcelable.Creator<Track> {
        override fun createFromParcel(source: Parcel): Track {
            // Reads must match writeToParcel's order and types: long, string, int, int. A null
            // name throws through !!.
            return Track(source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt())
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Track> = TrackParcelCreator()
    }

}
