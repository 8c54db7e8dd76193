/*
 * Holds one recently used payment method as a flat record that Gson fills from JSON, with each
 * annotated field mapped from its snake_case key. Card details and VPA details sit side by side in
 * the same type. It implements Serializable so the whole record can go through Java serialization.
 */
package com.sollaro.paymentModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable because any JSON key may be absent. cvv and paymentType carry no
 * annotation, so Gson matches them by field name, and both are var so they can be set after
 * parsing.
 */
data class RecentlyUsedPaymentMethod(
    @SerializedName("card_brand" ) val cardBrand    : String?,
    @SerializedName("card_exp_month" ) val cardExpMonth    : String?,
    @SerializedName("card_exp_year" ) val cardExpYear    : String?,
    @SerializedName("card_fingerprint" ) val cardFingerprint    : String?,
    @SerializedName("card_isin" ) val cardIsin    : String?,
    @SerializedName("card_issuer" ) val cardIssuer    : String?,
    @SerializedName("card_number" ) val cardNumber    : String? = null,
    @SerializedName("card_reference" ) val cardReference    : String?,
    @SerializedName("card_token" ) val cardToken    : String?,
    @SerializedName("card_type" ) val cardType    : String?,
    @SerializedName("expired" ) val expired    : Boolean?,
    @SerializedName("juspay_bank_code" ) val justPayBankCode    : String?,
    @SerializedName("name_on_card" ) val nameOnCard    : String?,
    @SerializedName("nickname" ) val nickname    : String?,
    @SerializedName("created_at"  ) val createdAtVpa  : String?,
    @SerializedName("handler"     ) val handlerVpa     : String?,
    @SerializedName("handler_name"     ) val handlerNameVpa     : String?   = null,
    @SerializedName("id"          ) val vpaId          : Int?,
    @SerializedName("updated_at"  ) val updatedAtVpa  : String?,
    @SerializedName("user_id"     ) val userIdVpa     : Int?,
    @SerializedName("vpa"         ) val vpa         : String?,
    var cvv: String?,
    var paymentType     : String? = "Default"
) : Serializable
