/*
 * Describes an album's title, artist, duration, image and creation time, plus a search key derived
 * at construction. The constructor rejects a null title, artist or image.
 */
package tat.mukhutdinov.musicmanagement.album.db;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;

public final class AlbumEntity {
  /**
   * Created once at class load through the byte constructor; the class shows no members on it.
   */
  public static final Companion companion = new Companion((byte) 0);

  public String title;

  public String artist;

  public long duration;

  public long createdAt;

  public Image image;

  public String searchKey;

  public final void setSearchKey(final String value) {
    Intrinsics.checkParameterIsNotNull(value, "<set-?>");
    searchKey = value;
  }

  public AlbumEntity(
      final String title,
      final String artist,
      final long duration, final Image image) {
    super();
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(artist, "artist");
    Intrinsics.checkParameterIsNotNull(image, "image");
    this.title = title;
    this.artist = artist;
    this.duration = duration;
    this.image = image;
    // Artist and title are joined with no separator; for example, artist "Queen" and title "Jazz"
    // give "QueenJazz". Later writes to title or artist do not update the key, so it changes only
    // through setSearchKey or a direct field write.
    this.searchKey = artist + title;
    // Taken from the wall clock in milliseconds when the object is built, not passed in by the
    // caller.
    this.createdAt = System.currentTimeMillis();
  }

  public static final class Companion {
    private Companion() {
    }

    // Marker constructor used to create the shared instance from the outer class.
    public Companion(byte ignored) {
      this();
    }
  }
}
