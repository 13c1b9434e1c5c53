/*
 * Top-level body of the artist search call, wrapping the results object.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway

import androidx.annotation.Keep

@Keep
data class ArtistSearchResponse(val results: Results)
