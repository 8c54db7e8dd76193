/*
 * Maps a product record from snake_case JSON keys through Gson's SerializedName, adding a store
 * category name, a category string list, a description and VariantMasterProductNew variants.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * isChecked is the only mutable property and the only one without SerializedName, so its JSON name
 * is the field name itself; its constructor default is false, not null.
 */
data class SourceNew(

    @field:SerializedName("store_cat_name")
    val storeCategoryName: String? = null,

    @field:SerializedName("product_id")
    val productId: Int? = null,

    @field:SerializedName("cat_list")
    val catList: ArrayList<String>? = null,

    @field:SerializedName("brand_name")
    val brandName: String? = null,

    @field:SerializedName("variants")
    val variants: ArrayList<VariantMasterProductNew>? = null,

    @field:SerializedName("product_name")
    val productName: String? = null,

    @field:SerializedName("product_description")
    val productDescription: String? = null,

    @field:SerializedName("base_image_url")
    val baseImageUrl: String? = null,

    @field:SerializedName("selling_price")
    val sellingPrice: Double? = null,

    @field:SerializedName("maximum_retail_price")
    val maximumRetailPrice: Double? = null,

    var isChecked: Boolean? = false,
) : Serializable
