/*
 * Holds a store's profile as an immutable value that implements java.io.Serializable, so it can be
 * written to a stream whole.
 */
package com.sollaro.seller.model

import java.io.Serializable

/**
 * Every parameter has a default, so StoreInfo() gives all strings and coordinates null, while
 * accept_online_payment is true when not given.
 */
data class StoreInfo(
    val address: String? = null,
    val branch_name: String? =null,
    val city: String? =null,
    val contact_number: String? =null,
    val country_code: String? =null,
    val fullfillment_lead_time: String? =null,
    val landmark: String? =null,
    val rating: String? =null,
    val region_name: String? =null,
    val store_cover_image: String? =null,
    val store_email: String? =null,
    val store_logo_image: String? =null,
    val store_logo: String? =null,
    val store_name: String? =null,
    val support_number: String? =null,
    val zip_code: String? =null,
    val user_name: String? = null,
    val user_logo_url: String? = null,
    val accept_online_payment: Boolean = true,
    val lat: Double? = null,
    val long: Double? = null
) : Serializable
