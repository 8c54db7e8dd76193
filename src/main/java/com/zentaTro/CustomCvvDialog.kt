/*
 * Shows a title-less dialog with a transparent window background and the dialog_cvv_scanner
 * layout, closed by a single tap target.
 */
package com.zentaTro

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollaro.base.BaseActivity
import com.belrilin.R

class CustomCvvDialog(mContext: BaseActivity) :
    Dialog(mContext) {

    private lateinit var clClose: ConstraintLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        try {
            // window is dereferenced with !!, so a missing window throws; catching it still lets
            // the layout be set.
            window!!.setBackgroundDrawableResource(R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.dialog_cvv_scanner)
        initView()
    }

    private fun initView() {
        // The close target is the view with id clShareQR; tapping it only dismisses the dialog.
        clClose = findViewById(R.id.clShareQR)

        clClose.setOnClickListener {
            dismiss()
        }


    }
}
