/*
 * Shows the order-confirmation screen. The logo plays a shake animation, and a runnable posted for
 * one second later clears it. The button handler and the back key both open HomeActivity with a
 * page-redirection flag and then close this screen.
 */
package com.sollaro.paymentModule

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.sollaro.base.BaseActivity
import com.sollaro.seller.ui.home.HomeActivity
import com.belrilin.R
import com.belrilin.databinding.ActivityOrderPlacedSuccessBinding

class OrderPlacedSuccessActivity : BaseActivity() {

    lateinit var binding: ActivityOrderPlacedSuccessBinding
    private var mDelayHandler: Handler? = null

    /**
     * Clears the logo animation once the delay ends. The isFinishing check keeps it from touching
     * the views while the activity is closing.
     */
    private val mRunnableStopAmnim = Runnable {
        if (!isFinishing) {
            binding.ivLogo.clearAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed_success)

        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnableStopAmnim, 1000)

        //start animation
        val animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.ivLogo.startAnimation(animationFadeIn)
    }

    /**
     * Removing the pending runnable stops it from running after the activity has been destroyed.
     */
    public override fun onDestroy() {
        if (mDelayHandler != null)
            mDelayHandler!!.removeCallbacks(mRunnableStopAmnim)

        super.onDestroy()
    }

    fun onButtonClick(view: View) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.PAGE_REDIRECTION)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish()
    }

    /**
     * Back does the same as the button, so it goes to home instead of the screen below this one.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("FLOW_FROM", HomeActivity.PAGE_LOAD.PAGE_REDIRECTION)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish()
    }
}
