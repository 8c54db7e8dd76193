/*
 * Shows an order page from a scanned barcode string in a WebView. onCreate reads the extra,
 * initData rewrites localhost links and appends the stored login token, and then the URL must
 * match the HTML server base or the screen closes with a toast. setupUI keeps a shimmer up until
 * the page loads and registers this activity as the JS listener. Both ways out return RESULT_OK.
 */
package com.sollaro.seller

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.sollaro.base.BaseActivity
import com.sollaro.createStore.model.Obj
import com.sollaro.loginSignUp.model.LoginResponse
import com.belrilin.R
import com.belrilin.databinding.ActivityProfileBinding
import com.requestHendler.ApiClient
import com.utility.PreferenceStore
import com.solroDex.JsValueListener

/**
 * The message, seller and image callbacks from JsValueListener do nothing here.
 */
class OrderDetailsWebActivity : BaseActivity(), JsValueListener {
    lateinit var binding: ActivityProfileBinding
    private var storeInfo: Obj? = null
    private var userInfo: LoginResponse? = null
    private  var userInfoModel: LoginResponse? = null
    private var url: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // url starts empty and the extra is appended, so a missing extra becomes the text "null",
        // which fails the server check.
        url += intent.getStringExtra("BARCODE")

        // Must run before the check, since localhost links only match the server after initData
        // rewrites them.
        initData()
        // Only the app's own order pages are shown: they get the login token and the JS bridges.
        if (!isHtmlServerUrl(url)) {
            showToastMessage("Invalid Order QR Code")
            finish()
            return
        }
        setupUI()

    }

    private fun setupUI() {
        with(binding) {
            val webSettings = binding.webviewHtmlContainer.settings
            webSettings.loadsImagesAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            binding.webviewHtmlContainer.webViewClient = WebViewClient()
            // The shimmer shows and the WebView stays hidden until onPageLoaded swaps them.
            binding.llSimmer.visibility = View.VISIBLE
            binding.webviewHtmlContainer.visibility = View.GONE
            setUpWebView(
                binding.webviewHtmlContainer,
                url,
                false,
                object :
                    WebPageLoadListener {
                    override fun onPageLoaded(url: String?) {
                        if (binding.webviewHtmlContainer == null) return
                        binding.llSimmer.visibility = View.GONE
                        binding.webviewHtmlContainer.visibility = View.VISIBLE
                    }

                    override fun onURLChanged(url: String?) {
                    }
                }
            )
            // Passes this activity as the listener under the name TestAndroid.
            setWebViewClickEvents(binding.webviewHtmlContainer, "TestAndroid", this@OrderDetailsWebActivity)
        }
    }
    private fun initData() {
        userInfo = PreferenceStore.getLoginInfo(this)
        storeInfo = PreferenceStore.getUserStoreInfo(this)
        userInfoModel = PreferenceStore.getLoginInfo(this)
        // Local development URLs are redirected to the HTML server
        if (url.contains("http://localhost:3000")) {
            url = url.replace("http://localhost:3000", ApiClient.BASE_URL_FOR_HTML)
        }
        if (isHtmlServerUrl(url)) {
            // A URL with no query gets "?token=…", and one already holding "?id=5" gets
            // "&token=…".
            url += (if (Uri.parse(url).query == null) "?" else "&") + "token=" + userInfoModel?.auth_token?.token
        }
    }

    private fun isHtmlServerUrl(target: String): Boolean {
        val base = Uri.parse(ApiClient.BASE_URL_FOR_HTML)
        val uri = Uri.parse(target)
        // Scheme and host match ignoring case, but the port must be equal; Uri.getPort gives -1
        // when no port is written, so an explicit 443 does not match a base without one. Relative
        // URLs have no host and fail.
        return uri.host != null &&
            uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true) &&
            uri.port == base.port
    }

    override fun onMessageReceived(message: String, isSuccess: Boolean) {
    }

    override fun openSellerCompleteNow(openSeller: Boolean) {
    }

    override fun onStoreImageClick(type: String) {
    }
    /**
     * Back press and onBackFromWebView both report RESULT_OK, so the caller cannot tell them
     * apart.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
    override fun onBackFromWebView() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
