/*
 * Shows the sign-in landing screen. onCreate sets the data-binding layout, fills the view flipper
 * with four image slides and makes the seller-registration text open LoginActivity. The binding
 * must be assigned before showFlipper and setButtonClickEvents, because both read it.
 */
package com.sollaro.loginSignUp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.loginSignUp.ui.loginactivity.LoginActivity
import com.belrilin.R
import com.belrilin.databinding.ActivitySelectSignInMethodBinding

class SelectSigninMethodActivity : BaseActivity() {
    private lateinit var binding : ActivitySelectSignInMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =  DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_sign_in_method
        )
        showFlipper()
        setButtonClickEvents()
        Log.d("onCreate", "SelectSigninMethodActivity: called")
    }
    private fun showFlipper() {
        val viewFlipper = binding.viewFlipper
        viewFlipper.setVisibility(View.VISIBLE)
        // 0..3 is inclusive, so the loop runs four times, and each index maps to one drawable; the
        // flipper shows the slides in the order they are added.
        for (x in 0..3) {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            if (x == 0) {
                imageView.setImageResource(R.drawable.signup_one)
            } else if (x == 1) {
                imageView.setImageResource(R.drawable.signup_two)
            } else if (x == 2) {
                imageView.setImageResource(R.drawable.signup_three)
            } else if (x == 3) {
                imageView.setImageResource(R.drawable.signup_four)
            }
            binding.viewFlipper.addView(imageView)
        }
        val inAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        val outAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)

        // These animations play each time the displayed child changes; this method does not start
        // the flipping itself.
        binding.viewFlipper.inAnimation = inAnim
        binding.viewFlipper.outAnimation = outAnim
    }

    /**
     * method to handle button click events
     */
    private fun setButtonClickEvents() {
        // The social login row is hidden every time, so it never shows on this screen.
        binding.llSocialLogin.visibility = View.GONE
        binding.tvSellerRegistration.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // The new screen slides in from the right while this one slides out to the left.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }


}
