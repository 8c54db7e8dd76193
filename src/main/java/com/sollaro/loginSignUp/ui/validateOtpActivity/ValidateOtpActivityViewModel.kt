/*
 * Runs three independent network calls for the OTP screen: resending an OTP, verifying an OTP and
 * registering a user. Each call is launched on its own IO scope and reports its progress through
 * its own LiveData of Resource. Each posts loading first and then success or error. All three
 * scopes share one parent Job, so clearing the ViewModel cancels any call still in flight.
 */
package com.sollaro.loginSignUp.ui.validateOtpActivity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.loginSignUp.model.LoginModel
import com.sollaro.loginSignUp.model.LoginRequest
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.sollaro.loginSignUp.model.VerifyOTPRequest
import com.requestHendler.ApiClient
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ValidateOtpActivityViewModel : ViewModel() {
    /**
     * Mutable backing fields are kept private so only this ViewModel posts states; observers get
     * the read-only LiveData views below.
     */
    private val _user = MutableLiveData<Resource<LoginResponse>>()
    private val _resendOTPApi = MutableLiveData<Resource<LoginModel>>()
    private val _verifyOTPApi = MutableLiveData<Resource<LoginResponse>>()

    val user: LiveData<Resource<LoginResponse>>
        get() = _user

    val resendOTPApi: LiveData<Resource<LoginModel>>
        get() = _resendOTPApi

    val verifyOTPApi: LiveData<Resource<LoginResponse>>
        get() = _verifyOTPApi


    /**
     * Parent of all three scopes; cancelling it in onCleared stops every running launch at once.
     */
    private val viewModelJob = Job()
    /**
     * Dispatchers.IO keeps the blocking Retrofit calls off the main thread.
     */
    private val ioScope1 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope2 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope3 = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val TAG = "ValidateOtpActivityView"

    fun callReSendOTPApi(loginRequest: LoginRequest) {
        ioScope1.launch {
            try {
                // postValue is needed because this runs on an IO thread; if loading and the result
                // are posted before the main thread runs, observers may see only the result.
                _resendOTPApi.postValue(Resource.loading(null))
                // getApiInterface can return null; the safe call then gives a null response, which
                // the else branch reports as a generic error.
                val response = ApiClient.getApiInterface()
                    ?.getOTP_v1(ApiClient.CLIENT_TOKEN, loginRequest)
                if (response != null)
                {
                    if (response.isSuccessful)
                        // The body is forwarded as is, even when it is null.
                        _resendOTPApi.postValue(Resource.success(response.body()))
                    else
                        _resendOTPApi.postValue(Resource.error(JSONObject(response.errorBody()?.string() ?: "{}").optString("message", "Something went wrong."),null))
                }
                else
                    _resendOTPApi.postValue(Resource.error("Something went wrong.",null))
            } catch (ex: Exception) {
                // Catches network failures and error bodies that are not valid JSON, reporting
                // both with the same fixed message.
                _resendOTPApi.postValue(Resource.error("Something went wrong",null))
            }
        }
    }

    fun callVerifyOTPApi(verifyOTPRequest: VerifyOTPRequest,deviceInfoHeader : String?) {
        ioScope2.launch {
            try {
                _verifyOTPApi.postValue(Resource.loading(null))
                val response = ApiClient.getApiInterface()
                    ?.verifyOTPAPI_v1(ApiClient.CLIENT_TOKEN, deviceInfoHeader, verifyOTPRequest)

                if (response != null)
                {
                    // Unlike the resend call, a successful status with a null body is treated as
                    // an error and goes on to parse the error body.
                    if (response.isSuccessful && response.body()!=null)
                        _verifyOTPApi.postValue(Resource.success(response.body()))
                    else
                    {
                        val errorObj = JSONObject(response?.errorBody()?.string())
                        // The fallback here is an empty string, whereas the resend call falls back
                        // to a readable message.
                        val msg = errorObj.optString("message", "")
                        _verifyOTPApi.postValue(Resource.error(msg,null))
                    }
                }
                else
                    _verifyOTPApi.postValue(Resource.error("Something went wrong",null))
            }catch (ex: Exception) {
                _verifyOTPApi.postValue(Resource.error("Something went wrong",null))
            }
        }
    }

    fun registerUser(headerInfo: String?, registrationRequest: UserRegistrationRequest) {
        ioScope3.launch {
            try {
                _user.postValue(Resource.loading(null))
                val response = ApiClient.getApiInterface()
                    ?.userRegistrationAPI_v1(ApiClient.CLIENT_TOKEN, headerInfo, registrationRequest)

                if (response != null)
                {
                    if (response.isSuccessful)
                        _user.postValue(Resource.success(response.body()))
                    else
                    {
                        val errorObj = JSONObject(response?.errorBody()?.string())
                        val msg = errorObj.optString("message", "")
                        _user.postValue(Resource.error(msg,null))
                    }
                }
                else
                    _user.postValue(Resource.error("Something went wrong",null))

            } catch (ex: Exception) {
                // Of the three calls, only registration logs the exception before posting the
                // generic error.
                Log.d(TAG,"Exception: "+ ex.message)
                _user.postValue(Resource.error("Something went wrong",null))
            }
        }
    }

    /**
     * Cancels the shared Job so that no launched call posts values after the ViewModel is cleared.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

}
