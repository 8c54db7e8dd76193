package com.utility

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

/**
 * [CardExpDateMask] is a TextWatcher class to bind on Card Expiry Date exittext to show auto complete/selfcomplete
 * Date value when user Enter Card exp date value.
 */

class CardExpDateMask : TextWatcher {
    private var updatedText: String? = null
    private var editing = false

    companion object {
        private const val MIN_LENGTH = 2
        private const val MAX_LENGTH = 6
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only digits count, so a slash typed or left by the mask is dropped and put back after
        // the second digit.
        val userInput = s.toString().replace("\\D".toRegex(), "")

        // Verify if input update is different to original
        // Avoid infinite loops
        if (s.toString().equals(updatedText) || editing) return

        if (userInput.length <= MIN_LENGTH) {
            updatedText = userInput
        } else {
            // Digits past six are cut: "1225" gives "12/25", and "1220251" gives "12/2025".
            val cleanString = if (userInput.length > MAX_LENGTH) userInput.substring(0, MAX_LENGTH) else userInput


            if (cleanString.length <= MIN_LENGTH) {
                val output = cleanString.substring(0, MIN_LENGTH)
                updatedText = String.format(Locale.US, "%s/", output)
            } else {
                val p1 = cleanString.substring(0, MIN_LENGTH)
                val p2 = cleanString.substring(MIN_LENGTH)

                updatedText = String.format(Locale.US, "%s/%s", p1, p2)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (editing) {
            return
        }
        // Set before clear and insert because both fire the watcher again, and this flag makes
        // those nested calls return at once.
        editing = true
        s.clear()
        s.insert(0, updatedText)

        editing = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Ignore
    }
}
