/*
 * Stores and reads ListingItemDto rows in one SQLite table through Room, mapping sixteen columns
 * to constructor arguments on the way out and to getters on the way in. Writes go through an
 * INSERT OR REPLACE adapter and three reusable DELETE statements. Each write runs inside a
 * transaction that commits only if its statement finishes, and the two update methods wrap the
 * inherited logic in one outer transaction. Reads either return a Flow that re-runs its query
 * whenever the table changes (by ids, gallery rows, last offers) or run once in a coroutine
 * (getAll). A single Converters instance turns the list and image fields into text when writing
 * and back when reading, so both paths depend on it decoding what it encoded.
 */
package ch.pelnebex.pelnebex.data.database.datastore;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto;
import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListingDao_Impl extends ListingDao {
  // The database that every statement, transaction and flow here goes through. Because all
  // begin/end pairs use this one object, a transaction opened by a method called from another open
  // transaction nests inside it instead of committing separately.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it binds each ListingItemDto into
  // the sixteen-placeholder statement defined below.
  private final EntityInsertionAdapter<ListingItemDto> __insertionAdapterOfListingItemDto;

  // The one converter instance shared by the insert binding and every read mapping. A list or
  // image field survives a round trip only if the stringTo methods rebuild what the matching
  // ToString methods wrote.
  private final Converters __converters = new Converters();

  // Each shared statement is compiled on first acquire and handed out through acquire and release,
  // so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGalleryListings;

  // Removes every row whose isLastOffer is 1, whatever its isGallery value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLastOffers;

  // Clears the whole table regardless of either flag; only deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets up the adapter and the three statements but runs no SQL; each query string is compiled
  // only when its statement is first acquired.
  public ListingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListingItemDto = new EntityInsertionAdapter<ListingItemDto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: 1 is id, 10 is
        // imageData, 16 is escrowPermalink, so adding or moving a column means changing both
        // together. OR REPLACE makes a row that clashes with an existing key replace that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `ListingItemDto` (`id`,`title`,`titleGenerated`,`detailsExtraLarge`,`detailsExtraSmall`,`detailsMainLarge`,`detailsMainSmall`,`isHighlight`,`truncatedDescription`,`imageData`,`price`,`formattedPrice`,`isGallery`,`isLastOffer`,`sortOrder`,`escrowPermalink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListingItemDto value) {
        // id is a primitive and is always bound. Each nullable field below is checked first, so a
        // missing value is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitleGenerated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleGenerated());
        }
        // Each of the four detail lists is flattened to a single TEXT value by the converter, and
        // if the converter returns null the column is stored as NULL.
        final String _tmp;
        _tmp = __converters.stringListToString(value.getDetailsExtraLarge());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(value.getDetailsExtraSmall());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.stringListToString(value.getDetailsMainLarge());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.stringListToString(value.getDetailsMainSmall());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4;
        // Booleans are stored as 1 or 0; the read mappings treat any non-zero value as true.
        _tmp_4 = value.isHighlight() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        if (value.getTruncatedDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTruncatedDescription());
        }
        final String _tmp_5;
        // imageData goes through its own converter pair; the readers call stringToImageData on
        // this same column.
        _tmp_5 = __converters.imageDataToString(value.getImageData());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // price is a nullable Double, so a missing price is stored as NULL rather than 0.0, which
        // lets the readers' isNull check restore null.
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPrice());
        }
        if (value.getFormattedPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormattedPrice());
        }
        final int _tmp_6;
        _tmp_6 = value.isGallery() ? 1 : 0;
        // isGallery and isLastOffer are the flags the delete statements and the gallery and
        // last-offer queries filter on; a row may have both set.
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isLastOffer() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        // sortOrder is the key that the gallery and last-offer queries sort by ascending.
        stmt.bindLong(15, value.getSortOrder());
        if (value.getEscrowPermalink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEscrowPermalink());
        }
      }
    };
    this.__preparedStmtOfDeleteAllGalleryListings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row flagged isGallery, including rows that are also flagged isLastOffer.
        final String _query = "DELETE FROM ListingItemDto WHERE isGallery = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLastOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListingItemDto WHERE isLastOffer = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, flagged or not.
        final String _query = "DELETE FROM ListingItemDto";
        return _query;
      }
    };
  }

  // Writes all listings in one transaction. If any row fails, setTransactionSuccessful is skipped
  // and endTransaction rolls back every row from this call. The leading assert rejects this
  // blocking call when it is made from a context inherited from a suspending Room transaction but
  // outside that transaction.
  @Override
  public void insertListings(final List<ListingItemDto> listings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, but an empty transaction is still opened and committed.
      __insertionAdapterOfListingItemDto.insert(listings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited update logic inside one transaction. Any beginTransaction made by methods
  // it calls nests inside this one, so nothing is committed until the outer endTransaction runs
  // after success.
  @Override
  public void updateGalleryListings(final List<ListingItemDto> listings) {
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // everything the inherited method wrote.
      super.updateGalleryListings(listings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same atomic wrapper as updateGalleryListings, around the inherited last-offer update.
  // Unlike insertListings, neither wrapper asserts against a suspending transaction.
  @Override
  public void updateLastOffers(final List<ListingItemDto> listings) {
    __db.beginTransaction();
    try {
      super.updateLastOffers(listings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes gallery rows in their own transaction. When called inside another open transaction,
  // this one nests and takes effect only when the outer one commits.
  @Override
  public void deleteAllGalleryListings() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGalleryListings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGalleryListings.release(_stmt);
    }
  }

  // Follows the same pattern as deleteAllGalleryListings, for isLastOffer rows. The affected-row
  // count from executeUpdateDelete is not returned, so callers cannot tell whether anything was
  // deleted.
  @Override
  public void deleteAllLastOffers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLastOffers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLastOffers.release(_stmt);
    }
  }

  // Suspend form of a full-table delete. The Continuation parameter and the Object return are how
  // a Kotlin suspend function appears from Java, so the value returned may be a suspension marker
  // rather than Unit. Passing true makes CoroutinesRoom run the callable in Room's transaction
  // context instead of on the calling thread.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, delete and release all happen inside the callable, so they run on whatever
        // thread CoroutinesRoom chooses, not the caller's.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned to fit the Callable type; the finally block still ends the
          // transaction and releases the statement afterwards.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds the IN list at call time with one placeholder per id. For ids [4, 7, 9] the SQL ends in
  // 'id in (?,?,?)', and 4, 7 and 9 are bound to arguments 1, 2 and 3. Gallery rows are excluded
  // by isGallery = 0 even when their id is listed. There is no ORDER BY, so result order is not
  // tied to the order of ids.
  @Override
  public Flow<List<ListingItemDto>> getListingsByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM ListingItemDto WHERE isGallery = 0 AND id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the IN list is the only source of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as SQL NULL, which never equals any stored id, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The Flow re-runs call() whenever Room records a change to the ListingItemDto table and emits
    // a fresh list each time. Passing false means each query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ListingItemDto"}, new Callable<List<ListingItemDto>>() {
      @Override
      public List<ListingItemDto> call() throws Exception {
        // The statement bound above is reused on every re-run, which is why it is not released
        // after this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "titleGenerated");
          final int _cursorIndexOfDetailsExtraLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraLarge");
          final int _cursorIndexOfDetailsExtraSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraSmall");
          final int _cursorIndexOfDetailsMainLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainLarge");
          final int _cursorIndexOfDetailsMainSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainSmall");
          final int _cursorIndexOfIsHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlight");
          final int _cursorIndexOfTruncatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "truncatedDescription");
          final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
          final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
          final int _cursorIndexOfIsLastOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastOffer");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfEscrowPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "escrowPermalink");
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<ListingItemDto> _result = new ArrayList<ListingItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListingItemDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // getString returns null for a NULL column, so nullable text fields reach the
            // constructor and the converters as null.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleGenerated;
            _tmpTitleGenerated = _cursor.getString(_cursorIndexOfTitleGenerated);
            final List<String> _tmpDetailsExtraLarge;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetailsExtraLarge);
            _tmpDetailsExtraLarge = __converters.stringToStringList(_tmp);
            final List<String> _tmpDetailsExtraSmall;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetailsExtraSmall);
            _tmpDetailsExtraSmall = __converters.stringToStringList(_tmp_1);
            final List<String> _tmpDetailsMainLarge;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDetailsMainLarge);
            _tmpDetailsMainLarge = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpDetailsMainSmall;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDetailsMainSmall);
            _tmpDetailsMainSmall = __converters.stringToStringList(_tmp_3);
            final boolean _tmpIsHighlight;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHighlight);
            // Any non-zero value reads as true, matching the 1 or 0 written by bind.
            _tmpIsHighlight = _tmp_4 != 0;
            final String _tmpTruncatedDescription;
            _tmpTruncatedDescription = _cursor.getString(_cursorIndexOfTruncatedDescription);
            final ImageDataDto _tmpImageData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfImageData);
            _tmpImageData = __converters.stringToImageData(_tmp_5);
            final Double _tmpPrice;
            // isNull is checked first so that a NULL price stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpFormattedPrice;
            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            final boolean _tmpIsGallery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGallery);
            _tmpIsGallery = _tmp_6 != 0;
            final boolean _tmpIsLastOffer;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLastOffer);
            _tmpIsLastOffer = _tmp_7 != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpEscrowPermalink;
            _tmpEscrowPermalink = _cursor.getString(_cursorIndexOfEscrowPermalink);
            // The arguments follow the constructor's parameter order, which is the same field
            // order as the insert columns.
            _item = new ListingItemDto(_tmpId,_tmpTitle,_tmpTitleGenerated,_tmpDetailsExtraLarge,_tmpDetailsExtraSmall,_tmpDetailsMainLarge,_tmpDetailsMainSmall,_tmpIsHighlight,_tmpTruncatedDescription,_tmpImageData,_tmpPrice,_tmpFormattedPrice,_tmpIsGallery,_tmpIsLastOffer,_tmpSortOrder,_tmpEscrowPermalink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including exceptions from a column lookup or a
          // converter.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this callable is finalized, because
      // the Flow may run the query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns gallery rows in ascending sortOrder, at most limit of them. For limit 5 and sortOrders
  // 3, 1, 8, 2, 9, 4, it yields the rows with 1, 2, 3, 4 and 8. In SQLite a negative LIMIT means
  // no upper bound, and 0 gives an empty list.
  @Override
  public Flow<List<ListingItemDto>> getGalleryListings(final int limit) {
    final String _sql = "SELECT `ListingItemDto`.`id` AS `id`, `ListingItemDto`.`title` AS `title`, `ListingItemDto`.`titleGenerated` AS `titleGenerated`, `ListingItemDto`.`detailsExtraLarge` AS `detailsExtraLarge`, `ListingItemDto`.`detailsExtraSmall` AS `detailsExtraSmall`, `ListingItemDto`.`detailsMainLarge` AS `detailsMainLarge`, `ListingItemDto`.`detailsMainSmall` AS `detailsMainSmall`, `ListingItemDto`.`isHighlight` AS `isHighlight`, `ListingItemDto`.`truncatedDescription` AS `truncatedDescription`, `ListingItemDto`.`imageData` AS `imageData`, `ListingItemDto`.`price` AS `price`, `ListingItemDto`.`formattedPrice` AS `formattedPrice`, `ListingItemDto`.`isGallery` AS `isGallery`, `ListingItemDto`.`isLastOffer` AS `isLastOffer`, `ListingItemDto`.`sortOrder` AS `sortOrder`, `ListingItemDto`.`escrowPermalink` AS `escrowPermalink` FROM ListingItemDto WHERE isGallery = 1 ORDER BY sortOrder ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound once, so every re-run of the Flow keeps this value; a different limit needs a
    // new call.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ListingItemDto"}, new Callable<List<ListingItemDto>>() {
      @Override
      public List<ListingItemDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "titleGenerated");
          final int _cursorIndexOfDetailsExtraLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraLarge");
          final int _cursorIndexOfDetailsExtraSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraSmall");
          final int _cursorIndexOfDetailsMainLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainLarge");
          final int _cursorIndexOfDetailsMainSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainSmall");
          final int _cursorIndexOfIsHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlight");
          final int _cursorIndexOfTruncatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "truncatedDescription");
          final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
          final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
          final int _cursorIndexOfIsLastOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastOffer");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfEscrowPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "escrowPermalink");
          // The list holds at most limit rows, because SQLite has already applied the LIMIT before
          // the cursor is read.
          final List<ListingItemDto> _result = new ArrayList<ListingItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListingItemDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleGenerated;
            _tmpTitleGenerated = _cursor.getString(_cursorIndexOfTitleGenerated);
            final List<String> _tmpDetailsExtraLarge;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetailsExtraLarge);
            // Lists are rebuilt from their stored text by the same converter instance used for
            // inserts.
            _tmpDetailsExtraLarge = __converters.stringToStringList(_tmp);
            final List<String> _tmpDetailsExtraSmall;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetailsExtraSmall);
            _tmpDetailsExtraSmall = __converters.stringToStringList(_tmp_1);
            final List<String> _tmpDetailsMainLarge;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDetailsMainLarge);
            _tmpDetailsMainLarge = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpDetailsMainSmall;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDetailsMainSmall);
            _tmpDetailsMainSmall = __converters.stringToStringList(_tmp_3);
            final boolean _tmpIsHighlight;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHighlight);
            _tmpIsHighlight = _tmp_4 != 0;
            final String _tmpTruncatedDescription;
            _tmpTruncatedDescription = _cursor.getString(_cursorIndexOfTruncatedDescription);
            final ImageDataDto _tmpImageData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfImageData);
            _tmpImageData = __converters.stringToImageData(_tmp_5);
            final Double _tmpPrice;
            // A NULL price stays null here, just as in the id-based query.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpFormattedPrice;
            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            final boolean _tmpIsGallery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGallery);
            _tmpIsGallery = _tmp_6 != 0;
            final boolean _tmpIsLastOffer;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLastOffer);
            _tmpIsLastOffer = _tmp_7 != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpEscrowPermalink;
            _tmpEscrowPermalink = _cursor.getString(_cursorIndexOfEscrowPermalink);
            _item = new ListingItemDto(_tmpId,_tmpTitle,_tmpTitleGenerated,_tmpDetailsExtraLarge,_tmpDetailsExtraSmall,_tmpDetailsMainLarge,_tmpDetailsMainSmall,_tmpIsHighlight,_tmpTruncatedDescription,_tmpImageData,_tmpPrice,_tmpFormattedPrice,_tmpIsGallery,_tmpIsLastOffer,_tmpSortOrder,_tmpEscrowPermalink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws; the bound statement survives for the
          // next emission.
          _cursor.close();
        }
      }

      // The statement bound with this call's limit is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows flagged isLastOffer in ascending sortOrder, with no limit; rows that are also
  // flagged isGallery appear here too.
  @Override
  public Flow<List<ListingItemDto>> getLastOffers() {
    final String _sql = "SELECT `ListingItemDto`.`id` AS `id`, `ListingItemDto`.`title` AS `title`, `ListingItemDto`.`titleGenerated` AS `titleGenerated`, `ListingItemDto`.`detailsExtraLarge` AS `detailsExtraLarge`, `ListingItemDto`.`detailsExtraSmall` AS `detailsExtraSmall`, `ListingItemDto`.`detailsMainLarge` AS `detailsMainLarge`, `ListingItemDto`.`detailsMainSmall` AS `detailsMainSmall`, `ListingItemDto`.`isHighlight` AS `isHighlight`, `ListingItemDto`.`truncatedDescription` AS `truncatedDescription`, `ListingItemDto`.`imageData` AS `imageData`, `ListingItemDto`.`price` AS `price`, `ListingItemDto`.`formattedPrice` AS `formattedPrice`, `ListingItemDto`.`isGallery` AS `isGallery`, `ListingItemDto`.`isLastOffer` AS `isLastOffer`, `ListingItemDto`.`sortOrder` AS `sortOrder`, `ListingItemDto`.`escrowPermalink` AS `escrowPermalink` FROM ListingItemDto WHERE isLastOffer = 1 ORDER BY sortOrder ASC";
    // This query has no arguments, so nothing is bound. The statement is still held until the
    // callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the table, including a gallery delete or insert, triggers a re-query and a new
    // emission, even when no last-offer row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ListingItemDto"}, new Callable<List<ListingItemDto>>() {
      @Override
      public List<ListingItemDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "titleGenerated");
          final int _cursorIndexOfDetailsExtraLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraLarge");
          final int _cursorIndexOfDetailsExtraSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraSmall");
          final int _cursorIndexOfDetailsMainLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainLarge");
          final int _cursorIndexOfDetailsMainSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainSmall");
          final int _cursorIndexOfIsHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlight");
          final int _cursorIndexOfTruncatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "truncatedDescription");
          final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
          final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
          final int _cursorIndexOfIsLastOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastOffer");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfEscrowPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "escrowPermalink");
          // The list is presized from the cursor count; no flagged rows gives an empty list in the
          // emission, not a missing one.
          final List<ListingItemDto> _result = new ArrayList<ListingItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListingItemDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleGenerated;
            _tmpTitleGenerated = _cursor.getString(_cursorIndexOfTitleGenerated);
            final List<String> _tmpDetailsExtraLarge;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetailsExtraLarge);
            _tmpDetailsExtraLarge = __converters.stringToStringList(_tmp);
            final List<String> _tmpDetailsExtraSmall;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetailsExtraSmall);
            _tmpDetailsExtraSmall = __converters.stringToStringList(_tmp_1);
            final List<String> _tmpDetailsMainLarge;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDetailsMainLarge);
            _tmpDetailsMainLarge = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpDetailsMainSmall;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDetailsMainSmall);
            _tmpDetailsMainSmall = __converters.stringToStringList(_tmp_3);
            final boolean _tmpIsHighlight;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHighlight);
            _tmpIsHighlight = _tmp_4 != 0;
            final String _tmpTruncatedDescription;
            _tmpTruncatedDescription = _cursor.getString(_cursorIndexOfTruncatedDescription);
            final ImageDataDto _tmpImageData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfImageData);
            // A null imageData column gives the converter a null string; what comes back then
            // depends on stringToImageData.
            _tmpImageData = __converters.stringToImageData(_tmp_5);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpFormattedPrice;
            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            final boolean _tmpIsGallery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGallery);
            _tmpIsGallery = _tmp_6 != 0;
            final boolean _tmpIsLastOffer;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLastOffer);
            _tmpIsLastOffer = _tmp_7 != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpEscrowPermalink;
            _tmpEscrowPermalink = _cursor.getString(_cursorIndexOfEscrowPermalink);
            _item = new ListingItemDto(_tmpId,_tmpTitle,_tmpTitleGenerated,_tmpDetailsExtraLarge,_tmpDetailsExtraSmall,_tmpDetailsMainLarge,_tmpDetailsMainSmall,_tmpIsHighlight,_tmpTruncatedDescription,_tmpImageData,_tmpPrice,_tmpFormattedPrice,_tmpIsGallery,_tmpIsLastOffer,_tmpSortOrder,_tmpEscrowPermalink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, while the statement stays bound for later
          // ones.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of every row, with no filter and no ORDER BY, so row order is left to
  // SQLite. It runs once, outside a transaction (false), and its list is delivered through the
  // continuation.
  @Override
  public Object getAll(final Continuation<? super List<ListingItemDto>> continuation) {
    final String _sql = "SELECT `ListingItemDto`.`id` AS `id`, `ListingItemDto`.`title` AS `title`, `ListingItemDto`.`titleGenerated` AS `titleGenerated`, `ListingItemDto`.`detailsExtraLarge` AS `detailsExtraLarge`, `ListingItemDto`.`detailsExtraSmall` AS `detailsExtraSmall`, `ListingItemDto`.`detailsMainLarge` AS `detailsMainLarge`, `ListingItemDto`.`detailsMainSmall` AS `detailsMainSmall`, `ListingItemDto`.`isHighlight` AS `isHighlight`, `ListingItemDto`.`truncatedDescription` AS `truncatedDescription`, `ListingItemDto`.`imageData` AS `imageData`, `ListingItemDto`.`price` AS `price`, `ListingItemDto`.`formattedPrice` AS `formattedPrice`, `ListingItemDto`.`isGallery` AS `isGallery`, `ListingItemDto`.`isLastOffer` AS `isLastOffer`, `ListingItemDto`.`sortOrder` AS `sortOrder`, `ListingItemDto`.`escrowPermalink` AS `escrowPermalink` FROM ListingItemDto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ListingItemDto>>() {
      @Override
      public List<ListingItemDto> call() throws Exception {
        // The query runs in the coroutine context CoroutinesRoom chooses, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "titleGenerated");
          final int _cursorIndexOfDetailsExtraLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraLarge");
          final int _cursorIndexOfDetailsExtraSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsExtraSmall");
          final int _cursorIndexOfDetailsMainLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainLarge");
          final int _cursorIndexOfDetailsMainSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsMainSmall");
          final int _cursorIndexOfIsHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlight");
          final int _cursorIndexOfTruncatedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "truncatedDescription");
          final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedPrice");
          final int _cursorIndexOfIsGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "isGallery");
          final int _cursorIndexOfIsLastOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastOffer");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfEscrowPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "escrowPermalink");
          // The list is presized to the full table row count; an empty table gives an empty list.
          final List<ListingItemDto> _result = new ArrayList<ListingItemDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListingItemDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleGenerated;
            _tmpTitleGenerated = _cursor.getString(_cursorIndexOfTitleGenerated);
            final List<String> _tmpDetailsExtraLarge;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDetailsExtraLarge);
            _tmpDetailsExtraLarge = __converters.stringToStringList(_tmp);
            final List<String> _tmpDetailsExtraSmall;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetailsExtraSmall);
            _tmpDetailsExtraSmall = __converters.stringToStringList(_tmp_1);
            final List<String> _tmpDetailsMainLarge;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDetailsMainLarge);
            _tmpDetailsMainLarge = __converters.stringToStringList(_tmp_2);
            final List<String> _tmpDetailsMainSmall;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDetailsMainSmall);
            _tmpDetailsMainSmall = __converters.stringToStringList(_tmp_3);
            final boolean _tmpIsHighlight;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHighlight);
            _tmpIsHighlight = _tmp_4 != 0;
            final String _tmpTruncatedDescription;
            _tmpTruncatedDescription = _cursor.getString(_cursorIndexOfTruncatedDescription);
            final ImageDataDto _tmpImageData;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfImageData);
            _tmpImageData = __converters.stringToImageData(_tmp_5);
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpFormattedPrice;
            _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
            final boolean _tmpIsGallery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsGallery);
            _tmpIsGallery = _tmp_6 != 0;
            final boolean _tmpIsLastOffer;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLastOffer);
            _tmpIsLastOffer = _tmp_7 != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpEscrowPermalink;
            _tmpEscrowPermalink = _cursor.getString(_cursorIndexOfEscrowPermalink);
            _item = new ListingItemDto(_tmpId,_tmpTitle,_tmpTitleGenerated,_tmpDetailsExtraLarge,_tmpDetailsExtraSmall,_tmpDetailsMainLarge,_tmpDetailsMainSmall,_tmpIsHighlight,_tmpTruncatedDescription,_tmpImageData,_tmpPrice,_tmpFormattedPrice,_tmpIsGallery,_tmpIsLastOffer,_tmpSortOrder,_tmpEscrowPermalink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this statement is used exactly once, so it is released here,
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this class needs no converter instances supplied by the database; the Converters
  // it uses is the field created directly above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
