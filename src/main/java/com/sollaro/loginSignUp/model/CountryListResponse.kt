/*
 * Pairs a list of Country entries with a message string; neither may be null.
 */
package com.sollaro.loginSignUp.model

import java.io.Serializable

data class CountryListResponse(
    val countryList: List<Country>,
    val msg: String
) : Serializable
