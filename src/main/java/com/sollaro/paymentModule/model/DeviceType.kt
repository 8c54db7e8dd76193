/*
 * Pairs a required name with an integer version, and both are non-null.
 */
package com.sollaro.paymentModule.model

data class DeviceType(
        val name: String,
        val version: Int
)
