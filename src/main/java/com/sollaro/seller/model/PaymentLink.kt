/*
 * Gson-mapped payment link, in which amount is kept as a string and every field may be null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

data class PaymentLink(

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("pg")
	val pg: String? = null,

	@field:SerializedName("pg_ref_id")
	val pgRefId: String? = null
)
