package com.solroDex

/** What a web page asks of its screen through CustomJavaScriptInterface. */
interface JsValueListener {
    fun onMessageReceived(message: String, isSuccess: Boolean)
    fun openSellerCompleteNow(openSeller: Boolean)
    fun onStoreImageClick(type: String)
    fun onBackFromWebView()
}
