/*
 * Callback that reports a yes or no choice.
 */
package cn.torretia.newmymvpkotlin.myinterface

interface TFInterface {
    fun tfChoose(isChoose: Boolean)
}
