/*
 * Adapts a Kotlin lambda into a TimerTask, running it each time the timer fires.
 */
package cn.torretia.newmymvpkotlin.tool

import java.util.TimerTask

class MyTimerTaskTool(private val call: () -> Unit) : TimerTask() {
    override fun run() = call()
}
