/*
 * Opened with an AddVoiceBean encoded as JSON in the "data" extra. A repeating entry (a non-empty
 * weekTime other than the one-time label) calls VoiceSetTool.setVoiceAlarmManager. A one-time
 * entry is marked closed and saved again. In both cases the entry is then read aloud and the
 * activity finishes.
 */
package cn.torretia.newmymvpkotlin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddVoiceBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.service.VoiceSetTool
import cn.torretia.newmymvpkotlin.tool.TextToSpeechTool
import com.google.gson.Gson

class PreviewVoiceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra("data")
        val fromJson = Gson().fromJson(data, AddVoiceBean::class.java)
        val readTool = TextToSpeechTool()
        if (fromJson.weekTime.isNotEmpty() && fromJson.weekTime != "仅一次")
        {
            VoiceSetTool.setVoiceAlarmManager()
        } else{
            fromJson.isOpen = false
            UserDBHelper.userDBHelper.insertAddVoice(fromJson)
        }
        readTool.setReadBean(fromJson)
        finish()
    }
}
