/*
 * Holds an order number, its state and its payment status, all nullable.
 */
package com.sollaro.paymentModule.model

data class PaymentStatusResponse (
    val order_number: String?,
    val state: String?,
    val payment_status: String?
)
