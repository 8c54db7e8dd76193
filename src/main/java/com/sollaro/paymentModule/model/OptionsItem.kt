/*
 * A payment option that Gson decodes, where the payment_method key fills paymentMethod; it is
 * Serializable for Java serialization.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionsItem(

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("payment_method")
        val paymentMethod: String? = null

) : Serializable
