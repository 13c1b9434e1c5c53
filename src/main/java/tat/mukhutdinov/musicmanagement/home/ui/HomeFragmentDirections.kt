/*
 * Builds the NavDirections for the home screen's two actions, each pairing a navigation action id
 * with a one-entry Bundle.
 */
package tat.mukhutdinov.musicmanagement.home.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import tat.mukhutdinov.musicmanagement.R
import tat.mukhutdinov.musicmanagement.album.model.Album
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist

/**
 * Directions from the home screen: an artist's top albums, or one album.
 */
class HomeFragmentDirections private constructor() {
    /**
     * A data class, so two directions to the same artist are equal.
     */
    private data class ToAlbumsTop(val artist: Artist) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("artist", artist) }

        override fun getActionId(): Int = R.id.to_albums_top
    }

    private data class ToAlbum(val album: Album) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("album", album) }

        override fun getActionId(): Int = R.id.to_album
    }

    /**
     * The private constructor leaves these factories as the only way to get directions.
     */
    companion object {
        @JvmStatic
        fun toAlbumsTopAction(artist: Artist): NavDirections = ToAlbumsTop(artist)

        @JvmStatic
        fun toAlbum(album: Album): NavDirections = ToAlbum(album)
    }
}
