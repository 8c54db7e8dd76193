/*
 * Builds HomeFragmentViewModel with the Activity given to the factory and rejects any other
 * requested class.
 */
package com.sollaro.seller.ui.home

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeFragmentViewModelFactory(val context: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom accepts HomeFragmentViewModel itself or any of its supertypes, such as
        // ViewModel.
        if (!modelClass.isAssignableFrom(HomeFragmentViewModel::class.java)) {
            throw IllegalArgumentException("Type of ViewModel is not correct.")
        }
        @Suppress("UNCHECKED_CAST")
        return HomeFragmentViewModel(context) as T
    }
}
