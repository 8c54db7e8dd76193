/*
 * Keeps a seller's contacts in a local ChatRoomRepository, fills it from the device phone book,
 * and exchanges contact sync data with the server. getLocalData must run first: it creates
 * mRepository and keeps contactArr mirrored to the stored contacts, and the later methods skip all
 * repository work while mRepository is null. getSpecifiedData feeds filtered stored contacts to
 * phoneBookContactList. getContacts scans the phone book on an IO coroutine and stores only
 * numbers that contactArr does not already hold. syncContact and getSyncContacts call the API,
 * report through their own LiveData and write returned contacts back as synced, and every
 * coroutine is cancelled together in onCleared.
 */
package com.sollaro.seller.ui.contactSync

import android.util.Log
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.sollaro.base.BaseActivity
import com.sollaro.dataBase.ChatRoomRepository
import com.sollaro.seller.model.ContactX
import com.sollaro.seller.model.SyncContactModel
import com.requestHendler.ApiClient
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ContactSyncViewModel : ViewModel() {
    /**
     * Parent of all three scopes below, so cancelling it in onCleared stops any running scan or
     * request at once.
     */
    private val viewModelJob = Job()

    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    /**
     * ioScope2 is used only by syncContact and ioScope3 only by getSyncContacts; they differ from
     * ioScope in name only and share its job and dispatcher.
     */
    private val ioScope2 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope3 = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Null until getLocalData runs.
     */
    var mRepository: ChatRoomRepository? = null
    /**
     * Serves as the duplicate check for getContacts, so a number found in the phone book is
     * compared against both stored and newly scanned contacts.
     */
    val contactArr = ArrayList<ContactX>()
    private val _phoneBookContactList: MutableLiveData<Resource<ArrayList<ContactX>>> =
        MutableLiveData()
    val phoneBookContactList: LiveData<Resource<ArrayList<ContactX>>>
        get() = _phoneBookContactList

    /**
     * syncContact (the invite) posts loading, success and error here; getSyncContacts posts its
     * own states to syncContactList.
     */
    val _syncContact  :  MutableLiveData<Resource<String>> = MutableLiveData()
    val syncContact  : LiveData<Resource<String>>   get() = _syncContact
    val _syncContactList  :  MutableLiveData<Resource<String>> = MutableLiveData()
    val syncContactList  : LiveData<Resource<String>>   get() = _syncContactList
    /**
     * The filtered source currently observed by getSpecifiedData, kept so the next call can detach
     * it.
     */
    private var contactSource: LiveData<List<ContactX>>? = null
    /**
     * Handle of the running phone-book scan, checked by getContacts to refuse overlapping scans.
     */
    private var contactsJob: Job? = null





    /**
     * The observer is bound to the activity's lifecycle, and each emission replaces contactArr
     * wholesale rather than merging.
     */
    fun getLocalData(context: ContactSyncActivity) {
        val mRepository = ChatRoomRepository(context.application)
        this.mRepository = mRepository
        // Without login info the owner key falls back to an empty string.
        val getListContact = mRepository.getAllContact(PreferenceStore.getLoginInfo(context)?.id?.toString() ?: "")
        // contactArr is also read and extended by the phone-book scan on an IO thread, so both
        // hold its lock.
        getListContact?.observe(context, Observer {
            synchronized(contactArr) {
                contactArr.clear()
                contactArr.addAll(it)
                Log.e("getLocalData: ", contactArr.toString())
            }
        })
    }


   /**
    * When mRepository is null no query is made, so the loading state posted first is never
    * followed by success; the old source is still detached and contactSource becomes null.
    */
   fun getSpecifiedData(context: ContactSyncActivity,isSync:Boolean,searchStr:String=""){
        _phoneBookContactList.postValue(Resource.loading(null))
        var getListContact: LiveData<List<ContactX>>? = null
       mRepository?.let { mRepository ->
           getListContact = mRepository.getAllContactFilter(
               PreferenceStore.getLoginInfo(context)?.id?.toString() ?: "",
               isSync, searchStr
           )
       }
        // Only the latest query feeds the list: the previous one is detached before observing.
        contactSource?.removeObservers(context)
        contactSource = getListContact
        getListContact?.observe(context, Observer {
            Log.e("getLocalData: ", it.toString())
            // Each emission of the filtered query posts a fresh success, so the list follows later
            // inserts from getContacts and the sync calls while the query stays observed.
            _phoneBookContactList.postValue(Resource.success(it as ArrayList<ContactX>?))
        })
    }


    fun getContacts(context: ContactSyncActivity, sellerId: Int?) {
        // One import at a time: a call while one is running is ignored.
        if (contactsJob?.isActive == true) return
        // The scan runs on IO because the content resolver queries are blocking.
        contactsJob = ioScope.launch {
            val cr = context.getContentResolver()
            val cur = cr.query(
                ContactsContract.Contacts.CONTENT_URI, null,
                null, null, null
            )
            if (cur != null && cur.count > 0) {
                val contactsAll = ArrayList<ContactX>()
                while (cur.moveToNext()) {
                    val id =
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    val name =
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val hasPhoneNumber =
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt()
                    Log.e(BaseActivity.TAG, "$id      $name     $hasPhoneNumber")
                    if (hasPhoneNumber > 0) {
                        // Phone rows are looked up per contact id, so a contact with several
                        // numbers yields one candidate per number, each under the same display
                        // name.
                        val pCur: Cursor? = context.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            arrayOf(id),
                            null
                        )
                        if (pCur?.count!! > 0) {
                            while (pCur.moveToNext()) {
                                val phoneNum =
                                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                val mobileNumberOnlyDigits =
                                    phoneNum.filter { it.isDigit() }
                                // Numbers with fewer than 10 digits are dropped. For example "+1
                                // (555) 123-4567" gives "15551234567", 11 digits, and the last 10
                                // give "5551234567", which becomes both formattedPhone and mobile.
                                if (mobileNumberOnlyDigits.length >= 10) {
                                    // Keep only the last 10 digits of the number
                                    val formattedPhone =
                                        mobileNumberOnlyDigits.substring(mobileNumberOnlyDigits.length - 10)
                                    // contactArr holds the stored contacts loaded by getLocalData
                                    // plus every number added in this pass. A number already known
                                    // under any name (as formattedPhone or as the mobile key), or
                                    // seen twice in the phone book, is skipped.
                                    synchronized(contactArr) {
                                    if (!contactArr.any {
                                            it.formattedPhone==formattedPhone || it.mobile==formattedPhone
                                        }) {
                                        val contactModel = ContactX(
                                            name = name,
                                            formattedPhone = formattedPhone,
                                            sellerId = sellerId.toString(),
                                            sync = false,
                                            isChecked = false,
                                            mobile = formattedPhone
                                        )
                                        contactArr.add(contactModel)
                                        contactsAll.add(contactModel)
                                    }
                                    }
                                }
                            }
                        }
                        pCur.close()
                    }
                }
                // Only contacts new in this pass are inserted, in one batch after the whole scan.
                // With a null repository nothing is stored, though contactArr has still grown.
                mRepository?.insertContact(contactsAll)
            }
            // Closes the cursor whether or not it had rows.
            cur?.close()
        }
    }


    /**
     * The seller id is read before launching, on the caller's thread, and is stamped on every
     * contact in the request once the server accepts it.
     */
    fun syncContact(model: SyncContactModel,context: ContactSyncActivity) {
        val sellerId = PreferenceStore.getLoginInfo(context)?.id?.toString()
        ioScope2.launch {
            try {
                _syncContact.postValue(Resource.loading(null))
                val service =
                    ApiClient.apiInterface?.syncContact(
                        ApiClient.CLIENT_TOKEN,
                        PreferenceStore.getLoginInfo(context)?.auth_token?.token,
                        model
                    )
                if (service?.isSuccessful == true) {
                    // Success is posted before the contacts are marked and stored, so an observer
                    // can react before the repository holds the synced flags.
                    _syncContact.postValue(Resource.success("Contact sync successfully"))
                    model.contactList?.forEach { item ->
                        item.sellerId = sellerId
                        item.sync = true
                        item.isChecked = false
                    }
                    model.contactList?.let { list ->
                        mRepository?.insertContact(
                            list
                        )
                    }
                    return@launch
                } else {
                    val body = service?.errorBody()
                    // An error body that is not a JSON object makes this throw, and the catch then
                    // posts the generic message.
                    val jObjError = JSONObject(body?.string())
                    // A missing responseMsg yields the default text, while an empty one produces
                    // an error with a null message.
                    jObjError.optString("responseMsg", "Something went wrong.")
                        .let { msg ->
                            if (msg == "") _syncContact.postValue(Resource.error(null, null))
                            else _syncContact.postValue(Resource.error(msg, null))
                        }
                    return@launch
                }
            } catch (e: Exception) {
                _syncContact.postValue(Resource.error("Something went wrong", null))
                return@launch
            }
        }
    }

    /**
     * storeId and lastUpdatedTime are passed through to the API as given, with null allowed for
     * the time.
     */
    fun getSyncContacts(context: ContactSyncActivity,storeId:String,lastUpdatedTime:Long? ) {
        ioScope3.launch {
            try {
                val sellerId = PreferenceStore.getLoginInfo(context)?.id?.toString()
                _syncContactList.postValue(Resource.loading(null))
                val service =
                    ApiClient.apiInterface?.getSyncContacts(
                        ApiClient.CLIENT_TOKEN,
                        PreferenceStore.getLoginInfo(context)?.auth_token?.token,
                        storeId,
                        lastUpdatedTime
                    )
                if (service?.isSuccessful == true) {
                    _syncContactList.postValue(Resource.success("Contact sync successfully"))
                    // Returned contacts are tagged with this seller and marked synced, while
                    // isChecked is left as the server sent it, unlike syncContact, which clears
                    // it.
                    service.body()?.obj?.forEach { item ->
                        item.sellerId = sellerId
                        item.sync = true
                    }
                    service.body()?.obj?.let { list ->
                        mRepository?.insertContact(
                            list
                        )
                    }
                    return@launch
                } else {
                    val body = service?.errorBody()
                    val jObjError = JSONObject(body?.string())
                    jObjError.optString("responseMsg", "Something went wrong.")
                        .let { msg ->
                            if (msg == "") _syncContactList.postValue(Resource.error(null, null))
                            else _syncContactList.postValue(Resource.error(msg, null))
                        }
                    return@launch
                }
            } catch (e: Exception) {
                _syncContactList.postValue(Resource.error("Something went wrong", null))
                return@launch
            }
        }
    }

    /**
     * Cancelling the shared job ends all three scopes; the LiveData observers are tied to the
     * activity's lifecycle and are not removed here.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
