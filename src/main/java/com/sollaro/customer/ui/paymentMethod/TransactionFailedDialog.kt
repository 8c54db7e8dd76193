/*
 * Shows a bottom sheet sized to about a third of the screen and reports the user's choice through
 * the click callback. onCreate applies the sheet style. onCreateView inflates the binding, sets
 * the sheet's height and arranges for it to open fully expanded. onViewCreated then wires the two
 * buttons, which works only because the binding has already been assigned.
 */
package com.sollaro.customer.ui.paymentMethod

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.belrilin.R
import com.belrilin.databinding.BottomFailedTransactionBinding

/**
 * click gets true from the dismiss button, false from proceed-without-coupon. The default lets the
 * fragment manager recreate the dialog; a recreated dialog's buttons do nothing.
 */
class TransactionFailedDialog(var click: ((isRetry: Boolean) -> Unit) = {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView; reading it before then throws
    // UninitializedPropertyAccessException.
    private  lateinit var binding : BottomFailedTransactionBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogKeyboard)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_failed_transaction, container, false)
        val displayMetrics = DisplayMetrics()
        (requireActivity()).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        Log.d("TAG", "onCreateView: "+binding.clBottomSheet.layoutParams.height)

        // Sizes the root container to 35% of the display height before the view is returned; a
        // 2000-pixel display gives (2000*0.35).toInt() = 700.
        binding.clBottomSheet.layoutParams.height = (height*0.35f).toInt()
        // Runs when the dialog appears and forces the sheet into the expanded state, so it does
        // not stop at a partial peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        binding.btDismiss.setOnClickListener {
            click.invoke( true  )
        }

        binding.lnProceedWithoutCoupon.setOnClickListener {
            click.invoke(false )
        }

    }

    interface OnItemClickListener {
        fun onClick(data: JsonObject)
    }

}
