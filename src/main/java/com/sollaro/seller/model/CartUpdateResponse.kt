/*
 * Gson-parsed cart update reply with store and user ids, item counts, subtotal and state, plus the
 * nested Cart1 items, StoreModel store and CartCharges bag. Every parameter has a default, so
 * Kotlin emits a no-arg constructor and keys missing from the JSON stay null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sessionId and currencyCode are Any, so Gson yields whatever JSON type arrives, with numbers as
 * Double.
 */
data class CartUpdateResponse(

	@field:SerializedName("store_id")
	val storeId: Int? = null,

	@field:SerializedName("template")
	val template: String? = null,

	@field:SerializedName("items_subtotal_price")
	val itemsSubtotalPrice: Double? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("total_qty")
	val totalQty: Int? = null,

	@field:SerializedName("session_id")
	val sessionId: Any? = null,

	@field:SerializedName("active")
	val active: Boolean? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("total_items")
	val totalItems: Int? = null,

	@field:SerializedName("currency_code")
	val currencyCode: Any? = null,

	@field:SerializedName("cart")
	val cart: Cart1? = null,

	@field:SerializedName("store")
	val store: StoreModel? = null,

	@field:SerializedName("bag")
	val bag: CartCharges? = null,
) : Serializable
