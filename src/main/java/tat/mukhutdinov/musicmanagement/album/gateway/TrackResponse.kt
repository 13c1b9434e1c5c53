package tat.mukhutdinov.musicmanagement.album.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One track of an album.getinfo reply; its rank sits in the nested @attr object.
 */
@Keep
data class TrackResponse(
        val name: String,
        val duration: Int,
        @SerializedName("@attr") val rankResponse: RankResponse
)

/**
 * The rank arrives as a JSON number or string and is kept as a string.
 */
@Keep
data class RankResponse(
        val rank: String
)
