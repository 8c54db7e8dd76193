package com.utility

/**
 * [Constants] class is used to keep some constants value which can be used in all project.
 */

class Constants {

    companion object {

        /**
         * Mutable and shared across the process; it starts at 0 and every reader sees the last
         * value written.
         */
        var CLICK_TIME: Long = 0

        //Default store image
        const val defultImageURLAWS: String = "https://cdn.example/assets/img/default_store.jpg"
        //Client id used for Juspay
        const val JUSPAY_CLIENT_ID: String = "merchantId_android"
        //Base URL of the category images
        const val CATEGORY_URL: String = "https://cdn.example/assets/categories-images/"

    }
}
