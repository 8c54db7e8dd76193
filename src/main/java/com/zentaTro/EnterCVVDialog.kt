/*
 * Asks for a card CVV in a title-less, transparent dialog showing the card text, then reports the
 * result through OnButtonClickListener. Later dismisses and calls onDismiss; Update Now checks the
 * input and passes it to onClick only when valid. is4DigitCVV caps the field at four characters.
 */
package com.zentaTro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.belrilin.R

class EnterCVVDialog(
    context: Context,
    val card: String?,
    val onButtonClickListener: OnButtonClickListener,
    val is4DigitCVV: Boolean= false
) : Dialog(context) {

    private val activity: Context = context
    private lateinit var et_cardCvv: EditText
    private lateinit var bt_updateNow: Button
    private lateinit var bt_later: Button
    private lateinit var tv_card: TextView

    /**
     * Callers receive either the entered CVV via onClick or a decline via onDismiss, never both
     * from one tap.
     */
    interface OnButtonClickListener {
        fun onClick(cvv: String)
        fun onDismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        try {
            this.window!!.setBackgroundDrawableResource(R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.dialog_cvv)
        initView()
    }

    private fun initView() {
        et_cardCvv = findViewById(R.id.et_cardCvv)
        bt_updateNow = findViewById(R.id.bt_updateNow)
        bt_later = findViewById(R.id.bt_later)
        tv_card = findViewById(R.id.tv_card)

        // Only the four-digit case sets a length filter here; otherwise the field keeps whatever
        // limit the layout defines.
        if (is4DigitCVV){
            et_cardCvv.filters = arrayOf(InputFilter.LengthFilter(4))
        }
        // A null card shows as empty text rather than "null".
        tv_card.text = card ?: ""



        bt_later.setOnClickListener {
            dismiss()
            onButtonClickListener.onDismiss()
        }

        bt_updateNow.setOnClickListener {
            // Validation example: "" gives the enter prompt, "12" fails the three-character
            // minimum, "123" passes. The dialog stays open on failure.
            if (et_cardCvv.text.toString().isEmpty()) {
                Toast.makeText(context, "Please enter your CVV.", Toast.LENGTH_SHORT).show()
                et_cardCvv.requestFocus()
            } else if (et_cardCvv.text.toString().length < 3) {
                Toast.makeText(context, "Please enter Valid CVV.", Toast.LENGTH_SHORT).show()
                et_cardCvv.requestFocus()
            } else {
                // onClick runs before dismiss, so the listener gets the text while the dialog is
                // still showing.
                onButtonClickListener.onClick(et_cardCvv.text.toString())
                dismiss()
            }
        }


    }


}
