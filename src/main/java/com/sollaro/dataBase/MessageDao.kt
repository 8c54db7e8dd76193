package com.sollaro.dataBase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollaro.seller.model.ContactX

@Dao
interface MessageDao {

   /**
    * REPLACE overwrites any stored row with the same primary key instead of failing.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertContact(contactX:ContactX)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAllContact(contactList: ArrayList<ContactX>)

   @Query("SELECT * FROM ContactX WHERE seller_id=:sellerId")
   fun getAllContact(sellerId :String) : LiveData<List<ContactX>>


   /**
    * sync is compared with the isRead column; searchStr is used as given, so callers add their own
    * wildcards.
    */
   @Query("SELECT * FROM ContactX WHERE seller_id=:sellerId AND isRead=:sync  And full_name LIKE :searchStr")
   fun getAllContact(sellerId :String,sync:Boolean,searchStr:String) : LiveData<List<ContactX>>

   @Query("DELETE FROM ContactX")
   fun deleteAllContact()
}
