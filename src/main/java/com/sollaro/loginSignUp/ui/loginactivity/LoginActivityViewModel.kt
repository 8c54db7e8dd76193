/*
 * Runs phone and social login requests on background coroutines and publishes each outcome to its
 * own LiveData as a loading, success or error Resource. Each call posts loading first, then the
 * response body on success, the server's "message" field on an error response, or a fixed message
 * if anything throws. Both scopes share viewModelJob, which onCleared cancels.
 */
package com.sollaro.loginSignUp.ui.loginactivity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.LoginWithPhoneRequest
import com.requestHendler.ApiClient
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginActivityViewModel: ViewModel() {
    private val _loginWithPhone = MutableLiveData<Resource<LoginResponse>>()
    /**
     * Read-only view for observers; only this class posts to the backing field.
     */
    val loginWithPhone: LiveData<Resource<LoginResponse>>
        get() = _loginWithPhone

    private val _socialLogin = MutableLiveData<Resource<LoginResponse>>()
    val socialLogin: LiveData<Resource<LoginResponse>>
        get() = _socialLogin

    /**
     * Parent job for both scopes, so one cancel stops every running request.
     */
    private val viewModelJob = Job()

    // Background scopes for the network calls, cancelled together with viewModelJob
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope2 = CoroutineScope(viewModelJob + Dispatchers.IO)

    fun loginWithPhone(requestData: LoginWithPhoneRequest, deviceInfoHeader: String) {
        Log.d("LoginData", "loginWithPhone:,"+deviceInfoHeader)
        ioScope.launch {
            try {
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                _loginWithPhone.postValue(Resource.loading(null))
                val response = ApiClient.getApiInterface()?.loginWithPhone(
                    ApiClient.CLIENT_TOKEN,deviceInfoHeader,requestData
                )
                Log.d("LoginData", "loginWithPhone:,"+deviceInfoHeader)
                if (response != null && response.isSuccessful) {
                    _loginWithPhone.postValue(Resource.success(response.body()))
                    return@launch
                } else {
                    // Without a response there is no error body, so parsing fails and the catch reports it
                    val error = JSONObject(response?.errorBody()?.string()).optString("message", "")
                    // A missing or empty "message" field yields an error with a null message
                    // rather than an empty one.
                    if(error == "") {
                        _loginWithPhone.postValue(Resource.error(null,null))
                    }else {
                        _loginWithPhone.postValue(Resource.error(error,null))
                    }
                }

            } catch (e: Exception) {
                // Also covers an error body that is not a JSON object, so every failure still ends
                // the loading state.
                _loginWithPhone.postValue(Resource.error("Something went wrong",null))
            }
        }
    }

    fun socialLogin(
        requestData: LoginWithPhoneRequest?, name: String?, email: String?,deviceInfoHeader: String
    ) {
        ioScope2.launch {
            try {
                _socialLogin.postValue(Resource.loading(null))
                val response = ApiClient.getApiInterface()?.socialLogin(
                    ApiClient.CLIENT_TOKEN, deviceInfoHeader, requestData)
                if (response != null && response.isSuccessful) {
                    // The body is filled from the arguments, and a null name, email or request
                    // field becomes an empty string; if the body is null, nothing is set and
                    // success carries null.
                    response.body()?.name = name ?: ""
                    response.body()?.email = email ?: ""
                    response.body()?.socialToken = requestData?.social_access_token ?: ""
                    response.body()?.socialType = requestData?.social_platform ?: ""
                    _socialLogin.postValue(
                        Resource.success(response.body())
                    )
                    return@launch
                } else {
                    // Without a response there is no error body, so parsing fails and the catch reports it
                    val error = JSONObject(response?.errorBody()?.string()).optString("message", "")
                    if(error == "") {
                        _socialLogin.postValue(Resource.error(null,null))
                    }else {
                        _socialLogin.postValue(Resource.error(error,null))
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failed parse of the error body, is reported with the
                // same fixed message.
                _socialLogin.postValue(Resource.error("Something went wrong",null))
            }
        }
    }

    override fun onCleared() {
        // Cancelling here stops both scopes before the ViewModel is discarded, so no request keeps
        // running or posts afterwards.
        viewModelJob.cancel()
        super.onCleared()
    }
}
