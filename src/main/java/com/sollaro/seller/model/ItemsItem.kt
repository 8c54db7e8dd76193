/*
 * Uses the same JSON keys as GroupsItem, plus a groups list of nested GroupsItem entries whose
 * elements may themselves be null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * parentId is typed Any?, so Gson fills it with whatever JSON type arrives; for example, a number
 * becomes a Double and an object becomes a map.
 */
data class ItemsItem(

    @field:SerializedName("product_identifier")
    val productIdentifier: Int? = null,

    @field:SerializedName("quantity")
    val quantity: Int? = null,

    @field:SerializedName("item_id")
    val itemId: String? = null,

    @field:SerializedName("parent_id")
    val parentId: Any? = null,

    @field:SerializedName("identifier_type")
    val identifierType: String? = null,

    @field:SerializedName("groups")
    val groups: List<GroupsItem?>? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("seller_product_id")
    val sellerProductId: Int? = null,

    @field:SerializedName("price")
    val price: Price? = null,

    @field:SerializedName("product_name")
    val product_name: String? = null
) : Serializable
