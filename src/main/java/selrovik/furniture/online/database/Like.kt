/*
 * A row in the likes table, shaped like Favorite but declared as a plain class, not a data class.
 */
package selrovik.furniture.online.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "likes")
class Like(
    @PrimaryKey(autoGenerate = false) val uid:Int=0,
    val articleId:Long
)
