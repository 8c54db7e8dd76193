/*
 * Lets the seller search for the store's address and returns the result to the caller. Typing runs
 * searchPlaces, whose predictions fill PredictionAdapter and the dropdown; picking one runs
 * fetchPlace, which copies the address, coordinates and address parts into createStoreRequest.
 * Confirm returns that request with RESULT_OK, which reaches a caller that started this screen for
 * a result. A request passed in by the caller is updated rather than replaced.
 */
package com.sollaro.createStore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import com.belrilin.R
import com.belrilin.databinding.ActivityCreateStoreBinding
import com.belrilin.databinding.AutoCompleteListItemBinding
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.sollaro.base.BaseActivity
import com.sollaro.createStore.model.CreateStoreRequest

/**
 * The store's address picker: a place search whose chosen place fills the address fields of
 * "createStoreRequest", handed back to CreateStoreBusinessDetailsActivity.
 */
class CreateStoreMapActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateStoreBinding
    private lateinit var placesClient: PlacesClient
    private lateinit var adapter: PredictionAdapter
    /**
     * Null until it arrives in the intent or the first fetched place creates it; confirm checks
     * its address.
     */
    private var createStoreRequest: CreateStoreRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_store)
        // Places must already have been initialised for this client to be created.
        placesClient = Places.createClient(this)
        // The as? cast turns a missing or differently typed extra into null instead of a crash.
        createStoreRequest = intent.getSerializableExtra("createStoreRequest") as? CreateStoreRequest
        binding.tvAddress.text = createStoreRequest?.address ?: ""
        adapter = PredictionAdapter(this)
        binding.actvSearch.setAdapter(adapter)
        binding.actvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Choosing a dropdown item also rewrites the text, and this check keeps that
                // rewrite from starting another search.
                if (binding.actvSearch.isPerformingCompletion) return
                searchPlaces(s.toString())
            }
        })
        binding.actvSearch.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { fetchPlace(it) }
        }
        binding.tvHeader.setOnClickListener { onBackPressed() }
        binding.btnConfirm.setOnClickListener {
            val request = createStoreRequest
            if (request?.address.isNullOrEmpty()) {
                showToastMessage("Select Store Address.")
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("createStoreRequest", request))
                finish()
            }
        }
    }

    private fun searchPlaces(query: String) {
        // Queries with fewer than two characters after trimming are ignored; for example, " a "
        // trims to length 1 and returns.
        if (query.trim().length < 2) return
        placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder().setQuery(query).build()
        ).addOnSuccessListener { response ->
            adapter.setPredictions(response.autocompletePredictions)
            // An empty result still clears the adapter, but only a non-empty one forces the
            // dropdown open.
            if (response.autocompletePredictions.isNotEmpty()) binding.actvSearch.showDropDown()
        }
    }

    private fun fetchPlace(prediction: AutocompletePrediction) {
        // Only these fields are requested, so other Place getters return null.
        val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, fields))
            .addOnSuccessListener { response ->
                val place = response.place
                // Reusing the incoming request keeps fields set on earlier screens; a new request
                // is made only when none was passed.
                val request = createStoreRequest ?: CreateStoreRequest()
                request.address = place.address
                request.geoLat = place.latLng?.latitude?.toString()
                request.geoLong = place.latLng?.longitude?.toString()
                // The when block sets at most one field per component, checked in this order, and
                // a later component of the same type overwrites an earlier one.
                place.addressComponents?.asList()?.forEach { component ->
                    when {
                        component.types.contains("locality") -> request.city = component.name
                        component.types.contains("postal_code") -> request.zipCode = component.name
                        component.types.contains("administrative_area_level_1") -> request.regionName = component.name
                        // Country takes shortName, the short code, while the other fields take the
                        // full name.
                        component.types.contains("country") -> request.countryCode = component.shortName
                    }
                }
                // Stored back, so a request created here is the one confirm returns.
                createStoreRequest = request
                binding.tvAddress.text = place.address
            }
            .addOnFailureListener { showToastMessage(it.message ?: getString(R.string.server_alert)) }
    }

    /** Rows of auto_complete_list_item: the place's name over its address. */
    private class PredictionAdapter(context: Context) : ArrayAdapter<AutocompletePrediction>(context, 0) {
        /**
         * The adapter keeps its own list, which getCount, getItem and getView read, so
         * ArrayAdapter's internal list stays empty.
         */
        private val predictions = ArrayList<AutocompletePrediction>()

        fun setPredictions(list: List<AutocompletePrediction>) {
            predictions.clear()
            predictions.addAll(list)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = predictions.size

        /**
         * getOrNull turns a stale position into null, and the click listener then does nothing.
         */
        override fun getItem(position: Int): AutocompletePrediction? = predictions.getOrNull(position)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are bound again instead of inflated again.
            val row = if (convertView != null) AutoCompleteListItemBinding.bind(convertView)
            else AutoCompleteListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            row.text1.text = predictions[position].getPrimaryText(null)
            row.text2.text = predictions[position].getSecondaryText(null)
            return row.root
        }

        /**
         * Replaces ArrayAdapter's filter, which would filter its own empty list; the predictions
         * already match the query, so they pass through unchanged.
         */
        override fun getFilter(): Filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence?) =
                FilterResults().apply { values = predictions; count = predictions.size }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }

            // Supplies the text written into the field when an item is chosen: the prediction's
            // primary text, or an empty string for anything else.
            override fun convertResultToString(resultValue: Any?): CharSequence =
                (resultValue as? AutocompletePrediction)?.getPrimaryText(null) ?: ""
        }
    }
}
