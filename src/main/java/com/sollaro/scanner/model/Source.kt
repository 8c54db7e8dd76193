/*
 * Maps a product record's snake_case JSON keys onto nullable camelCase properties through Gson's
 * SerializedName, nesting its variants as VariantMasterProduct objects.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property defaults to null, so an absent value stays null; Serializable lets the object be
 * written with Java serialization.
 */
data class Source(

    @field:SerializedName("category_name")
    val categoryName: String? = null,

    @field:SerializedName("product_id")
    val productId: Int? = null,

    @field:SerializedName("brand_name")
    val brandName: String? = null,

    @field:SerializedName("variants")
    val variants: ArrayList<VariantMasterProduct>? = null,

    @field:SerializedName("product_name")
    val productName: String? = null,

    @field:SerializedName("base_image_url")
    val baseImageUrl: String? = null,

    @field:SerializedName("selling_price")
    val sellingPrice: Double? = null,

    @field:SerializedName("maximum_retail_price")
    val maximumRetailPrice: Double? = null,

    ) : Serializable
