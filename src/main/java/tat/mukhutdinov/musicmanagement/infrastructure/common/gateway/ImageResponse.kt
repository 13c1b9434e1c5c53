/*
 * Gson model of one image entry; the JSON key "#text" fills url.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.gateway

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageResponse(
        @field:SerializedName("#text") val url: String,
        val size: String
)
