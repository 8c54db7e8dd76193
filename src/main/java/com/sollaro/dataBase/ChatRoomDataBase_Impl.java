/*
 * Opens the SQLite file named in the configuration. On first use it creates the contact table, and
 * on each open it checks that the table on disk matches the 17 expected columns. Open events go to
 * any callbacks registered on the builder, after the invalidation tracker is set up, so writes to
 * contact notify observers. clearAllTables empties the table, and messageDao lazily creates the
 * single MessageDao_Impl that works on this database.
 */
package com.sollaro.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of ChatRoomDataBase (version 1, one table: contact). Room.databaseBuilder
 * loads it by name. The contact columns are the 17 that MessageDao_Impl binds and reads, keyed by
 * mobile.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomDataBase_Impl extends ChatRoomDataBase {
  // This field is volatile so that a DAO built under the lock in messageDao is seen fully built by
  // threads that skip the lock.
  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching the version in the @Database annotation of
    // ChatRoomDataBase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mobile is TEXT NOT NULL and the primary key, so two contacts with the same mobile cannot
        // both be stored. sync, showCheckbox and isChecked are NOT NULL; every other column may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`name` TEXT, `formattedPhone` TEXT, `contactSync` INTEGER, `invite` INTEGER, `isFavorite` INTEGER, `lastOrderDate` TEXT, `orderCount` INTEGER, `orderValue` REAL, `userId` INTEGER, `address` TEXT, `email` TEXT, `imageUrl` TEXT, `mobile` TEXT NOT NULL, `sync` INTEGER NOT NULL, `sellerId` TEXT, `showCheckbox` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`mobile`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same one passed to RoomOpenHelper below. On later
        // opens Room reads it back to tell whether the file was made for this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0b84c741adbe2a5233a1d7688278dd0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the database instead of migrating it. All contact rows are lost,
        // and each registered callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and the tracker prepared before the callbacks run, so their
        // queries go through a database that is already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected contact table: each column's type, whether it is NOT NULL, and
        // its primary-key position. Only mobile has position 1; 0 means the column is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(17);
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("formattedPhone", new TableInfo.Column("formattedPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contactSync", new TableInfo.Column("contactSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("invite", new TableInfo.Column("invite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastOrderDate", new TableInfo.Column("lastOrderDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("orderValue", new TableInfo.Column("orderValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("sellerId", new TableInfo.Column("sellerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("showCheckbox", new TableInfo.Column("showCheckbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        // Reads the table's real columns, foreign keys and indices from the file. Any difference
        // from the expected shape, such as a column made nullable, fails validation.
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          // The failure message names the table and its entity class and prints both shapes, so
          // the mismatching column can be found from the error Room raises.
          return new RoomOpenHelper.ValidationResult(false, "contact(com.sollaro.seller.model.ContactX).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0b84c741adbe2a5233a1d7688278dd0", "d0b84c741adbe2a5233a1d7688278dd0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory and carries the callback above, so every
    // open of the file runs this delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, the tracker watches only contact, and observed queries on it
    // are refreshed after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The rows are deleted inside a transaction, so either all of them go or none do.
      _db.execSQL("DELETE FROM `contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. The file is then vacuumed only when
      // no outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MessageDao_Impl uses no type converters.
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MessageDao messageDao() {
    // The fast path skips the lock once the DAO exists. The second null check, under the lock,
    // stops two threads from each building a DAO.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
