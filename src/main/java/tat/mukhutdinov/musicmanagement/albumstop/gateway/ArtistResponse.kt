/*
 * Holds the artist name nested in each album entry, filled by Gson.
 */
package tat.mukhutdinov.musicmanagement.albumstop.gateway

import androidx.annotation.Keep

@Keep
data class ArtistResponse(
        val name: String
)
