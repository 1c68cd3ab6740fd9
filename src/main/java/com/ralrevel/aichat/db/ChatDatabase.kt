/*
 * Declares the Room database with the chat_message and chat_favorite tables and one DAO for each.
 * Changing either entity's columns requires raising version, which Room checks against the stored
 * schema.
 */
package com.ralrevel.aichat.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralrevel.aichat.db.entity.ChatMessage
import com.ralrevel.aichat.db.entity.FavoriteBean
import unnamed.ChatFavoriteDao
import unnamed.ChatMessageDao

//entities -> 表实体，多个表的 实体
//exportSchema 为 false，表示编译时不导出记录数据库结构（schema）的 JSON 文件
//version 数据库版本
@Database(
    entities = [ChatMessage::class, FavoriteBean::class],
    version = 5,
    exportSchema = false
)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun favoriteDao(): ChatFavoriteDao
}
