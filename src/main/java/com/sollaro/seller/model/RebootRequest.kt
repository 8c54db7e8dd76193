/*
 * Gson-mapped request carrying a store id, public URL and ProductsItem list.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults set cartItemLte true and dataChunks to the single entry "item_count_subtotal".
 */
data class RebootRequest(

	@field:SerializedName("store_id")
	val storeId: Int? = null,

	@field:SerializedName("store_public_url")
	val storePublicUrl: Any? = null,

	@field:SerializedName("cart_item_lte")
	val cartItemLte: Boolean = true,

	@field:SerializedName("data_chunks")
	val dataChunks: List<String> = listOf("item_count_subtotal"),

	@field:SerializedName("products")
	val products: List<ProductsItem>? = null
)
