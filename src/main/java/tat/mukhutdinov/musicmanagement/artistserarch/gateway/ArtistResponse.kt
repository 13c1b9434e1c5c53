/*
 * Describes one artist entry of the search response, with JSON keys bound to Kotlin property names
 * through SerializedName.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.ImageResponse

/**
 * The name property has no SerializedName, so it binds to the JSON key of the same name.
 */
@Keep
data class ArtistResponse(@SerializedName("mbid") val id: String,
                          val name: String,
                          @SerializedName("listeners") val listenersAmount: Int,
                          @SerializedName("image") val images: List<ImageResponse>
)
