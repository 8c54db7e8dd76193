package com.sollaro.loginSignUp.model

import com.google.gson.annotations.SerializedName

/** Body of the OTP check: the number, the OTP typed or read from the SMS, and its country. */
data class VerifyOTPRequest(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("countryCode")
    val countryCode: String?
)
