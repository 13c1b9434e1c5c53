package tat.mukhutdinov.musicmanagement.artistserarch.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image

/**
 * Kept from shrinking and parcelable so it can be passed between screens in a Bundle.
 */
@Keep
data class Artist(
    val id: String,
    val name: String,
    val listenersAmount: Int,
    val image: Image
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: id, name, listenersAmount, image.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(listenersAmount)
        image.writeToParcel(parcel, flags)
    }

    class ArtistParcelCreator : Parcelable.Creator<Artist> {
        override fun createFromParcel(source: Parcel): Artist {
            return Artist(source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    Image.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<Artist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Artist> = ArtistParcelCreator()
    }
}
