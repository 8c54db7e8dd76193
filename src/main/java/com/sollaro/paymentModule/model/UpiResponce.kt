/*
 * Carries a UPI response, with Gson mapping the JSON keys vpa, customer_name and status onto
 * nullable fields.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName

data class UpiResponce(

    @SerializedName("vpa")
    val vpa: String? = null,

    @SerializedName("customer_name")
    val customerName: String? = null,

    @SerializedName("status")
    val status: String? = null
)
