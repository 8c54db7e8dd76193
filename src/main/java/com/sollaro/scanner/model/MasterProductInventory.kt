/*
 * Holds one inventory record that Gson fills from snake_case JSON keys; absent keys leave fields
 * null.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Types differ from BarcodesItem: here mrp is Int and barcode is Double, not Double and String.
 */
data class MasterProductInventory(

	@field:SerializedName("is_active")
	val isActive: Int? = null,

	@field:SerializedName("inventory_id")
	val inventoryId: Int? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("default_online")
	val defaultOnline: Int? = null,

	@field:SerializedName("mrp")
	val mrp: Int? = null,

	@field:SerializedName("inventory")
	val inventory: Int? = null,

	@field:SerializedName("barcode")
	val barcode: Double? = null
):Serializable
