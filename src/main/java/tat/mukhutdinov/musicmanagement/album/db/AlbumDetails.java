/*
 * Holds an album entity together with its list of track entities. Each getter throws if its field
 * is still null, and each setter rejects a null argument. The public fields can still be written
 * directly, which skips the setter's null check; a getter then throws on the next read.
 */
package tat.mukhutdinov.musicmanagement.album.db;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

public final class AlbumDetails {
  public AlbumDetails() {
    super();
  }

  public AlbumEntity albumEntity;

  public List<TrackEntity> tracks;

  public final AlbumEntity getAlbumEntity() {
    AlbumEntity albumEntity = this.albumEntity;
    // A null here means albumEntity was never assigned. The field name goes to
    // throwUninitializedPropertyAccessException, which throws.
    if (albumEntity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("albumEntity");
    }

    return albumEntity;
  }

  public final void setAlbumEntity(AlbumEntity albumEntity) {
    // A null argument throws here, before the field changes; "<set-?>" is the parameter name
    // reported in that exception.
    Intrinsics.checkParameterIsNotNull(albumEntity, "<set-?>");
    this.albumEntity = albumEntity;
  }

  public final List<TrackEntity> getTracks() {
    List<TrackEntity> tracks = this.tracks;
    // Same uninitialized check as for albumEntity, reported under the name "tracks".
    if (tracks == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tracks");
    }

    return tracks;
  }

  public final void setTracks(List<TrackEntity> tracks) {
    Intrinsics.checkParameterIsNotNull(tracks, "<set-?>");
    this.tracks = tracks;
  }
}
