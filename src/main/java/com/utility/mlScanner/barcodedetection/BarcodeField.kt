package com.utility.mlScanner.barcodedetection

/**
 * One labelled value read from a barcode, e.g. ("Raw Value", text).
 */
data class BarcodeField(val label: String, val value: String)
