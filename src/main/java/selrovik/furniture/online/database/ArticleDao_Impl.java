/*
 * Reads and writes the likes and favorites tables through Room, each row holding a uid and an
 * articleId. Inserts, deletes and the existence checks are suspend calls run through
 * CoroutinesRoom.execute. The two list reads return Flows that Room reruns whenever their table
 * changes. Insert adapters and delete statements are built once in the constructor and reused.
 * Each write runs its single statement inside a transaction, and pooled queries and statements are
 * released after use so they can be handed out again.
 */
package selrovik.furniture.online.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ArticleDao_Impl implements ArticleDao {
    private final RoomDatabase db;
    /**
     * Each adapter keeps its compiled INSERT and reuses it on every call.
     */
    private final EntityInsertionAdapter<Favorite> insertionAdapterOfFavorite;
    private final EntityInsertionAdapter<Like> insertionAdapterOfLike;
    /**
     * Pooled delete statements follow a fixed order on each call: acquire, bind, run, then release
     * so the next acquire can reuse the compiled statement.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteFavorite;
    private final SharedSQLiteStatement preparedStmtOfDeleteLike;

    public ArticleDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfLike = new EntityInsertionAdapter<Like>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into SQL NULL, so Like(0, 42) binds (NULL, 42) while
                // Like(7, 42) binds (7, 42). OR IGNORE makes a row that breaks a key or uniqueness
                // constraint get skipped instead of raising an error.
                return "INSERT OR IGNORE INTO `likes` (`uid`,`articleId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Like value) {
                // Bind indexes follow the column list in the query: index 1 is uid and index 2 is
                // articleId.
                statement.bindLong(1, value.getUid());
                statement.bindLong(2, value.getArticleId());
            }
        };
        this.insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            @Override
            public String createQuery() {
                // Same insert rule as likes: a zero uid becomes NULL and conflicting rows are
                // skipped.
                return "INSERT OR IGNORE INTO `favorites` (`uid`,`articleId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Favorite value) {
                statement.bindLong(1, value.getUid());
                statement.bindLong(2, value.getArticleId());
            }
        };
        this.preparedStmtOfDeleteLike = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every like row for the article, so duplicates sharing an articleId go
                // together. If nothing matches, nothing is deleted and no error is raised.
                return "DELETE FROM `likes` WHERE articleId = ?";
            }
        };
        this.preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorites` WHERE articleId = ?";
            }
        };
    }

    @Override
    public Object addLike(final Like like, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in Room's transaction context and suspends the caller
        // until it finishes. The Object return is either the Unit result or the coroutine
        // suspension marker.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    ArticleDao_Impl.this.insertionAdapterOfLike.insert(like);
                    // Marking success before endTransaction is what commits. If insert throws,
                    // this line is skipped and endTransaction rolls the insert back.
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object addFavorite(final Favorite favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    // Same commit-or-rollback pattern as addLike, applied to the favorites table.
                    ArticleDao_Impl.this.insertionAdapterOfFavorite.insert(favorite);
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLike(final long articleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is bound before the transaction opens. The finally block releases
                // it even when the delete fails, which returns the shared statement for the next
                // acquire.
                SupportSQLiteStatement statement = ArticleDao_Impl.this.preparedStmtOfDeleteLike.acquire();
                statement.bindLong(1, articleId);
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                    ArticleDao_Impl.this.preparedStmtOfDeleteLike.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteFavorite(final long articleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Mirrors deleteLike for favorites, including the release in the finally block.
                SupportSQLiteStatement statement = ArticleDao_Impl.this.preparedStmtOfDeleteFavorite.acquire();
                statement.bindLong(1, articleId);
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                    ArticleDao_Impl.this.preparedStmtOfDeleteFavorite.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Favorite>> getAllFavorites() {
        // Acquired once and shared by every rerun of the Flow, so call must not release it. The
        // finalize below releases it when the callable is garbage collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
        // Room watches the favorites table and reruns call after each change, emitting a new list.
        // The false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"favorites"}, new Callable<List<Favorite>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                Cursor cursor = DBUtil.query(ArticleDao_Impl.this.db, query, false, null);
                try {
                    // Throws if either column is missing from the result, rather than reading a
                    // wrong index.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    // Presized to the row count. An empty table yields an empty list, never null.
                    List<Favorite> favorites = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // For example, a row (3, 42) becomes Favorite(3, 42); uid is read as an
                        // int and articleId as a long.
                        favorites.add(new Favorite(cursor.getInt(uidIndex), cursor.getLong(articleIdIndex)));
                    }
                    return favorites;
                } finally {
                    // The cursor is closed on every rerun, while the query itself stays alive for
                    // the next one.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<Like>> getAllLikes() {
        // Same Flow pattern as getAllFavorites, watching the likes table instead.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `likes`", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"likes"}, new Callable<List<Like>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<Like> call() throws Exception {
                Cursor cursor = DBUtil.query(ArticleDao_Impl.this.db, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    List<Like> likes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        likes.add(new Like(cursor.getInt(uidIndex), cursor.getLong(articleIdIndex)));
                    }
                    return likes;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object checkFavoriteAvailability(final long articleId, Continuation<? super Boolean> continuation) {
        // EXISTS yields one row holding 1 when at least one favorite has this articleId, and 0
        // otherwise.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM `favorites` WHERE `articleId` = ?)", 1);
        query.bindLong(1, articleId);
        // Lets cancellation of the calling coroutine abort the running query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean exists = null;
                Cursor cursor = DBUtil.query(ArticleDao_Impl.this.db, query, false, null);
                try {
                    // exists stays null only if the row were missing or NULL, which EXISTS does
                    // not produce. A value of 1 gives true and 0 gives false.
                    if (cursor.moveToFirst()) {
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            exists = value.intValue() != 0;
                        }
                    }
                    return exists;
                } finally {
                    cursor.close();
                    // Unlike the Flow queries, this query is used once, so it goes back to the
                    // pool as soon as the cursor closes.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object checkLikeAvailability(final long articleId, Continuation<? super Boolean> continuation) {
        // Same check as checkFavoriteAvailability, run against the likes table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM `likes` WHERE `articleId` = ?)", 1);
        query.bindLong(1, articleId);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean exists = null;
                Cursor cursor = DBUtil.query(ArticleDao_Impl.this.db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            exists = value.intValue() != 0;
                        }
                    }
                    return exists;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column these queries read or write is an integer, so no
     * type converters take part.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
