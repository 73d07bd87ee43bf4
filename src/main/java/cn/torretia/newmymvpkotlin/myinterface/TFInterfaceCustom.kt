/*
 * Implements TFInterface by forwarding each choice to the given lambda.
 */
package cn.torretia.newmymvpkotlin.myinterface

class TFInterfaceCustom(private val call: (Boolean) -> Unit) : TFInterface {
    override fun tfChoose(isChoose: Boolean) = call(isChoose)
}
