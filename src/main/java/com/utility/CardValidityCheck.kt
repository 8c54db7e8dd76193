package com.utility

import android.util.Log

/**
 * [CardValidityCheck] class is used to check a card number with the Luhn checksum
 */
class CardValidityCheck(val cardNumber: String) {

    private var lastDigit: String = ""
    /**
     * Filled only by isValid; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var number: IntArray

    fun isValid(): Boolean {

        /* convert cardNumber from String to Int Array */
        number = convertTOIntArray()

        /**
         * Reverse the digits (without the check digit) so that doubling starts from the right-most digit.
         */
        val reverse = number.reversedArray()

        /**
         * Double every other digit, starting with the right-most digit.
         */
        val reverseAndMultiply = multiplyOddBy2(reverse)

        /**
         * Subtract 9 from every doubled value that is greater than 9.
         */
        val subTractBy9 = subTractBy9(reverseAndMultiply)

        /**
         * Add the sum of the values to the check digit; if the final decimal is not 0 the number is illegal.
         */
        val sum = subTractBy9.sum()
        Log.d("jun", "Array.sum().rem(10): $sum  ${sum.rem(10)}  and  $lastDigit")
        // For "79927398713" the reduced values sum to 67, and 67 % 10 = 7; adding check digit 3
        // gives 10, so the number is valid.
        return (sum.rem(10) + Integer.parseInt(lastDigit)) % 10 == 0
    }

    private fun subTractBy9(reverseAndMultiply: IntArray): IntArray {
        for (i in reverseAndMultiply) {
            if (i > 9) {
                // Values already reduced stay below 10, so indexOf always lands on the current
                // element even when doubled values repeat.
                reverseAndMultiply[reverseAndMultiply.indexOf(i)] = i.minus(9)
            }
        }
        return reverseAndMultiply
    }

    private fun multiplyOddBy2(reverse: IntArray): IntArray {
        val output = IntArray(reverse.size)

        for (i in 1..reverse.size) {
            if (i % 2 != 0) {
                output[i - 1] = reverse[i - 1] * 2
            } else {
                output[i - 1] = reverse[i - 1]
            }
        }
        return output
    }

    private fun convertTOIntArray(): IntArray {
        // Needs a non-empty, all-digit string: an empty one gives a negative array size, and any
        // other character fails parseInt.
        val output = IntArray(cardNumber.length - 1)
        for (ix in 0..cardNumber.length - 2) {
            val i = ix + 1
            output[ix] = Integer.parseInt(cardNumber.substring(ix, i))
        }
        lastDigit = cardNumber.substring(cardNumber.length - 1)
        return output
    }


}
