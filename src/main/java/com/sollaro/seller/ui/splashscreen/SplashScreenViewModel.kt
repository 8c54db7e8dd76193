/*
 * Holds a LiveData of Resource<JsonElement> for the splash screen and an IO-dispatcher coroutine
 * scope bound to one Job, which is cancelled when the ViewModel is cleared.
 */
package com.sollaro.seller.ui.splashscreen

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SplashScreenViewModel(context: Activity) : ViewModel() {

    private val viewModelJob = Job()
    private val ioScope1 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val _appVersion = MutableLiveData<Resource<JsonElement>>()

    val appVersion: LiveData<Resource<JsonElement>>
        get() = _appVersion

    override fun onCleared() {
        // Cancelling the shared Job stops any coroutine still running in ioScope1 once the owner
        // is gone.
        viewModelJob.cancel()
        super.onCleared()
    }
}
