package tat.mukhutdinov.musicmanagement.album.gateway.dao;

import android.database.Cursor;

import androidx.c.a_2;
import androidx.i.d_2;
import androidx.k.a.f;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j;
import androidx.room.m;
import androidx.room.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tat.mukhutdinov.musicmanagement.album.db.AlbumDetails;
import tat.mukhutdinov.musicmanagement.album.db.AlbumEntity;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

/**
 * Albums are read together with their tracks. Album rows come from `album`, and tracks come from
 * `track`, matched where album_id equals the album's id.
 */
public final class RoomAlbumDao extends AlbumDao {
    final j database;

    private final c_2 trackInsertionAdapter;

    private final c_2 albumInsertionAdapter;

    private final b_2 albumDeletionAdapter;

    private final b_2 albumUpdateAdapter;

    private final n deleteAllStatement;

    public RoomAlbumDao(j database) {
        this.database = database;
        this.trackInsertionAdapter = new c_2(database) {
            @Override
            public final String a() {
                // nullif turns an id of 0 into NULL, so a track whose id is still 0 is inserted
                // with a NULL id instead of the literal 0.
                return "INSERT OR REPLACE INTO `track`(`id`,`album_id`,`name`,`rank`,`duration`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public final void a(f statement, Object object) {
                TrackEntity trackEntity = (TrackEntity) object;
                statement.a(1, trackEntity.id);
                // The album_id column is filled from the entity's artist field. loadTracks sets
                // artist back from album_id, so these two must stay paired.
                if (trackEntity.artist == null) {
                    statement.a(2);
                } else {
                    statement.a(2, trackEntity.artist);
                }
                if (trackEntity.name == null) {
                    statement.a(3);
                } else {
                    statement.a(3, trackEntity.name);
                }
                statement.a(4, trackEntity.rank);
                statement.a(5, trackEntity.duration);
            }
        };
        this.albumInsertionAdapter = new c_2(database) {
            @Override
            public final String a() {
                // A row that clashes on a unique key is replaced instead of rejected, so saving
                // the same album twice leaves one row.
                return "INSERT OR REPLACE INTO `album`(`id`,`created_at`,`title`,`artist`,`play_count`,`small`,`medium`,`large`,`extraLarge`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void a(f statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.a(1);
                } else {
                    statement.a(1, albumEntity.searchKey);
                }
                statement.a(2, albumEntity.createdAt);
                if (albumEntity.title == null) {
                    statement.a(3);
                } else {
                    statement.a(3, albumEntity.title);
                }
                if (albumEntity.artist == null) {
                    statement.a(4);
                } else {
                    statement.a(4, albumEntity.artist);
                }
                // The play_count column stores the entity's duration field, and both readers pass
                // play_count back as the third AlbumEntity constructor argument.
                statement.a(5, albumEntity.duration);
                // With no image, all four image columns are written as NULL. The readers rebuild
                // the image as null only when all four are NULL, so an Image whose four parts are
                // all null reads back as null.
                Image image = albumEntity.image;
                if (image != null) {
                    if (image.getSmall() == null) {
                        statement.a(6);
                    } else {
                        statement.a(6, image.getSmall());
                    }
                    if (image.getMedium() == null) {
                        statement.a(7);
                    } else {
                        statement.a(7, image.getMedium());
                    }
                    if (image.getLarge() == null) {
                        statement.a(8);
                    } else {
                        statement.a(8, image.getLarge());
                    }
                    if (image.getExtraLarge() == null) {
                        statement.a(9);
                    } else {
                        statement.a(9, image.getExtraLarge());
                    }
                } else {
                    statement.a(6);
                    statement.a(7);
                    statement.a(8);
                    statement.a(9);
                }
            }
        };
        this.albumDeletionAdapter = new b_2(database) {
            @Override
            public final String a() {
                return "DELETE FROM `album` WHERE `id` = ?";
            }

            @Override
            public final void a(f statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.a(1);
                } else {
                    statement.a(1, albumEntity.searchKey);
                }
            }
        };
        this.albumUpdateAdapter = new b_2(database) {
            @Override
            public final String a() {
                // The id is bound twice, at position 1 for SET and position 10 for WHERE. Both
                // take searchKey, so the matched row keeps its id.
                return "UPDATE OR ABORT `album` SET `id` = ?,`created_at` = ?,`title` = ?,`artist` = ?,`play_count` = ?,`small` = ?,`medium` = ?,`large` = ?,`extraLarge` = ? WHERE `id` = ?";
            }

            @Override
            public final void a(f statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.a(1);
                } else {
                    statement.a(1, albumEntity.searchKey);
                }
                statement.a(2, albumEntity.createdAt);
                if (albumEntity.title == null) {
                    statement.a(3);
                } else {
                    statement.a(3, albumEntity.title);
                }
                if (albumEntity.artist == null) {
                    statement.a(4);
                } else {
                    statement.a(4, albumEntity.artist);
                }
                statement.a(5, albumEntity.duration);
                Image image = albumEntity.image;
                if (image != null) {
                    if (image.getSmall() == null) {
                        statement.a(6);
                    } else {
                        statement.a(6, image.getSmall());
                    }
                    if (image.getMedium() == null) {
                        statement.a(7);
                    } else {
                        statement.a(7, image.getMedium());
                    }
                    if (image.getLarge() == null) {
                        statement.a(8);
                    } else {
                        statement.a(8, image.getLarge());
                    }
                    if (image.getExtraLarge() == null) {
                        statement.a(9);
                    } else {
                        statement.a(9, image.getExtraLarge());
                    }
                } else {
                    statement.a(6);
                    statement.a(7);
                    statement.a(8);
                    statement.a(9);
                }
                // The tenth argument must equal the first, or the UPDATE would look for a
                // different row than the one it rewrites.
                if (albumEntity.searchKey == null) {
                    statement.a(10);
                } else {
                    statement.a(10, albumEntity.searchKey);
                }
            }
        };
        this.deleteAllStatement = new n(database) {
            @Override
            public final String a() {
                return "DELETE FROM album";
            }
        };
    }

    @Override
    public d_2.a_2<Integer, AlbumDetails> getAlbums() {
        // Rows come back with the largest created_at first.
        m query = m.a("SELECT * FROM album ORDER BY created_at DESC", 0);
        return new d_2.a_2<Integer, AlbumDetails>() {
            @Override
            public final d_2 a() {
                return new androidx.room.a.a_2<AlbumDetails>(database, query, "track", "album") {
                    @Override
                    public final List<AlbumDetails> a(Cursor cursor) {
                        int id = androidx.room.b.a_2.a(cursor, "id");
                        int created_at = androidx.room.b.a_2.a(cursor, "created_at");
                        int title = androidx.room.b.a_2.a(cursor, "title");
                        int artist = androidx.room.b.a_2.a(cursor, "artist");
                        int play_count = androidx.room.b.a_2.a(cursor, "play_count");
                        int small = androidx.room.b.a_2.a(cursor, "small");
                        int medium = androidx.room.b.a_2.a(cursor, "medium");
                        int large = androidx.room.b.a_2.a(cursor, "large");
                        int extraLarge = androidx.room.b.a_2.a(cursor, "extraLarge");
                        // The first pass collects every distinct album id with an empty list, so
                        // loadTracks can fill all of them with one batched query.
                        a_2<String, ArrayList<TrackEntity>> tracksByAlbum = new a_2<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(id);
                            if ((ArrayList) tracksByAlbum.get(key) == null) {
                                tracksByAlbum.put(key, new ArrayList<TrackEntity>());
                            }
                        }
                        // Rewinding to before the first row lets the next moveToNext start the
                        // second pass at row one.
                        cursor.moveToPosition(-1);
                        RoomAlbumDao.this.loadTracks((a_2<String, ArrayList<TrackEntity>>) tracksByAlbum);
                        List<AlbumDetails> arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            AlbumEntity albumEntity;
                            // When every column is NULL the entity is null, but an AlbumDetails is
                            // still added for that row.
                            if (cursor.isNull(id) && cursor.isNull(created_at) && cursor.isNull(title) && cursor.isNull(artist)
                                    && cursor.isNull(play_count) && cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large)
                                    && cursor.isNull(extraLarge)) {
                                albumEntity = null;
                            } else {
                                // The image is null only when all four image columns are NULL.
                                // Otherwise the missing parts stay null inside the Image.
                                albumEntity = new AlbumEntity(cursor.getString(title), cursor.getString(artist), cursor.getLong(play_count),
                                        (cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large) && cursor.isNull(extraLarge)) ? null
                                                : new Image(cursor.getString(small), cursor.getString(medium), cursor.getString(large),
                                                cursor.getString(extraLarge)));
                                albumEntity.setSearchKey(cursor.getString(id));
                                albumEntity.createdAt = cursor.getLong(created_at);
                            }
                            // If an id has no entry in the map, the details get a fresh empty
                            // list, so tracks is never null.
                            ArrayList arrayList2 = (ArrayList) tracksByAlbum.get(cursor.getString(id));
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            AlbumDetails albumDetails = new AlbumDetails();
                            albumDetails.albumEntity = albumEntity;
                            albumDetails.tracks = arrayList2;
                            arrayList.add(albumDetails);
                        }
                        return arrayList;
                    }
                };
            }
        };
    }

    @Override
    public AlbumDetails getAlbumById(String searchKey) {
        m query = m.a("SELECT * FROM album WHERE id = ?", 1);
        if (searchKey == null) {
            query.f[1] = 1;
        } else {
            query.a(1, searchKey);
        }
        this.database.d();
        this.database.e();
        try {
            Cursor cursor = androidx.room.b.b_2.a(this.database, query, true);
            try {
                int id = androidx.room.b.a_2.a(cursor, "id");
                int created_at = androidx.room.b.a_2.a(cursor, "created_at");
                int title = androidx.room.b.a_2.a(cursor, "title");
                int artist = androidx.room.b.a_2.a(cursor, "artist");
                int play_count = androidx.room.b.a_2.a(cursor, "play_count");
                int small = androidx.room.b.a_2.a(cursor, "small");
                int medium = androidx.room.b.a_2.a(cursor, "medium");
                int large = androidx.room.b.a_2.a(cursor, "large");
                int extraLarge = androidx.room.b.a_2.a(cursor, "extraLarge");
                a_2<String, ArrayList<TrackEntity>> tracksByAlbum = new a_2<>();
                // The first pass collects ids exactly as in getAlbums, so tracks are loaded before
                // any row is built.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(id);
                    if (((ArrayList) tracksByAlbum.get(key)) == null) {
                        tracksByAlbum.put(key, new ArrayList<TrackEntity>());
                    }
                }
                cursor.moveToPosition(-1);
                loadTracks(tracksByAlbum);
                // These stay null when no row matches, so the method returns null for an unknown
                // key.
                AlbumDetails albumDetails = null;
                AlbumEntity albumEntity = null;
                // Only the first row is used. Any further rows with the same id are ignored.
                if (cursor.moveToFirst()) {
                    if (cursor.isNull(id) && cursor.isNull(created_at) && cursor.isNull(title) && cursor.isNull(artist)
                            && cursor.isNull(play_count) && cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large)
                            && cursor.isNull(extraLarge)) {
                        albumEntity = null;
                    } else {
                        albumEntity = new AlbumEntity(cursor.getString(title), cursor.getString(artist), cursor.getLong(play_count),
                                (cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large) && cursor.isNull(extraLarge)) ? null
                                        : new Image(cursor.getString(small), cursor.getString(medium), cursor.getString(large),
                                        cursor.getString(extraLarge)));
                        albumEntity.setSearchKey(cursor.getString(id));
                        albumEntity.createdAt = cursor.getLong(created_at);
                    }
                    ArrayList arrayList = (ArrayList) tracksByAlbum.get(cursor.getString(id));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    albumDetails = new AlbumDetails();
                    albumDetails.albumEntity = albumEntity;
                    albumDetails.tracks = arrayList;
                }
                AlbumDetails albumDetails2 = albumDetails;
                // This is reached only when reading finishes without throwing. The finally below
                // runs in every case.
                this.database.g();
                return albumDetails2;
            } finally {
                cursor.close();
                query.a();
            }
        } finally {
            this.database.f();
        }
    }

    @Override
    public void insert(AlbumEntity... album) {
        this.database.d();
        this.database.e();
        try {
            this.albumInsertionAdapter.a(album);
            this.database.g();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void insert(TrackEntity... trackEntity) {
        this.database.d();
        this.database.e();
        try {
            this.trackInsertionAdapter.a(trackEntity);
            this.database.g();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void delete(AlbumEntity... album) {
        this.database.d();
        this.database.e();
        try {
            this.albumDeletionAdapter.a(album);
            this.database.g();
        } finally {
            this.database.f();
        }
    }

    /**
     * Fills each list in map with the tracks whose album_id equals its key. Keys that have no
     * tracks keep their empty list.
     */
    private void loadTracks(a_2<String, ArrayList<TrackEntity>> map) {
        // Key sets larger than 999 are split into chunks of 999 bound arguments each.
        while (true) {
            Set<String> keySet = map.keySet();
            if (!keySet.isEmpty()) {
                int i = 0;
                int count = 0;
                // For example, with 2500 keys the loop below makes two recursive calls of 999 keys
                // each. The remaining 502 then go through the non-chunked branch on the next pass.
                if (map.size() > 999) {
                    a_2<String, ArrayList<TrackEntity>> innerMap = new a_2<>((byte) 0);
                    int size = map.size();
                    while (i < size) {
                        innerMap.put(map.b(i), map.c(i));
                        i++;
                        count++;
                        if (count == 999) {
                            loadTracks(innerMap);
                            innerMap = new a_2<>((byte) 0);
                            count = 0;
                        }
                    }
                    // Leftover keys become the map for the next loop pass. When the size is an
                    // exact multiple of 999, such as 1998, nothing is left and the method returns.
                    if (count > 0) {
                        map = innerMap;
                    } else {
                        return;
                    }
                } else {
                    StringBuilder builder = androidx.room.b.c_2.a();
                    builder.append("SELECT `id`,`album_id`,`name`,`rank`,`duration` FROM `track` WHERE `album_id` IN (");
                    int keyCount = keySet.size();
                    androidx.room.b.c_2.a(builder, keyCount);
                    builder.append(")");
                    // There is one bound argument per key, numbered from 1 in key-set iteration
                    // order, to match the IN list.
                    m query = m.a(builder.toString(), keyCount + 0);
                    int argIndex = 1;
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        if (key == null) {
                            query.f[argIndex] = 1;
                        } else {
                            query.a(argIndex, key);
                        }
                        argIndex++;
                    }
                    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
                    try {
                        // The lookup tries the plain column name and then the backtick-quoted one.
                        // If neither is found, the method returns and every list stays empty.
                        int columnIndex = cursor.getColumnIndex("album_id");
                        if (columnIndex >= 0) {
                            i = columnIndex;
                        } else if ((columnIndex = cursor.getColumnIndex("`" + "album_id" + "`")) != -1) {
                            i = columnIndex;
                        } else {
                            return;
                        }
                        int id = androidx.room.b.a_2.a(cursor, "id");
                        int album_id = androidx.room.b.a_2.a(cursor, "album_id");
                        int name = androidx.room.b.a_2.a(cursor, "name");
                        int rank = androidx.room.b.a_2.a(cursor, "rank");
                        int duration = androidx.room.b.a_2.a(cursor, "duration");
                        while (cursor.moveToNext()) {
                            // A row whose album_id is not a key in this map is skipped.
                            ArrayList arrayList = (ArrayList) map.get(cursor.getString(i));
                            if (arrayList != null) {
                                TrackEntity trackEntity = new TrackEntity(cursor.getString(name), cursor.getInt(rank), cursor.getInt(duration));
                                trackEntity.id = cursor.getLong(id);
                                // artist is taken from album_id, mirroring how the insertion
                                // adapter writes it.
                                trackEntity.setArtist(cursor.getString(album_id));
                                arrayList.add(trackEntity);
                            }
                        }
                        // This return also ends the outer loop after the single query of the
                        // non-chunked branch.
                        return;
                    } finally {
                        cursor.close();
                    }
                }
            } else {
                return;
            }
        }
    }
}
