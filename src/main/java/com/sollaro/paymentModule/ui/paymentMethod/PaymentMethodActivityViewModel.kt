/*
 * Fetches payment methods, wallet balance, the recently used method and checkout transaction
 * numbers for the payment-method screen, and exposes each result as a Resource through LiveData.
 * Each public fetch launches a coroutine on the IO dispatcher, reads the stored login token
 * through the parent activity, calls ApiClient and posts loading, success or error states to its
 * own LiveData. All scopes share one parent Job, so cancelling it in onCleared stops every request
 * still running. The wallet balance is requested once at construction, and the two transaction
 * calls post to one shared LiveData.
 */
package com.sollaro.paymentModule.ui.paymentMethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.google.gson.JsonObject
import com.requestHendler.ApiClient
import com.utility.CommonUtility
import com.utility.PreferenceStore
import com.utility.mvvmUtils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps the activity to read the stored login token for each request and to log out on a 401. A
 * recreated activity sets itself here, so the destroyed one is not kept.
 */
class PaymentMethodActivityViewModel(var parentActivity: BaseActivity) : ViewModel() {

    /**
     * Parent of every scope below: each CoroutineScope adds this same Job, so one cancel reaches
     * coroutines launched from any of them.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope1 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope2 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope3 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope4 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope5 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope6 = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val ioScope7 = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Mutable backing field, exposed to observers only through the read-only getter below.
     */
    private val _prepaidPayment = MutableLiveData<Resource<PaymenyMehodResponse>>()
    val prePaidPayment: LiveData<Resource<PaymenyMehodResponse>>
        get() = _prepaidPayment

    private val _walletBalance = MutableLiveData<Resource<JsonObject>>()
    val walletBalance: LiveData<Resource<JsonObject>>
        get() = _walletBalance

    private val _recentPaymentMethod = MutableLiveData<Resource<JsonObject?>>()
    val recentPaymentMethod: LiveData<Resource<JsonObject?>>
        get() = _recentPaymentMethod

    /**
     * Public and mutable, unlike the other results; both transaction methods post here, so an
     * observer cannot tell which call produced a value.
     */
    var customerPaymentCheckoutResponse= MutableLiveData<Resource<CustomerPaymentCheckoutResponse>>()

    /**
     * Runs during construction, so the login info must already be readable through parentActivity;
     * a missing token is passed to the API as null.
     */
    init {
        getCustomerWalletBalance()
    }

    fun getPaymentMethodAPI() {
        val requestObject= HashMap<String,Any>()
        requestObject["platform"]="android"

        ioScope.launch {
            try {
                // postValue is used because this runs on an IO thread; LiveData delivers it on the
                // main thread, and if several posts come before delivery, only the last is seen.
                _prepaidPayment.postValue(Resource.loading(null))
                val response = ApiClient.getApiInterface()?.getPaymentMethodsV1(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(parentActivity)?.auth_token?.token,
                    requestObject
                )

                // Success needs a non-null response, a 2xx code and a body; when getApiInterface
                // returns null, the error branch posts a null message.
                if (response != null && response.isSuccessful && response.body() != null) {
                    _prepaidPayment.postValue(Resource.success(response.body()))
                } else if(response?.code()==401){
                    // A 401 logs the user out and posts nothing further, so observers keep the
                    // loading state as the last value.
                    CommonUtility.logOut(parentActivity)
                }
                else {
                    _prepaidPayment.postValue(Resource.error(response?.message(), null))
                }
            } catch (e: Exception) {
                // Any exception during the call becomes this fixed message, and the cause is
                // dropped.
                _prepaidPayment.postValue(Resource.error("Something went wrong", null))
            }
        }
    }

    fun getCustomerWalletBalance() {
        // Unlike the other fetches, no loading state is posted first, so walletBalance holds no
        // value until the call ends.
        ioScope3.launch {
            try {
                val response = ApiClient.getApiInterface()?.getWalletBalanceV1(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(parentActivity)?.auth_token?.token
                )

                if (response != null && response.isSuccessful && response.body() != null) {
                    _walletBalance.postValue(Resource.success(response.body()))
                } else {
                    // A 401 is not handled separately here and is posted as an ordinary error.
                    _walletBalance.postValue(Resource.error(response?.message(), null))
                }
            } catch (e: Exception) {
                _walletBalance.postValue(Resource.error("Something went wrong!", null))
            }
        }
    }

    fun getRecentlyUsedPaymentMethod(userId: String) {
        ioScope4.launch {
            try {
                _recentPaymentMethod.postValue(Resource.loading(null))
                val requestObject = HashMap<String,Any>()
                requestObject["user_id"] = userId

                val response = ApiClient.getApiInterface()?.getRecentlyUsedPaymentMethod(
                    ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(parentActivity)?.auth_token?.token,
                    requestObject
                )

                if (response != null && response.isSuccessful && response.body() != null) {
                    _recentPaymentMethod.postValue(Resource.success(response.body()))
                } else {
                    _recentPaymentMethod.postValue(Resource.error(response?.message(), null))
                }
            } catch (e: Exception) {
                _recentPaymentMethod.postValue(Resource.error("Something went wrong!", null))
            }
        }
    }

    fun getTransactionIDAPI(requestObject: RequestObjectForOrderDetails) {

        ioScope6.launch {
            // Posted before the try block, so observers see loading even when the request then
            // throws.
            customerPaymentCheckoutResponse.postValue(Resource.loading(null))

            try {
                val response=ApiClient.getApiInterface()?.getTransactionNumberAPIMvvm(ApiClient.CLIENT_TOKEN,PreferenceStore.getLoginInfo(parentActivity)?.auth_token?.token,ApiClient.SECTOR+"",requestObject)
                // Only isSuccessful is checked, so a 2xx response with an empty body posts success
                // with null data.
                if (response!=null && response.isSuccessful){
                    customerPaymentCheckoutResponse.postValue(Resource.success(response.body()))
                }
                else{
                    // The error body is expected to be JSON carrying a "message" field
                    var errorMsg = ""
                    // string() reads the error body. An empty or non-JSON body makes JSONObject
                    // throw, and a missing "message" key makes getString throw; both reach the
                    // catch and post the generic text. A body of {"message":"Out of stock"} posts
                    // "Out of stock".
                    errorMsg=response?.errorBody()?.string() ?: ""
                    var msgJson= JSONObject(errorMsg)
                    customerPaymentCheckoutResponse.postValue(Resource.error(msgJson.getString("message"),null))

                }
            }catch (e:Exception){

                customerPaymentCheckoutResponse.postValue(Resource.error("Something went wrong",null))

            }

        }

    }
    fun getPostPaidTransactionIDAPI(requestObject: RequestObjectForOrderDetails) {

        // Same flow as getTransactionIDAPI against the postpaid endpoint; it shares ioScope6 and
        // customerPaymentCheckoutResponse, so when both run, the call that finishes later sets the
        // final value.
        ioScope6.launch {
            customerPaymentCheckoutResponse.postValue(Resource.loading(null))

            try {
                val response=ApiClient.getApiInterface()?.getPostPaidTransactionNumberAPIMvvm(ApiClient.CLIENT_TOKEN,PreferenceStore.getLoginInfo(parentActivity)?.auth_token?.token,ApiClient.SECTOR+"",requestObject)
                if (response!=null && response.isSuccessful){
                    customerPaymentCheckoutResponse.postValue(Resource.success(response.body()))
                }
                else{
                    var errorMsg = ""
                    errorMsg=response?.errorBody()?.string() ?: ""
                    var msgJson= JSONObject(errorMsg)
                    customerPaymentCheckoutResponse.postValue(Resource.error(msgJson.getString("message"),null))

                }
            }catch (e:Exception){

                customerPaymentCheckoutResponse.postValue(Resource.error("Something went wrong",null))

            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared Job cancels coroutines from all eight scopes, including any
        // request still running.
        viewModelJob.cancel()
    }
}
