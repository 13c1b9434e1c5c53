/*
 * Navigation directions from the top-albums screen to an album screen: the companion's toAlbum
 * wraps an Album in a private ToAlbum, and navigation reads its action id and argument Bundle from
 * it.
 */
package tat.mukhutdinov.musicmanagement.albumstop.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import tat.mukhutdinov.musicmanagement.R
import tat.mukhutdinov.musicmanagement.album.model.Album

class AlbumsTopDirections private constructor() {
    private data class ToAlbum(
        val album: Album
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses how to store the album under the "album" key by checking Album's class at
            // run time: Parcelable is tried first, then Serializable, and any other type throws.
            if (Parcelable::class.java.isAssignableFrom(Album::class.java)) {
                result.putParcelable("album", this.album as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Album::class.java)) {
                result.putSerializable("album", this.album as Serializable)
            } else {
                throw UnsupportedOperationException(Album::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int = R.id.to_album
    }

    companion object {
        fun toAlbum(album: Album): NavDirections = ToAlbum(album)
    }
}
