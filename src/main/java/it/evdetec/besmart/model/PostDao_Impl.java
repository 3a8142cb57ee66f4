/*
 * Stores and loads Post rows through Room. A prebuilt insertion adapter binds each Post's four
 * fields into an INSERT OR ABORT statement, and insertAll runs a whole batch inside one
 * transaction on the shared database handle. getAll runs a parameterless SELECT, resolves the
 * column indexes once, and builds one new Post per cursor row. The cursor and the pooled query
 * object are released in a finally block even when mapping fails.
 */
package it.evdetec.besmart.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  // Used by both insertAll and getAll; the transaction calls in insertAll must be on this same
  // handle for the adapter's inserts to join them.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call, so the statement text and
  // binding rules live in one place.
  private final EntityInsertionAdapter __insertionAdapterOfPost;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // insertAll and rolls back the whole batch.
        return "INSERT OR ABORT INTO `Post`(`userId`,`id`,`title`,`body`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        // Placeholders are 1-based and follow the column list order: userId is 1, id is 2, title
        // is 3, body is 4.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        // A null title or body is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
      }
    };
  }

  @Override
  public void insertAll(Post... posts) {
    // setTransactionSuccessful is reached only if every row inserts, so one failing row undoes
    // every row of the call; with no posts, an empty transaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Post> getAll() {
    final String _sql = "SELECT * FROM post";
    // Zero bind arguments because the query has no placeholders; the pooled object must be
    // released afterwards so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws here instead
      // of yielding wrong data.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Post _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item = new Post(_tmpUserId,_tmpId,_tmpTitle,_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a getter throws, so the cursor is closed and the statement returned on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
