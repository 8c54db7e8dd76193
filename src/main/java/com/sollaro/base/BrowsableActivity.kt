/*
 * Routes an incoming link by splitting its text on slashes and testing the last two segments in a
 * fixed order: store, myorders, pay-now, a setting link, then a host containing .com. Anything
 * else restarts at the splash screen. Store, myorders and .com links need saved login info;
 * without it, a non-cancelable dialog hands the same link to ACTION_VIEW. In debug builds, setting
 * links can run logOut and rewrite ApiClient's shared base URLs before restarting the app. Any
 * exception during routing just finishes the activity.
 */
package com.sollaro.base

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebStorage
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sollaro.seller.ui.splashscreen.SplashscreenActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jpegkit.R
import com.moengage.core.MoECoreHelper
import com.requestHendler.ApiClient
import com.utility.PreferenceStore

class BrowsableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val intent = intent
            var data = intent.data
            val allPaths = data.toString().split("/")
            // Branches run in order and the first match wins. A link ending in /store/settings is
            // treated as a store with STORE_ID settings and never reaches the setting branch.
            if (allPaths.isNotEmpty() && allPaths.size > 1 &&
                allPaths[allPaths.size - 2].equals("store", ignoreCase = true)) {
                if (PreferenceStore.getLoginInfo(this) == null) {
                    // The same non-cancelable prompt appears in each logged-out branch. Its only
                    // button passes the link to ACTION_VIEW and closes the task.
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("You are not logged in. Please login to Storefront or open in browser.")
                    builder.setTitle(R.string.app_name)
                    builder.setCancelable(false)
                    builder.setPositiveButton(resources.getString(com.belrilin.R.string.okay)) { dialog, which ->
                        val appName = intent.data.toString()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appName)
                        startActivity(intent)
                        finishAffinity()
                    }
                    val dialog: AlertDialog = builder.show()
                } else {
                    val storeId = allPaths[allPaths.size - 1]

                    val i = Intent(this@BrowsableActivity, SplashscreenActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK makes the splash screen the root of a
                    // fresh task, dropping the activities the task held.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    i.putExtra("type", "STORE_DETAILS")
                    i.putExtra("STORE_ID", storeId)
                    startActivity(i)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finishAffinity()
                }
            } else if (allPaths.isNotEmpty() && allPaths.size > 1 &&
                allPaths[allPaths.size - 2].equals("myorders", ignoreCase = true)) {
                // A logged-out user gets the same prompt. A logged-in user only has the task
                // closed, and no screen opens.
                if (PreferenceStore.getLoginInfo(this) == null) {
                    //have to open in browser
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("You are not logged in. Please login to Storefront or open in browser.")
                    builder.setTitle(R.string.app_name)
                    builder.setCancelable(false)
                    builder.setPositiveButton(resources.getString(com.belrilin.R.string.okay)) { dialog, which ->
                        val appName = intent.data.toString()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appName)
                        startActivity(intent)
                        finishAffinity()
                    }
                    val dialog: AlertDialog = builder.show()
                } else {
                    val storeId = allPaths[allPaths.size - 1]
                    finishAffinity()
                }
            } else if (allPaths.isNotEmpty() && allPaths.size > 1 &&
                allPaths[allPaths.size - 2].equals("pay-now", ignoreCase = true)) {
                // This returns without starting a screen or finishing, so this activity stays open
                // as it is.
                return
            } else if (allPaths.isNotEmpty() && allPaths.size > 1 &&
                allPaths[allPaths.size - 1].contains("setting", ignoreCase = true)) {
                // Switches the backend environment named by the link; only debug builds take it.
                val linkUrl = data?.getQueryParameter("url-type")
                val clearApp = data?.getQueryParameter("ndh-clear")


                // Non-debug builds and links without url-type go to the toast branch and close the
                // task.
                if (linkUrl != null && com.belrilin.BuildConfig.DEBUG) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("Setting this url ==>  $linkUrl")
                    builder.setTitle(R.string.app_name)
                    builder.setNegativeButton(resources.getString(com.belrilin.R.string.no)) { dialog, which ->
                        finishAffinity()
                    }
                    builder.setPositiveButton(resources.getString(com.belrilin.R.string.yes)) { dialog, which ->


                        if (clearApp.equals("true", ignoreCase = true)) {
                            logOut()
                        }

                        // url-type is matched ignoring case. Any value other than STAGE, PROD, DEV
                        // or LOCAL gets the same four values as PROD.
                        if (linkUrl.equals("STAGE", ignoreCase = true)) {

                            ApiClient.BASE_URL_RETROFIT = "https://staging-gateway.shop.example/"
                            ApiClient.BASE_URL_FOR_HTML = "https://staging-web.shop.example/native"
                            ApiClient.WEBSITE_URL = "https://staging-web.shop.example"
                            ApiClient.paymentBaseURL = "https://staging-gateway.shop.example/"

                        } else if (linkUrl.equals("PROD", ignoreCase = true)) {
                            ApiClient.BASE_URL_RETROFIT = "https://gateway.shop.example/"
                            ApiClient.BASE_URL_FOR_HTML = "https://views.shop.example/native"
                            ApiClient.WEBSITE_URL = "https://my.shop.example"
                            ApiClient.paymentBaseURL = "https://my.shop.example"

                        } else if (linkUrl.equals("DEV", ignoreCase = true)) {
                            ApiClient.BASE_URL_RETROFIT = "https://dev-gateway.shop.example/"
                            ApiClient.BASE_URL_FOR_HTML = "https://dev-web.shop.example/native"
                            ApiClient.WEBSITE_URL = "https://dev-web.shop.example"
                            ApiClient.paymentBaseURL = "https://dev-web.shop.example"
                        } else if (linkUrl.equals("LOCAL", ignoreCase = true)) {
                            ApiClient.BASE_URL_RETROFIT = "http://172.16.1.45:8050/"
                            ApiClient.BASE_URL_FOR_HTML = "http://192.168.2.20:5001/native"
                            ApiClient.WEBSITE_URL = "https://stage.shop.example"
                            ApiClient.paymentBaseURL = "https://stage.shop.example"
                        } else {
                            ApiClient.BASE_URL_RETROFIT = "https://gateway.shop.example/"
                            ApiClient.BASE_URL_FOR_HTML = "https://views.shop.example/native"
                            ApiClient.WEBSITE_URL = "https://my.shop.example"
                            ApiClient.paymentBaseURL = "https://my.shop.example"
                        }
                        // This is called only after all four ApiClient fields hold their new
                        // values, and before the app restarts from the splash screen.
                        ApiClient.setRetrofitNull()

                        val i = Intent(this@BrowsableActivity, SplashscreenActivity::class.java)
                        // CLEAR_TASK with NEW_TASK makes the splash screen the root of a fresh
                        // task, so the restart keeps no screen from before the switch.
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(i)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        finishAffinity()
                    }
                    val dialog: AlertDialog = builder.show()
                } else {
                    Toast.makeText(this, "Wrong data or url path or http:/ missing", Toast.LENGTH_LONG).show()
                    finishAffinity()
                    return
                }
            } else if (allPaths.size > 2 && allPaths[allPaths.size - 2].contains(".com", ignoreCase = true)) {
                if (PreferenceStore.getLoginInfo(this) == null) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("You are not logged in. Please login to Storefront or open in browser.")
                    builder.setTitle(R.string.app_name)
                    builder.setCancelable(false)
                    builder.setPositiveButton(resources.getString(com.belrilin.R.string.okay)) { dialog, which ->
                        val appName = intent.data.toString()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appName)
                        startActivity(intent)
                        finishAffinity()
                    }
                    val dialog: AlertDialog = builder.show()
                } else {
                    val siteName = allPaths[allPaths.size - 1]

                    val i = Intent(this@BrowsableActivity, SplashscreenActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    i.putExtra("type", "STORE_DETAILS")
                    // Unlike the store branch, STORE_ID here carries the whole link text, not a
                    // single segment.
                    i.putExtra("STORE_ID", data.toString())
                    startActivity(i)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finishAffinity()
                }
            } else {
                // Links matching no rule, including text with no slash at all, just relaunch the
                // splash screen with no extras.
                val i = Intent(this@BrowsableActivity, SplashscreenActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(i)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finishAffinity()
            }
        } catch (ex: Exception) {
            // Any exception during routing closes only this activity, without opening another
            // screen.
            finish()
        }
    }

    /**
     * Clears WebView storage and signs out of Google without waiting for the result. It then calls
     * MoECoreHelper.logoutUser, erases stored login and store info, and blanks the client location
     * both in ApiClient and in saved preferences.
     */
    private fun logOut() {
        WebStorage.getInstance().deleteAllData()


        val mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, mGoogleSignInOptions)
            .signOut()
            .addOnCompleteListener(this) { }

        MoECoreHelper.logoutUser(this)
        PreferenceStore.saveLoginInfo(this, null)
        PreferenceStore.saveUserStoreInfo(this, null)
        ApiClient.CLIENT_LAT = ""
        ApiClient.CLIENT_LON = ""
        ApiClient.CLIENT_ADDRESS = ""
        // This is saved after the fields are blanked, so the stored location holds the same empty
        // values.
        PreferenceStore.setCurrentLatLonRadius(this, ApiClient.CLIENT_LAT, ApiClient.CLIENT_LON, ApiClient.CLIENT_ADDRESS)
    }
}
