/*
 * Implements DataCall by forwarding each value to the given lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

class DataCallCustom<T>(private val call: (T) -> Unit) : DataCall<T> {
    override fun postData(data: T) = call(data)
}
