/*
 * Gson-mapped album entry from the top-albums reply; SerializedName maps the JSON keys "image" and
 * "playcount" onto images and playCount.
 */
package tat.mukhutdinov.musicmanagement.albumstop.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.ImageResponse

@Keep
data class AlbumResponse(
        val name: String,
        @SerializedName("image") val images: List<ImageResponse>,
        @SerializedName("playcount") val playCount: Long,
        val artist: ArtistResponse
)
