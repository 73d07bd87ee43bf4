/*
 * A OneTimeRecorder whose used flag is stored under its own key, one_time_translucent.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context

class OneTimeRecorder2(context: Context) : OneTimeRecorder(context, "one_time_translucent")
