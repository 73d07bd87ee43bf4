/*
 * Lists the user's notepad entries in a one-column RecyclerView and keeps that list in step with
 * the database and with event-bus updates. initData loads userNotepadList from UserDBHelper and
 * binds it to BqAdapter. eventData appends or edits entries in place, and the dialog opened by
 * chooseData edits, copies or deletes an entry. Each change to userNotepadList is followed by an
 * adapter notification. setView switches between the list and the empty-state text. onResume
 * reloads the background image from ImageTool each time the screen comes back to the front.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.BqAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.ActivityBqBinding
import cn.torretia.newmymvpkotlin.dialog.BqDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class BqActivity:BaseActivity<ActivityBqBinding>() {
    /**
     * Passed to BqAdapter in initData and only changed in place, never reassigned, with an adapter
     * notification after each change.
     */
    private val userNotepadList = mutableListOf<NotepadBean>()
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if(data.data is NotepadBean){
            // eventNumber 0 appends the bean. Any other number copies only its content onto each
            // entry with the same id, so an unknown id changes nothing.
            if(data.eventNumber ==0) {
                userNotepadList.add(data.data)
            }else{
                for(i in userNotepadList.indices){
                    if(userNotepadList[i].id == data.data.id){
                        userNotepadList[i].content = data.data.content
                    }
                }
            }
        }
        // Runs for every event, including ones whose data is not a NotepadBean.
        binding.rvBqList.adapter?.notifyDataSetChanged()
        setView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Cleared first so that a repeated initData call reloads from the database instead of
        // adding duplicates.
        userNotepadList.clear()
        userNotepadList.addAll(UserDBHelper.userDBHelper.getUserNotepadList())
        binding.rvBqList.apply {
            adapter = BqAdapter(userNotepadList, ItemDataOnClickCustom { v: View, i: Int, it: NotepadBean ->
                if(v is LinearLayout){
                    val intent = Intent(AppClient.getAppContext(),SeeBqActivity::class.java).putExtras(MyBundleData.setKeyData(it))
                    // NEW_TASK is needed because the activity is started through the application
                    // context rather than through this activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppClient.getAppContext().startActivity(intent)
                    return@ItemDataOnClickCustom
                }
                chooseData(it)
            })
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(30, 30, 30, 30))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setView()
        binding.ivBqSkin.setOnClickListener {
            val intent = Intent(AppClient.getAppContext(),BqSkinActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
        }
        binding.ivAddBq.setOnClickListener {
            val intent = Intent(AppClient.getAppContext(),AddBqActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.getAppContext().startActivity(intent)
        }
    }
    override fun onResume() {
        super.onResume()
        val bd = ImageTool.getBqSkinListPosition()
        GlideLoadingTool.glideLoad(binding.ivBqBg,if(bd is PublicResourceData) bd.url else bd)
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun chooseData(data:NotepadBean){
        val bd = BqDialog(this@BqActivity)
            .setMyCall(NumberInterfaceCustom {
                // The dialog reports 0 for edit and 1 for copy, and any other number deletes the
                // entry.
                when(it){
                    0->{
                        val intent = Intent(AppClient.getAppContext(),AddBqActivity::class.java).putExtras(
                            MyBundleData.setKeyData(data)
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClient.getAppContext().startActivity(intent)
                    }
                    1->{
                        // The copy takes the current time in milliseconds as its id and keeps the
                        // original's time and content.
                        val nd = NotepadBean(System.currentTimeMillis(),data.time,data.content)
                        userNotepadList.add(nd)
                        UserDBHelper.userDBHelper.insertNotepad(nd)
                        // The copy was appended to the end of the list, so the inserted position
                        // is size - 1.
                        binding.rvBqList.adapter?.notifyItemInserted(userNotepadList.size - 1)
                    }
                    else->{
                        // Removes the first list entry equal to data, then deletes the stored row
                        // by its id.
                        userNotepadList.remove(data)
                        UserDBHelper.userDBHelper.deleteUserNotepad(data.id)
                        binding.rvBqList.adapter?.notifyDataSetChanged()
                        setView()
                    }
                }
            })
        bd.show()
    }
    private fun setView(){
        // An empty list shows tvNoData and hides the RecyclerView, and a non-empty list does the
        // reverse.
        binding.tvNoData.visibility = if(userNotepadList.size == 0) View.VISIBLE else View.GONE
        binding.rvBqList.visibility = if(userNotepadList.size == 0) View.GONE else View.VISIBLE
    }
}
