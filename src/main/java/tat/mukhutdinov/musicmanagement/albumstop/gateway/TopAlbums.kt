/*
 * Wrapper whose "album" JSON array Gson reads into albums, one AlbumResponse per entry.
 */
package tat.mukhutdinov.musicmanagement.albumstop.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopAlbums(
        @SerializedName("album") val albums: List<AlbumResponse>
)
