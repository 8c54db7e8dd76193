/*
 * Represents one wallet transaction as read from JSON by Gson, with each snake_case key bound
 * through SerializedName to a camelCase property. Every field is nullable and defaults to null, so
 * a key missing from the JSON leaves its field null.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName

/**
 * webParams, walletClassId and updatedAt are typed Any?, so Gson stores whatever JSON value type
 * arrives there, and transactionAmount is kept as a String rather than a number.
 */
data class WalletTransactionItem(

    @SerializedName("web_params")
    val webParams: Any? = null,

    @SerializedName("transaction_for")
    val transactionFor: String? = null,

    @SerializedName("wallet_class_id")
    val walletClassId: Any? = null,

    @SerializedName("transaction_amount")
    val transactionAmount: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: Any? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("transaction_number")
    val transactionNumber: String? = null,

    @SerializedName("transaction_remarks")
    val transactionRemarks: String? = null,

    @SerializedName("action")
    val action: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("is_reversed")
    val isReversed: Int? = null,

    @SerializedName("value_date")
    val valueDate: String? = null
)
