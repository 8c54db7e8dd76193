/*
 * Holds the data for a payment order (customer contact, return URL, device type and line items),
 * and Gson maps each field to the snake_case JSON key named in its @SerializedName annotation.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null; customerEmail is typed Any?, so its JSON form
 * depends on the runtime value, and the items list may contain null entries.
 */
data class PaymentSendModel(
    @SerializedName("order_initiated_from")
    val orderInitiatedFrom: String? = null,

    @SerializedName("customer_email")
    val customerEmail: Any? = null,

    @SerializedName("customer_phone")
    val customerPhone: String? = null,

    @SerializedName("return_url")
    val returnUrl: String? = null,

    @SerializedName("order_initiated_through")
    val orderInitiatedThrough: String? = null,

    @SerializedName("device_type")
    val deviceType: DeviceType? = null,

    @SerializedName("customer_name")
    val customerName: String? = null,

    @SerializedName("items")
    val items: List<ItemsItem?>? = null
)
