/*
 * Holds one note's time text and content, and is Serializable for Java serialization.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class NotepadBean(
    var id:Long,
    var time:String,
    var content:String,
):Serializable
