/*
 * Gathers the fields needed to create a store into one serializable object, with the delivery
 * settings nested as a CreateStoreDeliveryAttributes.
 */
package com.sollaro.createStore.model

import java.io.Serializable

/**
 * Most fields default to null, so a request can be filled in step by step; pickup defaults on,
 * home delivery off, and auto_shipment_create_state to "NO".
 */
data class CreateStoreRequest(
    var storeName: String? = null,
    var businessCategoryId: Int? = null,
    var homedelivery: Boolean = false,
    var geoLat: String? = null,
    var geoLong: String? = null,
    var zoneId: Int? = null,
    var address: String? = null,
    var landmark: String? = null,
    var city: String? = null,
    var zipCode: String? = null,
    var regionName: String? = null,
    var countryCode: String? = null,
    var contactNumber: String? = null,
    var supportNumber: String? = null,
    var storeLogoUrl: String? = null,
    var storePickup:Boolean = true,
    var deliveryDisplaySetting :CreateStoreDeliveryAttributes ?= null,
    var auto_shipment_create_state: String = "NO"
): Serializable {}
