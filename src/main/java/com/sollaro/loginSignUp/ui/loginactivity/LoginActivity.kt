/*
 * Runs the login screen, where a user enters a phone number or an email, can reveal a password
 * field, or signs in with Google or Facebook. onCreate builds a credentials-API client, opens the
 * device's phone-number picker right away, sets up Google sign-in and the click handlers, and then
 * gets the view model and observes its two result streams. A phone number entered without a
 * password is handed to the OTP screen. A password login or a social token goes to the view model,
 * and each result is routed by the user's roles to a refusal dialog, social account creation or
 * the home screen. onActivityResult sorts the picker, Google and Facebook results by request code,
 * and the visibility of tvLoginWithPassword is the mode flag that both the keyboard setup and the
 * sign-in checks read.
 */
package com.sollaro.loginSignUp.ui.loginactivity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.model.Country
import com.sollaro.loginSignUp.model.LoginRequest
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.LoginWithPhoneRequest
import com.sollaro.loginSignUp.ui.createSocialAccount.CreateSocialAccountActivity
import com.sollaro.loginSignUp.ui.validateOtpActivity.ValidateOtpActivity
import com.sollaro.seller.ui.home.HomeActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.belrilin.R
import com.belrilin.databinding.ActivityLoginBinding
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Status
import org.json.JSONException

/**
 * mProgressDialog, showToastMessage and getFirebaseToken come from BaseActivity. Both observers
 * show the dialog on LOADING and dismiss it on SUCCESS or ERROR.
 */
class LoginActivity : BaseActivity() {

    /**
     * Assigned as the first step after super.onCreate, because every listener and helper below
     * reads views through it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Assigned in setupViewModel, which runs after initButtonClick; that order works because the
     * click handlers only read it when a click happens.
     */
    private lateinit var viewModel: LoginActivityViewModel
    /**
     * Built in initGoogleForMobileNumberCredentials; requestHint dereferences it with !!, so that
     * method must run first.
     */
    private var apiClientMobileNumber: GoogleApiClient? = null
    private var countryList: List<Country>? = null
    /**
     * Set in initGoogleLogin. The Google button reads it with a safe call, so a null client would
     * pass a null intent to startActivityForResult.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Created when the activity is constructed. onActivityResult forwards to it only results whose
     * request code matches neither constant and whose result is OK.
     */
    var fbCallbackManager: CallbackManager? = CallbackManager.Factory.create()

    /**
     * Request codes that onActivityResult branches on; the two must stay distinct.
     */
    companion object {
        private const val RESOLVE_MOBILE_NUMBER_HINT = 501
        private const val RC_SIGN_IN = 502
    }

    /**
     * The call order matters: the credentials client must exist before requestHint, and the
     * binding must exist before anything touches views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The screen starts in phone-only mode, with the password row gone and tvLoginWithPassword
        // visible.
        binding.llPass.visibility = View.GONE
        countryList = ArrayList()
        // The header acts as a back button by calling the superclass's onBackPressed directly.
        binding.tvHeader.setOnClickListener {
            super.onBackPressed()
        }
        initGoogleForMobileNumberCredentials()
        // The picker opens on every creation of this activity, and its result comes back through
        // onActivityResult with RESOLVE_MOBILE_NUMBER_HINT.
        requestHint()
        initGoogleLogin()
        initButtonClick()
        setupViewModel()
        setupObserver()
        // Sets the input field for the starting mode; the tvLoginWithPassword handler calls it
        // again after switching modes.
        configureKeyboardType()
        // Hidden after initButtonClick has attached its listener, and the listener stays attached.
        binding.tvFacebook.visibility = View.GONE

        // Swaps the input type between the visible-password and masked-password variations of text
        // input.
        binding.icPasswordToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    /**
     * The mode comes only from tvLoginWithPassword's visibility. Visible means phone-only: numeric
     * keyboard, 10-character limit and flag shown. Gone means email or phone: email keyboard and a
     * 200-character limit. The country-code field is hidden in both modes.
     */
    private fun configureKeyboardType() {
        if (binding.tvLoginWithPassword.visibility == View.VISIBLE) {
            binding.etMobile.hint = "Enter your mobile number"
            binding.etMobile.inputType = InputType.TYPE_CLASS_NUMBER
            // Assigning filters replaces the whole array, so a filter set in the layout does not
            // survive this call.
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(10)
            binding.etMobile.filters = filterArray
            binding.imFlag.visibility = View.VISIBLE
            binding.etCountryCode.visibility = View.GONE
        } else {
            binding.etMobile.hint = "Enter your email or mobile number"
            binding.etMobile.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(200)
            binding.etMobile.filters = filterArray
            binding.imFlag.visibility = View.GONE
            binding.etCountryCode.visibility = View.GONE
        }

    }


    /**
     * enableAutoManage ties the client's connection to this activity's lifecycle. The connection
     * callbacks and the failure listener are empty, so connection events cause no visible
     * reaction.
     */
    private fun initGoogleForMobileNumberCredentials() {
        apiClientMobileNumber = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {}
                override fun onConnectionSuspended(i: Int) {}
            })
            .enableAutoManage(
                this,
                object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                    }

                }
            )
            .addApi(Auth.CREDENTIALS_API).build()
    }

    // Shows the picker of phone numbers known to the device
    private fun requestHint() {
        // Asks the picker for phone-number identifiers only.
        val request: HintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(apiClientMobileNumber!!, request)
        // If the picker cannot be launched, the stack trace is printed and the user types the
        // number by hand.
        try {
            startIntentSenderForResult(
                intent.intentSender,
                RESOLVE_MOBILE_NUMBER_HINT, null, 0, 0, 0
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * A cancelled picker has request code 501 and a non-OK result. It skips the first two branches
     * and reaches the else branch, whose resultCode check stops it, so nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESOLVE_MOBILE_NUMBER_HINT && resultCode == RESULT_OK) {
            val credential =
                data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            // Keeps the last ten characters of the picked id. For example, a 13-character id gives
            // substring(3), which is its final 10 characters. An id shorter than 10 leaves the
            // field untouched.
            if (credential!!.id.length >= 10) {
                val substring: String
                substring = if (credential.id.length == 10) {
                    credential.id
                } else {
                    credential.id.substring(credential.id.length - 10)
                }
                if (substring.length == 10) {
                    binding.etMobile.setText(substring)
                }
            }
        } else if (requestCode == RC_SIGN_IN) {
            // Handled whatever the result code is. A cancelled or failed sign-in yields a failed
            // task, whose getResult in handleSignInResult throws ApiException.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            // Only successful results reach the Facebook callback manager.
            if (resultCode == RESULT_OK) {
                if (fbCallbackManager != null) {
                    fbCallbackManager!!.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Checks the trimmed input in order: not empty, then at least 7 characters, then phone or
     * email by pattern, then the checks for the current mode. The first failing step shows its
     * toast.
     */
    private fun initButtonClick() {
        binding.btSignIn.setOnClickListener {
            if (binding.etMobile.text.toString().trim().isNotEmpty()) {
                if (binding.etMobile.text.toString().trim().length >= 7) {
                    // Patterns.PHONE decides between the phone and email paths. On the phone path
                    // the input must be exactly 10 characters, so an 8-character input that
                    // matches the pattern gets "Please enter valid phone number".
                    if (Patterns.PHONE.matcher(binding.etMobile.text.toString().trim())
                            .matches()
                    ) {
                        if (binding.etMobile.text.toString().trim().length == 10) {
                            // In phone-only mode no password is needed, and the request goes to
                            // the OTP screen with type "signup" and the fixed countryCode "91". In
                            // password mode the view model's loginWithPhone is called.
                            if (binding.tvLoginWithPassword.visibility == View.VISIBLE) {
                                callLoginApi(
                                    LoginRequest(
                                        phone = binding.etMobile.text.toString().trim(),
                                        type = "signup",
                                        countryCode = "91"
                                    )
                                )
                            } else {
                                // The typed password travels in the request's oTP field. The
                                // device-info header is built from the typed number, the Firebase
                                // token and the application context.
                                if (binding.etPassword.text.toString().trim().isNotEmpty()) {
                                    viewModel.loginWithPhone(
                                        LoginWithPhoneRequest(
                                            countryCode = "91",
                                            mobile = binding.etMobile.text.toString().trim(),
                                            oTP = binding.etPassword.text.toString().trim()
                                        ),
                                        CommonUtility.getDeviceInfoHeader(
                                            binding.etMobile.text.toString().trim(),
                                            getFirebaseToken(),
                                            applicationContext
                                        )
                                    )
                                } else {
                                    showToastMessage("Please enter password")
                                }
                            }
                        } else {
                            showToastMessage("Please enter valid phone number")
                        }
                    } else {
                        // An email is accepted only in password mode. In phone-only mode it gets
                        // the same toast as an invalid address.
                        if (Patterns.EMAIL_ADDRESS.matcher(binding.etMobile.text.toString().trim())
                                .matches()
                        ) {
                            if (binding.tvLoginWithPassword.visibility == View.VISIBLE) {
                                showToastMessage("Please enter valid email address.")
                            } else {
                                if (binding.etPassword.text.toString().trim().isNotEmpty()) {
                                    // Email login uses the same loginWithPhone call and result
                                    // stream, filling email instead of mobile. The header is still
                                    // keyed by the typed text.
                                    viewModel.loginWithPhone(
                                        LoginWithPhoneRequest(
                                            countryCode = "91",
                                            email = binding.etMobile.text.toString().trim(),
                                            oTP = binding.etPassword.text.toString().trim()
                                        ),
                                        CommonUtility.getDeviceInfoHeader(
                                            binding.etMobile.text.toString().trim(),
                                            getFirebaseToken(),
                                            applicationContext
                                        )
                                    )
                                } else {
                                    showToastMessage("Please enter password")
                                }
                            }
                        } else {
                            showToastMessage("Please enter valid email address.")
                        }
                    }
                } else {
                    showToastMessage("Please enter valid email or phone number.")
                }
            } else {
                showToastMessage("Please enter email or phone number.")
            }
        }
        // Switches to password mode. Nothing in this class makes tvLoginWithPassword visible
        // again, so the switch is one-way while the activity lives.
        binding.tvLoginWithPassword.setOnClickListener {
            binding.tvLoginWithPassword.visibility = View.GONE
            binding.llPass.visibility = View.VISIBLE
            configureKeyboardType()
        }
        binding.tvFacebook.setOnClickListener {
            getUserDataFromFacebook()
        }
        binding.tvGoogle.setOnClickListener {
            // The sign-in result comes back through onActivityResult with RC_SIGN_IN.
            startActivityForResult(mGoogleSignInClient?.signInIntent, RC_SIGN_IN)
        }
    }

    /**
     * Asks for an ID token for the web client id in the string resources, plus the email. updateUI
     * forwards that ID token as googleToken.
     */
    private fun initGoogleLogin() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Makes no network request here. When connectivity is present it passes the request and its
     * country code as extras to ValidateOtpActivity; when it is absent it shows the
     * network-unavailable snackbar on ll_root.
     */
    private fun callLoginApi(loginRequest: LoginRequest) {
        if (CommonUtility.checkConnectivity(this)) {
            val intent = Intent(this, ValidateOtpActivity::class.java)
            intent.putExtra("loginRequest", loginRequest)
            intent.putExtra("country", loginRequest.countryCode)

            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            val snackbar =
                Snackbar.make(findViewById(R.id.ll_root), R.string.network_unavailable, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    /**
     * The login is started before the callback is registered. Registration still comes first
     * because the result is delivered later through onActivityResult on the main thread. Each call
     * registers a callback again on the same manager.
     */
    private fun getUserDataFromFacebook() {
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this@LoginActivity,
                listOf("email", "public_profile")
            )
        LoginManager.getInstance().registerCallback(
            fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Graph "me" request for the logged-in user. optString falls back to "" when a
                    // field is missing, so an absent email yields an empty string.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { self, response ->
                        try {
                            val userid = self.optString("id", "")
                            val name = self.optString("name", "")
                            val email = self.optString("email", "")

                            Toast.makeText(this@LoginActivity, name, Toast.LENGTH_SHORT).show()
                            // An id longer than 2 characters counts as valid. The Facebook access
                            // token is sent in the googleToken field with name "FACEBOOK", and the
                            // profile name and email go as separate arguments with an empty mobile
                            // in the header.
                            if (userid.length > 2) {
                                viewModel.socialLogin(
                                    LoginWithPhoneRequest(
                                        googleToken = loginResult.accessToken.token,
                                        name = "FACEBOOK"
                                    ), name, email,
                                    CommonUtility.getDeviceInfoHeader(
                                        "", getFirebaseToken(),
                                        applicationContext
                                    )
                                )
                            } else {
                                showToastMessage("Something went wrong")
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    val parameters = Bundle()
                    // Asks for gender and birthday as well, though only id, name and email are
                    // read above.
                    parameters.putString("fields", "id,name,email,gender, birthday")
                    request.parameters = parameters
                    request.executeAsync()

                }

                // Called by the SDK when the user backs out of the Facebook login.
                override fun onCancel() {
                    showToastMessage("Cancelled")
                }

                // Shows a generic toast and logs the SDK's message when there is one.
                override fun onError(error: FacebookException) {
                    showToastMessage("Something went wrong")
                    error.message?.run {
                        Log.e("onError: ", this)
                    }

                }

            })
    }

    /**
     * getResult(ApiException::class.java) rethrows a failed task as ApiException. A failure is
     * only logged, and the user sees no message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )

            // Signed in successfully, show authenticated UI.
            updateUI(account)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(
                "LoginActivity", "signInResult:failed code=" + e.statusCode
            )
        }
    }


    /**
     * Greets the user first, then sends the ID token as googleToken with name "GOOGLE" to the same
     * socialLogin path that Facebook uses.
     */
    private fun updateUI(account: GoogleSignInAccount?) {
        Toast.makeText(this, "Welcome ${account?.displayName}", Toast.LENGTH_LONG).show()

        if ("${account?.id}".length > 2) {
            viewModel.socialLogin(
                LoginWithPhoneRequest(
                    googleToken = "${account?.idToken}",
                    name = "GOOGLE"
                ), account?.displayName, account?.email,
                CommonUtility.getDeviceInfoHeader("", getFirebaseToken(), applicationContext)
            )
        } else {
            showToastMessage("Something went wrong")
        }
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) returns the same instance across configuration changes, so a
        // request still running survives a rotation.
        viewModel = ViewModelProvider(this).get(LoginActivityViewModel::class.java)
    }

    /**
     * Both streams check roles in order MERCHANT, HUB, SELLER. A response with both SELLER and HUB
     * is therefore refused with the HUB dialog, and a refused login saves nothing and stays on
     * this screen.
     */
    private fun setupObserver() {
        viewModel.loginWithPhone.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
                    val result = it.data as LoginResponse?
                    if (result?.roles?.contains("MERCHANT") == true) {
                        DialogUtility.showMessageWithOk("Merchant cannot login.", this)
                    } else if (result?.roles?.contains("HUB") == true) {
                        DialogUtility.showMessageWithOk("Hub cannot login.", this)
                    } else if (result?.roles?.contains("SELLER") == true) {
                        // Login info is saved before the home screen starts. The analytics id,
                        // name and phone are then set, and finishAffinity removes this activity
                        // and the ones below it in the task, so back does not return to login.
                        PreferenceStore.saveLoginInfo(this, it.data as LoginResponse)
                        MoEAnalyticsHelper.setUniqueId(this, it.data.id)
                        MoEAnalyticsHelper.setFirstName(this, it.data.name ?: "")
                        MoEAnalyticsHelper.setMobileNumber(this, it.data.phone)
                        startActivity(Intent(this, HomeActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    } else {
                        // A user with none of the three roles is still saved, and is sent to the
                        // home screen in its registration flow.
                        PreferenceStore.saveLoginInfo(this, it.data as LoginResponse)
                        val intent = Intent(
                            this,
                            HomeActivity::class.java
                        )
                        intent.putExtra("isForNewRegistration", true)
                        // These extras tell HomeActivity to open its registration flow instead of
                        // the normal home page.
                        intent.putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    }
                }
                Status.LOADING -> {
                    mProgressDialog?.show()
                }
                // Connectivity is checked again when the error arrives. Offline shows the fixed
                // network string; otherwise the stream's message is shown, or "Something went
                // wrong" if it is null.
                Status.ERROR -> {
                    mProgressDialog?.dismiss()
                    if (!CommonUtility.checkConnectivity(this)) {
                        val snackbar =
                            Snackbar.make(
                                findViewById(R.id.ll_root),
                                R.string.network_unavailable,
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.show()
                    } else {
                        val snackbar =
                            Snackbar.make(
                                findViewById(R.id.ll_root),
                                it.message ?: "Something went wrong",
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.show()
                    }
                }
            }
        })

        // Same handling as loginWithPhone, except that isNewRegistration is checked after the
        // refused roles and before SELLER. For example, roles containing SELLER together with
        // isNewRegistration true go to CreateSocialAccountActivity, not home.
        viewModel.socialLogin.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    mProgressDialog?.dismiss()
                    val result = it.data as LoginResponse?
                    if (result?.roles?.contains("MERCHANT") == true) {
                        DialogUtility.showMessageWithOk("Merchant cannot login.", this)
                    } else if (result?.roles?.contains("HUB") == true) {
                        DialogUtility.showMessageWithOk("Hub cannot login.", this)
                    } else if (result?.isNewRegistration == true) {

                        val intent = Intent(this, CreateSocialAccountActivity::class.java)
                        // The whole response is passed as an extra, which requires LoginResponse
                        // to be Serializable or Parcelable for this putExtra overload.
                        intent.putExtra("userInfo", it.data)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        // Uses finish rather than finishAffinity, so the activities below this one
                        // stay in the task for that screen.
                        finish()
                    } else if (result?.roles?.contains("SELLER") == true) {
                        PreferenceStore.saveLoginInfo(this, it.data as LoginResponse)
                        MoEAnalyticsHelper.setUniqueId(this, it.data.id)
                        MoEAnalyticsHelper.setFirstName(this, it.data.name ?: "")
                        MoEAnalyticsHelper.setMobileNumber(this, it.data.phone)
                        startActivity(Intent(this, HomeActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    } else {
                        PreferenceStore.saveLoginInfo(this, it.data as LoginResponse)
                        val intent = Intent(
                            this,
                            HomeActivity::class.java
                        )
                        intent.putExtra("isForNewRegistration", true)
                        intent.putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.REGISTRATION)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        finishAffinity()
                    }
                }
                Status.LOADING -> {
                    mProgressDialog?.show()
                }
                // Same error handling as the loginWithPhone stream: offline gives the network
                // string, otherwise the server message or the fallback text.
                Status.ERROR -> {
                    mProgressDialog?.dismiss()
                    if (!CommonUtility.checkConnectivity(this)) {
                        val snackbar =
                            Snackbar.make(
                                findViewById(R.id.ll_root),
                                R.string.network_unavailable,
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.show()
                    } else {
                        val snackbar =
                            Snackbar.make(
                                findViewById(R.id.ll_root),
                                it.message ?: "Something went wrong",
                                Snackbar.LENGTH_LONG
                            )
                        snackbar.show()
                    }
                }
            }
        })
    }
}
