/*
 * Holds cart charge totals, allowed payment method strings and untyped coupon codes parsed by
 * Gson; absent keys stay null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CartCharges(

	@field:SerializedName("charges")
	val charges: Charges? = null,

	@field:SerializedName("allowed_payment_methods")
	val allowedPaymentMethods: ArrayList<String>? = null,

	@field:SerializedName("coupon_codes")
	val couponCodes: ArrayList<Any>? = null
) : Serializable
