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
    private final EntityInsertionAdapter<Favorite> insertionAdapterOfFavorite;
    private final EntityInsertionAdapter<Like> insertionAdapterOfLike;
    private final SharedSQLiteStatement preparedStmtOfDeleteFavorite;
    private final SharedSQLiteStatement preparedStmtOfDeleteLike;

    public ArticleDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfLike = new EntityInsertionAdapter<Like>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `likes` (`uid`,`articleId`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Like value) {
                statement.bindLong(1, value.getUid());
                statement.bindLong(2, value.getArticleId());
            }
        };
        this.insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            @Override
            public String createQuery() {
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
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    ArticleDao_Impl.this.insertionAdapterOfLike.insert(like);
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
                SupportSQLiteStatement acquire = ArticleDao_Impl.this.preparedStmtOfDeleteLike.acquire();
                acquire.bindLong(1, articleId);
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                    ArticleDao_Impl.this.preparedStmtOfDeleteLike.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteFavorite(final long articleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ArticleDao_Impl.this.preparedStmtOfDeleteFavorite.acquire();
                acquire.bindLong(1, articleId);
                ArticleDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ArticleDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArticleDao_Impl.this.db.endTransaction();
                    ArticleDao_Impl.this.preparedStmtOfDeleteFavorite.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Favorite>> getAllFavorites() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"favorites"}, new Callable<List<Favorite>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                Cursor query = DBUtil.query(ArticleDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "articleId");
                    List<Favorite> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Favorite(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flow<List<Like>> getAllLikes() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM `likes`", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"likes"}, new Callable<List<Like>>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<Like> call() throws Exception {
                Cursor query = DBUtil.query(ArticleDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "articleId");
                    List<Like> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Like(query.getInt(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object checkFavoriteAvailability(final long articleId, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM `favorites` WHERE `articleId` = ?)", 1);
        acquire.bindLong(1, articleId);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean bool = null;
                Cursor query = DBUtil.query(ArticleDao_Impl.this.db, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        Integer valueOf2 = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (valueOf2 != null) {
                            bool = valueOf2.intValue() != 0;
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object checkLikeAvailability(final long articleId, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM `likes` WHERE `articleId` = ?)", 1);
        acquire.bindLong(1, articleId);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        RoomDatabase roomDatabase = this.db;
        return CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Boolean bool = null;
                Cursor query = DBUtil.query(ArticleDao_Impl.this.db, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        Integer valueOf2 = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (valueOf2 != null) {
                            bool = valueOf2.intValue() != 0;
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
