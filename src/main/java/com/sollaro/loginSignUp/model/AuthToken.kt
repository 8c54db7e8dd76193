/*
 * Holds a single nullable token, which Gson reads and writes under the JSON key "token".
 */
package com.sollaro.loginSignUp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthToken(
    @SerializedName("token")
    var token: String? = null
) : Serializable
