package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import org.junit.Assert.assertEquals

/**
 * Reaches the 小组件 tab (HomeFragment) as a user does, and opens the screens behind its views.
 */
abstract class WidgetTabTest : AppTest() {
    lateinit var main: MainActivity

    fun home(): HomeFragment {
        main = launch(MainActivity::class.java)
        main.binding.tabLayout.getTabAt(1)!!.select()
        waitFor(300) { false }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** Clicks view and launches the screen it starts, which must be cls. */
    fun <T : Activity> open(view: View, cls: Class<T>): T {
        view.performClick()
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /** Turns a picker as a finger does: its value and its change listener. */
    fun pick(picker: NumberPicker, value: Int) {
        val old = picker.value
        picker.value = value
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener")
            .apply { isAccessible = true }.get(picker) as NumberPicker.OnValueChangeListener
        listener.onValueChange(picker, old, value)
    }

    /** A private field of the screen, read as the screen itself holds it. */
    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
