/*
 * Shows a crash screen whose home button restarts the app at the splash screen and closes the
 * crashed task. A share action, hidden at start but still wired, builds a plain-text report of
 * device and build details followed by the stack trace that CustomActivityOnCrash stored in the
 * launching intent.
 */
package com.sollaro.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity
import com.belrilin.BuildConfig
import com.belrilin.R
import com.belrilin.databinding.ActivityCrashBinding

class CrashActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCrashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crash)

        // The button is hidden here, so shareError runs only if something makes it visible again.
        binding.btShare.visibility= View.GONE
        binding.btShare.setOnClickListener { shareError() }
        binding.btHome.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        val intent = Intent(this, SplashscreenActivity::class.java)
        // The finishAffinity call right after this closes this activity and those below it with
        // the same affinity, so back from the splash screen does not return to the crash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAffinity()
    }

    private fun shareError() {
        var devicePlatform = ""
        var device = ""
        var model = ""
        var product = ""
        var appVersion: String?= null
        var appVersionCode: String?=null
        var osVersion = ""
        // If a line throws, the variables set before it keep their text. The two nullable version
        // lines would then print as null, and the others as blank lines.
        try {
            appVersion = "App Version : " + BuildConfig.VERSION_NAME

            appVersionCode = "App Version Code : " + BuildConfig.VERSION_CODE

            osVersion = "Os ver : " + System.getProperty("os.version")

            devicePlatform = "Built ver : " + Build.VERSION.SDK_INT.toString()


            device = "Device : " + Build.DEVICE

            model = "Model : " + Build.MODEL

            product = "Product : " + Build.PRODUCT


        } catch (ex: Exception) { }
        var errorReport = "\n"
        errorReport += osVersion+"\n"
        errorReport += devicePlatform+"\n"
        errorReport += device+"\n"
        errorReport += model+"\n"
        errorReport += product+"\n"
        errorReport += appVersion+"\n"
        errorReport += appVersionCode

        errorReport += "\n\n"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Just fix it!!")
        shareIntent.putExtra(Intent.EXTRA_TEXT,  errorReport + "\n" +
                CustomActivityOnCrash.getStackTraceFromIntent(intent))
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}
