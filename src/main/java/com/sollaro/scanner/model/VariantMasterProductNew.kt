/*
 * Gson model of one product variant holding price, MRP, inventory and stock values; every field is
 * nullable with a default, so keys absent from the JSON stay null, and Serializable lets instances
 * go into a Bundle.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * inventoryStock and isChecked are var, so they can change after parsing; isChecked has no
 * SerializedName, so Gson matches it by field name.
 */
data class VariantMasterProductNew(

    @SerializedName("is_active")
    val isActive: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("inventory_id")
    val inventoryId: Int? = null,

    @SerializedName("mrp")
    val mrp: Int? = null,

    @SerializedName("var_id")
    val varId: Int? = null,

    @SerializedName("is_default")
    val isDefault: Int? = null,

    @SerializedName("inventory")
    val inventory: ArrayList<MasterProductInventory>? = null,

    @SerializedName("avilable_qty")
    val availableQuentity: String? = null,

    @SerializedName("inventory_stock")
    var inventoryStock : Int? = null,
    var isChecked: Boolean? = false
) : Serializable
