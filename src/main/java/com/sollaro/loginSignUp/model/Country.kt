/*
 * Describes one country: its country, dialing and currency codes, name, id, image URL and whether
 * OTP is supported; every field is required.
 */
package com.sollaro.loginSignUp.model

import java.io.Serializable

data class Country(
    val countryCode: String,
    val countryMobileCode: String,
    val countryName: String,
    val currencyCode: String,
    val id: Int,
    val imageUrl: String,
    val otpSupport: Boolean
) : Serializable
