/*
 * Runs the registration request on the IO dispatcher and publishes each stage as a Resource on a
 * LiveData that the activity observes. A registerUser call launches a coroutine in ioScope. The
 * coroutine posts loading, then either success with the response body or error with a message. All
 * launched coroutines share viewModelJob, which onCleared cancels, so pending requests stop when
 * the view model is discarded.
 */
package com.sollaro.loginSignUp.ui.createAccountActivity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.requestHendler.ApiClient
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class CreateAccountActivityViewModel : ViewModel() {
    /**
     * Written with postValue because the coroutine runs off the main thread, where setValue is not
     * allowed.
     */
    private val _user: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val user: LiveData<Resource<LoginResponse>>
        get() = _user

    private val viewModelJob = Job()
    private val ioScope =
        CoroutineScope(viewModelJob + Dispatchers.IO)
    private val TAG = "CreateAccountActivityViewModel"

    /**
     * Each call launches its own coroutine, so two taps start two requests, and each one posts its
     * own states.
     */
    fun registerUser(headerInfo: String?, registrationRequest: UserRegistrationRequest) {
        ioScope.launch {
            try {
                _user.postValue(Resource.loading(null))
                val rsp: Response<LoginResponse?>? =
                    ApiClient.apiInterface?.userRegistrationAPI_v1(
                        ApiClient.CLIENT_TOKEN,
                        headerInfo,
                        registrationRequest
                    )
                // Only a successful HTTP status counts. A null body is still posted as success,
                // with null data.
                if (null != rsp && rsp.isSuccessful) {
                    val body: LoginResponse? = rsp.body()
                    _user.postValue(Resource.success(body))
                    return@launch
                }
                // Example: an error body {"message":"Phone exists"} yields "Phone exists". A body
                // without a message field yields an empty string, which the activity turns into
                // the server alert.
                val error: String =
                    JSONObject(rsp?.errorBody()?.string()).optString("message", "")
                _user.postValue(Resource.error(error, null))
            } catch (ex: Exception) {
                Log.d(TAG, "Exception: " + ex.message)
                _user.postValue(Resource.error("Something went wrong", null))
            }
        }
    }

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
