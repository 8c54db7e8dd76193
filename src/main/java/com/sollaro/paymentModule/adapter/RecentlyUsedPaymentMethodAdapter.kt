/*
 * Binds recently used payment methods into rows whose layout depends on paymentType: "CARD" rows
 * show the card number and a local brand drawable, and "VPA" rows show the UPI app name, the VPA
 * and a logo loaded by Glide. Taps go back to the host through OnClickListener, with onCardClicked
 * or onVpaClicked chosen by the same type. Both tap handlers share the static
 * Constants.CLICK_TIME, so the one-second tap guard spans every row and anything else that uses
 * that timestamp.
 */
package com.sollaro.paymentModule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sollaro.base.BaseActivity
import com.sollaro.paymentModule.model.RecentlyUsedPaymentMethod
import com.bumptech.glide.Glide
import com.belrilin.R
import com.belrilin.databinding.RowNewRecentlyUsedBinding
import com.utility.Constants

import java.util.ArrayList
import java.util.Locale

/**
 * list is read by position on each bind; context supplies drawables and colors for the rows.
 */
class RecentlyUsedPaymentMethodAdapter(
    val context: BaseActivity,
    val list: ArrayList<RecentlyUsedPaymentMethod>,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecentlyUsedPaymentMethodAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout's generated binding class; throws if the inflated binding is of another type.
        val binding = DataBindingUtil.inflate<RowNewRecentlyUsedBinding>(
            LayoutInflater.from(parent.context), R.layout.row_new_recently_used, parent, false
        )
        return ViewHolder(binding, context)
    }

    /**
     * Every row gets the same listener instance; bind picks which of its two methods a tap calls.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list.get(position), onClickListener)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: RowNewRecentlyUsedBinding, val context: BaseActivity) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The match is case-sensitive, so only exact "CARD" or "VPA" bind; any other value skips
         * both branches and leaves the views and click listener as earlier binds set them.
         */
        fun bind(data: RecentlyUsedPaymentMethod, onClickListener: OnClickListener) {
            if (data.paymentType.equals("CARD",false)) {
                // Card rows hide tvText1, so only the number in tvText2 is visible, although
                // nameOnCard is still written into the hidden view.
                binding.tvText1.visibility = View.GONE
                binding.tvText2.visibility = View.VISIBLE
                binding.tvText1.text = data.nameOnCard ?: ""
                binding.tvText2.text = data.cardNumber ?: ""
                binding.tvText3.visibility = View.GONE
                binding.container.setOnClickListener {
                    // ignore taps that follow the last one within a second
                    if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) return@setOnClickListener
                    // A worked case: a tap at 10000 ms stores 10000; a tap at 10800 is dropped
                    // because 10000 > 9800; a tap at 11200 passes and stores 11200.
                    Constants.CLICK_TIME = System.currentTimeMillis()
                    onClickListener.onCardClicked(data)
                }
                // A UPI logo still loading into this recycled row would replace the card image.
                Glide.with(binding.ivCardImg.context).clear(binding.ivCardImg)
                // The brand is compared uppercased, so "visa" or "Visa" pick the VISA drawable; a
                // null brand or any unlisted one gets the generic card image.
                when (data.cardBrand?.toUpperCase(Locale.getDefault())) {
                    "VISA" -> binding.ivCardImg.setImageDrawable(
                        context.getDrawable(
                            R.drawable.visa_card
                        )
                    )
                    "MASTER" -> binding.ivCardImg.setImageDrawable(
                        context.getDrawable(
                            R.drawable.master_card
                        )
                    )
                    "AMEX" -> binding.ivCardImg.setImageDrawable(
                        context.getDrawable(
                            R.drawable.amex_card
                        )
                    )
                    "RUPAY" -> binding.ivCardImg.setImageDrawable(
                        context.getDrawable(
                            R.drawable.rupay_card
                        )
                    )
                    else -> binding.ivCardImg.setImageDrawable(
                        context.getDrawable(
                            R.drawable.ic_credit_card_img
                        )
                    )
                }
            } else if (data.paymentType.equals("VPA",false)
                    ) {
                // Visibility is set explicitly because a recycled holder may have come from a card
                // row that hid tvText1.
                binding.tvText1.visibility = View.VISIBLE

                binding.tvText2.visibility = View.VISIBLE

                binding.tvText3.visibility = View.GONE

                // A null handler name shows just "UPI".
                binding.tvText1.text =
                    "${data.handlerNameVpa?.plus(" ") ?: ""}UPI"
                // With handler name "PAYTM" the row reads "PAYTM UPI" above the VPA.
                binding.tvText2.text = data.vpa ?: ""
                binding.tvText2.setTextColor(context.resources.getColor(R.color.text_light))
                val imgUrl = getImgUrl(data)

                // The placeholder covers loading and failed loads, which includes the bare base
                // URL that getImgUrl returns for unmatched names.
                Glide.with(binding.ivCardImg.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.upi_default)
                    .error(R.drawable.upi_default)
                    .into(binding.ivCardImg)
                // Uses the same shared one-second guard as the card branch, but reports through
                // onVpaClicked.
                binding.container.setOnClickListener {
                    // ignore taps that follow the last one within a second
                    if (Constants.CLICK_TIME > System.currentTimeMillis() - 1000) return@setOnClickListener
                    Constants.CLICK_TIME = System.currentTimeMillis()
                    onClickListener.onVpaClicked(data)
                }
            }

        }

        // Logo URL for the UPI app; unknown apps get the bare base URL
        private fun getImgUrl(data: RecentlyUsedPaymentMethod): String {
            // The lookup uses the uppercased handler name, but most entries append the lowercased
            // name plus "_upi.png" with spaces kept, e.g. "BHIM SBIPAY" gives "bhim
            // sbipay_upi.png". A few entries use fixed file names instead, and PHONEPE appends the
            // lowercased name with just ".png".
            var imgUrl = "https://images.example/assets/img/upi_logo/"
            when (data.handlerNameVpa?.toUpperCase(Locale.getDefault())) {
                "AMAZON PAY" -> {
                    imgUrl += "amazon-pay.png"
                }
                "WHATSAPP" -> {
                    imgUrl += "whatsapp.png"
                }
                "GOOGLE PAY" -> {
                    imgUrl += "google-pay.png"
                }
                "FREECHARGE" -> {
                    imgUrl += "freecharge.png"
                }
                "CRED" -> {
                    imgUrl += "cred.png"
                }
                "MI PAY" -> {
                    imgUrl += "mi-pay.png"
                }
                "PAYTM" -> {
                    imgUrl += "paytm.png"
                }

                "BHIM ALLBANK UPI" -> {
                    // These BHIM entries all build the name the same way, so adding another BHIM
                    // app only needs its uppercased name as a new case.
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM AUPAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM AXIS PAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM BARODA PAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM INDUSPAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM LOTZA UPI" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM RBL PAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM SBIPAY" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BHIM" -> {
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}_upi.png"
                }
                "BAJAJ FINSERV DIRECT LTD" -> {
                    // Fixed file names like this one keep their own capitalisation and do not
                    // follow the lowercase pattern.
                    imgUrl += "Bajaj.png"
                }

                "DIGIBANK - DBS" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "CITI MOBILE" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "HSBC SIMPLY PAY" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "IMOBILE BY ICIC" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "KOTAK MOBILE BANKING" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "MOBIKWIK" -> {
                    imgUrl += "MobiKwik.png"
                }
                "SIB MIRROR+" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "OMEGAON" -> {
                    imgUrl += "${
                        data.handlerNameVpa?.toLowerCase(Locale.getDefault())
                    }_upi.png"
                }
                "JUSTDIAL" -> {
                    imgUrl += "JustDial.png"
                }
                "COINTAB" -> {
                    imgUrl += "CoinTab.png"
                }
                "PHONEPE" -> {
                    // Unlike the bank entries, no "_upi" suffix is added here, giving
                    // "phonepe.png".
                    imgUrl += "${data.handlerNameVpa?.toLowerCase(Locale.getDefault())}.png"
                }
            }
            // A null handler name matches no case and returns the base URL unchanged.
            return imgUrl
        }
    }

    /**
     * Implemented by the host screen; because of the shared CLICK_TIME guard, at most one callback
     * fires per second across all rows.
     */
    interface OnClickListener {
        fun onCardClicked(item: RecentlyUsedPaymentMethod)
        fun onVpaClicked(item: RecentlyUsedPaymentMethod)
    }
}
