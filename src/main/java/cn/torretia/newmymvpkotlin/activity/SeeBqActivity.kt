/*
 * Displays a NotepadBean passed in bundle slot 0, showing its time and content over the background
 * image chosen by ImageTool.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.NotepadBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.ActivitySeeBqBinding
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ImageTool

class SeeBqActivity : BaseActivity<ActivitySeeBqBinding>() {
    override fun initData() {
        val bqStr=ImageTool.getBqSkinListPosition()
        // A PublicResourceData contributes its url; a String or any other value goes to Glide as
        // it is.
        val obj=when(bqStr){
            is String->{
                bqStr
            }
            is PublicResourceData->{
                bqStr.url
            }
            else->{
                bqStr
            }
        }
        GlideLoadingTool.glideLoad(this.binding.ivBg,obj)

        // Throws unless slot 0 holds a NotepadBean.
        val bundleData=this.getBundleData(0)!! //获取传过来的数据
        val bean= (bundleData as NotepadBean)
        binding.tvTime.text=bean.time
        binding.edInputContent.setText(bean.content)
    }
}
