/*
 * Entry screen whose single button opens AnswerBookActivity and then closes this screen.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityBookBinding

/**
 * 答案之书
 *
 */
class BookActivity :BaseActivity<ActivityBookBinding>(){
    override fun initData() {
        binding.tvGoToBook.setOnClickListener {
            val intent = Intent(AppClient.appContext,AnswerBookActivity::class.java)
            // Starting an activity from the application context rather than from an Activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClient.appContext.startActivity(intent)
            finish()
        }
    }
}
