/*
 * Supplies a PaymentMethodActivityViewModel built with the given BaseActivity. A requested class
 * that is neither that view model nor one of its supertypes makes create throw IllegalAccessError.
 */
package com.sollaro.paymentModule.ui.paymentMethod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollaro.base.BaseActivity

class PaymentMethodActivityViewModelFactory(val context: BaseActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PaymentMethodActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaymentMethodActivityViewModel(context) as T
        }
        throw IllegalAccessError("Type mismatch error!")
    }
}
