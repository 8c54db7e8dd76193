/*
 * Carries one barcode record that Gson fills from snake_case JSON keys, leaving absent keys null.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * allow_backorder and is_default are kept as Int rather than Boolean; Serializable allows Java
 * serialization.
 */
data class BarcodesItem(

	@field:SerializedName("allow_backorder")
	val allowBackorder: Int? = null,

	@field:SerializedName("mrp")
	val mrp: Double? = null,

	@field:SerializedName("inventory")
	val inventory: Int? = null,

	@field:SerializedName("sp")
	val sp: Double? = null,

	@field:SerializedName("barcode")
	val barcode: String? = null,

	@field:SerializedName("mop")
	val mop: Double? = null,

	@field:SerializedName("is_default")
	val isDefault: Int? = null
):Serializable
