package cn.torretia.newmymvpkotlin.tool.viewpager2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Joins a ViewPager2 of fragments to a TabLayout whose tabs are views made by createTab. bindTab
 * styles a tab view whenever it is made, selected or unselected.
 */
class ViewPageFrTabTool<T : ViewBinding>(
    private val activity: FragmentActivity,
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val createTab: () -> T,
    private val bindTab: (view: View, isSelected: Boolean, position: Int) -> Unit,
) {
    private var mediator: TabLayoutMediator? = null

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = bind(tab, true)

        override fun onTabUnselected(tab: TabLayout.Tab) = bind(tab, false)

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    fun setContent(fragments: List<Fragment>, titles: List<String>) {
        setStop()
        // A pager inside a fragment keeps its pages in that fragment's own manager, which restores
        // them with it when the activity is re-created. Item ids are the fragments' own, so pagers
        // that share the activity's fragment manager never look up each other's fragments.
        val host = runCatching { FragmentManager.findFragment<Fragment>(viewPager) }.getOrNull()
        viewPager.adapter = object : FragmentStateAdapter(host?.childFragmentManager ?: activity.supportFragmentManager,
            host?.lifecycle ?: activity.lifecycle) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]

            override fun getItemId(position: Int) = System.identityHashCode(fragments[position]).toLong()

            override fun containsItem(itemId: Long) = fragments.any { System.identityHashCode(it).toLong() == itemId }
        }
        mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
            tab.customView = createTab().root
        }.also { it.attach() }
        tabLayout.addOnTabSelectedListener(tabListener)
        tabLayout()
    }

    /**
     * Styles every tab view again from the current selection.
     */
    fun tabLayout() {
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { bind(it, it.isSelected) }
        }
    }

    fun setStop() {
        mediator?.detach()
        mediator = null
        tabLayout.removeOnTabSelectedListener(tabListener)
    }

    private fun bind(tab: TabLayout.Tab, isSelected: Boolean) {
        val view = tab.customView ?: createTab().root.also { tab.customView = it }
        bindTab(view, isSelected, tab.position)
    }
}
