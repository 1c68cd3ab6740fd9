/*
 * Room access to chat_message rows grouped by topic; inserts, edits and deletes take any number of
 * messages.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralrevel.aichat.db.entity.ChatMessage

@Dao
interface ChatMessageDao {
    /** Returns the new row ids. */
    @Insert
    suspend fun insert(vararg messages: ChatMessage): List<Long>

    @Query("SELECT COUNT(*) FROM chat_message")
    suspend fun count(): Long

    /** A page of the topic's messages counted from the newest, returned oldest first. */
    @Query(
        "SELECT * FROM (SELECT * FROM chat_message WHERE topic = :topic ORDER BY id DESC" +
            " LIMIT :limit OFFSET :offset) ORDER BY id"
    )
    /**
     * Example: ids 1 to 10, limit 3, offset 0 picks 10, 9, 8 and returns 8, 9, 10; offset 3
     * returns 5, 6, 7.
     */
    suspend fun getMessages(topic: String, limit: Int, offset: Int): List<ChatMessage>

    @Update
    suspend fun updateMessages(vararg messages: ChatMessage)

    @Delete
    suspend fun deleteMessages(vararg messages: ChatMessage)

    /**
     * Only that topic's rows go; other topics stay.
     */
    @Query("DELETE FROM chat_message WHERE topic = :topic")
    suspend fun clearMessages(topic: String)
}
