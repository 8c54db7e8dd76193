/*
 * Sends an OTP request on a background coroutine and publishes its progress as Resource values
 * through LiveData for a screen to observe. Each call posts a loading state first and then exactly
 * one success or error state, with a default message when no readable error comes back. All work
 * runs in a scope tied to one Job, which onCleared cancels.
 */
package com.sollaro.loginSignUp.ui.createSocialAccount

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.loginSignUp.model.LoginModel
import com.sollaro.loginSignUp.model.LoginRequest
import com.requestHendler.ApiClient
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateSocialAccounViewModel : ViewModel() {

    private val viewModelJob = Job()
    /**
     * The scope joins viewModelJob with the IO dispatcher, so cancelling the job stops requests
     * still in flight; because values are set off the main thread, every update uses postValue.
     */
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _resendOTPApi = MutableLiveData<Resource<LoginModel>>()
    val resendOTPApi: LiveData<Resource<LoginModel>>
        get() = _resendOTPApi

    fun callReSendOTPApi(loginRequest: LoginRequest) {
        ioScope.launch {
            try {
                // pass loading status
                _resendOTPApi.postValue(Resource.loading(null))
                // If getApiInterface returns null, response is null and the else branch runs,
                // where the forced errorBody access throws and the inner catch posts the fallback
                // message.
                val response = ApiClient.getApiInterface()?.getOTP_v1(ApiClient.CLIENT_TOKEN, loginRequest)
                // check if request is successful
                if (response != null && response.isSuccessful) {

                    // pass success status
                    _resendOTPApi.postValue(
                        Resource.success(
                            response.body()
                        )
                    )
                } else {

                    //handle failure gracefully and parse the error message
                    try {
                        // A missing or non-JSON error body throws here, and the inner catch then
                        // posts the body's message or the default text instead.
                        val error = JSONObject(response?.errorBody()!!.string())
                        Log.e("callReSendOTPApi: ", error.toString())

                        // pass error status
                        _resendOTPApi.postValue(
                            Resource.error(
                                error.optString("message", ""),
                                null
                            )
                        )
                    } catch (e: Exception) {
                        // pass error status
                        _resendOTPApi.postValue(
                            Resource.error(
                                response?.body()?.message ?: "Something went wrong.",
                                null
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // pass error status
                _resendOTPApi.postValue(Resource.error("Something went wrong", null))
            }
        }
    }

    override fun onCleared() {
        // Cancelling the job cancels every coroutine launched in ioScope, so nothing is posted
        // after the ViewModel is cleared.
        viewModelJob.cancel()
        super.onCleared()
    }
}
