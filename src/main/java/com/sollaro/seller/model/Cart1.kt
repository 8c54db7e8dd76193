/*
 * Gson-mapped cart holder whose item list and its entries may be null.
 */
package com.sollaro.seller.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cart1(

	@SerializedName("items")
	val items: List<ItemsItem?>? = null
) : Serializable
