/*
 * Converts albums between the domain Album, the stored AlbumDetails pair of entity and track list,
 * and the two remote reply shapes. Track conversion is delegated to the TrackMapper, and image
 * lists are reduced to one Image by the ImageMapper; both come from the constructor and are never
 * replaced. The two toEntity methods build the album entity first and then rewrite each track's
 * artist from that entity's searchKey.
 */
package tat.mukhutdinov.musicmanagement.album.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import tat.mukhutdinov.musicmanagement.album.db.AlbumDetails;
import tat.mukhutdinov.musicmanagement.album.db.AlbumEntity;
import tat.mukhutdinov.musicmanagement.album.gateway.AlbumInfoResponse;
import tat.mukhutdinov.musicmanagement.album.gateway.TrackResponse;
import tat.mukhutdinov.musicmanagement.albumstop.gateway.AlbumResponse;
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper;
import tat.mukhutdinov.musicmanagement.track.domain.mapper.TrackMapper;
import tat.mukhutdinov.musicmanagement.track.model.Track;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

/**
 * Converts albums between the domain model, the stored entity with its tracks, and the two gateway
 * response types.
 */
public final class AlbumMapperImpl implements tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumMapper {

    /**
     * Called once per track by every method except toAlbum(AlbumResponse), which has no tracks to
     * convert.
     */
    private final TrackMapper trackConverter;
    /**
     * Turns a reply's image list into the single Image an album keeps; the Album model already
     * holds an Image, so toEntity(Album) does not call it.
     */
    private final ImageMapper imageConverter;

    public AlbumMapperImpl(TrackMapper trackConverter, ImageMapper imageConverter) {
        this.trackConverter = trackConverter;
        this.imageConverter = imageConverter;
    }

    @Override
    public final AlbumDetails toEntity(Album model) {
        AlbumDetails albumDetails = new AlbumDetails();
        albumDetails.setAlbumEntity(new AlbumEntity(model.getTitle(), model.getArtist(),
                model.getPlayCount(), model.getImage()));
        Iterable<Track> tracks = model.getTracks();
        // collectionSizeOrDefault presizes the list to the track count, or to 10 when tracks is
        // not a Collection.
        List<TrackEntity> songsDetail = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (Track track : tracks) {
            songsDetail.add(trackConverter.toEntityFromModel(track));
        }
        // This must follow setAlbumEntity, because it reads searchKey from that entity; every
        // track's artist becomes the album's searchKey.
        for (TrackEntity trackEntity : songsDetail) {
            trackEntity.setArtist(albumDetails.getAlbumEntity().searchKey);
        }
        // AlbumDetails receives the list with the rewritten artists, in the model's track order.
        albumDetails.setTracks(songsDetail);
        return albumDetails;
    }

    @Override
    public final Album toAlbum(AlbumDetails relation) {
        // Tracks keep the stored list's order.
        Iterable<TrackEntity> trackEntities = relation.getTracks();
        List<Track> tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackEntities, 10));
        for (TrackEntity trackEntity : trackEntities) {
            tracks.add(trackConverter.toModel(trackEntity));
        }
        // The entity's duration field becomes the album's playCount. The five-argument overload
        // from @JvmOverloads is used, so isSaved is always false here, even for an album read from
        // the store.
        return new Album(relation.getAlbumEntity().title, relation.getAlbumEntity().artist,
                relation.getAlbumEntity().image, relation.getAlbumEntity().duration,
                tracks);
    }

    @Override
    public final Album toAlbum(AlbumInfoResponse response) {
        // Tracks sit two levels down: album, then a tracks wrapper, then its list. Their order is
        // kept.
        Iterable<TrackResponse> trackResponses = response.getAlbum().getTracks().getTracks();
        List<Track> tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackResponses, 10));
        for (TrackResponse trackResponse : trackResponses) {
            tracks.add(trackConverter.toModelFromResponse(trackResponse));
        }
        // The title comes from the reply's name key and the artist is the plain string the reply
        // carries; isSaved again defaults to false.
        return new Album(response.getAlbum().getName(), response.getAlbum().getArtist(),
                imageConverter.toImage(response.getAlbum().getImages()),
                response.getAlbum().getPlayCount(),
                tracks);
    }

    /**
     * In this reply the artist is a nested object, so only its name is kept.
     */
    @Override
    public final Album toAlbum(AlbumResponse response) {
        // This response has no track listing, so the album gets an empty track list.
        return new Album(response.getName(), response.getArtist().getName(),
                imageConverter.toImage(response.getImages()),
                response.getPlayCount(), CollectionsKt.emptyList());
    }

    @Override
    public final AlbumDetails toEntity(AlbumInfoResponse response) {
        final AlbumDetails albumDetails = new AlbumDetails();
        // Play count goes in as the entity's third argument, as in toEntity(Album).
        albumDetails.setAlbumEntity(new AlbumEntity(response.getAlbum().getName(),
                response.getAlbum().getArtist(),
                response.getAlbum().getPlayCount(),
                imageConverter.toImage(response.getAlbum().getImages())));
        Iterable<TrackResponse> trackResponses = response.getAlbum().getTracks().getTracks();
        List<TrackEntity> songsDetail = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackResponses, 10));
        // Same shape as toEntity(Album), but each track is built from its response.
        for (TrackResponse trackResponse : trackResponses) {
            songsDetail.add(trackConverter.toEntity(trackResponse));
        }
        // Runs after setAlbumEntity for the same reason: the artist is taken from the new entity's
        // searchKey.
        for (TrackEntity trackEntity : songsDetail) {
            trackEntity.setArtist(albumDetails.getAlbumEntity().searchKey);
        }
        // By this point any artist the reply gave a track has been overwritten.
        albumDetails.setTracks(songsDetail);
        return albumDetails;
    }
}
