package com.utility.mlScanner.barcodedetection

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for a scan result, shown under the tag [TAG]; the scanning screens only remove a
 * leftover one when they come back.
 */
class BarcodeResultFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BarcodeResultFragment"

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? BarcodeResultFragment)?.dismiss()
        }
    }
}
