package com.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.webkit.WebStorage
import com.belrilin.BuildConfig
import com.belrilin.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.moengage.core.MoECoreHelper
import com.requestHendler.ApiClient
import com.sollaro.loginSignUp.SelectSigninMethodActivity
import com.sollaro.loginSignUp.model.DeviceInfoHeader
import java.text.DecimalFormat

/** Helpers shared by the screens: network state, log-out, request headers, QR codes, formats. */
object CommonUtility {

    /** Height in pixels asked of the image CDN for list thumbnails. */
    const val IMG_HEIGHT = 200

    /** Prices that are not whole: two decimals. */
    val df = DecimalFormat("0.00")

    private const val QR_SIZE = 512

    fun checkConnectivity(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Signs the user out as BaseActivity.logOut does: clears web storage, Google and MoEngage
     * sessions, the saved login, store and location, then opens the sign-in chooser. Safe to call
     * from a background thread.
     */
    fun logOut(activity: Activity) {
        activity.runOnUiThread {
            WebStorage.getInstance().deleteAllData()
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            GoogleSignIn.getClient(activity, gso).signOut()
            MoECoreHelper.logoutUser(activity)
            PreferenceStore.saveLoginInfo(activity, null)
            PreferenceStore.saveUserStoreInfo(activity, null)
            ApiClient.CLIENT_LAT = ""
            ApiClient.CLIENT_LON = ""
            ApiClient.CLIENT_ADDRESS = ""
            PreferenceStore.setCurrentLatLonRadius(
                activity,
                ApiClient.CLIENT_LAT,
                ApiClient.CLIENT_LON,
                ApiClient.CLIENT_ADDRESS
            )
            activity.startActivity(Intent(activity, SelectSigninMethodActivity::class.java))
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            activity.finishAffinity()
        }
    }

    /** The device-info request header: the device and app as JSON, ASCII only. */
    fun getDeviceInfoHeader(mobile: String?, pushToken: String, context: Context): String {
        val header = DeviceInfoHeader(
            app_version = BuildConfig.VERSION_NAME,
            device_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            geocode = "${ApiClient.CLIENT_LAT},${ApiClient.CLIENT_LON}",
            imei = "",
            ip = null,
            location = ApiClient.CLIENT_ADDRESS ?: "",
            mac_id = "",
            make = "${Build.MANUFACTURER} ${Build.MODEL}",
            mobile_no = mobile,
            os = "Android ${Build.VERSION.RELEASE}",
            platform = "android",
            push_id = pushToken,
            rooted = "false"
        )
        val json = Gson().toJson(header)
        val ascii = StringBuilder()
        for (c in json) {
            if (c.code < 128) ascii.append(c) else ascii.append(String.format("\\u%04x", c.code))
        }
        return ascii.toString()
    }

    fun generateQRCode(text: String): Bitmap? {
        return try {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
            val pixels = IntArray(QR_SIZE * QR_SIZE)
            for (y in 0 until QR_SIZE) {
                for (x in 0 until QR_SIZE) {
                    pixels[y * QR_SIZE + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A UPI id (VPA): a name, "@", and the bank handle. */
    fun validateUPI(vpa: String): Boolean {
        return Regex("^[a-zA-Z0-9._-]{2,256}@[a-zA-Z][a-zA-Z0-9]{1,64}$").matches(vpa.trim())
    }

    /** The image CDN's URL of the image at the given height, or null without an image. */
    fun getImagixUrl(url: String?, height: Int): String? {
        if (url.isNullOrEmpty()) return null
        return url + (if (url.contains("?")) "&" else "?") + "h=" + height + "&auto=format"
    }
}
