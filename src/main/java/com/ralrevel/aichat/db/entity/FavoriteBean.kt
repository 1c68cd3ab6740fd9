/*
 * Represents one saved favorite as a Room row in chat_favorite and as a Parcelable. Its Parcel
 * constructor reads id, message, topic and createTime in the order writeToParcel writes them.
 */
package com.ralrevel.aichat.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(
    tableName = "chat_favorite",
)
class FavoriteBean() : Serializable, Parcelable {

    /**
     * This stays 0 until insert, so Room generates the key.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    //收藏内容
    @ColumnInfo
    var message: String = ""

    //聊天主题
    @ColumnInfo
    var topic: String = "everything"

    //收藏时间
    var createTime: Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteBean> {
            override fun createFromParcel(source: Parcel): FavoriteBean? {
                return FavoriteBean(source)
            }

            override fun newArray(size: Int): Array<FavoriteBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reading order must match writeToParcel. readString is asserted non-null, which holds
     * because message and topic are non-null Strings when they are written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        message = parcel.readString()!!
        topic = parcel.readString()!!
        createTime = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0// 用于序列化对象的描述信息  0表示内容里没有包含啥不能描述的
    }

    //当调用 bundle.putParcelable(key, FavoriteBean) 的时候，会自动调用 writeToParcel, 将数据组装成特定格式
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(message)
        dest.writeString(topic)
        dest.writeLong(createTime)
    }
}
