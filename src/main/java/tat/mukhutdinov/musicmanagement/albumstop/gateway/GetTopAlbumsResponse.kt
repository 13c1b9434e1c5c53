/*
 * Root of the top-albums reply; Gson reads its "topalbums" key into topAlbums.
 */
package tat.mukhutdinov.musicmanagement.albumstop.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetTopAlbumsResponse(@SerializedName("topalbums") val topAlbums: TopAlbums)
