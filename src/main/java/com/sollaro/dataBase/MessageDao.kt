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
    * ABORT fails on a row with the same primary key instead of overwriting it.
    */
   @Insert(onConflict = OnConflictStrategy.ABORT)
   fun insertContact(contactX:ContactX)

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertAllContact(contactList: ArrayList<ContactX>)

   @Query("SELECT * from contact WHERE sellerId=:sellerId ORDER BY name")
   fun getAllContact(sellerId :String) : LiveData<List<ContactX>>


   /**
    * sync is compared with the sync column; searchStr is used as given, so callers add their own
    * wildcards.
    */
   @Query("SELECT * from contact WHERE sellerId=:sellerId and sync=:sync and name LIKE :searchStr ORDER BY name")
   fun getAllContact(sellerId :String,sync:Boolean,searchStr:String) : LiveData<List<ContactX>>

   @Query("DELETE from contact")
   fun deleteAllContact()
}
