/*
 * Holds four image strings, one per size, and makes them Parcelable so they can travel between
 * Android components. writeToParcel writes the four strings in field order, and
 * ImageParcelCreator, exposed as CREATOR, reads them back in that same order to rebuild the Image.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Domain representation of an image in several sizes
 */
@Keep
data class Image(
        var small: String,
        var medium: String,
        var large: String,
        var extraLarge: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
        parcel.writeString(extraLarge)
    }

    class ImageParcelCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image {
            // Reads must follow the write order: small, medium, large, extraLarge. A null string
            // read here throws through !!.
            return Image(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<Image> = ImageParcelCreator()
    }
}
