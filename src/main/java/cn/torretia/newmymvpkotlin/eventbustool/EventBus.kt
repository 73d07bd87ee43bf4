package cn.torretia.newmymvpkotlin.eventbustool

/**
 * Delivers each event, on the posting thread, to every receiver registered under its className.
 */
object EventBus {
    private class Receiver(val key: String, val owner: Any, val call: (EventBusData) -> Unit)

    private val receivers = mutableListOf<Receiver>()

    @Synchronized
    fun register(key: String, owner: Any, call: (EventBusData) -> Unit) {
        receivers.add(Receiver(key, owner, call))
    }

    @Synchronized
    fun unregister(owner: Any) {
        receivers.removeAll { it.owner === owner }
    }

    fun postData(data: EventBusData) {
        val targets = synchronized(this) { receivers.filter { it.key == data.className } }
        targets.forEach { it.call(data) }
    }
}
