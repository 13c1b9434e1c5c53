/*
 * Tests two search rules without a server. The interactor must return nothing for a blank query
 * and never call its gateway. The view model must cancel a running search when a new one starts.
 * The second rule is driven by a fake use case whose "slow" search suspends until cancelled and
 * whose "fast" search answers at once.
 */
package tat.mukhutdinov.musicmanagement

import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import tat.mukhutdinov.musicmanagement.artistserarch.data.source.ArtistSearchSource
import tat.mukhutdinov.musicmanagement.artistserarch.interactor.ArtistSearchInteractor
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist
import tat.mukhutdinov.musicmanagement.artistserarch.ui.ArtistSearchLifecycleAwareViewModel
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image
import tat.mukhutdinov.musicmanagement.artistserarch.ui.source.ArtistSearchSource as ArtistSearchUseCase

/** The rules J1 rests on: a blank query asks nothing, and a new search replaces a running one. */
class ArtistSearchRulesTest : AppTestSupport() {

    /**
     * The same text is used for both of Artist's first two fields, so two artists compare equal
     * when built from equal names.
     */
    private fun artist(name: String) = Artist(name, name, 1, Image("", "", "", ""))

    @Test
    fun blankQueryListsNothingAndAsksNothing() = runBlocking {
        val asked = mutableListOf<String>()
        // Records every query that reaches the gateway, so the test can show that none was made.
        val gateway = object : ArtistSearchSource {
            override suspend fun search(searchText: String): List<Artist> {
                asked += searchText
                return listOf(artist(searchText))
            }
        }
        // Spaces and a tab count as blank.
        assertEquals(emptyList<Artist>(), ArtistSearchInteractor(gateway).search("  \t"))
        assertEquals(emptyList<String>(), asked)
    }

    @Test
    fun newSearchReplacesTheRunningOne() {
        val slowStarted = CompletableDeferred<Unit>()
        var slowCancelled = false
        val useCase = object : ArtistSearchUseCase {
            override suspend fun search(searchText: String): List<Artist> {
                if (searchText == "fast") return listOf(artist("fast"))
                // Signals that the slow search is really running before the second click.
                slowStarted.complete(Unit)
                try {
                    // awaitCancellation never returns normally; the finally block runs only when
                    // the coroutine is cancelled.
                    awaitCancellation()
                } finally {
                    slowCancelled = true
                }
            }
        }
        // Built directly around the fake, not through Koin.
        val viewModel = ArtistSearchLifecycleAwareViewModel(useCase)
        // The view is only an argument to the click handler; any context will do.
        val view = View(RuntimeEnvironment.getApplication())
        viewModel.getTitle().value = "slow"
        viewModel.onSearchClicked(view)
        // Without this wait the slow search might be cancelled before it starts, its finally block
        // would never run, and slowCancelled would stay false.
        waitUntil("the slow search") { slowStarted.isCompleted }
        viewModel.getTitle().value = "fast"
        viewModel.onSearchClicked(view)
        // Only the fast result may end up in the list; a late slow result would replace it.
        waitUntil("the fast result") { viewModel.getArtists().value?.data == listOf(artist("fast")) }
        assertTrue(slowCancelled)
    }
}
