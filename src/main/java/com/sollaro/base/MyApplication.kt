/*
 * Sets up app-wide services once per process when the application starts. The companion's init
 * loads the native "keys" library when the class loads, so the two external key functions can then
 * supply the keys for Places and MoEngage. onCreate sets up the crash screen, builds and
 * initialises the MoEngage default instance, reports install or update status, and then registers
 * the push, in-app, background and logout listeners. Later steps call MoEngage helpers, so they
 * come after initialisation.
 */
package com.sollaro.base

import android.app.Application
import android.util.Log
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.google.android.libraries.places.api.Places
import com.moengage.core.DataCenter
import com.moengage.core.MoECoreHelper
import com.moengage.core.MoESdkStateHelper
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.model.AppStatus
import com.moengage.example.callbacks.ApplicationBackgroundListener
import com.moengage.example.callbacks.LogoutCompleteListener
import com.moengage.example.inapp.ClickActionCallback
import com.moengage.example.inapp.InAppLifecycleCallbacks
import com.moengage.example.inapp.SelfHandledCallback
import com.moengage.example.push.CustomPushMessageListener
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper
import com.belrilin.BuildConfig
import com.belrilin.R
import com.utility.PreferenceStore

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        GCP_APIKEY = GCPKey()
        // The guard keeps Places from being initialised a second time with the key if it is
        // already set up.
        if (!Places.isInitialized()){
            Places.initialize(this, GCP_APIKEY)
        }
        // Uncaught crashes open CrashActivity, and the crash library tracks activities.
        CaocConfig.Builder.create().trackActivities(true).errorActivity(CrashActivity::class.java).apply()

        // Build MoEngage SDK
        val builder = MoEngage.Builder(this, moengageKey())
                .configureNotificationMetaData(NotificationConfig(R.drawable.ic_small_noti, R.mipmap.ic_launcher))
                .configurePushKit(PushKitConfig(true))
                .setDataCenter(DataCenter.DATA_CENTER_3)
                .configureLogs(LogConfig(5, true))

        // Initialise SDK
        MoEngage.initialiseDefaultInstance(builder.build())

        // This runs after initialiseDefaultInstance because it reports through MoEAnalyticsHelper.
        trackInstallOrUpdate()

        // MoEngage push callbacks
        MoECoreHelper.addAppBackgroundListener(ApplicationBackgroundListener())
        MoECoreHelper.addLogoutCompleteListener(LogoutCompleteListener())
        setupPushCallbacks()
        setupInAppCallbacks()
        MoESdkStateHelper.enableAndroidIdTracking(this)
    }

     external fun moengageKey(): String
     external fun GCPKey(): String

    // Reports an install on first run and an update whenever the stored version differs.
    private fun trackInstallOrUpdate() {

        // Elvis binds tighter than ==, so a null stored version counts as 0. With stored 0 and
        // VERSION_CODE 13 this reports INSTALL, with stored 12 it reports UPDATE, and with stored
        // 13 it reports nothing.
        if (PreferenceStore.getCurrentVersion(this) ?: 0 == 0) {

            MoEAnalyticsHelper.setAppStatus(getApplicationContext(), AppStatus.INSTALL)
            PreferenceStore.saveCurrentVersion(this, BuildConfig.VERSION_CODE)

        } else if (PreferenceStore.getCurrentVersion(this) ?: 0 != BuildConfig.VERSION_CODE) {

            MoEAnalyticsHelper.setAppStatus(getApplicationContext(), AppStatus.UPDATE)
            PreferenceStore.saveCurrentVersion(this, BuildConfig.VERSION_CODE)

        }
    }


    private fun setupPushCallbacks() {
        MoEPushHelper.getInstance().registerMessageListener(CustomPushMessageListener())
        // Each token the listener receives is only written to the debug log.
        MoEFireBaseHelper.getInstance().addTokenListener { token ->
            Log.d("setupPushCallbacks: ", " fcm token: ${token.pushToken}")
        }
    }


    private fun setupInAppCallbacks() {
        MoEInAppHelper.getInstance().setClickActionListener(ClickActionCallback())
        MoEInAppHelper.getInstance().addInAppLifeCycleListener(InAppLifecycleCallbacks())
        MoEInAppHelper.getInstance().setSelfHandledListener(SelfHandledCallback())
    }

    /**
     * These fields are process-wide and mutable, and GCP_APIKEY is empty until onCreate assigns
     * it.
     */
    companion object {
        var GCP_APIKEY = ""
        var isBackPressedEnabled = true
        const val broadcastAction  = "com.sollaro.push"

        /**
         * The init block runs when the class loads, before any external function is called.
         */
        init {
            System.loadLibrary("keys")
        }
    }
}
