/*
 * Top-level response object; its only field holds the nested hits block.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName

data class MasterProductListResponse(

	@field:SerializedName("hits")
	val hits: Hits? = null
)
