package com.sollaro.dataBase

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sollaro.seller.model.ContactX

/**
 * The local contacts cache: one table, contact, whose rows are ContactX. Room builds the
 * ChatRoomDataBase_Impl class of this package by name.
 */
@Database(entities = [ContactX::class], version = 1, exportSchema = false)
abstract class ChatRoomDataBase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    companion object {
        @Volatile
        private var INSTANCE: ChatRoomDataBase? = null

        /**
         * Returns the one database of the process, opening it on first use.
         */
        fun getDataBase(application: Application): ChatRoomDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    application.applicationContext,
                    ChatRoomDataBase::class.java,
                    "chat_room_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
