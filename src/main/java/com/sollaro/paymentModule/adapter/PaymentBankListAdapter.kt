/*
 * Shows bank options as rows with a radio button, the option's description and a logo fetched by
 * Glide, and tracks a single choice. A row tap stores that row's adapter position in selectedPos
 * and redraws the whole list, so each row rebinds and checks itself only if its position matches.
 * getSelectedBank later turns that stored position back into the chosen option's paymentMethod.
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

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

class PaymentBankListAdapter(val context: Context, var bankList: ArrayList<OptionsItem>) :
    RecyclerView.Adapter<PaymentBankListAdapter.ViewHolder>() {

    /**
     * Index into bankList of the tapped row; -1 means nothing has been chosen yet.
     */
    var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_bank_list_item, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bankList[position]
        holder.bindItems(item)

    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    /**
     * Gives an empty string before any tap; otherwise the `!!` throws if the chosen item's
     * paymentMethod is null.
     */
    fun getSelectedBank(): String {
        return if (selectedPos == -1) {
            ""
        } else {
            bankList[selectedPos].paymentMethod!!
        }
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        var cb_selectedItem = containerView.findViewById<RadioButton>(R.id.rb_selectedItem)
        var tv_name = containerView.findViewById<TextView>(R.id.tv_name)
        var im_thumb = containerView.findViewById<ImageView>(R.id.im_thumb)

        fun bindItems(item: OptionsItem) {
            containerView.setOnClickListener {
                selectedPos = adapterPosition
                cb_selectedItem.isChecked = true
                // Rebinds every row so the previously checked one recomputes its state and clears
                // its radio.
                notifyDataSetChanged()
            }

            // Set on every bind because holders are recycled, so a row reused from another
            // position would otherwise keep that position's check.
            cb_selectedItem.isChecked = selectedPos == adapterPosition
            tv_name.text = item.description
            tv_name.tag = item.paymentMethod
            // The logo file name is the payment method text, uppercased with any "NB_" part
            // removed.
            Glide.with(context)
                .load("https://images.example/app-assets/bank_logo/${item.paymentMethod.toString()
                    .toUpperCase(Locale.getDefault()).replace("NB_", "")}.png?h=120")
                .into(im_thumb)
        }
    }
}
