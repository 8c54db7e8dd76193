/*
 * Shows the splash layout and, when the network is up, sends the Firebase instance token to
 * MoEngage and decides where to go. A launch intent carrying a PUSH payload for a seller or
 * merchant opens HomeActivity at once, with order details when present. Otherwise a two-second
 * delayed Runnable routes by the stored login: sign-in choice when none exists, home for SELLER or
 * MERCHANT roles, logout otherwise.
 */
package com.sollaro.seller.ui.splashscreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sollaro.fcm.model.PushResponse
import com.sollaro.loginSignUp.SelectSigninMethodActivity
import com.sollaro.seller.ui.home.HomeActivity
import com.zentaTro.FullScreenDialog
import com.google.firebase.iid.FirebaseInstanceId
import com.moengage.firebase.MoEFireBaseHelper
import com.belrilin.R
import com.belrilin.databinding.ActivitySplashscreenBinding
import com.utility.CommonUtility
import com.utility.PreferenceStore
import java.util.Locale

class SplashscreenActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashscreenBinding
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 2000 //2s

    /**
     * Runs on the main thread after SPLASH_DELAY; the isFinishing check stops a second navigation
     * when prepareNextScreen has already finished the activity from a push.
     */
    private val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            gotoNextScreen()
        }
    }

    private fun gotoNextScreen() {

        val loginInfo = PreferenceStore.getLoginInfo(this)
        if (loginInfo == null) {
            startActivity(
                Intent(
                    this@SplashscreenActivity,
                    SelectSigninMethodActivity::class.java
                )
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        } else {

            // Any login whose roles hold neither SELLER nor MERCHANT is logged out instead of
            // reaching home.
            if (loginInfo.roles.contains("SELLER") || loginInfo.roles.contains("MERCHANT")) {
                startActivity(Intent(this, HomeActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            } else {
                CommonUtility.logOut(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen)
        checkInternetConnection()
    }

    fun checkInternetConnection() {
        if (CommonUtility.checkConnectivity(this)) {
            prepareNextScreen()
            updateToken()
        } else {
            // When offline, only the full-screen dialog appears; no delay is posted and no token
            // is sent, so nothing navigates from here.
            FullScreenDialog().apply {
                this@SplashscreenActivity.fragmentManager.beginTransaction()
                show(supportFragmentManager, FullScreenDialog.TAG)

            }
        }
    }

    /**
     * A failed token fetch is dropped without a retry; on success the token is handed to
     * MoEngage's Firebase helper.
     */
    private fun updateToken() {
        // Get the token
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result.token
                MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
            }
    }

    private fun prepareNextScreen() {

        intent.extras?.let {
            if (it.containsKey("PUSH")) {
                val response = it.getSerializable("PUSH") as PushResponse

                // The user match ignores case, so "Merchant" qualifies. A type such as "new_order"
                // makes isOrder true and also adds ORDER_ID and ORDER_TYPE, because both type
                // checks ignore case.
                if (response.user?.lowercase(Locale.getDefault())?.equals("seller", true) == true
                    || response.user?.lowercase(Locale.getDefault())
                        ?.equals("merchant", true) == true
                ) {

                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra(
                        "isOrder",
                        response.type?.contains("ORDER", true) ?: false
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    if (response.type?.contains("order", true) == true) {
                        intent.putExtra("ORDER_ID", response.id)
                        intent.putExtra("ORDER_TYPE", response.state)
                    }
                    intent.putExtra("USER_TYPE", response.user)
                    this.startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                } else {
                    CommonUtility.logOut(this)
                }
            }
        }

        // Posted even after the push branch navigates; the Runnable's isFinishing guard keeps it
        // from navigating again.
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

    }

    override fun onDestroy() {

        // mDelayHandler stays null if the activity started offline, hence the check before
        // removing the pending Runnable.
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }

        super.onDestroy()
    }
}
