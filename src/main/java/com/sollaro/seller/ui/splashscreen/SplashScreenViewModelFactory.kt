/*
 * Lets ViewModelProvider build a SplashScreenViewModel that receives the given Activity, which a
 * no-argument factory could not supply.
 */
package com.sollaro.seller.ui.splashscreen

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SplashScreenViewModelFactory(val context: Activity) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with IllegalArgumentException.
        if (modelClass.isAssignableFrom(SplashScreenViewModel::class.java)) {
            return SplashScreenViewModel(context) as T
        }
        throw IllegalArgumentException("Type of ViewModel is not correct.")
    }
}
