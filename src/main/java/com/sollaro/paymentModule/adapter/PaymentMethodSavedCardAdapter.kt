/*
 * Lists recently used cards, each row showing a title built from issuer and type, the card number
 * and a brand icon, with a single radio selection. A row tap is throttled through the shared
 * Constants.CLICK_TIME, then records that row's position, redraws all rows so only it is checked,
 * and passes the card to the OnClickListener given by the caller. resetAdapterPosition lets the
 * caller clear the selection.
 */
package com.sollaro.paymentModule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.belrilin.R
import com.belrilin.databinding.RowRecentlyUsedBinding
import com.utility.Constants

import java.util.Locale

class PaymentMethodSavedCardAdapter(
    val activity: BaseActivity,
    val list: ArrayList<RecentlyUsedPaymentMethod>,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<PaymentMethodSavedCardAdapter.ViewHolder>() {

    /**
     * Adapter position of the checked row; -1 when no row is checked.
     */
    private var seletedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowRecentlyUsedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_recently_used,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(val binding: RowRecentlyUsedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RecentlyUsedPaymentMethod) {
            with(binding) {

                // Restored on every bind so a recycled row shows both text lines whatever state it
                // held before.
                binding.tvText1.visibility = View.VISIBLE
                binding.tvText2.visibility = View.VISIBLE

                // E.g. issuer "abc" and type "debit" give "ABC DEBIT CARD"; a null part is left out.
                tvText1.text =
                    "${data.cardIssuer?.uppercase(Locale.getDefault())?.plus(" ") ?: ""}${
                        data.cardType?.uppercase(
                            Locale.getDefault()
                        )?.plus(" ") ?: ""
                    }CARD"
                tvText2.text = data.cardNumber

                // Recomputed on each bind so a recycled row never keeps another card's check.
                ivNavigate.isChecked = seletedPos == adapterPosition
                container.setOnClickListener {
                    // Ignore clicks within a second of the previous one
                    if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                        // E.g. last click at 10000 ms: a click at 10600 gives 10000 > 9600 and is
                        // dropped, while one at 11100 gives 10000 > 10100, false, and goes
                        // through.
                        return@setOnClickListener
                    }
                    // CLICK_TIME is a shared field in Constants, so any other code that updates it
                    // also blocks clicks here within the same second.
                    Constants.CLICK_TIME = System.currentTimeMillis()
                    seletedPos = adapterPosition
                    notifyDataSetChanged()
                    // The selection is stored and rows are redrawn before the caller hears of the
                    // card.
                    onClickListener.onItemClicked(data)
                }

                // A null brand counts as VISA. Matching is on the uppercased brand, so "master" or
                // "Master" both get the master_card drawable, and any brand not listed gets the
                // generic card image.
                when ((data.cardBrand ?: "VISA").uppercase(Locale.getDefault())) {
                    "VISA" -> {
                        binding.ivCardImg.setImageDrawable(
                            activity.getDrawable(R.drawable.visa_card)
                        )
                    }
                    "MASTER" -> {
                        binding.ivCardImg.setImageDrawable(
                            activity.getDrawable(
                                R.drawable.master_card
                            )
                        )
                    }
                    "AMEX" -> {
                        binding.ivCardImg.setImageDrawable(
                            activity.getDrawable(
                                R.drawable.amex_card
                            )
                        )
                    }
                    "RUPAY" -> {
                        binding.ivCardImg.setImageDrawable(
                            activity.getDrawable(
                                R.drawable.rupay_card
                            )
                        )
                    }
                    else -> binding.ivCardImg.setImageDrawable(
                        activity.getDrawable(
                            R.drawable.ic_credit_card_img
                        )
                    )
                }
            }
        }
    }

    /**
     * Unchecks every row by clearing the stored position and redrawing the list.
     */
    fun resetAdapterPosition() {
        seletedPos = -1
        notifyDataSetChanged()
    }

    /**
     * Implemented by the caller to receive the card from a row tap that passed the one-second
     * throttle.
     */
    interface OnClickListener {
        fun onItemClicked(item: RecentlyUsedPaymentMethod)
    }
}
