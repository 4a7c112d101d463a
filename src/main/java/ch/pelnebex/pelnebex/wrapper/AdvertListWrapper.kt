package ch.pelnebex.pelnebex.wrapper

import androidx.lifecycle.LiveData
import ch.pelnebex.pelnebex.domain.interactor.listing.DataChangeListener
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail
import ch.xmedia.mobile.xbasesdk.model.XBModelListener
import ch.xmedia.mobile.xmkit.common.Log
import ch.xmedia.mobile.xmkit.network.APIOperationResult
import com.hadilq.liveevent.LiveEvent

/**
 * A wrapper around an advert list managed by Pelnebex
 */
abstract class AdvertListWrapper {

    private val TAG: String = javaClass.simpleName

    /**
     * Local cache of advert ids, may be null
     */
    protected var advertIdCache: List<Int>? = null

    private val advertCache = mutableMapOf<Int, XBAdvertDetail>()

    private val _dataChanged = LiveEvent<Int>()

    /**
     * Subscribe to the live-data to listen for data changes
     */
    val dataChanged: LiveData<Int>
        get() = _dataChanged

    /**
     * Count of the items in the list (= no of available advert ids)
     */
    val count: Int
        get() = advertIdCache?.count() ?: 0

    /**
     * Whether the list contains the given advert
     */
    operator fun contains(advertId: Int) = advertIdCache?.contains(advertId) ?: false

    /**
     * Create a simple list of ids
     */
    fun toList(): List<Int> {
        return advertIdCache?.toList() ?: listOf()
    }

    /**
     * Get the id of an advert at the given index (see: [count])
     */
    fun getAdvertIdAt(index: Int): Int {
        // Returns -1 when no list is loaded yet or the index is out of range.
        return advertIdCache?.getOrNull(index) ?: -1
    }

    /**
     * Get the advert at the given index (see: [count])
     */
    fun getAdvertAt(index: Int): XBAdvertDetail {
        val advertId = getAdvertIdAt(index)

        // can't access -> return dummy
        if (advertId <= 0) {
            return XBAdvertDetail.getOrCreateXBAdvertDetail(advertId)
        }

        // check cache
        if (advertCache.containsKey(advertId)) {
            return advertCache[advertId]!!
        }

        // fetch new advert
        val advert = XBAdvertDetail.getOrCreateXBAdvertDetail(advertId)
        // Fires once per fetch. The position is looked up in the current list when the fetch
        // finishes, so it can be -1 if the advert has since left the list. Listeners then treat it
        // like a full-list change.
        advert.addListener(XBModelListener().setOneTimeCall(true).onSuccess { result: APIOperationResult<*> ->
            Log.d(TAG, "advert fetched, id = ${advert.id}")

            // get list position
            val list = advertIdCache
            if (list != null) {
                val advertPosition = list.indexOf(advert.id)

                // notify change
                notifyChange(advertPosition)
            }
        })
        advert.fetchAdvertDetail()

        // put to cache
        advertCache[advertId] = advert

        return advert
    }

    protected val changeListener: DataChangeListener = object : DataChangeListener {
        override fun onListChanged(list: List<Int>) {
            advertIdCache = list

            // remove cached adverts that not exists anymore
            advertCache.keys.toList().forEach {
                if (advertIdCache?.contains(it) != true)
                    advertCache.remove(it)
            }

            notifyChange()
        }
    }

    @Synchronized
    private fun notifyChange(index: Int = -1) {
        // An index of -1 means the whole list changed. Otherwise it is the position of a single
        // updated advert.
        _dataChanged.postValue(index)
    }
}
