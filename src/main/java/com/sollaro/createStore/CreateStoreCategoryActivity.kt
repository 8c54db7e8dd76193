/*
 * Lists business categories from the server and lets the seller go on with one. onCreate wires up
 * the list and the buttons, then loadCategories refills the categories list the adapter was built
 * with and sends a change notice. Continue reads the adapter's selection and opens
 * CreateStoreBusinessDetailsActivity with the category's name and id as extras.
 */
package com.sollaro.createStore

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrilin.R
import com.belrilin.databinding.ActivityCreateStoreCategoryBinding
import com.requestHendler.ApiClient
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.adapter.BusinessCategoryAdapter
import com.sollaro.seller.model.BusinessCategory
import com.sollaro.seller.model.CategoryListResponse
import com.utility.CommonUtility
import com.utility.DialogUtility
import com.utility.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First step of store creation: the seller picks the business category, then names the store
 * and sets its address in CreateStoreBusinessDetailsActivity.
 */
class CreateStoreCategoryActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateStoreCategoryBinding
    /**
     * This list is given to the adapter when it is built, and loadCategories refills it in place.
     */
    private val categories = ArrayList<BusinessCategory>()
    private val adapter = BusinessCategoryAdapter(categories)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_store_category)
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = adapter
        binding.tvHeader.setOnClickListener { onBackPressed() }
        binding.btnContinue.setOnClickListener {
            // A null selection shows a toast and the seller stays on this screen.
            val category = adapter.getSelected()
            if (category == null) {
                showToastMessage("Select a business category.")
            } else {
                startActivity(
                    Intent(this, CreateStoreBusinessDetailsActivity::class.java)
                        .putExtra("categoryName", category.name)
                        .putExtra("selectedCategoryid", category.id)
                )
                // Slides the next screen in from the right.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        loadCategories()
    }

    private fun loadCategories() {
        binding.progressBar.visibility = View.VISIBLE
        // With no stored login the token is null, and the Authorization header is then omitted.
        ApiClient.getApiInterface()?.getBusinessCategories(
            ApiClient.CLIENT_TOKEN,
            PreferenceStore.getLoginInfo(this)?.auth_token?.token
        )?.enqueue(object : Callback<CategoryListResponse> {
            override fun onResponse(call: Call<CategoryListResponse>, response: Response<CategoryListResponse>) {
                binding.progressBar.visibility = View.GONE
                // A 401 ends the session through CommonUtility.logOut and skips the list update.
                if (response.code() == 401) {
                    CommonUtility.logOut(this@CreateStoreCategoryActivity)
                    return
                }
                // Any other reply replaces the list. A 500 with no parsed body leaves it empty,
                // and the alert below then shows.
                categories.clear()
                categories.addAll(response.body()?.payload ?: arrayListOf())
                adapter.notifyDataSetChanged()
                if (!response.isSuccessful) {
                    DialogUtility.showMessageWithOk(getString(R.string.server_alert), this@CreateStoreCategoryActivity)
                }
            }

            // On a transport failure the message depends on connectivity at that moment: the
            // server alert when online, the network message when not.
            override fun onFailure(call: Call<CategoryListResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                DialogUtility.showMessageWithOk(
                    getString(
                        if (CommonUtility.checkConnectivity(this@CreateStoreCategoryActivity)) R.string.server_alert
                        else R.string.network_unavailable
                    ),
                    this@CreateStoreCategoryActivity
                )
            }
        })
    }
}
