/*
 * Serves artist search to the ui side by sending only non-blank queries on to the data-source
 * gateway.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.interactor

import tat.mukhutdinov.musicmanagement.artistserarch.data.source.ArtistSearchSource
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist
import tat.mukhutdinov.musicmanagement.artistserarch.ui.source.ArtistSearchSource as ArtistSearchUseCase

class ArtistSearchInteractor(private val gateway: ArtistSearchSource) : ArtistSearchUseCase {

    override suspend fun search(query: String): List<Artist> = when {
        // A query of only whitespace, such as "  ", returns an empty list without calling the
        // gateway.
        query.isBlank() -> emptyList()
        else -> gateway.search(query)
    }
}
