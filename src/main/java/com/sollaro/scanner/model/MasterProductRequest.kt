/*
 * Carries the optional ean, from, size and master_store_id values of a product request.
 */
package com.sollaro.scanner.model

data class MasterProductRequest(
    val ean: String?,
    val from: Int?,
    val size: Int?,
    val master_store_id: Int?
)
