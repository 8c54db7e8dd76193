/*
 * A keypad activity that keeps a running sum of amounts and hands the total on to
 * RequestPaymentActivity. Digit, dot and plus keys build an expression in tvSumDisplay: each term
 * starts with the currency symbol, and terms are joined by " +". The display text is the only
 * state, and most handlers read its last character to decide what to append. After each edit,
 * calculateResult strips the symbol, evaluates the rest with EvalEx, and writes the total and the
 * item count.
 */
package com.sollaro.seller.ui.requestPayment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belrilin.R
import com.belrilin.databinding.ActivityCalculatorRequestPaymentBinding
import com.udojava.evalex.Expression
import com.utility.Constants
import java.math.RoundingMode

class CalculatorRequestPayment : AppCompatActivity() {

    private lateinit var binding: ActivityCalculatorRequestPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#FFFFFF")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_request_payment)
        initViews()
        setOnClicks()
    }

    private fun initViews() {
        // Shows a zero total before any key is pressed, matching what calculateResult writes when
        // the display is empty.
        binding.tvTotalAmt.text = "${resources.getString(R.string.currency_symbol)}0"
        binding.tvSumDisplay.text = ""
        binding.tvTotalItems.text = ""
        // Lets the expression scroll; calculateResult scrolls it to the bottom after each change.
        binding.tvSumDisplay.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun setOnClicks() {

        binding.cvOne.setOnClickListener {
            addNumber("1")
        }

        binding.cvTwo.setOnClickListener {
            addNumber("2")
        }

        binding.cvThree.setOnClickListener {
            addNumber("3")
        }

        binding.cvFour.setOnClickListener {
            addNumber("4")
        }

        binding.cvFive.setOnClickListener {
            addNumber("5")
        }

        binding.cvSix.setOnClickListener {
            addNumber("6")
        }

        binding.cvSeven.setOnClickListener {
            addNumber("7")
        }

        binding.cvEight.setOnClickListener {
            addNumber("8")
        }

        binding.cvNine.setOnClickListener {
            addNumber("9")
        }

        binding.cvZero.setOnClickListener {
            addNumber("0")
        }

        binding.cvDot.setOnClickListener {
            addCharacter(".")
        }

        binding.cvPlus.setOnClickListener {
            addCharacter("+")
        }

        // A long press empties the display, and calculateResult then resets the total to zero and
        // clears the item count.
        binding.cdClear.setOnLongClickListener {
            binding.tvSumDisplay.text = ""
            calculateResult()
            true
        }

        // A short press removes only the last term. For "₹12 + ₹5" the last '+' is at index 4, so
        // the display becomes "₹12 +". For a display already ending in "₹12 +", subSequence(0,
        // index - 1) drops the " +" and leaves "₹12".
        binding.cdClear.setOnClickListener {

            if (binding.tvSumDisplay.text.isNotEmpty()) {

                if (binding.tvSumDisplay.text.toString().contains("+")) {

                    val index = binding.tvSumDisplay.text.lastIndexOf("+")

                    if (index < binding.tvSumDisplay.text.length - 1) {

                        binding.tvSumDisplay.text = binding.tvSumDisplay.text.trim().subSequence(0, index + 1).toString()

                    } else {
                        binding.tvSumDisplay.text = binding.tvSumDisplay.text.trim().subSequence(0, index - 1).toString()
                    }

                } else {
                    // With no '+', there is only one term, so the whole display is cleared.
                    binding.tvSumDisplay.text = ""
                }

                calculateResult()
            }
        }


        binding.tvHeader.setOnClickListener {
            onBackPressed()
        }

        binding.tvHistory.setOnClickListener {

        }

        // One Intent is built and reused for every click; its "price" extra is overwritten each
        // time.
        val intent = Intent(this, RequestPaymentActivity::class.java)
        binding.cvProceed.setOnClickListener {

            // Ignores clicks within 1000 ms of the last recorded one, using the timestamp shared
            // in Constants.CLICK_TIME.
            if (Constants.CLICK_TIME > (System.currentTimeMillis() - 1000)) {
                return@setOnClickListener
            }

            Constants.CLICK_TIME = System.currentTimeMillis()
            if (binding.tvTotalAmt.text.isNullOrEmpty() || binding.tvTotalAmt.text.length == 0) {
                return@setOnClickListener
            }

            // Totals below 1.0 show a toast and do not open the next screen.
            if (binding.tvTotalAmt.text.toString().replace("₹", "").trim().toDouble() < 1.0) {
                Toast.makeText(this, "Payment must be at least ₹1.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Passes the total as a plain decimal string without the rupee sign.
            intent.putExtra("price", binding.tvTotalAmt.text.toString().replace("₹", "").trim())
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Sends '+' to the term-joining path and any other character, here only '.', to the
     * decimal-point path.
     */
    private fun addCharacter(str: String) {

        val length = binding.tvSumDisplay.text.length

        if (str == "+") {
            callAdditionOperation(length, str)
        } else {
            callOperandOperation(length, str)
        }
    }

    /**
     * After a '.' the key is ignored, and after a '+' it starts a new term " ₹0.". Otherwise the
     * dot is added only if the current term has none. An empty display starts "₹0." and skips
     * calculateResult.
     */
    private fun callOperandOperation(operationLength: Int, str: String) {

        if (operationLength > 0) {
            var lastOperation = "${binding.tvSumDisplay.text[operationLength - 1]}"

            if (lastOperation == ".") {
                binding.tvSumDisplay.append("")
            } else if (lastOperation == "+") {
                binding.tvSumDisplay.append(" ${resources.getString(R.string.currency_symbol)}0${str}")
            } else {
                if (checkForDot()) {
                    binding.tvSumDisplay.append(str)
                }
            }
            calculateResult()
        } else {
            binding.tvSumDisplay.append("${resources.getString(R.string.currency_symbol)}0$str")
        }
    }

    /**
     * A '+' is ignored on an empty display or right after another '+'; otherwise " +" is appended.
     */
    private fun callAdditionOperation(operationLength: Int, str: String) {

        if (operationLength > 0) {

            var lastOperation = "${binding.tvSumDisplay.text[operationLength - 1]}"
            if (lastOperation == "+") {
                binding.tvSumDisplay.append("")
            } else {
                binding.tvSumDisplay.append(" ${str}")
            }
            calculateResult()
        }
    }

    /**
     * After a '+' the digit opens a new term " ₹d"; otherwise it extends the current term. An
     * empty display starts with "₹d".
     */
    private fun addNumber(str: String) {

        val length = binding.tvSumDisplay.text.length
        if (length > 0) {
            var lastOperation = "${binding.tvSumDisplay.text[length - 1]}"
            if (lastOperation == "+") {
                binding.tvSumDisplay.append(" ${resources.getString(R.string.currency_symbol)}${str}")
            } else {
                binding.tvSumDisplay.append(str)
            }
            calculateResult()
        } else {
            binding.tvSumDisplay.text = "${resources.getString(R.string.currency_symbol)}$str"
            calculateResult()
        }
    }

    /**
     * The symbol is removed so EvalEx sees plain numbers, e.g. "₹12 + ₹5" becomes "12 + 5".
     */
    private fun calculateResult() {

        var total = binding.tvSumDisplay.text.toString().replace(resources.getString(R.string.currency_symbol), "")

        val length = binding.tvSumDisplay.text.length
        if (length > 0) {
            val lastOperation = "${binding.tvSumDisplay.text[length - 1]}"
            if (lastOperation == "+") {
                // Drops a trailing " +" so the expression stays valid: "12 +" becomes "12".
                total = total.dropLast(2)
            }

            // A last character of space or '₹' means a term has been started but has no digits
            // yet, so nothing is recalculated.
            if (lastOperation == " ") {
                return
            } else if (lastOperation == "₹") {
                return
            }

            if (!total.contains("+")) {
                binding.tvTotalItems.text = "1 Item"
            } else {
                // Counts the pieces between '+' signs that are not blank, e.g. "12 + 5" splits
                // into "12 " and " 5", giving "2 Items".
                var items = total.split("+")
                var totalCount = 0
                for (count in items) {
                    if (count == "" || count == " ") {
                        continue
                    }
                    totalCount += 1
                }
                binding.tvTotalItems.text = "$totalCount Items"
            }
            val eval = Expression(total)
            // Evaluates with 17 significant digits, rounding up; toPlainString keeps the total out
            // of exponent notation.
            eval.setPrecision(17)
            eval.setRoundingMode(RoundingMode.UP)
            val displayValues = eval.eval()
            binding.tvTotalAmt.text = "${resources.getString(R.string.currency_symbol)}" + displayValues.toPlainString()

            // Posted so the layout reflects the new text. getLineTop(lineCount) is the bottom of
            // the text, and scrolling by its excess over the view height keeps the last line
            // visible.
            binding.tvSumDisplay.post {
                val lineTop = binding.tvSumDisplay.layout.getLineTop(binding.tvSumDisplay.lineCount)
                val scrollAmount = lineTop - binding.tvSumDisplay.height
                if (scrollAmount > 0)
                    binding.tvSumDisplay.scrollTo(0, scrollAmount)
                else
                    binding.tvSumDisplay.scrollTo(0, 0)
            }

        } else {
            binding.tvTotalItems.text = ""
            binding.tvTotalAmt.text = "${resources.getString(R.string.currency_symbol)}0"
        }
    }

    /**
     * Returns false when the term being typed already has a '.'. With no '+' the whole display is
     * that term. Otherwise only the text after the last '+' is checked, e.g. "₹1.5 + ₹2" checks "
     * ₹2" and returns true.
     */
    private fun checkForDot(): Boolean {

        var result = true
        var total = binding.tvSumDisplay.text.toString()
        if (total.contains("+") || total.contains(".")) {

            if (!total.contains("+") && total.contains(".")) {
                result = false
            } else if (total.contains("+")) {
                var removedTillLastOperand = total.substringAfterLast("+", "")
                if (removedTillLastOperand.trim().contains(".")) {
                    result = false
                }
            }
        }
        return result
    }
}
