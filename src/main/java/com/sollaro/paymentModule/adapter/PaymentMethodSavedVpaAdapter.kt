/*
 * Shows recently used UPI handlers as rows, each with a text label and a logo loaded by Glide, and
 * passes a tapped row's item back to the caller. The adapter keeps a reference to the given
 * ArrayList and reads it by position, so the caller must notify the adapter after changing that
 * list. Each bind sets the label, attaches a click handler throttled through the shared
 * Constants.CLICK_TIME, and then builds a logo URL from the handler name.
 */
package com.sollaro.paymentModule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.bumptech.glide.Glide
import com.belrilin.R
import com.belrilin.databinding.SavedUpiRowBinding
import com.utility.Constants
import java.util.Locale

/**
 * The list is read live by getItemCount and onBindViewHolder. onClickListener is called only for
 * taps that get past the one-second throttle in bind.
 */
class PaymentMethodSavedVpaAdapter(
        val activity: BaseActivity,
        val list:ArrayList<RecentlyUsedPaymentMethod>,
        val onClickListener: OnClickListener
):RecyclerView.Adapter<PaymentMethodSavedVpaAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        val binding = DataBindingUtil.inflate<SavedUpiRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.saved_upi_row,
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }


    override fun getItemCount(): Int= list.size
    interface OnClickListener{
        fun onItemClicked(item: RecentlyUsedPaymentMethod)
    }

    inner class ViewHolder(val binding: SavedUpiRowBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The label is the raw handler name only when it has no space, so "PhonePe" shows as is. A
         * null name leaves the label as "".
         */
        fun bind(data:RecentlyUsedPaymentMethod){
            val tmpArray: List<String>
            var handlerType=""
            // names containing a space are split, but the label stays empty for them
            if( data.handlerNameVpa!=null && data.handlerNameVpa.contains(" ")) {
                tmpArray = data.handlerNameVpa.split(" ")

                for (word in tmpArray) {
                }
            }else{
                data.handlerNameVpa?.let {
                    handlerType  = it
                }
            }


            binding.tvText.text = handlerType

            binding.clContainer.setOnClickListener {
                // This ignores a tap within 1000 ms of the last recorded one. With CLICK_TIME 5000
                // and a tap at 5600, 5000 > 4600, so the tap is dropped. The timestamp lives in
                // Constants, so a tap on any other view that uses it also blocks this one.
                if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) {
                    return@setOnClickListener
                }
                // The time is stored before calling the listener, so a second tap while the
                // listener runs is still throttled.
                Constants.CLICK_TIME = System.currentTimeMillis()
                onClickListener.onItemClicked(data)

            }

            val logoUrl = "https://images.example/assets/img/upi_logo/"
            // The match ignores case through uppercase, but some branches build the file name from
            // the lowercased original. For example, "Citi Mobile" gives "citi mobile_upi.png" with
            // the space kept. A null or unlisted name falls to the bhim_upi.png default.
            val imgUrl = when(data.handlerNameVpa?.uppercase(Locale.getDefault())){
                "PHONEPE" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) +".png"
                "HSBC SIMPLY PAY" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "GOOGLE PAY" -> logoUrl+ "google-pay.png"
                "CRED" -> logoUrl+ "cred.png"
                "CITI MOBILE" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "PAYTM" -> logoUrl+ "paytm.png"
                "WHATSAPP" -> logoUrl+ "whatsapp.png"
                "DIGIBANK - DBS" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "AMAZON PAY" -> logoUrl+ "amazon-pay.png"
                "COINTAB" -> logoUrl+ "CoinTab.png"
                "OMEGAON" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "MI PAY" -> logoUrl+ "mi-pay.png"
                "SIB MIRROR+" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "MOBIKWIK" -> logoUrl+ "MobiKwik.png"
                "JUSTDIAL" -> logoUrl+ "JustDial.png"
                "IMOBILE BY ICIC" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "KOTAK MOBILE BANKING" -> logoUrl+ data.handlerNameVpa.lowercase(Locale.getDefault()) + "_upi.png"
                "FREECHARGE" -> logoUrl+ "freecharge.png"
                "BAJAJ FINSERV DIRECT LTD" -> logoUrl+ "Bajaj.png"
                else-> logoUrl+"bhim_upi.png"

            }

            // upi_default shows while the image loads and stays if the load fails.
            Glide.with(binding.ivImage.context)
                     .load(imgUrl)
                    .placeholder(R.drawable.upi_default)
                    .error(R.drawable.upi_default)
                     .into(binding.ivImage)

        }
    }
}
