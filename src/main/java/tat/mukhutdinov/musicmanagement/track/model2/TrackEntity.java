/*
 * Mutable track record with public fields. The constructor sets name, rank and duration and starts
 * artist empty, while id stays 0 until a caller assigns it.
 */
package tat.mukhutdinov.musicmanagement.track.model2;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEntity
{
  public static final TrackEntity.Companion Companion = new TrackEntity.Companion((byte) 0);
  public long id;
  public String name;
  public int rank;
  public int duration;
  public String artist;
  
  /**
   * Rejects null, so this setter can never leave artist null.
   */
  public final void setArtist(String artist)
  {
    Intrinsics.checkParameterIsNotNull(artist, "<set-?>");
    this.artist = artist;
  }
  
  public TrackEntity(String name, int rank, int duration)
  {
    Intrinsics.checkParameterIsNotNull(name, "name");
    this.name = name;
    this.rank = rank;
    this.duration = duration;
    artist = "";
  }
  
  public static final class Companion
  {
    private Companion() {}

    public Companion(byte marker)
    {
      this();
    }
  }
}
