/*
 * Converts tracks between three shapes: the network TrackResponse, the stored TrackEntity and the
 * Track model. None of its methods maps back to a response.
 */
package tat.mukhutdinov.musicmanagement.track.domain.mapper;

import tat.mukhutdinov.musicmanagement.album.gateway.TrackResponse;
import tat.mukhutdinov.musicmanagement.track.model.Track;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

public abstract interface TrackMapper
{
  public abstract TrackEntity toEntity(TrackResponse response);
  
  public abstract TrackEntity toEntityFromModel(Track model);
  
  public abstract Track toModel(TrackEntity entity);
  
  public abstract Track toModelFromResponse(TrackResponse response);
}
