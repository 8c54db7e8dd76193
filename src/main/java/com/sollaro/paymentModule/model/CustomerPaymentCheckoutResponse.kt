/*
 * Checkout result data: order_id is non-null, and every other field is nullable.
 */
package com.sollaro.paymentModule.model

data class CustomerPaymentCheckoutResponse(

	val order_number: String?,

	val pg_ref_id: String?,

	val message: String?,

	val order_id: Int
)
