/*
 * Holds one store's profile (location, contact, invoicing, commission, delivery and display
 * settings) as a single serializable value, with is_live as the only property that can be changed
 * after construction.
 */
package com.sollaro.createStore.model

import java.io.Serializable

/**
 * Java serialization also writes Location and StoreLandmark, so both must be Serializable or
 * writing fails at runtime. Only storeId, businessCategorySectorName, public_url, externalUrl and
 * storeSlug may be omitted and then default to null. sector_name is nullable but has no default,
 * so it must be passed. Changing is_live also changes the generated equals and hashCode.
 */
data class SourceAsMap (
    var is_live: Int,
    val location: Location,
    val self_ship: Boolean,
    val storeId: String? = null,
    val store_address: String,
    val sector_name: String?,
    val store_area: String,
    val businessCategorySectorName: String? = null,
    val businessCategoryId: Int,
    val store_city: String,
    val store_commission_group_id: String,
    val store_commission_mode: String,
    val store_contact: String,
    val store_detail: String,
    val store_display_name: String,
    val store_email: String,
    val store_fullfilment_lead_time: String,
    val store_invoice_no: String,
    val store_invoice_prefix: String,
    val store_landmark: StoreLandmark,
    val store_layout_type: String,
    val store_local_listing_range: String,
    val store_logo_image: String,
    val store_logo_url: String,
    val store_cover_image: String,
    val store_multi_brand_store: Boolean,
    val store_org_business_model: String,
    val store_pickup: Boolean,
    val store_profile_completion_percent: String,
    val store_proforma_no: String,
    val store_rating: String,
    val store_region: String,
    val store_review: Int,
    val store_status: String,
    val store_support: String,
    val store_zip: String,
    val store_zone: String,
    val shortAddress: String,
    val store_info: String,
    val store_permission: String,
    val store_type: String,
    val createdAt: String,
    val public_url: String? = null,
    val externalUrl: String? = null,
    val storeSlug: String? = null,
    val enable_delivery_request: Boolean
): Serializable {

}
