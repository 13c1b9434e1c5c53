/*
 * Converts an ArtistResponse into an Artist by copying the id, name and listener count and
 * delegating image conversion to the injected ImageMapper. The constructor and the map method both
 * reject null arguments. The mapper holds no state apart from that collaborator.
 */
package tat.mukhutdinov.musicmanagement.artistserarch.model;

import kotlin.jvm.internal.Intrinsics;

import tat.mukhutdinov.musicmanagement.artistserarch.gateway.ArtistResponse;
import tat.mukhutdinov.musicmanagement.artistserarch.gateway.converter.ArtistResponseMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;

public final class DefaultArtistResponseMapper implements ArtistResponseMapper {
    @Override
    public final Artist map(ArtistResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        String id = response.getId();
        String name = response.getName();
        // How the response's image collection becomes a single Image is up to the ImageMapper.
        Image image = imageConverter.toImage(response.getImages());
        int listenersAmount = response.getListenersAmount();
        // The constructor takes the listener count before the image, which is not the order the
        // values were read in.
        return new Artist(id, name, listenersAmount, image);
    }

    private final ImageMapper imageConverter;

    public DefaultArtistResponseMapper(ImageMapper imageConverter) {
        Intrinsics.checkParameterIsNotNull(imageConverter, "imageConverter");
        this.imageConverter = imageConverter;
    }
}
