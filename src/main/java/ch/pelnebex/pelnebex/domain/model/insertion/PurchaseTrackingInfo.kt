/*
 * Collects params and PurchaseItems for a purchase event through setParam and addItem, and exposes
 * them as read-only views.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Only the two names take part in equals and copy, so a copy starts with no params or items.
 */
data class PurchaseTrackingInfo(
    val eventName: String? = null,
    val backupEventName: String? = null
) {
    private val _paramMap = mutableMapOf<String, Any>()
    val paramMap: Map<String, Any>
        get() = _paramMap

    /**
     * Null values are ignored, so any earlier value for the key stays.
     */
    fun setParam(key: String, value: Any?) {
        if (value != null) _paramMap[key] = value
    }

    private val _items = mutableListOf<PurchaseItem>()
    val items: List<PurchaseItem>
        get() = _items

    fun addItem(purchaseItem: PurchaseItem) {
        _items.add(purchaseItem)
    }

    class PurchaseItem {
        private val _paramMap = mutableMapOf<String, Any>()
        val paramMap: Map<String, Any>
            get() = _paramMap

        fun setParam(key: String, value: Any?) {
            if (value != null) _paramMap[key] = value
        }
    }
}
