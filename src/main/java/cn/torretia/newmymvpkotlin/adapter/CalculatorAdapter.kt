/*
 * Each cell is a container. It gets an image layout at position 3 and a text view showing
 * data.toString() everywhere else. Styling depends on position: cells 15 and 19 turn #6B77C8 with
 * white text, 15 and 17 show no text, 16 gets 200 px left padding and 19 gets 100 px bottom
 * padding.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemCalculatorBinding
import cn.torretia.newmymvpkotlin.databinding.ItemCalculatorPngBinding
import cn.torretia.newmymvpkotlin.databinding.ItemCalculatorTextBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class CalculatorAdapter(dataList: List<Any>,
    itemDataOnClick: ItemDataOnClick<Any>
) : BaseAdapter<Any,ItemCalculatorBinding>(dataList,itemDataOnClick) {
    override fun setDataView(binding: ItemCalculatorBinding, data: Any, position: Int) {
        // The cast requires the cell to have been inflated with an AppCompatActivity context,
        // since its layoutInflater is used below.
        val context = binding.root.context as AppCompatActivity
        // data == 0 matches only a boxed Int zero; a String "0" keeps the default background.
        if(position == 0 || position ==3 || data == 0){
            binding.root.setBackgroundResource(0)
        }
        if(position == 3){
            val viewBinding = ItemCalculatorPngBinding.inflate(context.layoutInflater)
            // A new child is added to the container on every bind.
            binding.root.addView(viewBinding.root)
        }else{
            val textBinding = ItemCalculatorTextBinding.inflate(context.layoutInflater)
            textBinding.root.text = data.toString()
            if(position==16){
               textBinding.root.setPadding(200,0,0,0)
            }
            if(position==15 || position==17){
                // Cell 15 is left blank but still coloured below, while 17 is blank with the
                // default styling.
                textBinding.root.text = ""
            }
            if(position==15 || position ==19){
                textBinding.root.setBackgroundColor(Color.parseColor("#6B77C8"))
                binding.root.setBackgroundColor(Color.parseColor("#6B77C8"))
                textBinding.root.setTextColor(ContextCompat.getColor(AppClient.appContext, R.color.white))
                if(position ==19) textBinding.root.setPadding(0,0,0,100)
            }
            binding.root.addView(textBinding.root)
        }
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}
