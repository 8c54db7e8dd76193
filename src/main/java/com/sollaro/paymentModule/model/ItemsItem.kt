/*
 * A single line item that Gson maps from JSON keys; every field is nullable and defaults to null.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName

data class ItemsItem(

        @field:SerializedName("quantity")
        val quantity: Int? = null,

        @field:SerializedName("price")
        val price: Double? = null,

        @field:SerializedName("name")
        val name: String? = null
)
