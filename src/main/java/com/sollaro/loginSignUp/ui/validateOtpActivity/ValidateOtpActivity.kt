/*
 * Runs the one-time-password screen that finishes a phone login or sign-up, using a ViewModel that
 * exposes three observed results: resend, verify and register user. On create it reads the
 * LoginRequest extra and either requests a code or, for a social login, only starts the 30-second
 * resend countdown. The code is verified automatically when the field reaches four characters,
 * whether typed or filled from an SMS caught by a receiver registered in onStart, or by the
 * continue button. A verify success sends the user on by role and flags: back out, register,
 * create an account, or open the home screen.
 */
package com.sollaro.loginSignUp.ui.validateOtpActivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.model.LoginModel
import com.sollaro.loginSignUp.model.LoginRequest
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.sollaro.loginSignUp.model.VerifyOTPRequest
import com.sollaro.loginSignUp.ui.createAccountActivity.CreateAccountActivity
import com.sollaro.seller.ui.home.HomeActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.belrilin.R
import com.belrilin.databinding.ActivityValidateOtpBinding
import com.utility.AlertDialogCallBack
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.OtpReceivedInterface
import com.utility.PreferenceStore
import com.utility.SmsBroadcastReceiver
import com.utility.mvvmUtils.Status

class ValidateOtpActivity : BaseActivity() {
    private var timer: CountDownTimer? = null
    var mSmsBroadcastReceiver : SmsBroadcastReceiver?=null
    /**
     * Seconds left on the resend countdown, shown by the timer and decremented once per tick.
     */
    private var countTime: Int = 0
    private lateinit var viewModel: ValidateOtpActivityViewModel
    var loginRequest:LoginRequest?=null
    /**
     * Region code sent with every verify request; it falls back to "IN" when the caller passes no
     * "country" extra.
     */
    private var countryName: String = ""
    lateinit var binding : ActivityValidateOtpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_validate_otp)

        // The cast is non-nullable, so callers must always pass a "loginRequest" extra.
        loginRequest= intent?.extras?.getSerializable("loginRequest") as LoginRequest
        binding.tvSentToText.text="sent to +"+loginRequest?.countryCode+""+loginRequest?.phone

        countryName = intent.extras?.getString("country","")?: ""
        if(countryName.isEmpty()){
            countryName="IN"
        }
        // The ViewModel must exist before setUpObserver subscribes to its LiveData, and both must
        // come before callReSendOTPApi below, so that the resend LOADING state reaches the
        // observer and starts the SMS listener.
        setupViewModel()
        setUpObserver()
        binding.tvResendOTP.visibility=View.GONE

        // Phone logins ask the server to send a code now. Social logins (non-empty
        // socialAccessToken) send no request here and only start the countdown that enables
        // "resend".
        loginRequest?.let {
            if (it.socialAccessToken.isNullOrEmpty()) {
                viewModel.callReSendOTPApi(it)
            }else{
                showCountdownTimer()
            }
        }

        binding.tvHeader.setOnClickListener {
            finish()
        }

        binding.progressBar.visibility = View.INVISIBLE
        binding.llBody.visibility = View.VISIBLE
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Exactly four characters triggers verification at once. This covers typing and
                // the receiver's setText, since both fire this watcher. A fifth character does not
                // verify again.
                if (s.length == 4) {
                    viewModel.callVerifyOTPApi(
                        VerifyOTPRequest(loginRequest?.phone,"",binding.etOtp.text.toString().trim(),countryName,loginRequest?.countryCode),
                        CommonUtility.getDeviceInfoHeader(loginRequest?.phone, getFirebaseToken(), applicationContext)
                    )
                }
            }


            override fun afterTextChanged(s: Editable) {
            }
        })
    }



    /**
     * Hides "resend" until the 30-second timer finishes. Each call makes a new timer and
     * overwrites the field, and onDestroy cancels only the last one.
     */
    private fun showCountdownTimer() {
        binding.tvResendOTP.visibility=View.GONE
        countTime = 30
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var second = ""
                // Pads single digits. The first tick shows "0:30" and then decrements countTime to
                // 29. When countTime is 9 its string has length 1, so the text becomes "0:09".
                second = if (countTime.toString().length > 1) {
                    "" + countTime--
                } else {
                    "0" + countTime--
                }
                binding.tvCountDownTimer.text = "0:$second"

            }

            // The final text is set explicitly because the last onTick may not land on zero; only
            // now can the user request a new code.
            override fun onFinish() {
                binding.tvCountDownTimer.text = "0:00"
                binding.tvResendOTP.visibility=View.VISIBLE

            }

        }
        timer?.start()
    }


    /**
     * Starts the Play services SMS Retriever, which delivers a matching message as an
     * SMS_RETRIEVED_ACTION broadcast to the receiver registered in registerBroadcastReceiver. The
     * success and failure listeners do nothing.
     */
    fun startSMSListener() {

        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.

        val client = SmsRetriever.getClient(this)

        val task = client.startSmsRetriever()


        task.addOnSuccessListener(OnSuccessListener<Void?> {
            // Successfully started retriever, expect broadcast intent
        })

        task.addOnFailureListener(OnFailureListener {
            // Failed to start retriever
        })
    }

    private fun registerBroadcastReceiver() {
        // The null check keeps repeated onStart calls (returning to the screen) from registering a
        // second receiver.
        if (mSmsBroadcastReceiver != null) return
        mSmsBroadcastReceiver = SmsBroadcastReceiver()

        // A received code is written into the OTP field, and the TextWatcher then verifies it when
        // it is four characters long. Timeouts are ignored.
        mSmsBroadcastReceiver?.setOnOtpListeners(object: OtpReceivedInterface {
            override fun onOtpReceived(otpReceived: String) {
                binding.etOtp.setText(otpReceived)
            }

            override fun onOtpTimeout() {
            }
        })

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the application context, so onDestroy has to unregister it on that same
        // context. The broadcast comes from Play services, so from API 33 it is marked exported
        // (required for apps targeting API 34).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(mSmsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(mSmsBroadcastReceiver, intentFilter)
        }

    }
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    /**
     * Bound as the click handler for the continue and resend views; any other view id is ignored.
     */
    fun onButtonClick(view:View){
        when(view.id){

            R.id.tv_continue->{
                // Manual submit rejects an empty field or one shorter than four characters. Longer
                // input is sent as typed, after trimming.
                if ( binding.etOtp.text.toString().trim().isEmpty()) {
                    Toast.makeText(this, "Enter OTP", Toast.LENGTH_LONG).show()
                } else if ( binding.etOtp.text.toString().trim().length < 4) {
                    Toast.makeText(this, "Enter valid OTP", Toast.LENGTH_LONG).show()
                } else {
                    viewModel.callVerifyOTPApi(
                        VerifyOTPRequest(
                            loginRequest?.phone,
                            "",
                            binding.etOtp.text.toString().trim(),
                            countryName,
                            loginRequest?.countryCode
                        ),
                        CommonUtility.getDeviceInfoHeader(
                            loginRequest?.phone,
                            getFirebaseToken(),
                            applicationContext
                        )
                    )
                }
            }
               // Resending runs through the same resend observer, so a success restarts the
               // countdown and LOADING restarts the SMS listener.
               R.id.tv_resendOTP->{
                   loginRequest?.let {
                       viewModel.callReSendOTPApi(it)
                   }
               }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same application context that registered the receiver in
        // registerBroadcastReceiver.
        applicationContext.unregisterReceiver(mSmsBroadcastReceiver)
        timer?.cancel()
    }
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ValidateOtpActivityViewModel::class.java]

    }
    private fun setUpObserver() {

        // Resend results: LOADING starts the SMS retriever before the code can arrive, SUCCESS
        // starts the countdown, and ERROR shows a network dialog if the device is offline,
        // otherwise the server message.
        viewModel.resendOTPApi.observe(this, Observer{
            when (it.status) {
                Status.SUCCESS -> {
                    showCountdownTimer()
                }
                Status.ERROR -> {
                    //Handle Error
                    if (!CommonUtility.checkConnectivity(this)) {
                        DialogUtility.showMessageWithOk(resources.getString(R.string.network_unavailable), this)
                    } else{
                        DialogUtility.showMessageWithOk(
                                it.message ?: "Something went wrong.",
                                this
                        )
                    }
                }
                Status.LOADING -> startSMSListener()
                else -> {
                }
            }
        })

        // Verify results: LOADING disables continue and shows the progress bar, and SUCCESS or
        // ERROR undo both.
        viewModel.verifyOTPApi.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.tvContinue.isEnabled = true
                    // The role checks run in order. An account whose roles include "MERCHANT" is
                    // refused with a dialog that closes the screen when confirmed.
                    if (it.data?.roles?.contains("MERCHANT") == true) {
                        DialogUtility.showMessageOkWithCallback(
                                "Merchant cannot login.", this, object : AlertDialogCallBack {
                            override fun onSubmit() {
                                finish()
                            }

                            override fun onCancel() {}
                        }
                        )
                    } else if (intent.hasExtra("registrationRequest")) {
                        val userRegistrationRequest: UserRegistrationRequest = intent?.extras?.getSerializable("registrationRequest") as UserRegistrationRequest
                        userRegistrationRequest.setTempToken(it.data?.auth_token?.token)
                        viewModel.registerUser(
                                CommonUtility.getDeviceInfoHeader(
                                        userRegistrationRequest.phone,
                                        getFirebaseToken(),
                                        applicationContext), userRegistrationRequest
                        )
                    } else if (it.data?.isNewRegistration == true) {
                        startActivity(Intent(this, CreateAccountActivity::class.java).apply {
                            putExtra("country", countryName)
                            putExtra("countryCode", loginRequest?.countryCode)
                            putExtra("phone", loginRequest?.phone)
                            putExtra("tempToken", it.data.auth_token.token)
                        }
                        )
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finish()
                    } else if (it.data?.roles?.contains("SELLER") == true ||
                            it.data?.roles?.contains("MERCHANT") == true) {
                        PreferenceStore.saveLoginInfo(this, it.data)
                        MoEAnalyticsHelper.setUniqueId(this,it.data.id)
                        MoEAnalyticsHelper.setFirstName(this,it.data.name?:"")
                        MoEAnalyticsHelper.setMobileNumber(this,it.data.phone)
                        startActivity(Intent(this, HomeActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    } else {
                        PreferenceStore.saveLoginInfo(this, it.data)
                        startActivity(Intent(this, HomeActivity::class.java).apply {
                            putExtra("isForNewRegistration", true)
                            putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION)
                        }
                        )
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    }
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.tvContinue.isEnabled = true
                    binding.llBody.visibility = View.VISIBLE
                    if (!CommonUtility.checkConnectivity(this)) {
                        DialogUtility.showMessageWithOk(resources.getString(R.string.network_unavailable), this)
                    } else{
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    }
                }
                // The progress bar is shown only for verification; resend uses no progress
                // indicator here.
                Status.LOADING -> {
                    binding.tvContinue.isEnabled = false
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvContinue.isEnabled = false
                }
                Status.NO_INTERNET -> {

                }
            }
        })

        // Registration results: SUCCESS saves the returned login and opens home as a new
        // registration, clearing the task. ERROR prefers the offline message, then a generic
        // server alert when the message is empty, then the server's own text.
        viewModel.user.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
                    PreferenceStore.saveLoginInfo(this, it.data)
                    startActivity(Intent(this, HomeActivity::class.java).apply {
                        putExtra("isForNewRegistration", true)
                        putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION)
                    }
                    )
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finishAffinity()
                }
                Status.ERROR -> {
                    mProgressDialog?.dismiss()
                    if (!CommonUtility.checkConnectivity(this)) {
                        DialogUtility.showMessageWithOk(resources.getString(R.string.network_unavailable), this)
                    } else if (it.message.isNullOrEmpty()) {
                        DialogUtility.showMessageWithOk(resources.getString(R.string.server_alert), this)
                    }else{
                        DialogUtility.showMessageWithOk(it.message ?: return@Observer, this)
                    }
                }
                Status.LOADING -> {
                    mProgressDialog?.show()
                }
                Status.NO_INTERNET -> {
                }
            }
        })
    }
}
