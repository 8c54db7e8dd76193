/*
 * Payment request parameters: gateway and method are required, amount may be null, and currency
 * defaults to INR.
 */
package com.sollaro.paymentModule.model

data class PaymentInstruction(
    val amount: Double?,
    val gateway: String,
    val method: String,
    val return_url: String? = null,
    val currency: String = "INR",
    val method_type: String? = null,
    val method_value: String? = null
)
