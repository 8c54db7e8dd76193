/*
 * Gson request body for logout, in which pushId defaults to an empty string and so is never null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("pushId")
    val pushId: String = "",
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("platform")
    val platform: String? = null
)
