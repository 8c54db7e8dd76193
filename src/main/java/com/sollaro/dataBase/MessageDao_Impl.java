/*
 * Stores and reads contact rows in the SQLite table `contact` through Room, implementing
 * MessageDao. Writes go through two insertion adapters that bind the same 17 columns in the same
 * order but use different conflict policies: a single contact is inserted with ABORT, a list with
 * REPLACE. A shared DELETE statement clears the whole table. Both reads return LiveData from
 * Room's invalidation tracker, so active observers get the query re-run whenever `contact`
 * changes. Each run maps every cursor row back into a ContactX, turning 0/1 integers back into
 * Booleans and keeping SQL NULLs as null for the nullable fields.
 */
package com.sollaro.dataBase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollaro.seller.model.ContactX;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method first asserts it is not inside a suspending transaction. It then runs its
 * statement between beginTransaction and endTransaction, ending the transaction in finally.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Database that owns every statement here; the adapters, the delete statement and the LiveData
   * queries all run against it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertContact; its INSERT OR ABORT makes a constraint conflict fail instead of
   * overwriting the existing row.
   */
  private final EntityInsertionAdapter<ContactX> __insertionAdapterOfContactX;

  /**
   * Used only by insertAllContact; its INSERT OR REPLACE lets an incoming row replace a
   * conflicting stored one.
   */
  private final EntityInsertionAdapter<ContactX> __insertionAdapterOfContactX_1;

  /**
   * Reusable statement that empties the table, shared across calls to deleteAllContact.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContact;

  /**
   * Builds both adapters and the delete statement once, so each insert or delete reuses the same
   * SQL text instead of rebuilding it.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactX = new EntityInsertionAdapter<ContactX>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 17, and bind below must fill them in
        // exactly this order. For example, index 9 is userId and index 15 is sellerId. Adding a
        // column means changing this list, both bind methods and both row readers together.
        return "INSERT OR ABORT INTO `contact` (`name`,`formattedPhone`,`contactSync`,`invite`,`isFavorite`,`lastOrderDate`,`orderCount`,`orderValue`,`userId`,`address`,`email`,`imageUrl`,`mobile`,`sync`,`sellerId`,`showCheckbox`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactX value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFormattedPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormattedPhone());
        }
        // Nullable Booleans are stored as 1 for true, 0 for false and NULL for null, keeping three
        // states. For example, contactSync = false binds 0 at index 3, and null binds NULL.
        final Integer _tmp;
        if (value.getContactSync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getContactSync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getInvite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getInvite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastOrderDate());
        }
        // orderCount and userId are widened to long for bindLong; orderValue is bound as a double
        // at index 8.
        if (value.getOrderCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrderCount());
        }
        if (value.getOrderValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderValue());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        // sync, showCheckbox and isChecked have no null branch here, so columns 14, 16 and 17
        // always receive 0 or 1 from this adapter.
        final int _tmp_3;
        _tmp_3 = value.getSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getSellerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSellerId());
        }
        final int _tmp_4;
        _tmp_4 = value.getShowCheckbox() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isChecked() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
      }
    };
    this.__insertionAdapterOfContactX_1 = new EntityInsertionAdapter<ContactX>(__db) {
      @Override
      public String createQuery() {
        // Same 17 columns, but with REPLACE: SQLite deletes a row that conflicts on a unique or
        // primary-key constraint, then inserts the new one.
        return "INSERT OR REPLACE INTO `contact` (`name`,`formattedPhone`,`contactSync`,`invite`,`isFavorite`,`lastOrderDate`,`orderCount`,`orderValue`,`userId`,`address`,`email`,`imageUrl`,`mobile`,`sync`,`sellerId`,`showCheckbox`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactX value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFormattedPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormattedPhone());
        }
        final Integer _tmp;
        if (value.getContactSync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getContactSync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getInvite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getInvite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastOrderDate());
        }
        if (value.getOrderCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOrderCount());
        }
        if (value.getOrderValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getOrderValue());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        final int _tmp_3;
        _tmp_3 = value.getSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getSellerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSellerId());
        }
        final int _tmp_4;
        _tmp_4 = value.getShowCheckbox() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isChecked() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteAllContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the contacts of every sellerId, not just one
        // seller's.
        final String _query = "DELETE from contact";
        return _query;
      }
    };
  }

  @Override
  public void insertContact(final ContactX contact) {
    // Room rejects this blocking call while a suspending transaction is running on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the ABORT insert. On a conflict the exception leaves before setTransactionSuccessful,
      // so the finally block rolls the transaction back.
      __insertionAdapterOfContactX.insert(contact);
      // Without this mark, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllContact(final ArrayList<ContactX> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactX_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContact() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so the
    // shared statement is returned for reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContact.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is dropped and the
      // method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContact.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ContactX>> getAllContact(final String sellerId) {
    final String _sql = "SELECT * from contact WHERE sellerId=? ORDER BY name";
    // Takes a pooled query object sized for one argument; it stays bound for the LiveData's
    // lifetime and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sellerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sellerId);
    }
    // Observes only the `contact` table, and false means the query is not wrapped in a
    // transaction. The Callable re-runs on each invalidation while the LiveData is active, so the
    // same bound statement is queried many times.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<ContactX>>() {
      @Override
      public List<ContactX> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter.
          // A missing column throws here instead of mapping the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormattedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPhone");
          final int _cursorIndexOfContactSync = CursorUtil.getColumnIndexOrThrow(_cursor, "contactSync");
          final int _cursorIndexOfInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "invite");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValue");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
          final int _cursorIndexOfShowCheckbox = CursorUtil.getColumnIndexOrThrow(_cursor, "showCheckbox");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Presizes the list to the row count; an empty result returns an empty list, never null.
          final List<ContactX> _result = new ArrayList<ContactX>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactX _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFormattedPhone;
            _tmpFormattedPhone = _cursor.getString(_cursorIndexOfFormattedPhone);
            final Boolean _tmpContactSync;
            final Integer _tmp;
            // isNull is checked before getInt because getInt returns 0 for a NULL column, which
            // would silently turn an unknown flag into false.
            if (_cursor.isNull(_cursorIndexOfContactSync)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfContactSync);
            }
            if (_tmp == null) {
              _tmpContactSync = null;
            } else {
              _tmpContactSync = _tmp != 0;
            }
            final Boolean _tmpInvite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInvite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfInvite);
            }
            if (_tmp_1 == null) {
              _tmpInvite = null;
            } else {
              _tmpInvite = _tmp_1 != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_2 == null) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _tmp_2 != 0;
            }
            final String _tmpLastOrderDate;
            _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
            final Integer _tmpOrderCount;
            // Same NULL check for the numeric fields, so a missing orderCount, orderValue or
            // userId stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfOrderCount)) {
              _tmpOrderCount = null;
            } else {
              _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            }
            final Double _tmpOrderValue;
            if (_cursor.isNull(_cursorIndexOfOrderValue)) {
              _tmpOrderValue = null;
            } else {
              _tmpOrderValue = _cursor.getDouble(_cursorIndexOfOrderValue);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final boolean _tmpSync;
            final int _tmp_3;
            // sync, showCheckbox and isChecked are read without a NULL check, so a NULL stored in
            // these columns would read back as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            final String _tmpSellerId;
            _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
            final boolean _tmpShowCheckbox;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowCheckbox);
            _tmpShowCheckbox = _tmp_4 != 0;
            final boolean _tmpIsChecked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_5 != 0;
            // The argument order must match ContactX's constructor; two adjacent fields of the
            // same type swapped here would compile but store each value in the wrong field.
            _item = new ContactX(_tmpName,_tmpFormattedPhone,_tmpContactSync,_tmpInvite,_tmpIsFavorite,_tmpLastOrderDate,_tmpOrderCount,_tmpOrderValue,_tmpUserId,_tmpAddress,_tmpEmail,_tmpImageUrl,_tmpMobile,_tmpSync,_tmpSellerId,_tmpShowCheckbox,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // itself is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room's pool only when this Callable is garbage
        // collected, because every re-run needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ContactX>> getAllContact(final String sellerId, final boolean sync,
      final String searchStr) {
    final String _sql = "SELECT * from contact WHERE sellerId=? and sync=? and name LIKE ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sellerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sellerId);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match how the adapters store sync; a stored NULL sync would
    // never match either value.
    final int _tmp = sync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      // searchStr is used as the whole LIKE pattern, so wildcards must already be in it. For
      // example, "Al%" matches names starting with "Al", while "Al" alone matches only the exact
      // name "Al", and SQLite compares ASCII letters case-insensitively.
      _statement.bindString(_argIndex, searchStr);
    }
    // Observes the same table with the same re-run behavior as the single-argument query; all
    // three bound arguments stay fixed for this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new Callable<List<ContactX>>() {
      @Override
      public List<ContactX> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup by name, with the same throw-on-missing rule as the other query.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFormattedPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPhone");
          final int _cursorIndexOfContactSync = CursorUtil.getColumnIndexOrThrow(_cursor, "contactSync");
          final int _cursorIndexOfInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "invite");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
          final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
          final int _cursorIndexOfOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValue");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
          final int _cursorIndexOfShowCheckbox = CursorUtil.getColumnIndexOrThrow(_cursor, "showCheckbox");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<ContactX> _result = new ArrayList<ContactX>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactX _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFormattedPhone;
            _tmpFormattedPhone = _cursor.getString(_cursorIndexOfFormattedPhone);
            final Boolean _tmpContactSync;
            // Temporary names start at _tmp_1 because _tmp already holds the bound sync argument;
            // the mapping itself matches the other reader field for field.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContactSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfContactSync);
            }
            if (_tmp_1 == null) {
              _tmpContactSync = null;
            } else {
              _tmpContactSync = _tmp_1 != 0;
            }
            final Boolean _tmpInvite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInvite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfInvite);
            }
            if (_tmp_2 == null) {
              _tmpInvite = null;
            } else {
              _tmpInvite = _tmp_2 != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_3 == null) {
              _tmpIsFavorite = null;
            } else {
              _tmpIsFavorite = _tmp_3 != 0;
            }
            final String _tmpLastOrderDate;
            _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
            final Integer _tmpOrderCount;
            // Numeric fields keep NULL as null, as in the other reader.
            if (_cursor.isNull(_cursorIndexOfOrderCount)) {
              _tmpOrderCount = null;
            } else {
              _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            }
            final Double _tmpOrderValue;
            if (_cursor.isNull(_cursorIndexOfOrderValue)) {
              _tmpOrderValue = null;
            } else {
              _tmpOrderValue = _cursor.getDouble(_cursorIndexOfOrderValue);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final boolean _tmpSync;
            final int _tmp_4;
            // The sync column is read without a NULL check; every row reaching this point already
            // matched the bound sync value, so it holds that value.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_4 != 0;
            final String _tmpSellerId;
            _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
            final boolean _tmpShowCheckbox;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowCheckbox);
            _tmpShowCheckbox = _tmp_5 != 0;
            final boolean _tmpIsChecked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_6 != 0;
            // Same constructor argument order as the other reader; any change to ContactX's fields
            // must update both.
            _item = new ContactX(_tmpName,_tmpFormattedPhone,_tmpContactSync,_tmpInvite,_tmpIsFavorite,_tmpLastOrderDate,_tmpOrderCount,_tmpOrderValue,_tmpUserId,_tmpAddress,_tmpEmail,_tmpImageUrl,_tmpMobile,_tmpSync,_tmpSellerId,_tmpShowCheckbox,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the bound statement is kept for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the three-argument statement to the pool once this Callable is collected.
        _statement.release();
      }
    });
  }
}
