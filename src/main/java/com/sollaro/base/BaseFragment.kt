/*
 * Provides a base for the app's fragments. On creation it sets the host window to pan for the
 * keyboard and turns a global back-press flag back on. Helpers show or hide the soft keyboard.
 * sessionExpired shows a dialog whose OK button signs the user out of Google, erases stored login
 * and store info, and restarts at the sign-in method screen.
 */
package com.sollaro.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sollaro.loginSignUp.SelectSigninMethodActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.belrilin.R
import com.utility.AlertDialogCallBack
import com.utility.DialogUtility
import com.utility.PreferenceStore

open class BaseFragment : Fragment() {

    /**
     * Nothing in this class assigns it, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is set on the activity's window, so it applies to the whole host and is
        // reapplied each time a fragment is created.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is reset on every view creation, so a flag turned off elsewhere comes back on when
        // any fragment built on this class creates its view.
        MyApplication.isBackPressedEnabled = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun onBackPressed() {

    }

    fun onPauseFragment() {

    }

    fun callParentBackPressedMethod() {
        requireActivity().onBackPressed()
    }

    open fun onButtonClick(view: View) {

    }

    fun showKeyboard(et: EditText) {

        // requireActivity throws once the fragment is detached; the catch logs that instead of
        // crashing.
        try {
            val imm =
                requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, 0)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun hideKeyboard() {
        try {
            val imm =
                requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED on screen. requireView
            // throws when no view exists, and the catch absorbs that.
            imm.hideSoftInputFromWindow(requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This walks depth first and sets only the children, not viewGroup itself. For a layout
     * holding a LinearLayout with two buttons, the LinearLayout and both buttons change.
     */
    private fun enableDisableViewGroup(viewGroup: ViewGroup, enabled: Boolean) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val view = viewGroup.getChildAt(i)
            view.isEnabled = enabled
            if (view is ViewGroup) {
                enableDisableViewGroup(view, enabled)
            }
        }
    }


    fun sessionExpired() {
        if (isVisible) {
            DialogUtility.showMessageOkWithCallback("Your session has been expired. Logging you out.", activity, object : AlertDialogCallBack {
                override fun onSubmit() {
                    val mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                    // The dialog can outlive the fragment's attachment; this check keeps the
                    // requireActivity calls below from throwing after detach.
                    if (activity != null) {
                        GoogleSignIn.getClient(requireActivity(), mGoogleSignInOptions)
                            .signOut()
                            .addOnCompleteListener(requireActivity()) { }
                        PreferenceStore.saveLoginInfo(requireActivity(), null)
                        PreferenceStore.saveUserStoreInfo(requireActivity(), null)
                        startActivity(Intent(activity, SelectSigninMethodActivity::class.java))
                        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        // This closes the host and the activities below it with the same affinity,
                        // so back from the sign-in screen does not return to the old screens.
                        activity!!.finishAffinity()
                    }
                }

                override fun onCancel() {}
            })
        }
    }

    open fun onAddressReceived() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }
}
