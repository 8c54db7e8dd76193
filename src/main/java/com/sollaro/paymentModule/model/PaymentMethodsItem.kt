/*
 * A payment method entry decoded by Gson that nests OptionsItem choices; ArrayList and OptionsItem
 * are both Serializable, so the whole object can be serialized.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, including options.
 */
data class PaymentMethodsItem(

        @field:SerializedName("method")
        val method: String? = null,

        @field:SerializedName("jp_payment")
        val jpPayment: Boolean? = null,

        @field:SerializedName("options")
        val options: ArrayList<OptionsItem>? = null,

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("gateway")
        val gateway: String? = null

) : Serializable
