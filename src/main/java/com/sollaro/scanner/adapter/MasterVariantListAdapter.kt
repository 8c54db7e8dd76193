package com.sollaro.scanner.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollaro.scanner.model.SourceNew
import com.sollaro.scanner.model.VariantMasterProductNew
import com.belrilin.R
import com.belrilin.databinding.RowMasterVariantBinding
import com.utility.CommonUtility

/**
 * Rows, their check state and price come from list, the variants of the selected product at
 * seletedIndexOf; each row is labelled with that product's name.
 */
class MasterVariantListAdapter(
    private val context: Activity,
    private val seletedIndexOf: Int,
    private val list: List<VariantMasterProductNew>?,
    private val seletedItemList: ArrayList<SourceNew>,
    private val onItemClickListener: MasterProductListAdapter.OnItemClickListener
) :
    RecyclerView.Adapter<MasterVariantListAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: RowMasterVariantBinding) : RecyclerView.ViewHolder(view.root) {

        val cb_item: CheckBox = view.cbItem
        val tv_itemPrice: TextView = view.tvItemPrice
        val tv_itemCutPrice: TextView = view.tvItemCutPrice
        val tv_itemDiscountPrice: TextView = view.tvItemDiscountprice

            init {
                // Mirror the checkbox state into both the selected source's variant and the shown variant list
                cb_item.setOnClickListener {

                    // The holder has no bound row: there is then no index to update, so the tap
                    // is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return@setOnClickListener
                    // seletedIndexOf selects the source being edited. Its variants use the same
                    // index as list, so both copies stay in step.
                    val source =     seletedItemList.get(seletedIndexOf)
                    source?.variants?.get(adapterPosition)?.isChecked = cb_item.isChecked
                   list?.get(adapterPosition)?.isChecked = cb_item.isChecked
                    // Fires only after both copies hold the new checked state.
                    onItemClickListener.checkChange(false)
                }
                view.root.setOnClickListener {

                    if (adapterPosition == RecyclerView.NO_POSITION)
                        return@setOnClickListener
                    // performClick toggles the checkbox and runs its listener, so a row tap goes
                    // through the same update path.
                    cb_item.performClick()
                }
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding: RowMasterVariantBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_master_variant, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val response: VariantMasterProductNew = list?.getOrNull(position) ?: return

        // Holders are recycled, so this is set on every bind. A null flag shows as unchecked.
        holder.cb_item.isChecked = response.isChecked?:false
        holder.cb_item.text = seletedItemList.getOrNull(seletedIndexOf)?.productName ?: ""

        // A missing price is treated as 0.0 and shows the prompt below.
        val selIngPrice: Double = (response.price?.toDouble() ?: 0.0)
        // Whole amounts drop their decimals: 120.0 shows as ₹120. Other amounts are formatted with
        // CommonUtility.df.
        holder.tv_itemPrice.text =
            "\u20B9" + if (selIngPrice % 1 == 0.0) selIngPrice.toInt().toString() else CommonUtility.df.format(
                selIngPrice
            )
        // A zero price replaces the amount with a prompt. Both branches set the colour so a
        // recycled row never keeps the prompt's colour.
        if (selIngPrice == 0.0) {
            holder.tv_itemPrice.text = "Set your price";
            holder.tv_itemPrice.setTextColor(context.resources.getColor(R.color.discount))
        } else {
            holder.tv_itemPrice.setTextColor(context.resources.getColor(R.color.text_dark))
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }
}
