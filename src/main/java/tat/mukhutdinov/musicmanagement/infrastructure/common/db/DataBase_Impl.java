/*
 * Room database implementation for two tables, album and track, where each track belongs to an
 * album through a cascading foreign key. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, validates and opens schema version 1, then passes it to the configured SQLite
 * helper factory. createInvalidationTracker watches both tables for change notifications.
 * clearAllTables empties them in one transaction. getAlbumDao lazily builds a single RoomAlbumDao
 * that all threads share.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tat.mukhutdinov.musicmanagement.album.gateway.dao.AlbumDao;
import tat.mukhutdinov.musicmanagement.album.gateway.dao.RoomAlbumDao;

public final class DataBase_Impl extends DataBase {
  /**
   * volatile so that a DAO assigned inside the lock in getAlbumDao is visible to threads that read
   * it without the lock.
   */
  private volatile AlbumDao _albumDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after this delegate is the same value that createAllTables writes into
    // room_master_table, so the two must change together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `play_count` INTEGER NOT NULL, `small` TEXT NOT NULL, `medium` TEXT NOT NULL, `large` TEXT NOT NULL, `extraLarge` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE  INDEX `index_album_id` ON `album` (`id`)");
        _db.execSQL("CREATE  INDEX `index_album_created_at` ON `album` (`created_at`)");
        // Track ids are assigned by SQLite. Deleting an album, or changing its id, cascades to its
        // tracks, but only on connections where onOpen has turned foreign keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_id` TEXT NOT NULL, `name` TEXT NOT NULL, `rank` INTEGER NOT NULL, `duration` INTEGER NOT NULL, FOREIGN KEY(`album_id`) REFERENCES `album`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one identity row that the open helper compares on
        // later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49a558d21f90eb2ef21128d59d5f3d92')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `album`");
        _db.execSQL("DROP TABLE IF EXISTS `track`");
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and the callbacks run, so that both can use
        // the open database.
        DataBase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the modification log table and triggers that the invalidation tracker reads.
        internalInitInvalidationTracker(_db);
        // mCallbacks is null when no callbacks were registered. The callbacks run last, after the
        // tracker is ready.
        if (DataBase_Impl.this.mCallbacks != null) {
          final int _size = DataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(9);
        // The last argument is the primary-key position: id is 1, the first key column, and every
        // other column is 0.
        _columnsAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAlbum.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsAlbum.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsAlbum.put("artist", new TableInfo.Column("artist", "TEXT", true, 0));
        _columnsAlbum.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0));
        _columnsAlbum.put("small", new TableInfo.Column("small", "TEXT", true, 0));
        _columnsAlbum.put("medium", new TableInfo.Column("medium", "TEXT", true, 0));
        _columnsAlbum.put("large", new TableInfo.Column("large", "TEXT", true, 0));
        _columnsAlbum.put("extraLarge", new TableInfo.Column("extraLarge", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(2);
        _indicesAlbum.add(new TableInfo.Index("index_album_id", false, Arrays.asList("id")));
        _indicesAlbum.add(new TableInfo.Index("index_album_created_at", false, Arrays.asList("created_at")));
        final TableInfo _infoAlbum = new TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "album");
        // The comparison covers columns, foreign keys and indices. Any difference aborts the open
        // and reports both the expected and the found layouts.
        if (!_infoAlbum.equals(_existingAlbum)) {
          throw new IllegalStateException("Migration didn't properly handle album(tat.mukhutdinov.musicmanagement.album.db.AlbumEntity).\n Expected:\n"
                  + _infoAlbum + "\n Found:\n" + _existingAlbum);
        }
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(5);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTrack.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 0));
        _columnsTrack.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTrack.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the delete and update actions, the local columns
        // and the referenced columns, and they must match the CREATE statement for track.
        _foreignKeysTrack.add(new TableInfo.ForeignKey("album", "CASCADE", "CASCADE", Arrays.asList("album_id"),
                Arrays.asList("id")));
        // track declares no indices. An index added to its CREATE statement also has to be added
        // here, or validation fails.
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "track");
        if (!_infoTrack.equals(_existingTrack)) {
          throw new IllegalStateException("Migration didn't properly handle track(tat.mukhutdinov.musicmanagement.track.db.TrackEntity).\n Expected:\n"
                  + _infoTrack + "\n Found:\n" + _existingTrack);
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        final List<String> _tablesCopy = new ArrayList<String>();
        // Trigger names are copied out and the cursor is closed before any DROP runs. Only
        // triggers with the room_fts_content_sync_ prefix are dropped; all others stay.
        Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _tablesCopy.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _tableName : _tablesCopy) {
          if (_tableName.startsWith("room_fts_content_sync_")) _db.execSQL("DROP TRIGGER IF EXISTS " + _tableName);
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to user callbacks; the tables themselves come from createAllTables.
        if (DataBase_Impl.this.mCallbacks != null) {
          final int _size = DataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }
    }, "49a558d21f90eb2ef21128d59d5f3d92", "fb1a5aed728e30a481c891202427b9b5");
    final Context _context = configuration.context;
    // build() rejects a missing callback or context.
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which SQLite helper actually opens the
    // file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so a query is invalidated
    // only through album or track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "album","track");
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread because the deletes and the VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked only at commit, so the tables can be emptied in either order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `album`");
      _db.execSQL("DELETE FROM `track`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before the file is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final AlbumDao getAlbumDao() {
    // The unlocked fast path serves most calls. The second null check under the lock stops two
    // racing threads from each creating a DAO.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new RoomAlbumDao(this);
        }
        return _albumDao;
      }
    }
  }
}
