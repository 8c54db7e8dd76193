/*
 * Sends a request to create a payment link for a single amount and reports the outcome through
 * LiveData as loading, success or error. createPaymentLink builds the request body from the
 * amount, phone and store URL. It calls the payment-links API on an IO coroutine. Because that
 * code runs off the main thread, results are delivered with postValue. Every coroutine is a child
 * of viewModelJob, which onCleared cancels, so pending work stops once the owning screen is
 * finished for good.
 */
package com.sollaro.seller.ui.requestPayment

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.paymentModule.model.DeviceType
import com.sollaro.paymentModule.model.ItemsItem
import com.sollaro.paymentModule.model.PaymentSendModel
import com.sollaro.seller.model.PaymentLinkResponse
import com.requestHendler.ApiClient
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

class RequestPaymentViewModel : ViewModel() {
    /**
     * Acts as the parent of every launched request, so a single cancel stops them all.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    /**
     * Only this class writes results; observers see them through the read-only
     * paymentLinkResponse.
     */
    private val _paymentLinkRes = MutableLiveData<Resource<PaymentLinkResponse>>()

    val paymentLinkResponse: LiveData<Resource<PaymentLinkResponse>>
        get() = _paymentLinkRes

    fun createPaymentLink(
        amount: String,
        context: Activity,
        phoneNumber: String,
        sector: String?,
        storeId: String?,
        externalURl: String?
    ) {
        ioScope.launch {
            // A blank amount returns without posting anything, so the screen never enters its
            // loading state.
            if (amount.trim().isEmpty()) return@launch
            var response: Response<PaymentLinkResponse>? = null
            // For example, "250.50" parses to 250.5.
            val priceDouble = amount.trim().toDouble()
            val itemsList: ArrayList<ItemsItem> = ArrayList()
            // The whole amount becomes the price of a single item in the list.
            val iItem = ItemsItem(1, priceDouble, "item 1")
            itemsList.add(iItem)
            // Stores without their own domain use the default website
            val notifyURL = (if (externalURl==null || externalURl.contains("ndhgo", true) == true) ApiClient.WEBSITE_URL else externalURl) +
                    "/pay-now/confirmation"

            // A blank phone number is sent as null instead of an empty string.
            val phone = if (phoneNumber.trim().isEmpty()) null else phoneNumber.trim()
            // Sends the device model name and its Android SDK level.
            val device = DeviceType(android.os.Build.MODEL, Build.VERSION.SDK_INT)
            val customerModel = PaymentSendModel(
                "APP",
                null,
                phone,
                notifyURL,
                "OWN",
                device,
                "anonymous",
                itemsList
            )
            try {
                // Loading is posted only once the request body is built, right before the network
                // call.
                _paymentLinkRes.postValue(Resource.loading(null))
                // If getApiInterface returns null, response stays null and control reaches the
                // error branch below.
                response = ApiClient.getApiInterface()?.paymentLinksAPI(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(context)?.auth_token?.token,
                    storeId,
                    sector,
                    customerModel
                )
                if (response != null && response.isSuccessful) {
                    // An HTTP success without a uuid counts as an error, because the activity
                    // builds the link URL from that uuid.
                    if (response.body()?.paymentLinkUuid.isNullOrEmpty()) {
                        _paymentLinkRes.postValue(Resource.error("data not present!", null))
                    } else {
                        _paymentLinkRes.postValue(Resource.success(response.body()))
                    }
                } else {
                    try {
                        val errorBodyString =
                            response?.errorBody()?.string()
                        val jsonObject = JSONObject(errorBodyString)
                        _paymentLinkRes.postValue(
                            Resource.error(
                                jsonObject.getString(
                                    "message"
                                ), null
                            )
                        )
                    } catch (ex: Exception) {
                        _paymentLinkRes.postValue(
                            Resource.error(
                                "Unable to generate payment link.\nTry again.",
                                null
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                // Exceptions from the call itself, such as network failures, end up here.
                _paymentLinkRes.postValue(Resource.error("Something went wrong", null))
            }

        }
    }

    override fun onCleared() {
        // Cancels any in-flight request before the view model is released.
        viewModelJob.cancel()
        super.onCleared()
    }
}
