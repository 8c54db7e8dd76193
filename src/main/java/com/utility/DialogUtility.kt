package com.utility

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belrilin.R
import com.belrilin.databinding.CustomContactsDialogFragmentBinding
import com.zentaTro.CustomDialog

/** Message dialogs built on CustomDialog's alert type, and the contacts-permission rationale. */
object DialogUtility {

    /** A message with one OK button that closes it. */
    fun showMessageWithOk(message: String, activity: Activity) {
        showMessageOkWithCallback(message, activity, null)
    }

    /** A message whose OK answers callBack.onSubmit(); dismissing it otherwise answers onCancel(). */
    fun showMessageOkWithCallback(message: String, activity: Activity?, callBack: AlertDialogCallBack?) {
        if (activity == null || activity.isFinishing) return
        var submitted = false
        val dialog = CustomDialog(activity, object : CustomDialog.OnButtonClickListener {
            override fun onLeftButtonClick(customDialog: CustomDialog) {
                customDialog.dismiss()
            }

            override fun onRightButtonClick(customDialog: CustomDialog) {
                submitted = true
                customDialog.dismiss()
                callBack?.onSubmit()
            }
        })
        dialog.setDialogType(CustomDialog.TYPE_ALERT)
        dialog.setDescription(message)
        dialog.setLeftButtonVisibility(View.GONE)
        dialog.setRightButtonText(activity.getString(R.string.okay))
        dialog.setOnDismissListener { if (!submitted) callBack?.onCancel() }
        dialog.show()
    }

    /**
     * Explains why the contacts are read before the system asks; answers onResult(true) to go
     * on to the permission request, onResult(false) when declined.
     */
    class MyCustomDialog(private val onResult: ((Boolean) -> Unit)? = null) : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding: CustomContactsDialogFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.custom_contacts_dialog_fragment, container, false)
            binding.btAllow.setOnClickListener {
                dismiss()
                onResult?.invoke(true)
            }
            binding.btDeny.setOnClickListener {
                dismiss()
                onResult?.invoke(false)
            }
            return binding.root
        }
    }
}
