/*
 * Runs two network flows for the seller home screen on background coroutines and publishes each
 * one's state as a Resource through LiveData. rebootAndGetCart calls a reboot endpoint and, only
 * if that succeeds, fetches the cart for a fixed in-store pickup address. getStoreDetails fetches
 * the seller's store and saves its first entry in PreferenceStore. Both read the auth token from
 * the stored login info at call time and end the session on a 401. Both scopes hang off one Job,
 * which onCleared cancels.
 */
package com.sollaro.seller.ui.home

import android.app.Activity
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sollaro.createStore.model.StoreDetailsModel
import com.sollaro.seller.model.CartUpdateResponse
import com.sollaro.seller.model.RebootRequest
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the Activity to read the stored login token and to log out, so it is built through
 * HomeFragmentViewModelFactory; HomeActivity hands in the current one again after a recreation.
 */
class HomeFragmentViewModel(var context : Activity ) : ViewModel() {
    /**
     * Parent of both scopes, so cancelling it stops any request still running in either flow.
     */
    private val viewModelJob = Job()
    /**
     * The two flows get separate scopes but share the parent job and the IO dispatcher, so results
     * must leave through postValue rather than setValue.
     */
    private val ioScope1 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope2 = CoroutineScope(viewModelJob + Dispatchers.IO)


     private val _rebootAndGetCart = MutableLiveData<Resource<CartUpdateResponse>>()
    val rebootAndGetCart: LiveData<Resource<CartUpdateResponse>> get() = _rebootAndGetCart
    /**
     * Each call launches a new coroutine; a second call while one is running also posts to the
     * same LiveData, so the last one to finish decides the final value.
     */
    fun rebootAndGetCart(
               request: RebootRequest
    ) {
        ioScope1.launch {
            try {
                // Loading is posted once, before the first request, so observers see progress
                // across both calls.
                _rebootAndGetCart.postValue(Resource.loading(null))
                // If apiInterface is null, response is null, so the success check fails and the
                // error branch posts "Error".
                val response = ApiClient.apiInterface?.getRebootCartItems(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(context)?.auth_token?.token,request
                )
                // The cart fetch runs only after the reboot succeeds, and its body, not the
                // reboot's, becomes the success value.
                if (response?.isSuccessful==true) {

                    // After the reboot, fetch the cart with a fixed in-store pickup address
                    val response1 = ApiClient.apiInterface?.getCatApi(
                        ApiClient.CLIENT_TOKEN,
                        PreferenceStore.getLoginInfo(context)?.auth_token?.token,
                        hashMapOf(
                            "data_chunks" to null,
                            "store_id" to request.storeId,
                            "data_save" to hashMapOf(
                                "address" to hashMapOf(
                                    "lat" to 22.573445075553188,
                                    "state" to "West Bengal",
                                    "address" to "1 Sample Lane, Example Block, Exampletown, 700091",
                                    "lng" to 88.43704093247652,
                                    "city" to "Kolkata",
                                    "zip" to "700091"
                                ),
                                "delivery_type" to "IN_STORE",
                                "delivery_mode" to "PICKUP",
                                "customer_device" to "Android"
                            )
                        )
                    )
                    if (response1?.isSuccessful == true) {
                        _rebootAndGetCart.postValue(Resource.success(response1.body()))

                    } else {
                        // On a 401 the session is ended and no error is posted, so observers keep
                        // seeing the loading value.
                        if (response1?.code() == 401 && context!=null) {
                            CommonUtility.logOut(context)
                        } else {
                            _rebootAndGetCart.postValue(
                                Resource.error(
                                    response1?.message() ?: "Error",
                                    null
                                )
                            )
                        }

                    }
                } else {
                    if (response?.code() == 401 && context!=null) {
                        CommonUtility.logOut(context)
                    } else {
                        _rebootAndGetCart.postValue(Resource.error(response?.message() ?: "Error", null))
                    }

                }
            } catch (e: Exception) {
                Log.e("rebootAndGetCart: ", e.message.toString())
                // An exception from either call lands here with a generic message; its text goes
                // only to the log.
                _rebootAndGetCart.postValue(Resource.error("Something went wrong", null))
            }
        }
    }



    private val _storeDetails = MutableLiveData<Resource<StoreDetailsModel>>()
    val storeDetails: LiveData<Resource<StoreDetailsModel>> get() = _storeDetails

    /**
     * Sends an empty map as the request body, then caches the first entry of obj (none for a
     * seller without a store).
     */
    fun getStoreDetails() {
        ioScope2.launch {
            try {
                _storeDetails.postValue(Resource.loading(null))
                val response = ApiClient.apiInterface?.getMyStoreDetailsAPI(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(context)?.auth_token?.token,
                    HashMap()
                )
                // Success is published before the store info is saved, so an observer may react
                // before PreferenceStore holds it.
                if (response?.isSuccessful == true) {
                    _storeDetails.postValue(Resource.success(response.body()))
                    val body = response.body()
                    // An empty or null obj gives null here, and that null is passed on to be
                    // saved.
                    val storeInfo = body?.obj?.getOrNull(0)
                    PreferenceStore.saveUserStoreInfo(context, storeInfo)
                } else {
                    if (response?.code() == 401 && context!=null) {
                        CommonUtility.logOut(context)
                    } else {
                        _storeDetails.postValue(Resource.error(response?.message() ?: "Error", null))
                    }

                }
            } catch (e: Exception) {
                Log.e("rebootAndGetCart: ", e.message.toString())
                _storeDetails.postValue(Resource.error("Something went wrong", null))
            }
        }


    }
    /**
     * Cancelling the shared job stops coroutines in both scopes before the ViewModel is discarded.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
