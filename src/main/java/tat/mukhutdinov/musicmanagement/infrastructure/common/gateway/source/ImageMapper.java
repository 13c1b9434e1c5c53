/*
 * Contract for turning a list of sized image entries from a response into one Image model.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source;

import java.util.List;

import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.ImageResponse;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;

public interface ImageMapper {

    public abstract Image toImage(List<ImageResponse> response);
}
