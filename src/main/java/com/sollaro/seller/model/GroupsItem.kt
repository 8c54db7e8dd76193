/*
 * Gson maps each JSON key named in @field:SerializedName onto its backing field, and every
 * property is nullable with a null default, so an absent key stays null. Java serialization also
 * needs the nested Price to be serializable.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupsItem(

    @field:SerializedName("product_identifier")
    val productIdentifier: Int? = null,

    @field:SerializedName("quantity")
    val quantity: Int? = null,

    @field:SerializedName("item_id")
    val itemId: String? = null,

    @field:SerializedName("parent_id")
    val parentId: String? = null,

    @field:SerializedName("identifier_type")
    val identifierType: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("seller_product_id")
    val sellerProductId: Int? = null,

    @field:SerializedName("price")
    val price: Price? = null,

    @field:SerializedName("product_name")
    val product_name: String? = null,
) :Serializable
