/*
 * Room-backed implementation of the album DAO: it prepares statements that write track and album
 * rows, and reads album rows together with their tracks. Each read first runs an album query and
 * collects the distinct album ids from the cursor. loadTracks then fetches all matching tracks in
 * IN-clause batches and fills one list per id. A second pass over the same cursor builds
 * AlbumDetails objects that pair each album row with its list. Writes and single-album reads run
 * inside a database transaction, and the paged read hands its query to a LimitOffsetDataSource
 * that watches both the album and track tables.
 */
package tat.mukhutdinov.musicmanagement.album.gateway.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tat.mukhutdinov.musicmanagement.album.db.AlbumDetails;
import tat.mukhutdinov.musicmanagement.album.db.AlbumEntity;
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.Image;
import tat.mukhutdinov.musicmanagement.track.model2.TrackEntity;

public final class RoomAlbumDao extends AlbumDao {
    /**
     * Used by every method here and also by the anonymous data source built in getAlbums, which
     * reaches it through the enclosing instance.
     */
    final RoomDatabase database;

    /**
     * Writes TrackEntity rows with INSERT OR REPLACE, so a track whose id is already stored
     * replaces the old row.
     */
    private final EntityInsertionAdapter trackInsertionAdapter;

    private final EntityInsertionAdapter albumInsertionAdapter;

    /**
     * Removes album rows by primary key, filled from each entity's searchKey.
     */
    private final EntityDeletionOrUpdateAdapter albumDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter albumUpdateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public RoomAlbumDao(RoomDatabase database) {
        this.database = database;
        this.trackInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // nullif makes an id of 0 reach the database as NULL rather than as the value 0.
                return "INSERT OR REPLACE INTO `track`(`id`,`album_id`,`name`,`rank`,`duration`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                TrackEntity trackEntity = (TrackEntity) object;
                // Parameters follow the column list: id, album_id, name, rank, duration. The
                // entity's artist field is what fills the album_id column.
                statement.bindLong(1, trackEntity.id);
                if (trackEntity.artist == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, trackEntity.artist);
                }
                if (trackEntity.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, trackEntity.name);
                }
                statement.bindLong(4, trackEntity.rank);
                statement.bindLong(5, trackEntity.duration);
            }
        };
        this.albumInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The album id comes from the entity's searchKey. INSERT OR REPLACE makes a second
                // insert with the same key overwrite the earlier row, including its created_at.
                return "INSERT OR REPLACE INTO `album`(`id`,`created_at`,`title`,`artist`,`play_count`,`small`,`medium`,`large`,`extraLarge`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, albumEntity.searchKey);
                }
                statement.bindLong(2, albumEntity.createdAt);
                if (albumEntity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, albumEntity.title);
                }
                if (albumEntity.artist == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, albumEntity.artist);
                }
                // The play_count column is filled from the entity's duration field.
                statement.bindLong(5, albumEntity.duration);
                Image image = albumEntity.image;
                // A null Image stores all four size columns as NULL. On read, the all-NULL case
                // maps back to a null Image.
                if (image != null) {
                    if (image.getSmall() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, image.getSmall());
                    }
                    if (image.getMedium() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, image.getMedium());
                    }
                    if (image.getLarge() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, image.getLarge());
                    }
                    if (image.getExtraLarge() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, image.getExtraLarge());
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
            }
        };
        this.albumDeletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // Matches on the primary key only, so binding searchKey is enough and the entity's
                // other fields do not matter.
                return "DELETE FROM `album` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, albumEntity.searchKey);
                }
            }
        };
        this.albumUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `album` SET `id` = ?,`created_at` = ?,`title` = ?,`artist` = ?,`play_count` = ?,`small` = ?,`medium` = ?,`large` = ?,`extraLarge` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object object) {
                AlbumEntity albumEntity = (AlbumEntity) object;
                if (albumEntity.searchKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, albumEntity.searchKey);
                }
                statement.bindLong(2, albumEntity.createdAt);
                if (albumEntity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, albumEntity.title);
                }
                if (albumEntity.artist == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, albumEntity.artist);
                }
                statement.bindLong(5, albumEntity.duration);
                Image image = albumEntity.image;
                if (image != null) {
                    if (image.getSmall() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, image.getSmall());
                    }
                    if (image.getMedium() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, image.getMedium());
                    }
                    if (image.getLarge() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, image.getLarge());
                    }
                    if (image.getExtraLarge() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, image.getExtraLarge());
                    }
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
                if (albumEntity.searchKey == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, albumEntity.searchKey);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM album";
            }
        };
    }

    @Override
    public DataSource.Factory<Integer, AlbumDetails> getAlbums() {
        // Acquired once per getAlbums call and shared by every data source the factory creates, so
        // each reload after an invalidation reruns the same newest-first query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM album ORDER BY created_at DESC", 0);
        return new DataSource.Factory<Integer, AlbumDetails>() {
            @Override
            public final DataSource<Integer, AlbumDetails> create() {
                // Naming both tables makes any write to album or track invalidate the source so
                // paged lists reload. true runs each page load in a transaction, so a page's
                // albums and the tracks fetched for them come from one consistent state.
                return new LimitOffsetDataSource<AlbumDetails>(database, query, true, "track", "album") {
                    @Override
                    public final List<AlbumDetails> convertRows(Cursor cursor) {
                        // Column indexes are resolved by name once per page. A missing column
                        // throws rather than letting the code read the wrong one.
                        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int created_at = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int artist = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                        int play_count = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
                        int small = CursorUtil.getColumnIndexOrThrow(cursor, "small");
                        int medium = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
                        int large = CursorUtil.getColumnIndexOrThrow(cursor, "large");
                        int extraLarge = CursorUtil.getColumnIndexOrThrow(cursor, "extraLarge");
                        // First pass: one empty list per distinct album id on this page. For
                        // example, rows with ids a, b, a give two keys, because a repeated id
                        // finds its list already present.
                        ArrayMap<String, ArrayList<TrackEntity>> tracksByAlbum = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(id);
                            if ((ArrayList) tracksByAlbum.get(key) == null) {
                                tracksByAlbum.put(key, new ArrayList<TrackEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        // Without it, moveToNext would return false at once and the page would
                        // come back empty.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place, so the second pass reads the loaded tracks
                        // straight from the same map.
                        RoomAlbumDao.this.loadTracks((ArrayMap<String, ArrayList<TrackEntity>>) tracksByAlbum);
                        List<AlbumDetails> arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            AlbumEntity albumEntity;
                            // A row whose columns are all NULL still yields an AlbumDetails, with
                            // a null albumEntity, so the result keeps exactly one entry per cursor
                            // row.
                            if (cursor.isNull(id) && cursor.isNull(created_at) && cursor.isNull(title) && cursor.isNull(artist)
                                    && cursor.isNull(play_count) && cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large)
                                    && cursor.isNull(extraLarge)) {
                                albumEntity = null;
                            } else {
                                // The constructor takes title, artist, play count and image. The
                                // id (as searchKey) and created_at are set afterwards because they
                                // are not constructor arguments.
                                albumEntity = new AlbumEntity(cursor.getString(title), cursor.getString(artist), cursor.getLong(play_count),
                                        (cursor.isNull(small) && cursor.isNull(medium) && cursor.isNull(large) && cursor.isNull(extraLarge)) ? null
                                                : new Image(cursor.getString(small), cursor.getString(medium), cursor.getString(large),
                                                cursor.getString(extraLarge)));
                                albumEntity.setSearchKey(cursor.getString(id));
                                albumEntity.createdAt = cursor.getLong(created_at);
                            }
                            // Falls back to an empty list so that tracks is never null in the
                            // result.
                            ArrayList tracks = (ArrayList) tracksByAlbum.get(cursor.getString(id));
                            if (tracks == null) {
                                tracks = new ArrayList();
                            }
                            AlbumDetails albumDetails = new AlbumDetails();
                            albumDetails.albumEntity = albumEntity;
                            albumDetails.tracks = tracks;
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
        // One bound argument, the album id. A null key binds NULL, and because id = NULL is never
        // true in SQL, no row matches and the method returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE id = ?", 1);
        if (searchKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, searchKey);
        }
        // Guards against running this blocking transaction inside a suspending Room transaction.
        // The transaction keeps the album read and the track read consistent with each other.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Follows the same sequence as the paged read (collect ids, rewind, loadTracks,
            // build), but only the first row becomes the result.
            Cursor cursor = DBUtil.query(this.database, query, true);
            try {
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int created_at = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int artist = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                int play_count = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
                int small = CursorUtil.getColumnIndexOrThrow(cursor, "small");
                int medium = CursorUtil.getColumnIndexOrThrow(cursor, "medium");
                int large = CursorUtil.getColumnIndexOrThrow(cursor, "large");
                int extraLarge = CursorUtil.getColumnIndexOrThrow(cursor, "extraLarge");
                ArrayMap<String, ArrayList<TrackEntity>> tracksByAlbum = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String key = cursor.getString(id);
                    if (((ArrayList) tracksByAlbum.get(key)) == null) {
                        tracksByAlbum.put(key, new ArrayList<TrackEntity>());
                    }
                }
                cursor.moveToPosition(-1);
                loadTracks(tracksByAlbum);
                AlbumDetails albumDetails = null;
                AlbumEntity albumEntity = null;
                // With no matching row, moveToFirst is false and albumDetails stays null. If
                // several rows came back, only the first would be used.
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
                // Marks the transaction for commit. If anything above throws, this is skipped and
                // endTransaction in the outer finally rolls back instead.
                this.database.setTransactionSuccessful();
                return albumDetails;
            } finally {
                // Closes the cursor and releases the pooled query on every path, including the
                // early return and exceptions. The query must not be used after release.
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(AlbumEntity... album) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All albums in the varargs are written in one transaction, so a failure part-way
            // through leaves none of them stored. An empty array writes nothing.
            this.albumInsertionAdapter.insert(album);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(TrackEntity... trackEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Tracks are written in one transaction as well, so either every row in the batch is
            // stored or none is.
            this.trackInsertionAdapter.insert(trackEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(AlbumEntity... album) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the number of deleted rows, which is discarded. An album
            // whose key is not stored simply deletes nothing.
            this.albumDeletionAdapter.handleMultiple(album);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Groups stored tracks by album id: for each key in the map it appends that album's tracks to
     * the key's list, and ids with no tracks keep an empty list. The loop runs at most twice per
     * call, once to split an oversized map and once to query the final chunk.
     */
    private void loadTracks(ArrayMap<String, ArrayList<TrackEntity>> map) {
        // Key sets larger than 999 are split into chunks of 999 bound arguments each.
        while (true) {
            Set<String> keySet = map.keySet();
            // An empty key set would produce an empty IN () clause, so no query is run.
            if (!keySet.isEmpty()) {
                int i = 0;
                int count = 0;
                if (map.size() > 999) {
                    // innerMap holds the same list objects as map, so tracks added through a chunk
                    // land in the caller's lists.
                    ArrayMap<String, ArrayList<TrackEntity>> innerMap = new ArrayMap<>((byte) 0);
                    int size = map.size();
                    while (i < size) {
                        innerMap.put(map.keyAt(i), map.valueAt(i));
                        i++;
                        count++;
                        if (count == 999) {
                            // Each full chunk is queried recursively. For example, 2100 keys give
                            // two chunks of 999 here, and the remaining 102 are handled on the
                            // next pass of the outer loop.
                            loadTracks(innerMap);
                            innerMap = new ArrayMap<>((byte) 0);
                            count = 0;
                        }
                    }
                    // A partial chunk becomes the map for the next pass. With an exact multiple
                    // such as 1998 keys, every chunk is already done and the method returns.
                    if (count > 0) {
                        map = innerMap;
                    } else {
                        return;
                    }
                } else {
                    StringBuilder builder = StringUtil.newStringBuilder();
                    // Selects the same columns the track adapter writes, limited to the requested
                    // album ids.
                    builder.append("SELECT `id`,`album_id`,`name`,`rank`,`duration` FROM `track` WHERE `album_id` IN (");
                    int keyCount = keySet.size();
                    // Appends one placeholder per key; for example, 3 keys give IN (?,?,?).
                    StringUtil.appendPlaceholders(builder, keyCount);
                    builder.append(")");
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
                    int argIndex = 1;
                    // Binds keys in key-set order starting at index 1, matching the placeholders.
                    // A null key binds NULL, which never matches anything inside IN.
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        if (key == null) {
                            query.bindNull(argIndex);
                        } else {
                            query.bindString(argIndex, key);
                        }
                        argIndex++;
                    }
                    Cursor cursor = DBUtil.query(this.database, query, false);
                    try {
                        // Looks up the linking column by its plain name, then by its backquoted
                        // name. If neither is present the method returns and every list stays as
                        // it was.
                        int columnIndex = cursor.getColumnIndex("album_id");
                        if (columnIndex >= 0) {
                            i = columnIndex;
                        } else if ((columnIndex = cursor.getColumnIndex("`" + "album_id" + "`")) != -1) {
                            i = columnIndex;
                        } else {
                            return;
                        }
                        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int album_id = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
                        int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int rank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                        int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        while (cursor.moveToNext()) {
                            ArrayList arrayList = (ArrayList) map.get(cursor.getString(i));
                            // Rows whose album_id is not among the keys are skipped. Matching rows
                            // are appended, so each list keeps the cursor's row order.
                            if (arrayList != null) {
                                TrackEntity trackEntity = new TrackEntity(cursor.getString(name), cursor.getInt(rank), cursor.getInt(duration));
                                trackEntity.id = cursor.getLong(id);
                                // The album_id value is stored through setArtist, mirroring the
                                // insert adapter, which writes the artist field into album_id.
                                trackEntity.setArtist(cursor.getString(album_id));
                                arrayList.add(trackEntity);
                            }
                        }
                        // A single query covers the whole map here, so the outer loop ends.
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
