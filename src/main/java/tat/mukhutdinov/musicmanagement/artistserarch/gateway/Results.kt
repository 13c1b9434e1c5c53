/*
 * Middle layer of the search payload, read from the artistmatches key.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Results(@SerializedName("artistmatches") val matches: ArtistMatches)
