/*
 * Callback that hands one value of type T to its receiver.
 */
package cn.torretia.newmymvpkotlin.myinterface

interface DataCall<T> {
    fun postData(data: T)
}
