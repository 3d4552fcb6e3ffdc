/*
 * Room queries for two parallel tables, favorites and likes, each addressed by article id: a Flow
 * of all rows that re-emits when its table changes, an existence check, an insert and a delete by
 * article id.
 */
package selrovik.furniture.online.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticleDao {

    @Query("SELECT * FROM favorites")
    fun getAllFavorites(): Flow<List<Favorite>>

    @Query("SELECT * FROM likes")
    fun getAllLikes(): Flow<List<Like>>

    /**
     * EXISTS yields 1 or 0, which Room maps to the Boolean, so several rows with the same
     * articleId still give just true.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorites WHERE articleId=:id)")
    suspend fun checkFavoriteAvailability(id:Long):Boolean


    @Query("SELECT EXISTS(SELECT * FROM likes WHERE articleId=:id)")
    suspend fun checkLikeAvailability(id:Long):Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFavorite(favorite: Favorite)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addLike(like: Like)

    /**
     * Removes every row with this articleId, and matching no row is not an error.
     */
    @Query("DELETE FROM favorites where articleId=:id")
    suspend fun deleteFavorite(id:Long)

    @Query("DELETE FROM likes where articleId=:id")
    suspend fun deleteLike(id:Long)

}
