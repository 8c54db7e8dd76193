/*
 * Gson model of a payment-link response that nests a PaymentLink; the expiry time stays an
 * unparsed string, and any absent key leaves its property null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

data class PaymentLinkResponse(

	@field:SerializedName("payment_link_expire_at")
	val paymentLinkExpireAt: String? = null,

	@field:SerializedName("payment_link_uuid")
	val paymentLinkUuid: String? = null,

	@field:SerializedName("order_number")
	val orderNumber: String? = null,

	@field:SerializedName("pg_ref_id")
	val pgRefId: String? = null,

	@field:SerializedName("payment_link")
	val paymentLink: PaymentLink? = null
)
