/*
 * Callback that reports one integer code, such as a dialog choice.
 */
package cn.torretia.newmymvpkotlin.myinterface

interface NumberInterface {
    fun numberEvent(number: Int)
}
