/*
 * Room database at schema version 1 that holds the favorites and likes tables and exposes their
 * shared DAO.
 */
package selrovik.furniture.online.database

import androidx.room.RoomDatabase

@androidx.room.Database(entities = [Favorite::class, Like::class],version = 1)
abstract class Database:RoomDatabase() {
    abstract val articleDAO:ArticleDao
}
