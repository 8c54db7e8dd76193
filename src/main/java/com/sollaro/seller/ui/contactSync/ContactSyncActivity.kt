/*
 * Lets a seller invite customers from their contacts, using two tabs. Tab 0 lists contacts already
 * synced for the store. Tab 1 lists the phone book, which is imported only once READ_CONTACTS is
 * held. adapterContactList backs the adapter: it is refilled only by the phoneBookContactList
 * observer and emptied on each tab switch. Rows ticked in the adapter build up in inviteUserList,
 * which is sent with storeId when the invite button is pressed. phoneBookTabSelected is copied
 * into the adapter and sets the flag that searches pass to getSpecifiedData.
 */
package com.sollaro.seller.ui.contactSync

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.adapter.ContactSyncListAdapter
import com.sollaro.seller.model.ContactX
import com.sollaro.seller.model.SyncContactModel
import com.google.android.material.tabs.TabLayout
import com.belrilin.R
import com.belrilin.databinding.ActivityContactSyncBinding
import com.utility.DialogUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Status

class ContactSyncActivity : BaseActivity() {
    private lateinit var binding: ActivityContactSyncBinding
    var contactSyncListAdapter: ContactSyncListAdapter? = null
    lateinit var viewModel: ContactSyncViewModel
    companion object {
        /**
         * Request code sent with the READ_CONTACTS request; onRequestPermissionsResult does not
         * compare it, so any result reaching that method is handled as the contacts answer.
         */
        val PERMISSIONS_REQUEST_READ_CONTACTS = 100
    }

    private var storeId: Int? = null
    /**
     * False means the synced tab (position 0) and true the phone book tab; only syncView and
     * notSyncView change it.
     */
    private var phoneBookTabSelected: Boolean = false
    /**
     * Neither tab switch clears this list, so ticked rows survive switching. add does not check
     * for duplicates, and remove drops only the first equal entry.
     */
    val inviteUserList = ArrayList<ContactX>()
    /**
     * Handed to the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged for the list to redraw.
     */
    val adapterContactList = ArrayList<ContactX>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_sync)
        // Defaults to 0 when there are no extras or no "storeId" key, so later storeId.toString()
        // gives "0" rather than "null".
        storeId = intent.extras?.getInt("storeId", 0) ?: 0

        setupViewModel()
        setUpObservers()
        binding.tvHeader.text = "Invite Customers"
        binding.tvHeader.setOnClickListener { finish() }

        contactSyncListAdapter = ContactSyncListAdapter(this, adapterContactList,
            object : ContactSyncListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, mobile: String?) {
                    val userInfo = PreferenceStore.getUserStoreInfo(this@ContactSyncActivity)
                    // Presence of the package is checked by a package lookup. If it is found, a
                    // send link is built from a fixed prefix followed by the mobile, and the
                    // message goes through Uri.encode so its spaces and newlines survive inside
                    // the query.
                    if (anyAppInstalledOrNot("com.whatsapp")) {
                        val text = "Welcome to ${userInfo?.sourceAsMap?.store_display_name}\nHappy to share our online store for ordering.\n\n${userInfo?.sourceAsMap?.externalUrl}\n\nThank you"
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://api.whatsapp.com/send?phone=91" + mobile + "&text=" + Uri.encode(text))
                            )
                        )
                    } else {
                        // Fallback with no recipient: a plain-text chooser in which the user picks
                        // both the app and the contact.
                        val sharingIntent: Intent = Intent()
                        sharingIntent.action = Intent.ACTION_SEND
                        sharingIntent.type = "text/plain"
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Welcome to ${userInfo?.sourceAsMap?.store_display_name}\nHappy to share our online store for ordering.\n\n${userInfo?.sourceAsMap?.externalUrl}\n\nThank you"
                        )
                        startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                "Share using"
                            )
                        )
                    }
                }

                override fun inviteUser(data: ContactX, addInvite: Boolean) {
                    if (addInvite) inviteUserList.add(data)
                     else inviteUserList.remove(data)
                    // The invite button stays visible while at least one row is ticked.
                    binding.btnInviteNow.visibility = if (inviteUserList.isEmpty())  View.GONE else View.VISIBLE
                }

            })
        binding.rvContactList.adapter = contactSyncListAdapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mText: Editable) {
                // Jumps back to the top when there is more than one row, so the filtered results
                // start in view.
                if ((contactSyncListAdapter?.itemCount ?: 0) > 1) binding.rvContactList.scrollToPosition(0)
                // Passes true on the synced tab and false on the phone book tab, together with the
                // current search text.
                viewModel.getSpecifiedData(
                    this@ContactSyncActivity,
                    !phoneBookTabSelected,
                    mText.toString()
                )
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Hide the keyboard when the list is touched
        binding.rvContactList.setOnTouchListener { view, motionEvent ->
            val imm: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still get clicks after the keyboard is hidden.
            false
        }
        // First fetch of synced contacts for this store; storeId is never null here, so for
        // example 42 is sent as "42".
        viewModel.getSyncContacts(this, storeId.toString(), null)
        binding.btnInviteNow.setOnClickListener {
            // Sends the current ticked list as it stands; the list is not emptied after the
            // request.
            val syncContactParam = SyncContactModel(inviteUserList, storeId)
            viewModel.syncContact(syncContactParam, this)
        }
        // Starting empty state with the synced tab's wording; syncView below rewrites it and hides
        // it until the observer reports results.
        binding.noCustomerInvite.imageView3.setImageResource(R.drawable.no_customer)
        binding.noCustomerInvite.tvErrorMessage.text = "You haven't invited any customer yet!"
        binding.noCustomerInvite.tvMessage.text = "Now invite your contacts to checkout your new online store."
        binding.noCustomerInvite.root.visibility = View.VISIBLE
        binding.btnInviteNow.visibility = View.GONE

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        syncView()
                    }

                    1 -> {
                        notSyncView()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Called directly because adding the listener does not fire onTabSelected for the tab that
        // is already selected.
        syncView()
    }

    private fun notSyncView() {
        binding.noCustomerInvite.tvErrorMessage.text = "You have no customer to invite."
        binding.noCustomerInvite.tvMessage.visibility = View.GONE
        // The flag is set before the search box is cleared. If the box held text, clearing it runs
        // afterTextChanged, and that call must already see the new tab's flag.
        phoneBookTabSelected = true
        contactSyncListAdapter?.phoneBookTabSelected = phoneBookTabSelected
        binding.etSearch.text.clear()
        // The list is emptied and switched to this tab's query, so rows from the other tab are not
        // shown, even when the permission is missing and loadContacts queries nothing.
        adapterContactList.clear()
        contactSyncListAdapter?.notifyDataSetChanged()
        binding.btnInviteNow.visibility = if (inviteUserList.isEmpty())  View.GONE else View.VISIBLE
        viewModel.getSpecifiedData(this, false)
        // Either asks for the permission or imports and lists the phone book, depending on what is
        // already granted.
        loadContacts()
    }

    private fun syncView() {
        binding.noCustomerInvite.tvErrorMessage.text = "You haven't invited any customer yet!"
        binding.noCustomerInvite.tvMessage.text = "Now invite your contacts to checkout your new online store."
        binding.noCustomerInvite.tvMessage.visibility = View.VISIBLE
        // The empty view stays hidden on the synced tab until the observer returns an empty
        // result.
        binding.noCustomerInvite.root.visibility = View.GONE
        phoneBookTabSelected = false
        contactSyncListAdapter?.phoneBookTabSelected = phoneBookTabSelected
        binding.etSearch.text.clear()
        adapterContactList.clear()
        contactSyncListAdapter?.notifyDataSetChanged()
        if (adapterContactList.size > 0) binding.rvContactList.scrollToPosition(0)
        // Hidden on this tab even when rows are ticked; inviteUserList itself is kept.
        binding.btnInviteNow.visibility = View.GONE
        viewModel.getSpecifiedData(this, true)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ContactSyncViewModel::class.java)
        // Runs right after the view model is created, before observers are attached or any query
        // is made.
        viewModel.getLocalData(this)
    }

    private fun setUpObservers() {
        viewModel.phoneBookContactList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success replaces the whole list. Null data leaves it empty and shows the
                    // empty view, and three rows give "Total 3 contacts found".
                    adapterContactList.clear()
                    it.data?.let { data -> adapterContactList.addAll(data) }
                    binding.tvContactCount.text = "Total ${adapterContactList.size} contacts found"
                    contactSyncListAdapter?.notifyDataSetChanged()
                    if (adapterContactList.size > 0) {
                        binding.rvContactList.scrollToPosition(0)
                        binding.noCustomerInvite.root.visibility = View.GONE
                    } else binding.noCustomerInvite.root.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    // An error keeps the rows already shown; loading states of this list change
                    // nothing on screen.
                    showToastMessage(it.message ?: "Something went wrong.")
                }

                else -> {
                }
            }
        }

        viewModel.syncContact.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The progress dialog comes from BaseActivity and is reached null-safely, so a
                    // missing dialog skips showing and dismissing.
                    mProgressDialog?.dismiss()
                    val response: String? = it.data
                    // Shows the server's response text, or a fixed success text when the data is
                    // null.
                    showToastMessage(response ?: "Contact sync successfully")
                }

                Status.ERROR -> {
                    mProgressDialog?.dismiss()
                    showToastMessage(it.message ?: "Something went wrong.")
                }

                Status.LOADING -> {
                    mProgressDialog?.show()
                }
                else -> {
                }
            }
        }
    }

    private fun loadContacts() {
        // Runtime permissions exist from Android M on; below that the permission is granted at
        // install, so contacts load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check the SDK version and whether the permission is already granted or not
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // The custom dialog reports the user's choice as a boolean. True fires the system
                // request; false shows the empty view and a toast.
                DialogUtility.MyCustomDialog {
                    if(it){
                        // Fire the request
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            ContactSyncActivity.PERMISSIONS_REQUEST_READ_CONTACTS
                        )
                    } else if(!it){
                        binding.noCustomerInvite.root.visibility = View.VISIBLE
                        showToastMessage("Permission must be granted in order to display contacts information")
                    }
                }.show(supportFragmentManager, "contactsFragment")
            } else {
                // Imports the phone book for the logged-in user, then queries the phone book list
                // with the synced flag false.
                viewModel.getContacts(this, PreferenceStore.getLoginInfo(this)?.id)
                viewModel.getSpecifiedData(this, false)
            }
        } else {
            viewModel.getContacts(this, PreferenceStore.getLoginInfo(this)?.id)
            viewModel.getSpecifiedData(this, false)
        }
    }

    /**
     * Shown when the permission is denied and the system no longer offers its own prompt. Yes
     * opens this app's details screen in system settings, where the permission can be turned on by
     * hand.
     */
    private fun buildAlertMessageNoLocationPermission() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("It looks like you have turned off permission required for this feature. It can be enabled under Phone Settings > App > NDHGO > Permissions.")
            .setCancelable(false)
            .setPositiveButton("Yes",
                DialogInterface.OnClickListener { dialog, id ->
                    val intent = Intent()
                    intent.action =
                        "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // A new task is started because the settings screen is launched from a dialog
                    // click and lives outside this app's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                })
            .setNegativeButton("No",
                DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })
        val alert = builder.create()
        alert.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Exactly one permission is requested, so one result is expected; an empty array, which
        // the system sends when the request is interrupted, is treated as a denial. A grant loads
        // contacts through loadContacts, which imports the phone book and lists it.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
        } else {
            binding.noCustomerInvite.root.visibility = View.VISIBLE
            // After a denial, a false rationale result usually means the user chose not to be
            // asked again. In that case only the settings route is left, so that dialog is
            // offered.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) buildAlertMessageNoLocationPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Contacts are reloaded on return only when the phone book tab (position 1) is selected and
        // the permission is already held.
        if (binding.tabLayout.selectedTabPosition == 1 && checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) loadContacts()
    }

    /**
     * Returns true when getPackageInfo finds the named package; the NameNotFoundException it
     * throws otherwise is turned into false.
     */
    fun anyAppInstalledOrNot(uri: String): Boolean {
        val pm = this.packageManager
        val appInstalled: Boolean = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return appInstalled

    }


}
