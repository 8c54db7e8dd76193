/*
 * Describes one cart line item exchanged as JSON through Gson field annotations. Without arguments
 * it yields one unit with identifier type MANUAL, title "Wallet Topup" and operation INCREMENT.
 * Price and mrp are strings here, not doubles as in Price.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept whatever JSON value arrives, so readers must check the runtime type
 * before use.
 */
data class ProductsItem(

	@field:SerializedName("image")
	val image: Any? = null,

	@field:SerializedName("product_identifier")
	val productIdentifier: Any? = null,

	@field:SerializedName("quantity")
	val quantity: Int = 1,

	@field:SerializedName("item_id")
	val itemId: Any? = null,

	@field:SerializedName("price")
	val price: String? = null,

	@field:SerializedName("parent_id")
	val parentId: Any? = null,

	@field:SerializedName("identifier_type")
	val identifierType: String = "MANUAL",

	@field:SerializedName("mrp")
	val mrp: String? = null,

	@field:SerializedName("title")
	val title: String? = "Wallet Topup",

	@field:SerializedName("operation")
	val operation: String = "INCREMENT",

	@field:SerializedName("seller_product_id")
	val sellerProductId: Any? = null
)
