/*
 * Saves an album by handing it to the gateway's update operation, as a Kotlin suspend-style call
 * taking a Continuation.
 */
package tat.mukhutdinov.musicmanagement.albumstop.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.album.port.AlbumGateway;
import tat.mukhutdinov.musicmanagement.album.model.Album;
import tat.mukhutdinov.musicmanagement.albumstop.ui.usecase.AlbumSaver;

public final class AlbumSaveUseCase implements AlbumSaver {
    private final AlbumGateway gateway;

    public AlbumSaveUseCase(AlbumGateway gateway) {
        Intrinsics.checkParameterIsNotNull(gateway, "gateway");
        this.gateway = gateway;
    }

    @Override
    public final Object saveAlbum(Album album, Continuation<? super Unit> continuation) {
        // The caller's continuation is passed straight through, so the gateway's result or
        // coroutine suspension marker is returned unchanged.
        return this.gateway.updateAlbum(album, continuation);
    }
}
