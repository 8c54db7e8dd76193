/*
 * Holds a unit price pair read from or written to JSON by Gson, mapping the keys unit_mrp and
 * unit_sale_price to nullable doubles that stay null when absent.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Price(
    @SerializedName("unit_mrp")
    val mrp: Double? = null,
    @SerializedName("unit_sale_price")
    val sellingPrice: Double? = null
) : Serializable
