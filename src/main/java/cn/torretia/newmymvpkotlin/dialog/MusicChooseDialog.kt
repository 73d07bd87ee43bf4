/*
 * Lets the user pick one ringtone title from a single-column list and posts it through dataCall on
 * OK. Titles come from the cache key "MusicChooseDialog". When that key holds no list, a
 * background thread reads the system ringtones, sends each title to mHandler, which appends rows
 * while the dialog shows, and then stores the joined list. The checkbox callback keeps the
 * selection in choose, positionNew and positiondata. dismiss drops any handler work still queued.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.media.RingtoneManager
import android.os.Handler
import android.view.Gravity
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.WeekAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogMusicChooseBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class MusicChooseDialog(context: Context) :
    BaseDialog<DialogMusicChooseBinding>(context, R.style.Dialog_Fullscreen) {
    private val dataList: MutableList<String> = arrayListOf<String>()
    /**
     * Holds the checked box, which is unchecked when another one is checked, so only one stays
     * selected.
     */
    private var choose: CheckBox? = null

    private var positionNew = 0
    /**
     * This title is posted on OK. It is empty when nothing is chosen, and a fresh scan fills it
     * with the first title if it is still empty.
     */
    private var positiondata = ""

    /**
     * Each posted message carries a newly read title, which is added here on the main thread as a
     * new last row; nothing is drawn once the dialog is closed.
     */
    private val mHandler: Handler = Handler {
        if (isShowing) {
            dataList.add(it.obj as String)
            val adapter = binding.rvMusicList.adapter
            adapter?.notifyItemInserted(dataList.size - 1)
        }
        // Returning false lets the Handler's own handleMessage run too, which here is the empty
        // default.
        false
    }

    override fun initListener() {
        binding.llChoose.tvBreak.setOnClickListener { dismiss() }
        binding.llChoose.tvOk.setOnClickListener {
            dataCall?.postData(positiondata)
            dismiss()
        }
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000)
        val rvMusicList = binding.rvMusicList
        val adapter = WeekAdapter(dataList,
            ItemDataOnClickCustom<String> { v, position, data ->
                if (v is CheckBox) {
                    if (v.isChecked) {
                        choose?.isChecked = false
                        choose = v
                        positionNew = position
                        positiondata = data
                    } else {
                        // Unchecking the current box clears the choice, so OK then posts an empty
                        // string.
                        positionNew = 0
                        positiondata = ""
                    }
                }
            }
        )
        rvMusicList.adapter = adapter
        val manager = GridLayoutManager(rvMusicList.context, 1)
        rvMusicList.layoutManager = manager
        val myItemDecoration = MyItemDecoration(15, 15, 15, 15)
        rvMusicList.addItemDecoration(myItemDecoration)
        getData()
    }

    private fun getData() {
        // split always returns at least one piece, so the scan runs only when the first piece is
        // the text "null". An empty stored string gives a single empty row instead.
        val cached = AppClient.getSharedPf().getDataString("MusicChooseDialog").split("\n")
        if (cached.isEmpty() || cached[0] == "null") {
            // No cached list yet: read the system ringtones and cache their titles
            Thread {
                val manager = RingtoneManager(context)
                // Ringtone positions run from 0 to the cursor count minus one, and getRingtone
                // reads them by position.
                val count = manager.cursor.count
                val titles = arrayListOf<String>()
                for (i in 0 until count) {
                    val ringtone = manager.getRingtone(i)
                    val title = ringtone.getTitle(context)
                    titles.add(title)
                    // Each title goes to the thread that owns mHandler, so rows are added there
                    // and not on this worker thread.
                    mHandler.obtainMessage(1, title).sendToTarget()
                }
                // Titles are joined with line breaks and none trailing, e.g. ["A", "B,C"] gives
                // "A\nB,C", matching the split above; a title may hold a comma.
                var joined = ""
                for (i in titles.indices) {
                    joined = joined + titles[i] + if (i == titles.size - 1) "" else "\n"
                }
                AppClient.getSharedPf().setDataString("MusicChooseDialog", joined)
                if (titles.size > 0) {
                    // The default is posted so that it is set on the handler's thread after the
                    // queued title messages. It applies only if the user has not picked a title
                    // yet.
                    mHandler.post { if (positiondata == "") positiondata = titles[0] }
                }
            }.start()
        } else {
            // A cached list fills the rows at once, with no background work.
            dataList.addAll(cached)
            binding.rvMusicList.adapter?.notifyDataSetChanged()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This removes queued titles and the pending default, so nothing is added after closing.
        // The scanning thread still runs to the end and writes the cache.
        mHandler.removeCallbacksAndMessages(null)
    }
}
