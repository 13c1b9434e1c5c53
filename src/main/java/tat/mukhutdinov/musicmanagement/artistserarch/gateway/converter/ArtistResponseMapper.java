/*
 * Contract that turns one network artist response into the app's Artist model.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter;

import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistResponse;
import tat.mukhutdinov.musicmanagement.artistserarch.model.Artist;

public interface ArtistResponseMapper {
    Artist map(ArtistResponse response);
}
