/*
 * Shows up to five wallet options, each with a description and a logo, and tracks which row was
 * tapped last. A tap stores the row position in selectedPos, redraws every row, and hands the item
 * to the caller. getSelectedBank later turns that position back into the wallet's payment method
 * string.
 */
package com.sollaro.paymentModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollaro.paymentModule.model.OptionsItem
import com.bumptech.glide.Glide
import com.belrilin.R
import kotlinx.android.extensions.LayoutContainer
import java.util.Locale

class PaymentWalletListAdapter(
    val context: Context,
    var walletList: ArrayList<OptionsItem>?,
    val onItemClick: OnItemClickListener
) : RecyclerView.Adapter<PaymentWalletListAdapter.ViewHolder>() {

    /**
     * -1 means nothing has been tapped yet. Otherwise it holds the adapter position from the last
     * tap.
     */
    var selectedPos = -1

    interface OnItemClickListener {
        fun onItemClicked(item: OptionsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.select_wallet_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        walletList?.get(position)?.let {
            holder.bindItems(it)
        }
    }

    /**
     * The row count is capped at five. A list of 8 gives 5 rows, 3 gives 3, and a null list gives
     * 0.
     */
    override fun getItemCount(): Int = if ((walletList?.size ?: 0) > 5)5 else walletList?.size ?:0


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer {
        var tv_name=containerView.findViewById<TextView>(R.id.tv_name)
        var im_thumb=containerView.findViewById<ImageView>(R.id.im_thumb)

        fun bindItems(item: OptionsItem) {
            containerView.setOnClickListener {
                // notifyDataSetChanged rebinds all visible rows.
                selectedPos = adapterPosition
                notifyDataSetChanged()
                onItemClick.onItemClicked(item)
            }

            tv_name.text = item.description
            tv_name.tag = item.paymentMethod
            // The payment method is uppercased before "WALLET_" is removed. So "wallet_paytm"
            // loads "PAYTM.png?h=120", and a null method becomes "NULL".
            Glide.with(context).load("https://images.example/assets/wallet_logo/"+"${item.paymentMethod}".uppercase(Locale.getDefault())
                .replace("WALLET_", "")+ ".png?h=120")
                .placeholder(R.drawable.ic_wallet)
                .error(R.drawable.ic_wallet)
                .into(im_thumb)

        }
    }

    /**
     * Returns "" when no row has been tapped. Otherwise !! throws if the list or that item's
     * paymentMethod is null.
     */
    fun getSelectedBank(): String{
        return if (selectedPos == -1)
            ""
        else
            walletList?.get(selectedPos)?.paymentMethod!!
    }

}
