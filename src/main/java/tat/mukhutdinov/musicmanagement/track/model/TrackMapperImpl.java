/*
 * Implements TrackMapper with direct field copies. Ids pass between entity and model, while tracks
 * built from a response start with id 0 and parse their rank from text.
 */
package tat.mukhutdinov.musicmanagement.track.model;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.album.gateway.TrackResponse;
import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

public final class TrackMapperImpl
  implements TrackMapper
{
  @Override
  public final Track toModel(TrackEntity entity)
  {
    Intrinsics.checkParameterIsNotNull(entity, "entity");
    return new Track(entity.id, entity.name, entity.rank, entity.duration);
  }
  
  @Override
  public final Track toModelFromResponse(TrackResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "response");
    // Integer.parseInt throws NumberFormatException unless the rank text is a plain integer; for
    // example "3" gives 3, but "3rd" fails.
    return new Track(0L, response.getName(), Integer.parseInt(response.getRankResponse().getRank()), response.getDuration());
  }
  
  @Override
  public final TrackEntity toEntity(TrackResponse response)
  {
    Intrinsics.checkParameterIsNotNull(response, "response");
    return new TrackEntity(response.getName(), Integer.parseInt(response.getRankResponse().getRank()), response.getDuration());
  }
  
  @Override
  public final TrackEntity toEntityFromModel(Track model)
  {
    Intrinsics.checkParameterIsNotNull(model, "model");
    // The TrackEntity constructor takes no id, so the id is copied afterwards; artist keeps the
    // empty value set by the constructor.
    TrackEntity entity = new TrackEntity(model.getName(), model.getRank(), model.getDuration());
    entity.id = model.getId();
    return entity;
  }
}
