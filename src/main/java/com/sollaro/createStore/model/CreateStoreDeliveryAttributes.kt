/*
 * Holds a store's delivery settings, defaulting to pickup with range 5, "10 Min" fulfilment and
 * zero charges.
 */
package com.sollaro.createStore.model

import java.io.Serializable

data class CreateStoreDeliveryAttributes(var delivery_type: String = "PICKUP", var max_delivery_range: Int= 5, var fullfilment_time: String = "10 Min",var fixed_delivery_charge: Int = 0,var per_km_delivery_charge: Int = 0): Serializable{}
