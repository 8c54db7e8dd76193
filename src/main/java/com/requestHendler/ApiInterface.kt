/*
 * Retrofit declarations for login, store setup, cart, contacts, catalog search, checkout and
 * payment. The Retrofit instance built in ApiClient turns each method's path, headers and body
 * into an HTTP request. Header names come from the companion constants, so the client token, auth
 * token, device info and sector headers use one spelling across all methods. Suspend functions
 * return Response and must be called from a coroutine; the others return Call, which callers
 * enqueue or execute themselves.
 */
package com.requestHendler

import com.google.gson.JsonObject
import com.sollaro.createStore.model.CreateStoreRequest
import com.sollaro.createStore.model.StoreDetailsModel
import com.sollaro.loginSignUp.model.LoginModel
import com.sollaro.loginSignUp.model.LoginRequest
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.loginSignUp.model.LoginWithPhoneRequest
import com.sollaro.loginSignUp.model.UserRegistrationRequest
import com.sollaro.loginSignUp.model.VerifyOTPRequest
import com.sollaro.paymentModule.model.CustomerPaymentCheckoutResponse
import com.sollaro.paymentModule.model.PaymentSendModel
import com.sollaro.paymentModule.model.PaymentStatusResponse
import com.sollaro.paymentModule.model.PaymenyMehodResponse
import com.sollaro.paymentModule.model.RequestObjectForOrderDetails
import com.sollaro.paymentModule.model.UpiResponce
import com.sollaro.scanner.model.MasterProductListResponse
import com.sollaro.scanner.model.MasterProductRequest
import com.sollaro.seller.model.CartUpdateResponse
import com.sollaro.seller.model.CategoryListResponse
import com.sollaro.seller.model.ContactListResponseModel
import com.sollaro.seller.model.PaymentLinkResponse
import com.sollaro.seller.model.RebootRequest
import com.sollaro.seller.model.SyncContactModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's REST calls. Every call carries the app's client token; the signed-in ones add the
 * user's auth token, the login and sign-up ones a JSON device-info header.
 */
interface ApiInterface {

    /**
     * A suspend call returning Response keeps non-2xx replies instead of throwing, so callers
     * check code() themselves.
     */
    @POST("auth/login")
    suspend fun loginWithPhone(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(DEVICE_INFO) deviceInfoHeader: String,
        @Body body: LoginWithPhoneRequest
    ): Response<LoginResponse>

    /**
     * Uses the same request type and device-info header as phone login, but at a different path.
     */
    @POST("auth/social-login")
    suspend fun socialLogin(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(DEVICE_INFO) deviceInfoHeader: String,
        @Body body: LoginWithPhoneRequest?
    ): Response<LoginResponse>

    /**
     * The OTP request sends only the client token, with no device-info header, unlike
     * verification.
     */
    @POST("auth/otp")
    suspend fun getOTP_v1(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Body body: LoginRequest
    ): Response<LoginModel>

    /**
     * The device info is nullable here, and Retrofit leaves out any header whose value is null.
     */
    @POST("auth/otp/verify")
    suspend fun verifyOTPAPI_v1(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(DEVICE_INFO) deviceInfoHeader: String?,
        @Body body: VerifyOTPRequest
    ): Response<LoginResponse>

    /**
     * Like verification, this call drops the device-info header when it is null.
     */
    @POST("auth/register")
    suspend fun userRegistrationAPI_v1(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(DEVICE_INFO) deviceInfoHeader: String?,
        @Body body: UserRegistrationRequest
    ): Response<LoginResponse?>

    /**
     * Returns a raw JsonObject, so reading the token reply is left to the caller.
     */
    @GET("auth/token")
    fun getToken(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
    ): Call<JsonObject>

    /**
     * CreateStoreCategoryActivity enqueues this call and treats a 401 reply as a signed-out
     * session.
     */
    @GET("store/categories")
    fun getBusinessCategories(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?
    ): Call<CategoryListResponse>

    /**
     * The reply is a raw ResponseBody that no converter parses, so whoever reads it must close it.
     */
    @POST("store")
    fun createStore(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: CreateStoreRequest
    ): Call<ResponseBody>

    /**
     * Gson writes the map's entries as JSON fields, and with its default settings it drops entries
     * whose value is null.
     */
    @POST("store/mine")
    suspend fun getMyStoreDetailsAPI(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: HashMap<String, Any?>
    ): Response<StoreDetailsModel>

    @POST("cart/reboot")
    suspend fun getRebootCartItems(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: RebootRequest
    ): Response<CartUpdateResponse>

    @POST("cart")
    suspend fun getCatApi(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: HashMap<String, Any?>
    ): Response<CartUpdateResponse>

    @POST("contacts/sync")
    suspend fun syncContact(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: SyncContactModel
    ): Response<JsonObject>

    /**
     * A null lastUpdatedTime leaves last_updated_time out of the URL, while storeId is always
     * sent.
     */
    @GET("contacts")
    suspend fun getSyncContacts(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Query("store_id") storeId: String,
        @Query("last_updated_time") lastUpdatedTime: Long?
    ): Response<ContactListResponseModel>

    /**
     * Mixes a store_id query with a sector header, and either one is skipped when it is null.
     */
    @POST("payment-links")
    suspend fun paymentLinksAPI(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Query("store_id") storeId: String?,
        @Header(SECTOR) sector: String?,
        @Body body: PaymentSendModel
    ): Response<PaymentLinkResponse>

    @GET("catalog/master-store")
    fun getMasterStoreId(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?
    ): Call<JsonObject>

    /**
     * Here sector is non-null, so the sector header is always sent.
     */
    @POST("catalog/search")
    fun getMasterProductByText(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Header(SECTOR) sector: String,
        @Body body: MasterProductRequest
    ): Call<MasterProductListResponse>

    @POST("payment/methods")
    suspend fun getPaymentMethodsV1(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: HashMap<String, Any>
    ): Response<PaymenyMehodResponse>

    @GET("wallet/balance")
    suspend fun getWalletBalanceV1(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?
    ): Response<JsonObject>

    @POST("payment/recent")
    suspend fun getRecentlyUsedPaymentMethod(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: HashMap<String, Any>
    ): Response<JsonObject>

    @POST("checkout")
    suspend fun getTransactionNumberAPIMvvm(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Header(SECTOR) sector: String,
        @Body body: RequestObjectForOrderDetails
    ): Response<CustomerPaymentCheckoutResponse>

    /**
     * Differs from the checkout calls only in its path.
     */
    @POST("checkout/postpaid")
    suspend fun getPostPaidTransactionNumberAPIMvvm(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Header(SECTOR) sector: String,
        @Body body: RequestObjectForOrderDetails
    ): Response<CustomerPaymentCheckoutResponse>

    /**
     * Same path and inputs as getTransactionNumberAPIMvvm, but returned as a Call for
     * callback-style callers.
     */
    @POST("checkout")
    fun getTransactionNumber(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Header(SECTOR) sector: String,
        @Body body: RequestObjectForOrderDetails
    ): Call<CustomerPaymentCheckoutResponse>

    /**
     * There is no fixed path: the url argument supplies the address, and Retrofit resolves it
     * against the base URL.
     */
    @POST
    fun getPaymentStatus(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Header(SECTOR) sector: String,
        @Body body: HashMap<String, String>,
        @Url url: String
    ): Call<PaymentStatusResponse>

    /**
     * The body is a map of strings only, sent as a JSON object.
     */
    @POST("payment/upi/verify")
    fun paymentUpi(
        @Header(CLIENT_TOKEN) clientToken: String,
        @Header(AUTHORIZATION) authToken: String?,
        @Body body: HashMap<String, String>
    ): Call<UpiResponce>

    /**
     * Renaming one of these changes that header on every request that uses it.
     */
    companion object {
        const val CLIENT_TOKEN = "client-token"
        const val DEVICE_INFO = "device-info"
        const val AUTHORIZATION = "Authorization"
        const val SECTOR = "sector"
    }
}
