package cn.torretia.newmymvpkotlin.api.publicapi

/**
 * An order from the main API. paid stays false until the payment service confirms it.
 */
data class PublicOrderData(val orderId: String = "", val planId: Int = 0, val payType: Int = 0, val price: String = "", val paid: Boolean = false)
