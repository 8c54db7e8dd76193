package com.solroDex

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The bridge a web page reaches under the name given to setInterface; each call is handed to the
 * listener on the UI thread.
 */
class CustomJavaScriptInterface(
    private val activity: Activity,
    private val webView: WebView,
    private val listener: JsValueListener?
) {

    fun setInterface(name: String) {
        webView.addJavascriptInterface(this, name)
    }

    @JavascriptInterface
    fun onMessageReceived(message: String, isSuccess: Boolean) {
        activity.runOnUiThread { listener?.onMessageReceived(message, isSuccess) }
    }

    @JavascriptInterface
    fun openSellerCompleteNow(openSeller: Boolean) {
        activity.runOnUiThread { listener?.openSellerCompleteNow(openSeller) }
    }

    @JavascriptInterface
    fun onStoreImageClick(type: String) {
        activity.runOnUiThread { listener?.onStoreImageClick(type) }
    }

    @JavascriptInterface
    fun onBackFromWebView() {
        activity.runOnUiThread { listener?.onBackFromWebView() }
    }
}
