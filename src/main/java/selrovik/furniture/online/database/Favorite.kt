/*
 * A row in the favorites table, linking an article id to a uid primary key.
 */
package selrovik.furniture.online.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class Favorite(
    @PrimaryKey(autoGenerate = false) val uid:Int=0,
    val articleId:Long
)
