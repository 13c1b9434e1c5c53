/*
 * Innermost wrapper of the search payload, holding the matched artist entries.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway

import androidx.annotation.Keep

@Keep
data class ArtistMatches(val artist: List<ArtistResponse>)
