/*
 * Supplies shared behaviour that concrete activities inherit. On creation it fetches a Firebase
 * push token asynchronously, fills ApiClient's static coordinates from saved preferences when they
 * are empty, prepares a progress dialog that cannot be cancelled, and shows a full-screen dialog
 * when offline. Its WebView helpers install chrome and view clients that drive that dialog from
 * load progress, route page file pickers through requestForResultBase and the single
 * webviewFilePathCallback slot, and report navigation to a WebPageLoadListener. Other helpers
 * handle double-press back exit, the location permission and GPS settings prompt, and a logout
 * that clears web, sign-in and stored user state before opening the sign-in method screen.
 */
package com.sollaro.base

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams.parseResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sollaro.loginSignUp.SelectSigninMethodActivity
import com.zentaTro.CustomDialog
import com.zentaTro.FullScreenDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.moengage.core.MoECoreHelper
import com.belrilin.R
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.PreferenceStore
import com.solroDex.CustomJavaScriptInterface
import com.solroDex.JavaScriptInterface
import com.solroDex.JsValueListener

/**Base class for all the activities*/
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created once by setProgressDialog from onCreate; the shared chrome client shows it while
     * load progress is below 100 and dismisses it at 100.
     */
    var mProgressDialog: CustomDialog? = null
    private var customJavaScriptInterface: CustomJavaScriptInterface? = null
    /**
     * Armed by the first back press when double-back is enabled and cleared 2000 ms later, so only
     * a second press inside that window finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    var isDoubleBackEnabled = false
    /**
     * Assigned in onCreate; checkLocationPermission reads it, so calling that before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager
    /**
     * The pending file-chooser callback of whichever WebView opened a chooser last; a second
     * chooser opened before the first returns overwrites it, so only one request is answered.
     */
    private var webviewFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a property initializer, that is during construction and before the activity
     * starts, which the Activity Result API requires.
     */
    val requestForResultBase: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        )
        { result: ActivityResult ->

            if (null == webviewFilePathCallback) return@registerForActivityResult
            // parseResult turns the picker's result code and data into the Uri array, or null when
            // the pick was not RESULT_OK; passing null still answers the WebView, which treats it
            // as a cancelled choice.
            webviewFilePathCallback?.onReceiveValue(
                parseResult(
                    result.resultCode,
                    result.data,
                )
            )
            // Cleared so a later result with no chooser open is ignored by the null check above.
            webviewFilePathCallback = null
        }


    /**
     * Stays null until the instance ID task succeeds; getFirebaseToken returns an empty string
     * until then.
     */
    private var pushToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The token arrives asynchronously after onCreate returns; a failed task leaves pushToken
        // null.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result.token
                pushToken = token
                Log.d("FirebaseToken", token ?: "")

            }
        // Reads the last saved location only while ApiClient's static latitude is empty, so
        // coordinates already set in this process are kept for every later activity.
        if (ApiClient.CLIENT_LAT.isEmpty()) {
            ApiClient.CLIENT_LAT = PreferenceStore.getStringPreference(this, "LAST_LAT")
            ApiClient.CLIENT_LON = PreferenceStore.getStringPreference(this, "LAST_LON")
            ApiClient.CLIENT_ADDRESS = PreferenceStore.getStringPreference(this, "LAST_ADDRESS")

        }
        // Creates the dialog only when none exists, so repeated calls reuse the same instance.
        setProgressDialog()
        isDoubleBackEnabled = false
        doubleBackToExitPressedOnce = false
        // Runs on every activity creation, so each new screen shows the offline dialog if
        // connectivity is missing at that moment.
        checkInternetConnection()
    }

    fun getFirebaseToken(): String {
        return (pushToken ?: "")
    }

    /**
     * Connects page script to the app: CustomJavaScriptInterface is set up under jsInterfaceName
     * and handed jsValueListener, and JavaScriptInterface is exposed to the page as "Android".
     * Downloads are not fetched here; the listener evaluates in the page the script that
     * getBase64StringFromBlobUrl builds for the URL and logs what it returns.
     */
    fun setWebViewClickEvents(
        webView: WebView,
        jsInterfaceName: String,
        jsValueListener: JsValueListener?,
    ) {
        // Replaces any interface kept from an earlier call, so the field holds only the most
        // recently wired WebView's instance.
        customJavaScriptInterface = CustomJavaScriptInterface(this, webView, jsValueListener)
        customJavaScriptInterface?.setInterface(jsInterfaceName)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = mWebChromeClient
        val javascriptInterface = JavaScriptInterface(this)
        webView.addJavascriptInterface(javascriptInterface, "Android")
        webView.setDownloadListener { url, userAgent, contentDisposition,
                                      mimeType, contentLength ->
            Log.e(TAG, url)
            webView.evaluateJavascript(javascriptInterface.getBase64StringFromBlobUrl(url)) { value -> Log.e(TAG, value) }

        }
        browserSettings(webView)
    }


    /**
     * Turns on JavaScript, DOM and database storage with default caching, and lays pages out on a
     * wide viewport zoomed out to fit the screen width.
     */
    private fun browserSettings(browser: WebView) {
        browser.settings.javaScriptEnabled = true
        browser.settings.cacheMode = WebSettings.LOAD_DEFAULT
        browser.settings.databaseEnabled = true
        browser.settings.domStorageEnabled = true
        browser.settings.useWideViewPort = true
        browser.settings.loadWithOverviewMode = true
        browser.settings.pluginState = WebSettings.PluginState.ON
    }

    /**
     * One instance serves every WebView of this activity; because it writes
     * webviewFilePathCallback, their file choosers share a single pending slot.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Example: updates of 30 and 70 each call show on the same dialog, and the update of
            // 100 dismisses it; any exception thrown by dismiss is ignored.
            if (newProgress < 100) {
                mProgressDialog?.show()
            }
            if (newProgress == 100) {
                try {
                    mProgressDialog?.dismiss()
                } catch (e: Exception) {
                }
            }
        }

        // Returning true takes ownership of filePathCallback, which must be answered once;
        // requestForResultBase does that when the picker closes. The intent accepts any type, and
        // the page's accept types are added as EXTRA_MIME_TYPES to narrow the picker; below
        // Lollipop only images are offered.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            webviewFilePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)
            } else intent.type = "image/*"
            requestForResultBase.launch(
                Intent.createChooser(
                    intent,
                    "Select Picture"
                )
            )
            return true
        }

        // Returning true marks the message handled after it is logged under "Webview_Log".
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Log.d("Webview_Log", consoleMessage?.message() ?: "")
            return true
        }
    }

    /**
     * Configures the WebView, attaches clients and loads url; a null webView makes every step a
     * no-op. showLoader picks the shared client with progress-dialog handling, otherwise a local
     * client with the same file chooser and console logging but no dialog.
     */
    fun setUpWebView(
        webView: WebView?,
        url: String,
        showLoader: Boolean,
        pageLoadListener: WebPageLoadListener?,
    ) {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.allowContentAccess = true
        if (showLoader) webView?.webChromeClient = mWebChromeClient
        else webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("Webview_Log", consoleMessage?.message() ?: "")
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                webviewFilePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)
                } else intent.type = "image/*"
                requestForResultBase.launch(
                    Intent.createChooser(
                        intent,
                        "Select Picture"
                    )
                )
                return true
            }
        }

        // Every navigation, page start, finish and main-frame error is reported to
        // pageLoadListener when one is given.
        webView?.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only the page itself failing counts; a failed image or favicon does not.
                if (request?.isForMainFrame == true) pageLoadListener?.onLoadError();
            }

            // Returns true in every branch, so the WebView never loads a request on its own. A URL
            // containing "=download" goes to DownloadManager; one ending in ".pdf" opens in an
            // external viewer; anything else is loaded into this view and reported. Example: a URL
            // ending "a.pdf?v=2" does not end with ".pdf", so it loads in the view.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                Log.e(TAG, "shouldOverrideUrlLoading:url = ${request?.url}")
                if (request?.url.toString().contains("=download")) {
                    Log.d(TAG, "shouldOverrideUrlLoading: ")
                    downloadFile(request?.url.toString())
                    webView?.stopLoading()
                } else if (request?.url.toString().endsWith(".pdf")) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // ACTION_VIEW for the URL.
                    startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    return true
                } else {
                    view?.loadUrl(request?.url?.toString() ?: "")
                    pageLoadListener?.onURLChanged(request?.url?.toString())
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageLoadListener?.onPageStarted()
            }

            // String form of the callback, used by platforms that call it instead of the request
            // form; it reports the URL before loading rather than after.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                pageLoadListener?.onURLChanged(url)
                view?.loadUrl(url ?: "")
                return true
            }

            // Reports the finished URL after the framework's own handling.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoadListener?.onPageLoaded(url)
            }
        }
        webView?.loadUrl(url)
    }

    /**
     * Only onURLChanged and onPageLoaded must be implemented; onLoadError and onPageStarted
     * default to doing nothing.
     */
    interface WebPageLoadListener {
        fun onURLChanged(url: String?)
        fun onLoadError() {}
        fun onPageLoaded(url: String?)
        fun onPageStarted() {}
    }

    /**
     * Hands the URL to the system DownloadManager with a notification that remains after
     * completion; no destination is set. DownloadManager.Request throws IllegalArgumentException
     * for URIs that are not http or https.
     */
    private fun downloadFile(url: String) {
        val downloadManager: DownloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadManager.enqueue(request)

    }

    /**
     * With double-back disabled the normal back handling runs. Enabled, the first press only arms
     * the flag; presses at 0 s and 1.5 s finish the activity, while presses at 0 s and 2.5 s only
     * re-arm it.
     */
    override fun onBackPressed() {
        if (isDoubleBackEnabled) {
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }
            doubleBackToExitPressedOnce = true
            // Handler() binds to the calling thread's looper, here the main thread, which runs the
            // reset 2000 ms later.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Creates the dialog only when none exists, as a progress-type dialog that back presses and
     * outside touches cannot dismiss.
     */
    fun setProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CustomDialog(this, null)
            mProgressDialog!!.setDialogType(CustomDialog.TYPE_PROGRESS)
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setCanceledOnTouchOutside(false)
        }
    }

    fun setDoubleBackPressEnabled(status: Boolean) {
        isDoubleBackEnabled = status
    }

    /**
     * Shows the full-screen dialog under FullScreenDialog.TAG when CommonUtility reports no
     * connection; nothing happens when connected.
     */
    fun checkInternetConnection() {
        val isConnected: Boolean = CommonUtility.checkConnectivity(this)
        if (!isConnected) {
            val fullScreenDialog =
                FullScreenDialog()
            fullScreenDialog.show(supportFragmentManager, FullScreenDialog.TAG)
        }
    }

    /**This function is used for showing toast message*/
    fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Always the simple name of BaseActivity, not of the subclass, so all subclasses log under
         * the same tag.
         */
        val TAG: String = BaseActivity::class.java.simpleName
    }


    /**
     * Without the fine location permission it requests it with request code 1 in either branch,
     * and the answer goes to the activity's onRequestPermissionsResult; the GPS check does not run
     * in that call. With permission granted and the GPS provider off, it prompts only on devices
     * that have a GPS provider.
     */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
        } else {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {    //Enable Location
                if (hasGPSDevice(this)) {
                    enableLocation()
                }
            }
        }
    }
    /**
     * Asks the settings client whether current device settings satisfy a high-accuracy location
     * request; the request values matter only for that check. Success and every status other than
     * RESOLUTION_REQUIRED change nothing.
     */
    private fun enableLocation() {
        val locationRequest: LocationRequest = LocationRequest()
        locationRequest.interval = 10
        locationRequest.smallestDisplacement = 10f
        locationRequest.fastestInterval = 10
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                try {
                    task.getResult(
                        ApiException::class.java
                    )
                } catch (exception: ApiException) {
                    when (exception.getStatusCode()) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            // Shows the system dialog for turning location on; the user's answer
                            // returns to onActivityResult with request code 109.
                            resolvable.startResolutionForResult(
                                this@BaseActivity,
                                109
                            )
                        } catch (e: IntentSender.SendIntentException) {
                        } catch (e: ClassCastException) {
                        }
                    }
                }
            }
        })
    }

    /**
     * True when a GPS provider exists at all, even if it is currently disabled.
     */
    private fun hasGPSDevice(context: Context): Boolean {
        val mgr = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String> = mgr.allProviders
        return providers.contains(LocationManager.GPS_PROVIDER)
    }

    /**
     * Clears WebView storage, signs out of Google, logs out through MoECoreHelper, nulls saved
     * login and store info, blanks ApiClient's coordinates and saves the blank values, then opens
     * the sign-in method screen.
     */
    fun logOut() {
        WebStorage.getInstance().deleteAllData()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val google = GoogleSignIn.getClient(this, gso)
        // Sign-out runs asynchronously and its listener is empty, so logout continues without
        // waiting for the result.
        google.signOut()
            .addOnCompleteListener(this) { }
        MoECoreHelper.logoutUser(this)
        PreferenceStore.saveLoginInfo(this, null)
        PreferenceStore.saveUserStoreInfo(this, null)
        ApiClient.CLIENT_LAT = ""
        ApiClient.CLIENT_LON = ""
        ApiClient.CLIENT_ADDRESS = ""
        PreferenceStore.setCurrentLatLonRadius(
            this,
            ApiClient.CLIENT_LAT,
            ApiClient.CLIENT_LON,
            ApiClient.CLIENT_ADDRESS
        )
        startActivity(
            Intent(this, SelectSigninMethodActivity::class.java)
        )
        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        // Finishes this activity and those below it in the task with the same affinity, so back
        // from the sign-in screen cannot return to them.
        finishAffinity()
    }
}
