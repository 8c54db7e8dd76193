/*
 * Holds a client auth token with its expiry, customer identifiers, a list of payment methods,
 * merchant ids and a COD-allowed flag, and is Serializable so the whole object can use Java
 * serialization.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills juspayMerchantId from the "merchant_id" key, while juspay_merchant_id is filled only
 * from a key that matches its own field name.
 */
data class PaymenyMehodResponse(
    val client_auth_token: String,
    val client_auth_token_expiry: String,
    val customer_id: String,
    val customer_object_reference_id: String,
    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethodsItem?>? = null,
    @SerializedName("merchant_id")
    var juspayMerchantId: String? = null,
    var juspay_merchant_id: String? = null,
    var coupon_allow_cod: Boolean? = null
):Serializable
