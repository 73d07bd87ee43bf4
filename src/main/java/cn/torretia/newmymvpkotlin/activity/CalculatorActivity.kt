/*
 * Runs a four-function calculator driven by a grid of keys, where each key press reaches
 * gotoCalculation. Two fields hold the expression: dataList holds the committed tokens and buffer
 * holds the number being typed. An operator commits buffer and then itself to dataList. "="
 * commits the last operand and calls calculationResult, which copies dataList, folds each run of x
 * or ÷ into one value, sums the rest from left to right and writes the expression and the result
 * to tvJsOutcome. The "c" key resets all of this state.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.CalculatorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityCalculatorBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CalculatorActivity : BaseActivity<ActivityCalculatorBinding>() {
    /**
     * Operands sit at even indices and operators at odd indices, so a list of odd size ends with
     * an operand, as after "=".
     */
    private val dataList = mutableListOf<String>()
    /**
     * Digits and a dot typed since the last operator, kept as text until an operator or "="
     * commits them.
     */
    private var buffer = ""
    private var calculationResults = 0.0f
    override fun initData() {
        binding.rvJsList.apply {
            // Four columns lay these keys out in rows of four. An Int is a digit or the delete
            // icon's resource id, and a String is an operator or a command.
            adapter = CalculatorAdapter(
                listOf(
                    "c",
                    "÷",
                    "x",
                    R.mipmap.jisuanqi_icon_shanchu,
                    7,
                    8,
                    9,
                    "-",
                    4,
                    5,
                    6,
                    "+",
                    1,
                    2,
                    3,
                    "=",
                    0,
                    0,
                    ".",
                    "="
                )
                , ItemDataOnClickCustom { _: View, _: Int, it: Any ->
                        if(it == "c"){
                            // "c" empties both tokens and buffer and clears the display.
                            dataList.clear()
                            calculationResults = 0.0f
                            buffer = ""
                            binding.tvJsOutcome.text = ""
                        }else gotoCalculation(it)
                }
            )
            layoutManager = GridLayoutManager(context, 4)
        }
    }

    private fun gotoCalculation(it: Any) {
        when (it) {
            is Int -> {
                if (it in 0..9) {
                    // An odd dataList ends with an operand, so a result is shown: a new number
                    // starts a new expression.
                    if (dataList.size % 2 == 1) dataList.clear()
                    // Digits are joined as text, so 0 then 5 gives "05", which toFloat later reads
                    // as 5.
                    buffer = "$buffer$it"
                } else {
                    // Backspace: the delete icon is a resource id, never in 0..9. It removes the
                    // last digit, so [12, +] with buffer 3 keeps [12, +]; with an empty buffer it
                    // drops the last dataList entry, and an operator's operand is typed again, so
                    // [12, +] becomes buffer 12.
                    val wasEmpty = buffer.isEmpty()
                    if (buffer.length > 1) {
                        buffer = buffer.substring(0, buffer.length - 1)
                    } else if (buffer.length == 1){
                        buffer = ""
                    }
                    if(wasEmpty && dataList.isNotEmpty()){
                        dataList.removeAt(dataList.size - 1)
                        if (dataList.size % 2 == 1) buffer = dataList.removeAt(dataList.size - 1)
                    }
                }
                // The committed expression, which ends in a newline, is followed by the number
                // being typed.
                binding.tvJsOutcome.text = "${getExpression()}$buffer"
            }

            is String -> {
                when (it) {
                    "÷", "x", "-", "+" -> {
                        // An operator with an empty buffer is ignored. So two operators never sit
                        // side by side, and an operator pressed right after "=" does nothing.
                        if (buffer.isNotEmpty()) {
                            dataList.add(buffer)
                            dataList.add(it)
                            buffer = ""
                            binding.tvJsOutcome.text = getExpression()
                        }
                    }

                    "=" -> {
                        // With an empty buffer nothing is committed, so a trailing operator
                        // reaches calculationResult: [12, +] falls into the two-token case and
                        // shows 12.0.
                        if (buffer.isNotEmpty()) {
                            dataList.add(buffer)
                            calculationResults = 0.0f
                            buffer = ""
                        }
                        calculationResult()
                    }

                    "." -> {
                        // A dot is accepted only after a digit. A second dot is not checked here;
                        // such a buffer fails toFloat, and the catch block shows the error text.
                        if (buffer.isNotEmpty()) {
                            buffer = "$buffer$it"
                        }
                    }
                }
            }
        }
    }

    /**
     * The trailing newline puts the buffer or the result on a second line under the expression.
     */
    private fun getExpression():String{
        var output = ""
        for (i in dataList){
            output += i
        }
        return "$output\n"
    }

    /**
     * Gives x and ÷ priority over + and -: sumTokens collects terms and operators, each run of x or ÷
     * folded into one value, then sumTokens is summed left to right. Example: 2+3x4 gives sumTokens [2, +,
     * 12.0] and 14.0.
     */
    private fun calculationResult() {
        try {
            if(dataList.size==0){
                return
            }
            val sumTokens = mutableListOf<String>()
            val tokens = mutableListOf<String>()
            tokens.addAll(dataList)
            // Quotients are rounded to two decimals with a dot separator that toFloat can read
            // back, so 1÷3 gives "0.33". Products are kept as the Float's own text.
            val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            // 乘除计算结果
            var mdTe:String
            calculationResults = 0.0f
            // One operand, or one operand followed by a trailing operator: the first token is the
            // value.
            if(tokens.size<=2){
                calculationResults = tokens[0].toFloat()
            }else {
                // This is the last even index below the size, for example 4 for five tokens. The
                // it >= 0 test holds for every element of the range.
                val lastOperandIndex = (0 until tokens.size step 2).findLast {
                    it >= 0
                }
                // 运算
                if (lastOperandIndex != null) {
                    // index walks the operand positions 0, 2, 4 and so on, while i walks the
                    // operator positions one step ahead of it. The loop stops once index reaches
                    // lastOperandIndex.
                    var index = 0
                    var i = 1
                    outside@ while (true) {
                        // Skips an operator with no right operand, such as the trailing x in [2,
                        // +, 3, x].
                        if (i + 1 < tokens.size) {
                            if (i-1>=0 && i!=tokens.size) {
                                when (tokens[i]) {
                                    "x", "÷" -> {
                                        if (sumTokens.size > 0) {
                                            val previous = sumTokens.last()
                                            sumTokens.removeAt(sumTokens.size - 1)
                                            when {
                                                // The previous operator was + or -, so its right
                                                // operand already ends sumTokens and is replaced by this
                                                // product: for 2+3x4, [2, +, 3] becomes [2, +,
                                                // 12.0].
                                                i-2>0 && tokens[i-2]!="x" && tokens[i-2]!="÷" ->{
                                                    mdTe = if (tokens[i] == "÷") df.format(tokens[i - 1].toFloat() / tokens[i + 1].toFloat()) else "${tokens[i - 1].toFloat() * tokens[i + 1].toFloat()}"
                                                    sumTokens.add(mdTe)
                                                }
                                                (i-2)>0 ->{
                                                    mdTe = if (tokens[i] == "÷") df.format(previous.toFloat() / tokens[i + 1].toFloat()) else "${previous.toFloat() * tokens[i + 1].toFloat()}"
                                                    sumTokens.add(mdTe)
                                                }
                                            }
                                        } else {
                                            // Only at the first operator is sumTokens empty, so
                                            // this starts sumTokens with the first product or
                                            // quotient.
                                            mdTe = if (tokens[i] == "÷") df.format(tokens[i - 1].toFloat() / tokens[i + 1].toFloat()) else "${tokens[i - 1].toFloat() * tokens[i + 1].toFloat()}"
                                            sumTokens.add(mdTe)
                                        }
                                    }
                                    else -> {
                                        //前一个运算符不是乘除时，移除上一步已加入的操作数，避免重复
                                        if((i-2)>0) {
                                            if(sumTokens.size>0){
                                               if( tokens[i-2]!="x" && tokens[i-2]!="÷"){
                                                   sumTokens.removeAt(sumTokens.size-1)
                                               }
                                            }
                                        }else{
                                            // Only i=1 reaches this branch, and sumTokens is still
                                            // empty then, so nothing is removed.
                                            if(sumTokens.size>0) sumTokens.removeAt(sumTokens.size-1)
                                        }
                                        sumTokens.add(tokens[i - 1])
                                        sumTokens.add(tokens[i])
                                        sumTokens.add(tokens[i + 1])
                                    }
                                }
                            }
                        }
                        if (index == lastOperandIndex) {
                            break@outside
                        }
                        index += 2
                        i += 2
                    }
                }
            }
            // Each + or - applies only the operand right after it, so a leftover like the 3 in
            // 2x3+4, sumTokens [6.0, 3, +, 4], is never added. An empty sumTokens keeps the value of a list
            // of one or two elements.
            calculationResults = if (sumTokens.size > 0) sumTokens[0].toFloat() else calculationResults
            // Index 0 has already been taken as the start value. Each + or - then applies the
            // entry after it, and all other entries are skipped: [2, +, 3, -, 4] gives 1.0.
            for (i in 0 until sumTokens.size) {
                if (i == 0)
                    continue
                if (sumTokens[i] == "+") {
                    calculationResults += (sumTokens[i + 1].toFloat())
                } else if (sumTokens[i] == "-") {
                    calculationResults -= (sumTokens[i + 1].toFloat())
                }
            }

            //表达式只有一个元素时表达式没有运算符
            if(dataList.size==1 && dataList[0]!="+" && dataList[0]!="-" && dataList[0]!="x" && dataList[0]!="÷"){
                // A single operand leaves sumTokens empty, so the summation above yields 0; the operand
                // is restored here.
                calculationResults = dataList[0].toFloat()
            }
            // The result is shown as Float text, so 14 appears as 14.0.
            binding.tvJsOutcome.text = "${getExpression()}$calculationResults"
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as an operand that toFloat cannot parse, shows the expression
            // followed by an error text instead of a result.
            binding.tvJsOutcome.text = "${getExpression()}计算错误"
        }
    }
}
