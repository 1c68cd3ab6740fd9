/*
 * Room access to the chat_favorite table: single rows are inserted or deleted and read back in
 * pages ordered by createTime, with id breaking ties.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ralrevel.aichat.db.entity.FavoriteBean

@Dao
interface ChatFavoriteDao {
    @Insert
    suspend fun insert(favorite: FavoriteBean): Long

    @Delete
    suspend fun delete(favorite: FavoriteBean)

    /** A page of favourites, newest first. */
    @Query("SELECT * FROM chat_favorite ORDER BY createTime DESC, id DESC LIMIT :limit OFFSET :offset")
    suspend fun queryPage(limit: Int, offset: Int): List<FavoriteBean>
}
