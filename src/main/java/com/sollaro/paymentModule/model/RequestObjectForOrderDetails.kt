/*
 * Holds the fields of an order-details payment request as an immutable data class; only the
 * payment instruction list must be passed, and every other field has a default.
 */
package com.sollaro.paymentModule.model

/**
 * Unset fields default to currency INR, initiation from APP through OWN, and null for the rest.
 */
data class RequestObjectForOrderDetails(
    val cart_id: String?=null,
    val currency: String="INR",
    val payment_method: String?=null,
    val payment_for: String?=null,
    val delivery_partner: String?=null,
    val pickup_eta: String?=null,
    val dropoff_eta: String?=null,
    val order_initiated_from: String?="APP",
    val order_initiated_through: String?="OWN",
    val device_type:DeviceType?=null,
    val payment_instruction: List<PaymentInstruction>,
    val wallet_topup_for_store: Int?=null,
    val order_id: Int?=null,
    val cart_amount: Double?=null,
    val checkout_type: String?=null

)
