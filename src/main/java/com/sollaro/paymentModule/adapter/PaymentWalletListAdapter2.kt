/*
 * Shows a list of OptionsItem entries as single-choice rows with a radio button, name and remote
 * logo. A tap on any row stores that row's position in selectedPos and redraws every row so only
 * that radio shows checked. getSelectedBank then reads the chosen item's paymentMethod.
 */
package com.sollaro.paymentModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollaro.paymentModule.model.OptionsItem
import com.bumptech.glide.Glide
import com.belrilin.R

import java.util.ArrayList
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

class PaymentWalletListAdapter2(val context: Context, var bankList: ArrayList<OptionsItem>) :
    RecyclerView.Adapter<PaymentWalletListAdapter2.ViewHolder>() {
    /**
     * Position of the chosen row; -1 means nothing has been tapped yet.
     */
    var selectedPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.select_bank_list_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(bankList[position])
    }

    /**
     * Returns "" while selectedPos is -1, otherwise the paymentMethod of the row at selectedPos.
     */
    fun getSelectedBank(): String =
        if (selectedPos == -1) "" else bankList[selectedPos].paymentMethod!!

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        var cb_selectedItem = containerView.findViewById<RadioButton>(R.id.rb_selectedItem)
        var tv_name = containerView.findViewById<TextView>(R.id.tv_name)
        var im_thumb = containerView.findViewById<ImageView>(R.id.im_thumb)

        fun bindItems(item: OptionsItem) {
            // adapterPosition is read at tap time, and notifyDataSetChanged rebinds every row, so
            // the old row's radio is unchecked.
            containerView.setOnClickListener {
                selectedPos = adapterPosition
                notifyDataSetChanged()
            }
            // Set on every bind because holders are recycled and a reused row would otherwise keep
            // another row's check state.
            cb_selectedItem.isChecked = selectedPos == adapterPosition
            tv_name.text = item.description
            tv_name.tag = item.paymentMethod
            // The file name is paymentMethod uppercased with "WALLET_" removed, e.g. "wallet_foo"
            // becomes "FOO"; the wallet icon shows while loading and if the load fails.
            Glide.with(context)
                .load("https://images.example/assets/wallet_logo/${item.paymentMethod.toString().toUpperCase(Locale.getDefault()).replace("WALLET_", "")}.png?h=120")
                .placeholder(R.drawable.ic_wallet)
                .error(R.drawable.ic_wallet)
                .into(im_thumb)
        }
    }

    override fun getItemCount() = bankList.size

}
