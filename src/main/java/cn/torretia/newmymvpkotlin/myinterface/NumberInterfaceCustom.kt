/*
 * Implements NumberInterface by forwarding each code to the given lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

class NumberInterfaceCustom(private val call: (Int) -> Unit) : NumberInterface {
    override fun numberEvent(number: Int) = call(number)
}
