/*
 * Lists master products, each with an Add or Remove toggle that edits the caller's seletedItemList
 * in place. A row counts as selected when any entry in that list has its productId. Selected rows
 * with more than one variant get a nested MasterVariantListAdapter over that entry's variants.
 * Each toggle changes the list, reports through OnItemClickListener.checkChange and redraws every
 * row with notifyDataSetChanged.
 */
package com.sollaro.scanner.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollaro.scanner.model.MasterProductItem
import com.sollaro.scanner.model.SourceNew
import com.bumptech.glide.Glide
import com.belrilin.R
import com.belrilin.databinding.AddProductListItemBinding
import com.utility.CommonUtility

/**
 * seletedItemList is shared, not copied. The buttons below change it, and it is handed to each
 * nested variant adapter.
 */
class MasterProductListAdapter(
    private val context: Activity,
    private val list: List<MasterProductItem>?,
    private val seletedItemList: ArrayList<SourceNew>?,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MasterProductListAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.add_product_list_item,
                parent,
                false
            ) as AddProductListItemBinding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = list?.get(position)

        // Index of this product among the selected ones, -1 when it is not selected
        var posistion = seletedItemList?.indexOfFirst {
            it.productId == item?.source?.productId
        }
        // A null seletedItemList gives null rather than -1, so the row shows Remove and no variant
        // list.
        if (posistion == -1) {
            holder.binding.tvAdd.visibility = View.VISIBLE
            holder.binding.tvRemove.visibility = View.GONE
            holder.recyclerView.visibility = View.GONE
        } else {
            holder.binding.tvAdd.visibility = View.GONE
            holder.binding.tvRemove.visibility = View.VISIBLE

            // The nested list appears only when the selected entry has two or more variants; null
            // variants count as 0.
            if ((seletedItemList?.get(posistion!!)?.variants?.size ?: 0) > 1) {
                holder.recyclerView.visibility = View.VISIBLE
                // The nested adapter gets the selection index and the selected entry's variants,
                // not the master item's.
                holder.recyclerView.adapter =
                    MasterVariantListAdapter(
                        context,
                        posistion!!,
                        seletedItemList!![posistion].variants!!,
                        seletedItemList,
                        onItemClickListener
                    )
            } else {
                holder.recyclerView.visibility = View.GONE
            }
        }

        // A null base URL sets the placeholder directly, so a reused row never keeps the previous
        // product's image. Load errors also fall back to the placeholder.
        if (item?.source?.baseImageUrl != null)
            Glide.with(context)
                .load(
                    CommonUtility.getImagixUrl(
                        item.source?.baseImageUrl,
                        CommonUtility.IMG_HEIGHT
                    ) ?: ""
                )
                .error(R.drawable.ic_product_placeholder)
                .into(holder.imgvwItem)
        else
            holder.imgvwItem.setImageDrawable(context.getDrawable(R.drawable.ic_product_placeholder))

        holder.textViewItemName.text = item?.source?.productName ?: ""
        holder.textViewItembrandName.text = item?.source?.brandName ?: ""

        holder.textViewItembrandName.visibility =
            if (item?.source?.brandName.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Price is shown only for exactly one variant; null variants hide it.
        var hasSingleVariant: Boolean = item?.source?.variants?.size == 1

        if (hasSingleVariant) {
            val cost = item!!.source?.sellingPrice ?: 0.0
            holder.textViewItemChangedPrice.visibility = View.VISIBLE
            // Whole amounts drop decimals: 12.0 shows as the currency symbol plus 12, while 12.5
            // is formatted by CommonUtility.df.
            val string =
                "" + context.resources.getString(R.string.currency_symbol) + if (cost % 1 == 0.0) cost.toInt()
                    .toString() else CommonUtility.df.format(cost)

            holder.textViewItemChangedPrice.text = string
            // A zero or missing price becomes a prompt in the discount colour. Other prices reset
            // to text_dark because rows are reused.
            if (cost == 0.0) {
                holder.textViewItemChangedPrice.text = "Set your price"
                holder.textViewItemChangedPrice.setTextColor(
                    context.resources.getColor(
                        R.color.discount
                    )
                )
            } else
                holder.textViewItemChangedPrice.setTextColor(
                    context.resources.getColor(
                        R.color.text_dark
                    )
                )
        } else {
            holder.textViewItemChangedPrice.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyViewHolder(val binding: AddProductListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        val imgvwItem: ImageView = binding.imgvwItem
        val textViewItemName: TextView = binding.textViewItemName
        val textViewItemDescription: TextView = binding.textViewItemDescription
        val textViewItemChangedPrice: TextView = binding.textViewItemChangedPrice
        val textViewItembrandName: TextView = binding.tvBrandName
        val recyclerView: RecyclerView = binding.rvVariant

        init {
            // The description view is always hidden.
            textViewItemDescription.visibility = View.GONE

            binding.tvAdd.setOnClickListener {
                // Clicks on a row with no adapter position, such as during a pending layout, are
                // ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                list?.let {
                    val item = it[adapterPosition]

                    // Every variant is marked checked before the product is added, so a newly
                    // added product starts fully selected.
                    item?.source?.let { it1 ->
                        it1.variants?.map {
                            it.isChecked = true
                        }
                    }

                    // Add shows only for unselected rows, so each tap appends one entry; source
                    // must be non-null here.
                    item?.let { it1 -> seletedItemList?.add(it1.source!!) }
                }
                // checkChange gets the Remove visibility from before the redraw. That is false
                // after Add on an unselected row and true after Remove.
                onItemClickListener.checkChange(binding.tvRemove.visibility == View.VISIBLE)
                notifyDataSetChanged()
            }

            binding.tvRemove.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                list?.let {
                    val item = it[adapterPosition]

                    // Every entry with this productId is removed, including duplicates.
                    seletedItemList?.removeAll {
                        it.productId == item?.source?.productId
                    }
                }
                onItemClickListener.checkChange(binding.tvRemove.visibility == View.VISIBLE)
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(eachProduct: MasterProductItem)

        fun checkChange(isAddProduct: Boolean)
    }
}
