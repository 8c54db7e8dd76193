/*
 * Describes one product variant: its id, name and barcode list read from JSON keys, plus a flag.
 */
package com.sollaro.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isChecked is mutable, unannotated and null by default.
 */
data class VariantMasterProduct(

    @field:SerializedName("var_id")
    val varId: Int? = null,

    @field:SerializedName("barcodes")
    val barcodes: List<BarcodesItem>? = null,

    @field:SerializedName("var_name")
    val varName: String? = null,

    var isChecked: Boolean? = null,

    ) : Serializable
