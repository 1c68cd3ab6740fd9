/*
 * Represents one chat line as a Room row in chat_message, indexed on topic. It is also a
 * Parcelable, and a MultiItemEntity so that TalkAdapter picks a layout from aibot. AI_THINKING is
 * one shared placeholder recognised by identity, because the class keeps Any's equals. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package com.ralrevel.aichat.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

@Keep//防止R8在release时 把非代码使用的类移除掉（因为标记了，所以会被保留下来）
@Entity(
    tableName = "chat_message",
    indices = [
        Index(value = ["topic"], name = "idx_chatmessage_topic")
    ]
)
class ChatMessage() : Serializable, Parcelable, MultiItemEntity {

    // 实现 MultiItemEntity 需要实现的抽象方法
    override val itemType: Int
        get() = if (aibot) AI_BOT else YOU_BOT


    /**
     * serverId is not written to the Parcel, so a parcelled copy comes back with 0.
     */
    var serverId: Long = 0

    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    //AI机器人 or 你
    @ColumnInfo
    var aibot: Boolean = false

    //聊天记录
    @ColumnInfo
    var message: String = ""

    //聊天主题
    @ColumnInfo
    var topic: String = "everything"

    //聊天时间
    @ColumnInfo(name = "chat_time")
    var chatTime: Long = System.currentTimeMillis()

    var star: Boolean = false


    companion object {
        const val AI_BOT = 100//ai机器人消息
        const val YOU_BOT = 200//你的消息
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatMessage> {
            // 当Parcel序列化对象时，会调用该完成反序列化过程
            override fun createFromParcel(source: Parcel): ChatMessage? {
                return ChatMessage(source)
            }

            override fun newArray(size: Int): Array<ChatMessage?> {
                return arrayOfNulls(size)
            }
        }

        //AI思考消息
        val AI_THINKING = ChatMessage().apply {
            message = "思考中"
            aibot = true
        }
    }

    // Parcel 对象里面只能写 基本数据类型 数据，比如int long 包装类型等，如果是 类或者 其他数据结构，需要调用对应的接口
    constructor(parcel: Parcel) : this() {
        // Fields are read in this order: id, message, topic, aibot, chatTime, star. Booleans
        // travel as one byte, where any nonzero value means true.
        id = parcel.readInt()
        message = parcel.readString()!!
        topic = parcel.readString()!!
        aibot = parcel.readByte() != 0.toByte()
        chatTime = parcel.readLong()
        star = parcel.readByte() != 0.toByte()
    }

    fun chatTimeStr(): String? {
        // A new formatter is built on each call and formats to the minute in the device's default
        // time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val chatDate = Date(chatTime)
        return sdf.format(chatDate)
    }

    override fun describeContents(): Int {
        return 0// 用于序列化对象的描述信息  0表示内容里没有包含啥不能描述的
    }

    //当调用 bundle.putParcelable(key, ChatMessage) 的时候，会自动调用 writeToParcel, 将数据组装成特定格式
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(message)
        dest.writeString(topic)
        dest.writeByte((if (aibot) 1 else 0).toByte())
        dest.writeLong(chatTime)
        dest.writeByte((if (star) 1 else 0).toByte())
    }

    fun isAiThinkingMsg(): Boolean {
        // Here == falls back to reference identity, so only the AI_THINKING object itself matches,
        // and a separate message with the same text does not.
        return this == AI_THINKING
    }
}
