/*
 * Holds login input that Gson maps to the JSON keys phone, type, countryCode and
 * social_access_token; every field is nullable and defaults to null when not given.
 */
package com.sollaro.loginSignUp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginRequest(

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("social_access_token")
    val socialAccessToken: String? = null

) : Serializable
