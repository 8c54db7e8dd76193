/*
 * Holds store details read from JSON by Gson, with each Kotlin property bound to a snake_case key
 * through its @SerializedName annotation. Implementing Serializable lets an instance be written
 * with Java object serialization.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input leaves its
 * property null. supportNumber and storeEmail are typed Any?, so Gson stores whatever JSON type
 * arrives, such as a String for text or a Double for a number.
 */
data class StoreModel(
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("store_logo_url")
    val storeLogoUrl: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("contact_number")
    val contactNumber: String? = null,
    @SerializedName("geo_long")
    val geoLong: Double? = null,
    @SerializedName("public_url")
    val publicUrl: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("support_number")
    val supportNumber: Any? = null,
    @SerializedName("geo_lat")
    val geoLat: Double? = null,
    @SerializedName("store_email")
    val storeEmail: Any? = null,
    @SerializedName("is_live")
    val isLive: Boolean? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    @SerializedName("region_name")
    val regionName: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("short_address")
    val shortAddress: String? = null,
    @SerializedName("region_code")
    val regionCode: String? = null
) : Serializable
