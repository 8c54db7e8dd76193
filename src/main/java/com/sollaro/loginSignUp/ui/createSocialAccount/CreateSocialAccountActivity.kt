/*
 * Completes an account that began with a social login: it collects name, mobile and an optional
 * email, asks for an OTP through the view model, and on success opens the OTP screen. onCreate
 * reads the LoginResponse from the "userInfo" extra and prefills the fields, then sets up the view
 * model, the observer and the click listeners, in that order. The register button only validates
 * input and starts the request. The observer reacts to the result, rebuilding the login request
 * and a registration request from the fields as they stand at that moment and passing both to
 * ValidateOtpActivity.
 */
package com.sollaro.loginSignUp.ui.createSocialAccount

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.model.LoginRequest
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.sollaro.loginSignUp.ui.validateOtpActivity.ValidateOtpActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityCreateAccountBinding
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.mvvmUtils.Status

class CreateSocialAccountActivity : BaseActivity() {

    private lateinit var viewModel: CreateSocialAccounViewModel

    lateinit var binding: ActivityCreateAccountBinding

    lateinit var loginResponse: LoginResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account)
        // The cast is to a non-null type, so a missing "userInfo" extra makes this line throw.
        loginResponse = intent?.extras?.getSerializable("userInfo") as LoginResponse
        binding.etName.setText(loginResponse.name ?: "")
        val loginEmail = loginResponse.email
        // The email is locked only when the social login supplied one; otherwise the user may type
        // it or leave it blank.
        if (!loginEmail.isNullOrEmpty()){
            binding.etEmail.setText(loginEmail)
            // If Email Return from social Login then not allow to Edit Email
            binding.etEmail.isEnabled = false
        }


        //whatsAppIcon
        val drawable: Drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) drawable = resources.getDrawable(R.drawable.ic_whatsapp_full_small, theme) else drawable = resources.getDrawable(R.drawable.ic_whatsapp_full_small)

        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // The view model must exist before setupObserver runs, because the observer reads the
        // lateinit viewModel.
        setupViewModel()
        setupObserver()
        setButtonClickEvents()
    }

    private fun setButtonClickEvents() {

        binding.tvHeader.setOnClickListener { finish() }

        binding.btRegister.setOnClickListener {

            // Only emptiness is checked, name before mobile; the email field is not validated.
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                showToastMessage("Please enter your name")
            } else if (binding.etMobile.text.toString().trim()
                    .isEmpty()
            ) {
                showToastMessage("Please enter your mobile No.")
            } else {

                //call Api for send OTP for make login & register.
                val loginRequest = LoginRequest(
                    binding.etMobile.text.toString().trim(),
                    "signup",
                    "91",
                    loginResponse.socialToken
                )
                viewModel.callReSendOTPApi(loginRequest)
            }
        }
    }


    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(CreateSocialAccounViewModel::class.java)
    }


    private fun setupObserver() {

        // LOADING shows the progress dialog, and SUCCESS and ERROR both dismiss it before acting.
        // A state already handled before a recreation is not acted on again.
        val handled = viewModel.resendOTPApi.value
        viewModel.resendOTPApi.observe(this, Observer {
            // LiveData hands a new observer the latest value. After a recreation with a stored
            // SUCCESS, that value is the same object captured in handled, so it is skipped and the
            // OTP screen is not opened a second time.
            if (it === handled) return@Observer

            when (it.status) {
                //When get Data Successfull
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
// Means get Response
                    val intent = Intent(this, ValidateOtpActivity::class.java)
                    // The request is rebuilt from the mobile field when the result arrives, not
                    // reused from the click, so an edit made while the request was loading is what
                    // gets passed on.
                    val loginRequest=   LoginRequest(binding.etMobile.text.toString().trim(), "signup", "91",loginResponse.socialToken)
                    intent.putExtra("loginRequest", loginRequest)
                    intent.putExtra("country", "91")

                    // A blank email field is sent as null rather than as text.
                    val email = binding.etEmail.text.toString().trim().let { if(it.isNotEmpty()) it else null  }
                    val userRegistrationRequest = UserRegistrationRequest(
                        city = "91",
                        country = "91",
                        name = binding.etName.text.toString().trim(),
                        phone_no = binding.etMobile.text.toString().trim(),
                        email = email,
                        bussiness_category_id = null,
                        isEmailVerify = false,
                        socialId = loginResponse.socialToken,
                        socialType = loginResponse.socialType

                    )
                    intent.putExtra("registrationRequest", userRegistrationRequest)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                //When get error
                Status.ERROR -> {
                    //Handle Error

                    mProgressDialog?.dismiss()
                    // Connectivity is checked first, so when offline the network message is shown
                    // whatever message the server returned.
                    if (!CommonUtility.checkConnectivity(this)) {
                        DialogUtility.showMessageWithOk(getString(R.string.network_unavailable), this@CreateSocialAccountActivity)
                    } else if (it.message.isNullOrEmpty()) {
                        DialogUtility.showMessageWithOk(getString(R.string.server_alert), this@CreateSocialAccountActivity)
                    } else it.message?.let { it1 ->
                        DialogUtility.showMessageWithOk(
                            it1, this@CreateSocialAccountActivity
                        )
                    }

                }
                //When API is loading
                Status.LOADING -> {
                    // mProgressDialog is nullable, so if it is not set no progress indicator
                    // appears.
                    mProgressDialog?.show()
                }
            }
        })
    }
}
