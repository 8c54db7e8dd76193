/*
 * Collects a name and an optional email, combines them with the country, country code, phone and
 * temporary token taken from the launching intent's extras, and asks the view model to register
 * the user. onCreate inflates the layout and hides the mobile field. It then creates the view
 * model, subscribes to its result and wires the buttons. The observer reacts to each result state.
 * While loading it shows the progress dialog. On success it saves the login info and moves to
 * HomeActivity, choosing the new-registration flow or the plain home screen by role. On error it
 * shows a network, server or response message.
 */
package com.sollaro.loginSignUp.ui.createAccountActivity

import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.sollaro.seller.ui.home.HomeActivity
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.belrilin.R
import com.belrilin.databinding.ActivityCreateAccountBinding
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Status

class CreateAccountActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; every other member reads it, so nothing may touch it before
     * setContentView runs.
     */
    lateinit var binding: ActivityCreateAccountBinding
    private lateinit var viewModel: CreateAccountActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account)
        // The phone number is not typed here; it comes from the intent extras when the request is
        // built.
        binding.etMobile.visibility = View.GONE
        binding.eMobileUnderLine.visibility = View.GONE
        val drawable: Drawable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                resources.getDrawable(R.drawable.ic_whatsapp_full_small, theme)
            else resources.getDrawable(R.drawable.ic_whatsapp_full_small)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Keep this order: the observer and the click listener both read the lateinit viewModel,
        // which throws if read before setupViewModel assigns it.
        setupViewModel()
        setupObserver()
        setButtonClickEvents()
    }


    private fun setButtonClickEvents(){
        // The header acts as a back button and closes the screen without registering.
        binding.tvHeader.setOnClickListener{finish()}

        binding.btRegister.setOnClickListener {
            // The name is checked after trimming, so input of only spaces counts as empty and
            // shows the toast instead of sending a request.
            if(binding.etName.text.toString().trim().isNotEmpty()){

                val fullName = binding.etName.text.toString().trim()
                val email = binding.etEmail.text.toString().trim()
                // A missing extra gives a null field rather than failing. A blank email is sent as
                // null, not as an empty string.
                val request = UserRegistrationRequest(
                    country = intent.extras?.getString("country"),
                    countryCode = intent.extras?.getString("countryCode"),
                    name = fullName,
                    phone = intent.extras?.getString("phone"),
                    email = if(email.isNotEmpty()) email else null,
                    tempToken = intent.extras?.getString("tempToken"),
                    false
                )
                // The device header is built from the same phone value the request carries.
                val headerInfo = CommonUtility.getDeviceInfoHeader(request.phone,
                    getFirebaseToken(), applicationContext)
                viewModel.registerUser(headerInfo, request)
            }else{
                showToastMessage("Please enter your name")
            }
        }
    }

    private fun setupViewModel(){
        viewModel = ViewModelProvider(this).get(CreateAccountActivityViewModel::class.java)
    }

    private fun setupObserver(){
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is started.
        viewModel.user.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
                    val rsp: LoginResponse? = it.data
                    // Accounts with neither a SELLER nor a MERCHANT role go through the new-registration flow
                    if(rsp?.roles?.contains("SELLER") != true && rsp?.roles?.contains("MERCHANT") != true) {
                        // Example: roles ["BUYER"] or null roles land here. Both branches save the
                        // login info before leaving.
                        PreferenceStore.saveLoginInfo(this, rsp)
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("isForNewRegistration", true)
                        intent.putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so Back cannot return to the sign-up screens.
                        finishAffinity()
                    } else {
                        PreferenceStore.saveLoginInfo(this, rsp)
                        // rsp is non-null here, because this branch is only reached when rsp.roles
                        // contained SELLER or MERCHANT.
                        MoEAnalyticsHelper.setUniqueId(this, rsp!!.id)
                        MoEAnalyticsHelper.setFirstName(this, rsp.name ?: "")
                        MoEAnalyticsHelper.setMobileNumber(this, rsp.phone)
                        startActivity(Intent(this, HomeActivity::class.java))
                        finishAffinity()
                    }
                }

                Status.ERROR -> {
                    mProgressDialog?.dismiss()
                    // Connectivity is checked first, so an offline device sees the network message
                    // even when the response carried its own message.
                    if (!CommonUtility.checkConnectivity(this)) {
                        val msg: String = resources.getString(R.string.network_unavailable)
                        DialogUtility.showMessageWithOk(msg, this)
                        return@observe
                    }
                    // A null or empty message shows the server alert.
                    if (it.message.isNullOrEmpty()) {
                        val msg: String = resources.getString(R.string.server_alert)
                        DialogUtility.showMessageWithOk(msg, this)
                        return@observe
                    }
                    // Any other message is shown exactly as the view model posted it.
                    it.message?.let { msg -> DialogUtility.showMessageWithOk(msg, this) }
                }

                Status.LOADING -> {
                    mProgressDialog?.show()
                }
            }
        }
    }
}
