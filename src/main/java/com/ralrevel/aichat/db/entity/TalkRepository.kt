/*
 * Wraps the database DAOs in suspend helpers that build entities from plain values, write them and
 * return them to the caller.
 */
package com.ralrevel.aichat.db.entity

import com.ralrevel.aichat.db.ChatDatabase

class TalkRepository(val database: ChatDatabase) {
    //将用户的单条收藏添加进 数据库里
    suspend fun addFavorite(talk: ChatMessage): FavoriteBean {
        // createTime defaults to the moment this object is built, so that becomes the shown save
        // time.
        val favorite = FavoriteBean()
        favorite.topic = talk.topic
        favorite.message = talk.message
        database.favoriteDao().insert(favorite)
        return favorite
    }

    //将用户的单条收藏信息 从数据库删除
    suspend fun deleteFavorite(favorite: FavoriteBean): FavoriteBean {
        database.favoriteDao().delete(favorite)
        return favorite
    }

    /**
     * 插入消息，并且将消息实体返回
     */
    suspend fun insertMessage(topic: String, message: String, aiBot: Boolean): ChatMessage {
        val talk = ChatMessage()
        talk.topic = topic
        talk.message = message
        talk.aibot = aiBot
        val insertIds = database.chatMessageDao()
            .insert(talk)
        // insert returns a list of row ids; the first belongs to this single message and becomes
        // its id, narrowed from Long to Int.
        talk.id = insertIds[0].toInt()
        return talk
    }

}
