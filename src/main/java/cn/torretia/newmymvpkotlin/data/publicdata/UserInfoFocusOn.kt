/*
 * A mutable holder for one focus session's record, times, day and completion flag.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * One focus (pomodoro) session.
 */
class UserInfoFocusOn {
    var userRecord: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var day: String? = null
    var userTimeS: Int = 0
    var isCompleteTimer: Int = 0
}
