/*
 * Collects a store name and a map-picked address, submits them as a new store, then refreshes the
 * login token and opens the seller home screen. The address screen returns a filled
 * CreateStoreRequest through onActivityResult, and that object is the one later completed by
 * nextPage and posted by createStore. Only a successful create calls getAuthToken, which saves the
 * new token into the shared login model and shows a closing dialog. Both network calls share one
 * progress dialog and the same error handling: a generic message for code 520, the server's
 * "responseMsg" if present, or the raw body otherwise.
 */
package com.sollaro.createStore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.model.CreateStoreDeliveryAttributes
import com.sollaro.createStore.model.CreateStoreRequest
import com.sollaro.loginSignUp.model.LoginResponse
import com.sollaro.seller.ui.home.HomeActivity
import com.zentaTro.CustomDialogCreateStore
import com.google.gson.JsonObject
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.belrilin.R
import com.belrilin.databinding.ActivityCraeteStoreBusinessDetailsBinding
import com.requestHendler.ApiClient
import com.utility.AlertDialogCallBack
import com.utility.CommonUtility
import com.utility.Constants
import com.utility.DialogUtility
import com.utility.PreferenceStore
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateStoreBusinessDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityCraeteStoreBusinessDetailsBinding
    /**
     * Stays null until the address screen returns RESULT_OK, and the continue button refuses to
     * proceed while it is null.
     */
    private var createStoreRequest: CreateStoreRequest? = null
    private var categoryName: String? = null
    /**
     * Copied into the request as businessCategoryId; it is 0 when the extras lack the key and null
     * when there are no extras at all.
     */
    private var selectedCategoryid: Int? = null
    /**
     * Loaded once in initView; both success callbacks change this same instance and write it back
     * to preferences.
     */
    private var userInfoModel: LoginResponse? = null
    private var imgPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_craete_store_business_details)
        initView()
    }

    private fun initView() {
        userInfoModel = PreferenceStore.getLoginInfo(this@CreateStoreBusinessDetailsActivity)
        // The "add address" row starts visible and the chosen-address panel hidden;
        // onActivityResult swaps them once an address comes back.
        binding.llAddress.visibility = View.VISIBLE
        binding.llSetAddress.visibility = View.GONE

        if (intent.extras != null) {
            categoryName = intent.extras!!.getString("categoryName", "")
            selectedCategoryid = intent.extras!!.getInt("selectedCategoryid", 0)
        }

        binding.tvHeader.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Dispatches on the view id: the continue button validates and submits, while the address
     * button and row open the map screen.
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.btn_continue -> {
                // Ignore repeated taps within one second
                if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000)
                    return
                // The timestamp is kept in a shared constant rather than in this activity.
                Constants.CLICK_TIME = System.currentTimeMillis()
                if (binding.etStoreName.text.toString().trim().isEmpty()) {
                    binding.etStoreName.requestFocus()
                    Toast.makeText(this, "Enter Store Name.", Toast.LENGTH_LONG).show()
                } else if (!binding.etStoreName.text.toString().trim().any { it.isLetter() }) {
                    binding.etStoreName.requestFocus()
                    Toast.makeText(this, "Store Name must contain at least one alphabet.", Toast.LENGTH_LONG).show()
                } else if (createStoreRequest == null) {
                    Toast.makeText(this, "Select Store Address.", Toast.LENGTH_LONG).show()
                } else {
                    nextPage()
                }
            }

            R.id.buttonAddress, R.id.ll_address -> {
                val intent = Intent(this@CreateStoreBusinessDetailsActivity, CreateStoreMapActivity::class.java)
                if (createStoreRequest != null)
                    // Sent under the same key that onActivityResult reads back, so a second visit
                    // starts from the current request.
                    intent.putExtra("createStoreRequest", createStoreRequest)
                startActivityForResult(intent, ADDRESS_REQUEST)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

        }
    }

    private fun nextPage() {
        // Fills the request returned by the map screen in place; the delivery settings are always
        // replaced with a fresh default object.
        createStoreRequest?.businessCategoryId = selectedCategoryid
        createStoreRequest?.deliveryDisplaySetting = CreateStoreDeliveryAttributes()
        createStoreRequest?.storeName = binding.etStoreName.text.toString().trim()
        createStoreRequest?.storeLogoUrl = Constants.defultImageURLAWS

        createStore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled address screen matches neither condition, so the previous request and panel
        // state are kept.
        if (requestCode == ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
            binding.llAddress.visibility = View.GONE
            binding.llSetAddress.visibility = View.VISIBLE
            // Replaces the whole request object, but nextPage sets the name, category and logo
            // again before every submit.
            createStoreRequest = data?.extras?.getSerializable("createStoreRequest") as CreateStoreRequest
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = createStoreRequest?.address.toString()
        }

    }

    private fun createStore() {
        if (createStoreRequest != null) {
            // Dismissed at the end of onResponse or in onFailure.
            mProgressDialog?.show()

            // Only a null landmark is replaced, not an empty one; a store named "Green Mart" with
            // no landmark is sent with landmark "Green Mart".
            if (createStoreRequest!!.landmark == null) {
                createStoreRequest!!.landmark = createStoreRequest!!.storeName
            }

            val apiInterface = ApiClient.getApiInterface()
            // The request is only built and enqueued when the client returns an interface.
            apiInterface?.let {
                it.createStore(
                        ApiClient.CLIENT_TOKEN,
                        PreferenceStore.getLoginInfo(this)?.auth_token?.token,
                        createStoreRequest!!
                )?.enqueue(object : Callback<ResponseBody?> {

                    override fun onResponse(
                            call: Call<ResponseBody?>,
                            response: Response<ResponseBody?>
                    ) {

                        if (response.isSuccessful) {
                            // Retrofit delivers callbacks on the main thread, so the role is added
                            // and saved here before the token callback later writes the new token
                            // into the same model.
                            getAuthToken()
                            userInfoModel?.roles?.add("SELLER")
                            PreferenceStore.saveLoginInfo(this@CreateStoreBusinessDetailsActivity, userInfoModel)

                        } else {
                            if (response.code() == 520) {
                                DialogUtility.showMessageOkWithCallback(
                                        "Something went wrong.",
                                        this@CreateStoreBusinessDetailsActivity,
                                        object : AlertDialogCallBack {
                                            override fun onSubmit() {

                                            }

                                            override fun onCancel() {

                                            }
                                        })

                            } else {
                                // Other error bodies are read as JSON. A "responseMsg" field is
                                // shown as is, otherwise the status code is appended. A body that
                                // is not JSON shows the generic message.
                                val jObjError = try { JSONObject(response.errorBody()?.string()) } catch (e: JSONException) { JSONObject().put("responseMsg", "Something went wrong.") }
                                // A body without that field is shown raw with its code, e.g.
                                // {"error":"x"} followed by "Error Code 400".
                                if (jObjError.has("responseMsg")) {
                                    val responseMsg =
                                            jObjError.getString("responseMsg")
                                    DialogUtility.showMessageOkWithCallback(
                                            responseMsg,
                                            this@CreateStoreBusinessDetailsActivity,
                                            object : AlertDialogCallBack {
                                                override fun onSubmit() {

                                                }

                                                override fun onCancel() {

                                                }
                                            })

                                } else {
                                    DialogUtility.showMessageWithOk(
                                            jObjError.toString() + "\n Error Code " + response.code(),
                                            this@CreateStoreBusinessDetailsActivity
                                    )
                                }
                            }
                        }


                        // Runs after every HTTP response; on success the token call dismisses it
                        // again when it finishes.
                        mProgressDialog?.dismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        mProgressDialog?.dismiss()
                        t.printStackTrace()
                        // Failures while a connection exists only print the stack trace and show
                        // nothing to the user.
                        if (!CommonUtility.checkConnectivity(this@CreateStoreBusinessDetailsActivity)) {
                            DialogUtility.showMessageWithOk(
                                    resources.getString(R.string.network_unavailable),
                                    this@CreateStoreBusinessDetailsActivity
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Fetches a new auth token with the current one after the store exists, saves it, sets
     * analytics user fields and shows the final dialog.
     */
    private fun getAuthToken() {
        val apiInterface = ApiClient.getApiInterface()
        apiInterface?.let {
            it.getToken(ApiClient.CLIENT_TOKEN,
                    PreferenceStore.getLoginInfo(this)?.auth_token?.token,
            )?.enqueue(object : Callback<JsonObject?> {

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {

                    if (response.isSuccessful) {
                        // The token becomes null if the body has no "token" field, and that value
                        // is still saved.
                        userInfoModel?.auth_token?.token = response.body()?.get("token")?.asString
                        PreferenceStore.saveLoginInfo(this@CreateStoreBusinessDetailsActivity, userInfoModel)
                        // Missing id, name or phone fall back to 0 or an empty string so the
                        // analytics calls always get a value.
                        MoEAnalyticsHelper.setUniqueId(this@CreateStoreBusinessDetailsActivity, userInfoModel?.id ?: 0)
                        MoEAnalyticsHelper.setFirstName(this@CreateStoreBusinessDetailsActivity, userInfoModel?.name ?: "")
                        MoEAnalyticsHelper.setMobileNumber(this@CreateStoreBusinessDetailsActivity, userInfoModel?.phone ?: "")
                        val dialog = CustomDialogCreateStore(this@CreateStoreBusinessDetailsActivity, object : CustomDialogCreateStore.OnButtonClickListener {
                            override fun onButtonClick() {
                                // Clears this activity and those below it in the task, so back
                                // from home does not return to the create-store flow.
                                finishAffinity()
                                startActivity(Intent(this@CreateStoreBusinessDetailsActivity, HomeActivity::class.java))
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            }
                        })
                        // Not cancelable, so the dialog's button is the only way out.
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        if (response.code() == 520) {
                            DialogUtility.showMessageOkWithCallback(
                                    "Something went wrong.",
                                    this@CreateStoreBusinessDetailsActivity,
                                    object : AlertDialogCallBack {
                                        override fun onSubmit() {
                                            // Unlike the create-store errors, confirming this
                                            // dialog leaves the screen, even though the store was
                                            // already created.
                                            onBackPressed()
                                        }

                                        override fun onCancel() {

                                        }
                                    })

                        } else {
                            val jObjError = try { JSONObject(response.errorBody()?.string()) } catch (e: JSONException) { JSONObject().put("responseMsg", "Something went wrong.") }
                            if (jObjError.has("responseMsg")) {
                                val responseMsg =
                                        jObjError.getString("responseMsg")
                                DialogUtility.showMessageOkWithCallback(
                                        responseMsg,
                                        this@CreateStoreBusinessDetailsActivity,
                                        object : AlertDialogCallBack {
                                            override fun onSubmit() {
                                                onBackPressed()
                                            }

                                            override fun onCancel() {

                                            }
                                        })

                            } else {
                                DialogUtility.showMessageWithOk(
                                        jObjError.toString() + "\n Error Code " + response.code(),
                                        this@CreateStoreBusinessDetailsActivity
                                )
                            }
                        }
                    }
                    // Dismissed after any response, success or error.
                    mProgressDialog?.dismiss()
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    mProgressDialog?.dismiss()

                    t.printStackTrace()
                    if (!CommonUtility.checkConnectivity(this@CreateStoreBusinessDetailsActivity)) {
                        DialogUtility.showMessageWithOk(
                                resources.getString(R.string.network_unavailable),
                                this@CreateStoreBusinessDetailsActivity
                        )
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Request code for the address screen, checked in onActivityResult.
         */
        val ADDRESS_REQUEST = 1001
    }

}
