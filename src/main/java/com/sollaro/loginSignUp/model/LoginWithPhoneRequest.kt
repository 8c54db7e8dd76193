package com.sollaro.loginSignUp.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the password and social logins. In password mode oTP carries the password; a social
 * login gives its token as googleToken and its provider ("GOOGLE", "FACEBOOK") as name, which the
 * request sends, and hands back, as social_access_token and social_platform.
 */
data class LoginWithPhoneRequest(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val oTP: String? = null,
    @SerializedName("social_access_token")
    val googleToken: String? = null,
    @SerializedName("social_platform")
    val name: String? = null
) {
    val social_access_token: String?
        get() = googleToken

    val social_platform: String?
        get() = name
}
