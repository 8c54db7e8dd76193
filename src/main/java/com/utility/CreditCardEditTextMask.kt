/*
 * Formats a card-number EditText into groups of four digits separated by two spaces and, from the
 * same text, picks a card brand image and reports the brand through the isAmax callback.
 * onTextChanged builds the grouped string into updatedText, and afterTextChanged then replaces the
 * Editable contents with it. The editing flag and the updatedText comparison stop that rewrite
 * from being formatted again. detectCard runs at the start of every afterTextChanged call,
 * including the nested one caused by the rewrite, and tests the space-free updatedText against the
 * brand patterns in a fixed order.
 */
package com.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.sollaro.base.BaseActivity
import com.belrilin.R
import java.util.Locale

/**
 * [CreditCardEditTextMask] is the TextWatcher class to set mask on Credit Card EditText
 * @property context is used to context of BaseActivity
 * @property cardImageView is the ImageView on which Card image is binding
 * @property isAmax is the lambda fun to check Card Number is Amax.
 */
class CreditCardEditTextMask(val cardImageView: ImageView, val context: BaseActivity, val isAmax: (Boolean, String) -> Unit) : TextWatcher {
    /**
     * Formatted text built in onTextChanged and written back in afterTextChanged; it is null until
     * the first change.
     */
    private var updatedText: String? = null
    /**
     * True while afterTextChanged is rewriting the Editable, so the watcher calls nested inside
     * that rewrite skip formatting.
     */
    private var editing = false
    private val visaCardRegex = Regex("^4[0-9]{6,}$")
    /**
     * Matches only complete 16-digit numbers, with either a 51 to 55 prefix or a 2221 to 2720
     * prefix.
     */
    private val masterCardRegex = Regex("^5[1-5][0-9]{14}|^(222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[0-1]\\d|2720)[0-9]{12}\$")
    private val americanExpressRegex = Regex("^3[47][0-9]{5,}$")
    private val dinersClubRegex = Regex("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$")
    private val discoverRegex = Regex("^6(?:011|5[0-9]{2})[0-9]{3,}$")
    private val jcbRegex = Regex("^(?:2131|1800|35[0-9]{3})[0-9]{3,}\$")
    /**
     * Matches only 16-digit numbers that start with 60 (but not 6011) or with 6521 or 6522.
     */
    private val ruPayRegex = Regex("^6(?!011)(?:0[0-9]{14}|52[12][0-9]{12})\$")

    companion object {
        // Input of up to four digits is left ungrouped; longer input is cut to 19 digits, which
        // gives at most five groups.
        private const val MIN_LENGTH = 4
        private const val MAX_LENGTH = 19
    }

    override fun afterTextChanged(s: Editable) {
        // This runs before the editing guard, so the brand check also happens in the nested call
        // triggered by the clear and insert below.
        detectCard(s.toString().replace(" ", "").length)
        if (editing) {
            return
        }
        editing = true
        // Clearing and inserting fire this watcher again, and editing stays true until both have
        // finished.
        s.clear()
        s.insert(0, updatedText)

        editing = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Ignore
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only spaces are removed, so any other character still counts toward the length and lands
        // in the groups.
        val userInput = s.toString().replace(" ", "")

        // Verify if input update is different to original
        // Avoid infinite loops
        if (s.toString().equals(updatedText) || editing) return

        if (userInput.length <= MIN_LENGTH) {
            updatedText = userInput
        } else {
            // Example: 20 characters are cut to 19 and end up as four groups of four plus a group
            // of three.
            val cleanString = if (userInput.length > MAX_LENGTH) userInput.substring(0, MAX_LENGTH) else userInput


            if (cleanString.length <= MIN_LENGTH) {

                val output = cleanString.substring(0, MIN_LENGTH)

                updatedText = String.format(Locale.US, "%s  ", output)

            } else if (cleanString.length <= 8) {

                val p1 = cleanString.substring(0, MIN_LENGTH)
                val p2 = cleanString.substring(MIN_LENGTH)

                updatedText = String.format(Locale.US, "%s  %s", p1, p2)

            } else if (cleanString.length <= 12) {

                val p1 = cleanString.substring(0, MIN_LENGTH)
                val p2 = cleanString.substring(MIN_LENGTH, 8)
                val p3 = cleanString.substring(8)

                updatedText = String.format(Locale.US, "%s  %s  %s", p1, p2, p3)

            } else if (cleanString.length <= 16) {

                val p1 = cleanString.substring(0, MIN_LENGTH)
                val p2 = cleanString.substring(MIN_LENGTH, 8)
                val p3 = cleanString.substring(8, 12)
                val p4 = cleanString.substring(12)

                // Example: 4111111111111111 becomes "4111  1111  1111  1111".
                updatedText = String.format(Locale.US, "%s  %s  %s  %s", p1, p2, p3, p4)

            } else {
                val p1 = cleanString.substring(0, MIN_LENGTH)
                val p2 = cleanString.substring(MIN_LENGTH, 8)
                val p3 = cleanString.substring(8, 12)
                val p4 = cleanString.substring(12, 16)
                val p5 = cleanString.substring(16)

                updatedText = String.format(Locale.US, "%s  %s  %s  %s  %s", p1, p2, p3, p4, p5)
            }
        }
    }

    fun detectCard(length: Int) {

        when {
            // The branches are tried in order, so the first matching pattern decides the image;
            // for example, a full 6521 RuPay number is caught here before the Discover pattern is
            // reached.
            updatedText?.replace(" ", "")?.matches(visaCardRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.visa_card))
                // The callback fires only when exactly seven digits are present in the Editable.
                if (length == 7) {
                    isAmax(false, "VISA")
                }

            }
            updatedText?.replace(" ", "")?.matches(masterCardRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.master_card))
                if (length == 7) {
                    isAmax(false, "MASTER")
                }
            }
            // Example: 3412345 has seven digits, so it matches here, shows the Amex image and
            // calls isAmax(true, "AMEX").
            updatedText?.replace(" ", "")?.matches(americanExpressRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.amex_card))
                if (length == 7) {
                    isAmax(true, "AMEX")
                }
            }
            updatedText?.replace(" ", "")?.matches(ruPayRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.rupay_card))
                if (length == 7) {
                    isAmax(false, "RUPAY")
                }
            }
            updatedText?.replace(" ", "")?.matches(dinersClubRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.ic_credit_card_img))
                // Unlike the other brands, this callback fires at seven or more digits.
                if (length >= 7) {
                    isAmax(false, "DINERSCLUB")
                }
            }
            updatedText?.replace(" ", "")?.matches(discoverRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.ic_credit_card_img))
                if (length == 7) {
                    isAmax(false, "DISCOVER")
                }
            }
            updatedText?.replace(" ", "")?.matches(jcbRegex) == true -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.ic_credit_card_img))
                if (length == 7) {
                    isAmax(false, "JCB")
                }
            }
            else -> {
                cardImageView.setImageDrawable(context.getDrawable(R.drawable.ic_credit_card_img))
                // Input that matches no pattern and has seven or fewer digits, including an empty
                // field, is reported as VISA with the flag set to false.
                if (length <= 7) {
                    isAmax(false, "VISA")
                }
            }

        }
    }
}
