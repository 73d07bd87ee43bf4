package cn.torretia.newmymvpkotlin.tool

import android.os.Environment
import android.os.StatFs

class CheckFreeSpace {
    /**
     * True when less than 100 MB of storage is left.
     */
    fun checkFreeSpace(): Boolean = StatFs(Environment.getDataDirectory().path).availableBytes < 100L * 1024 * 1024
}
