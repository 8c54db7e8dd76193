/*
 * Shows each business category as a row with its name and an image loaded from
 * Constants.CATEGORY_URL plus the category's image name, with the product placeholder shown if
 * loading fails. The adapter keeps one selected position. Tapping a row moves the selection there
 * and redraws the old and new rows, so only one check mark is visible. getSelected reads the list
 * at that position.
 */
package com.sollaro.createStore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrilin.R
import com.belrilin.databinding.RowBusinessCategoryBinding
import com.bumptech.glide.Glide
import com.sollaro.seller.model.BusinessCategory
import com.utility.Constants

/** Business categories of the store-creation chooser; one row at a time is selected. */
class BusinessCategoryAdapter(
    private val list: ArrayList<BusinessCategory>
) : RecyclerView.Adapter<BusinessCategoryAdapter.MyViewHolder>() {

    /**
     * Starts at NO_POSITION (-1), so getSelected returns null until a row is tapped.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowBusinessCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.binding.textViewName.text = item.name
        holder.binding.ivSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        Glide.with(holder.binding.root)
            .load(Constants.CATEGORY_URL + item.image)
            .error(R.drawable.ic_product_placeholder)
            .into(holder.binding.ivCategoryImg)
        holder.binding.root.setOnClickListener {
            val previous = selectedPosition
            // The position is read from the holder when the click happens, not captured at bind
            // time, so it stays right after rows shift.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = list.size

    fun getSelected(): BusinessCategory? = list.getOrNull(selectedPosition)

    class MyViewHolder(val binding: RowBusinessCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
