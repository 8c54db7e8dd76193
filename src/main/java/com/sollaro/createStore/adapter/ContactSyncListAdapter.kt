/*
 * Shows contacts in a RecyclerView with a text filter, a WhatsApp shortcut and selectable rows for
 * invites. The full list passed in stays intact, and the filter produces either that list or a new
 * subset. publishResults makes that result listFilterList, which drives the item count and
 * binding. MyViewHolder binds each ContactX, sets view visibility from its nullable fields, and
 * reports taps through OnItemClickListener, mapping filtered positions back to indices in the full
 * list. Selection state lives on the ContactX objects, which both lists share, so it survives
 * filtering and view recycling.
 */
package com.sollaro.createStore.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sollaro.seller.model.ContactX
import com.bumptech.glide.Glide
import com.belrilin.R
import com.belrilin.databinding.ContactsListItemBinding
import com.utility.DateUtility

import de.hdodenhof.circleimageview.CircleImageView

class ContactSyncListAdapter(
    private val context: Context,
    private val list: ArrayList<ContactX>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ContactSyncListAdapter.MyViewHolder>(), Filterable {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts as the very same list object as list, so before any filtering every position matches
     * the full list.
     */
    var listFilterList: ArrayList<ContactX> = list
    /**
     * Only gates taps on the row container; taps on the checkbox toggle selection whatever this
     * flag is.
     */
    var phoneBookTabSelected = false

    /**
     * Points back at the full list without notifying the adapter, so the caller must refresh the
     * RecyclerView afterwards.
     */
    fun setFilterList() {
        listFilterList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ContactsListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.contacts_list_item, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItem(listFilterList[position])
    }

    override fun getItemCount(): Int {
        return listFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charText: CharSequence?): FilterResults {
                var charString = charText.toString()
                // An empty query restores the full list. Otherwise name and mobile are joined and
                // matched case-insensitively, skipping null fields: "Asha" with "98765" gives
                // "Asha98765", so "sha98" matches across the boundary.
                // The filtered list goes out in the results only; publishResults swaps it in on the
                // main thread, where the change is announced.
                val filtered = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = ArrayList<ContactX>()
                    for (row in list) {
                        var stringBuilder = StringBuilder()
                        if (row.name != null) {
                            stringBuilder.append(row.name)
                        }
                        if (row.mobile != null) {
                            stringBuilder.append(row.mobile)
                        }

                        if (stringBuilder.contains(charText.toString(), true)) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Receives either the full list itself or the new subset built by
                // performFiltering, and the whole RecyclerView is redrawn.
                listFilterList = filterResults?.values as ArrayList<ContactX>
                notifyDataSetChanged()
            }
        }
    }

    inner class MyViewHolder(private val binding: ContactsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var name: TextView
        var number: TextView
        var ivWhatsApp: ImageView
        var photo: CircleImageView

        init {
            name = binding.tvContactName
            number = binding.tvContactNo
            photo = binding.imgvwContactPhoto
            ivWhatsApp = binding.ivWhatsApp

            ivWhatsApp.setOnClickListener {
                // adapterPosition indexes the filtered list, so the contact is looked up again in
                // the full list. For example, with full list [A, B, C] and filtered [C], a tap at
                // position 0 reports index 2. indexOf matches by equals and returns the first hit.
                val index = list.indexOf(listFilterList[adapterPosition])
                onItemClickListener.onItemClick(index, list[index].mobile)
            }
        }


        fun bindItem(eachContact: ContactX) {

            name.text = eachContact.name

            number.text = eachContact.mobile

            // The heart shows only for an explicit true; both false and null hide it.
            eachContact.isFavorite?.let { isFavorite ->
                if (isFavorite == true) {
                    binding.ivHeart.visibility = VISIBLE
                } else {
                    binding.ivHeart.visibility = GONE
                }
            } ?: run {
                binding.ivHeart.visibility = GONE
            }

            // The orders panel shows for any nonzero count; 0 and null hide it.
            eachContact.orderCount?.let { count ->
                if (count != 0) {
                    binding.lnOrders.visibility = VISIBLE
                } else {
                    binding.lnOrders.visibility = GONE
                }
            } ?: run {
                binding.lnOrders.visibility = GONE
            }

            // This result is always overwritten by the contactSync block below, so the final icon
            // state follows contactSync alone. For example, mobile "98765" with contactSync null
            // ends up hidden.
            if (eachContact.mobile != null && eachContact.mobile.isNotEmpty()) {
                ivWhatsApp.visibility = VISIBLE
            } else {
                ivWhatsApp.visibility = GONE
            }

            eachContact.contactSync?.let { contactSync ->
                if (contactSync) {
                    binding.imSync.visibility = VISIBLE
                    ivWhatsApp.visibility = VISIBLE
                } else {
                    binding.imSync.visibility = GONE
                    ivWhatsApp.visibility = GONE
                }
            } ?: run {
                binding.imSync.visibility = GONE
                ivWhatsApp.visibility = GONE
            }

            // lastOrderDate is a numeric string converted to Long and formatted by
            // DateUtility.getTimeStamp; an empty or null value hides the label.
            eachContact.lastOrderDate?.let { lastOrderDate ->
                if (lastOrderDate.isNotEmpty()) {
                    binding.tvLastOrderDate.visibility = VISIBLE
                    // toLong throws NumberFormatException for a non-numeric lastOrderDate. It is
                    // caught here, hiding the label, so the rest of the bind still runs.
                    try {
                        var dt = lastOrderDate.toLong()

                        binding.tvLastOrderDate.text = "Last order: " + DateUtility.getTimeStamp(dt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvLastOrderDate.visibility = GONE
                    }
                } else {
                    binding.tvLastOrderDate.visibility = GONE
                }
            } ?: run {
                binding.tvLastOrderDate.visibility = GONE
            }


            // The avatar image is requested with the contact name as a URI-encoded query
            // parameter, so spaces and symbols survive; a null name sends an empty value.
            Glide.with(context).load("https://ui-avatars.com/api/?name=" + Uri.encode(eachContact.name ?: "") + "&background=random")
                .into(photo)

            // These labels are set even when lnOrders is hidden, so a recycled row never keeps
            // another contact's figures.
            binding.tvTotalOrderCount.text = eachContact.orderCount.toString() + " Orders"
            binding.tvTotalOrderAmount.text = "Total: ₹" + eachContact.orderValue

            // Shows the bottom spacer only under the last row of the currently filtered list, not
            // of the full list.
            if (adapterPosition == listFilterList.size - 1) {
                binding.viewBottom.visibility = VISIBLE
            } else {
                binding.viewBottom.visibility = GONE
            }

            if (eachContact.showCheckbox) {
                binding.chbSelectItem.visibility = VISIBLE
            } else {
                binding.chbSelectItem.visibility = GONE
            }

            // Both branches set the checkbox and the background, because recycled views would
            // otherwise keep the previous contact's selection look.
            if (eachContact.isChecked) {
                binding.chbSelectItem.isChecked = true
                binding.lnContainer.setBackgroundResource(R.drawable.bg_light_blue)
            } else {
                binding.chbSelectItem.isChecked = false
                binding.lnContainer.setBackgroundResource(R.color.white)
            }

            // Listeners are reattached on every bind, so a recycled row acts on the contact it
            // currently shows. Each toggle flips isChecked on the shared ContactX, mirrors it in
            // the checkbox and background, then reports the new state through inviteUser.
            binding.lnContainer.setOnClickListener {
                if (phoneBookTabSelected) {
                    if (eachContact.isChecked) {
                        eachContact.isChecked = false
                        binding.chbSelectItem.isChecked = false
                        binding.lnContainer.setBackgroundResource(R.color.white)
                        onItemClickListener.inviteUser(eachContact, false)
                    } else {
                        eachContact.isChecked = true
                        binding.chbSelectItem.isChecked = true
                        binding.lnContainer.setBackgroundResource(R.drawable.bg_light_blue)
                        onItemClickListener.inviteUser(eachContact, true)
                    }
                }
            }
            // Toggles just like the row container does, but without checking phoneBookTabSelected,
            // so the checkbox works on any tab where it is visible.
            binding.chbSelectItem.setOnClickListener {
                if (eachContact.isChecked) {
                    eachContact.isChecked = false
                    binding.chbSelectItem.isChecked = false
                    binding.lnContainer.setBackgroundResource(R.color.white)
                    onItemClickListener.inviteUser(eachContact, false)
                } else {
                    eachContact.isChecked = true
                    binding.chbSelectItem.isChecked = true
                    binding.lnContainer.setBackgroundResource(R.drawable.bg_light_blue)
                    onItemClickListener.inviteUser(eachContact, true)
                }
            }

        }
    }

    /**
     * onItemClick receives the index in the full list, not the filtered position, together with
     * that contact's mobile. inviteUser receives the contact and true when it was just selected,
     * false when it was cleared.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, mobile: String?)
        fun inviteUser(data: ContactX, addInvite: Boolean)
    }
}
