/*
 * Wraps one result whose payload sits under the JSON key _source.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MasterProductItem(

	@field:SerializedName("_source")
	val source: SourceNew? = null
):Serializable
