/*
 * Creates a new note or edits one passed in the bundle, saves it through UserDBHelper and posts an
 * event naming BqActivity, then closes. A new note gets the current time as its id and a date text
 * built from that id, while an edited note keeps its own id and time.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean
import cn.torretia.newmymvpkotlin.databinding.ActivityAddBqBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.showToast

class AddBqActivity : BaseActivity<ActivityAddBqBinding>() {
    private var bundleData: NotepadBean? = null
    /**
     * For a new note the id is the creation time in milliseconds, and time is that same instant
     * formatted as year, month and day.
     */
    private var id:Long = System.currentTimeMillis()
    private var time:String = TimeStampTool.getTimeDateString(id,"yyyy年MM月dd日")
    override fun initData() {
        // The bundle entry is kept only if it is a NotepadBean; anything else leaves the screen in
        // new-note mode.
        getBundleData(0).let {
            if(it is NotepadBean){
                bundleData = it
            }
        }
        bundleData?.let {
            id = it.id
            time = it.time
            binding?.edInputContent?.setText(it.content)
        }
        binding?.tvAddTime?.text = time
        binding?.tvSave?.setOnClickListener {
            // Saving is refused with a toast when the text is empty; whitespace-only text still
            // counts as content.
            val content = binding?.edInputContent?.text.toString()
            if(content.isEmpty()){
                showToast("请输入内容再来保存吧")
                return@setOnClickListener
            }
            val note = NotepadBean(id, time, content)
            UserDBHelper.userDBHelper.insertNotepad(note)
            // The last argument is 0 for a new note and 1 for an edit, which tells the receiver
            // which case the saved note is.
            EventBus.postData(
                EventBusData(note, BqActivity::class.java.name, true, "", if (bundleData == null) 0 else 1)
            )
            finish()
        }
    }
}
