/*
 * Holds a bag's money breakdown, covering packaging, delivery, tax, the discounts and the net
 * amount, as Gson-parsed strings.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts are Strings rather than numbers, so callers must parse them before doing arithmetic, and
 * any missing key leaves null.
 */
data class Charges(

	@SerializedName("total_packaging_charge")
	val totalPackagingCharge: String? = null,

	@SerializedName("total_discount")
	val totalDiscount: String? = null,

	@SerializedName("delivery_charge")
	val deliveryCharge: String? = null,

	@SerializedName("bag_total_amount")
	val bagTotalAmount: String? = null,

	@SerializedName("sub_total_amount")
	val subTotalAmount: String? = null,

	@SerializedName("total_tax_amount")
	val totalTaxAmount: String? = null,

	@SerializedName("bag_discount")
	val bagDiscount: String? = null,

	@SerializedName("net_amount")
	val netAmount: String? = null,

	@SerializedName("coupon_discount")
	val couponDiscount: String? = null,
) : Serializable
