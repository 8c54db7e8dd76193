package com.sollaro.loginSignUp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a registration. The OTP sign-up gives the number as phone, the social sign-up as
 * phone_no; both are sent as phone. The temporary token of the verified number is set once the
 * OTP is checked.
 */
class UserRegistrationRequest(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    tempToken: String? = null,
    @SerializedName("isEmailVerify")
    val isEmailVerify: Boolean = false,
    @SerializedName("city")
    val city: String? = null,
    phone_no: String? = null,
    @SerializedName("bussiness_category_id")
    val bussiness_category_id: Int? = null,
    @SerializedName("socialId")
    val socialId: String? = null,
    @SerializedName("socialType")
    val socialType: String? = null
) : Serializable {

    @SerializedName("phone")
    val phone: String? = phone ?: phone_no

    @SerializedName("tempToken")
    private var tempToken: String? = tempToken

    fun setTempToken(token: String?) {
        tempToken = token
    }
}
