/*
 * Fetches artist search results from the LastFm API and turns each response entry into an Artist
 * model for the data-source layer.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway

import tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter.ArtistResponseMapper
import tat.mukhutdinov.musicmanagement.artistserarch.data.source.ArtistSearchSource
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.LastFmApi

class ArtistRemoteGateway(private val api: LastFmApi,
                          private val artistConverter: ArtistResponseMapper
) : ArtistSearchSource {

    override suspend fun search(query: String): List<Artist> {
        return api.searchArtist(query).run {
            // Unwraps results, then matches, then artist, mapping entries one by one, so output
            // order and count follow the response list.
            results.matches.artist.map { artistConverter.map(it) }
        }
    }
}
