package tat.mukhutdinov.musicmanagement.album.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.ImageResponse

/**
 * Root of the album.getinfo reply, whose body sits under the album key.
 */
@Keep
data class AlbumInfoResponse(val album: AlbumInfo)

/**
 * The image and playcount keys map to renamed fields; the artist is a plain name here.
 */
@Keep
data class AlbumInfo(
        val name: String,
        val artist: String,
        @SerializedName("image") val images: List<ImageResponse>,
        @SerializedName("playcount") val playCount: Long,
        val tracks: TracksResponse
)

/**
 * The singular JSON key track holds the whole list.
 */
@Keep
data class TracksResponse(
        @SerializedName("track") val tracks: List<TrackResponse>
)
