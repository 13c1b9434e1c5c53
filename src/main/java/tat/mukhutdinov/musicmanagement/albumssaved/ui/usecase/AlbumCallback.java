/*
 * Callback contract that receives an Album and returns a result of any type.
 */
package tat.mukhutdinov.musicmanagement.albumssaved.ui.usecase;

import tat.mukhutdinov.musicmanagement.album.model.Album;

public interface AlbumCallback {
    Object accept(Album album);
}
