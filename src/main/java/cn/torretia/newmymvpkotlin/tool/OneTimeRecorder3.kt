/*
 * A OneTimeRecorder whose used flag is stored under its own key, one_time_milliseconds.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context

class OneTimeRecorder3(context: Context) : OneTimeRecorder(context, "one_time_milliseconds")
