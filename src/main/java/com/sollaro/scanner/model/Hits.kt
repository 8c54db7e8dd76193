/*
 * Pairs a total with the MasterProductItem list read from the nested hits key.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName

data class Hits(

	@field:SerializedName("total")
	val total: Total? = null,

	@field:SerializedName("hits")
	val hits: List<MasterProductItem>? = null
)
