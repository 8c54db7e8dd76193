/*
 * Wraps the contacts part of the Room database for callers. The DAO is fetched once at
 * construction and reused. Reads return LiveData that Room refreshes when the contact table
 * changes. Inserts are handed to a coroutine so the caller isn't blocked.
 */
package com.sollaro.dataBase

import android.app.Application
import androidx.lifecycle.LiveData
import com.sollaro.seller.model.ContactX
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatRoomRepository(application: Application) {
    private val messageDao: MessageDao

    init {
        val chatRoomDataBase = ChatRoomDataBase.getDataBase(application)
        messageDao = chatRoomDataBase.messageDao()
    }

    fun getAllContact(sellerId :String) : LiveData<List<ContactX>> {
        return messageDao.getAllContact(sellerId)
    }

    fun getAllContactFilter(sellerId :String,sync:Boolean,searchStr:String) : LiveData<List<ContactX>> {
        // Wraps the term in % so LIKE matches it anywhere in name, not just as the whole
        // name.
        return messageDao.getAllContact(sellerId,sync,"%${searchStr}%")
    }

    fun insertContact(contactList: ArrayList<ContactX>){
        // The coroutine isn't tied to any lifecycle, and this method returns before the rows are
        // written; rows with an existing primary key are replaced.
        GlobalScope.launch {
            messageDao.insertAllContact(contactList)
        }
    }

}
