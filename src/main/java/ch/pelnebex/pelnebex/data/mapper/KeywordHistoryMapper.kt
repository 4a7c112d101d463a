/*
 * Converts keyword history records between the stored DTO form and the domain model, copying the
 * keyword and the last-added date in both directions. One lazily created instance is shared
 * through the companion object.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.database.datastore.KeywordHistoryDto
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory

class KeywordHistoryMapper private constructor(): Mapper<KeywordHistoryDto , KeywordHistory>() {
    companion object {
        val instance by lazy { KeywordHistoryMapper() }
    }

    override fun map(input: KeywordHistoryDto): KeywordHistory {
        return KeywordHistory(input.keyword, input.lastAddedDate)
    }

    /**
     * A null or empty input gives a new empty list. Otherwise each DTO is mapped in its original
     * order.
     */
    fun toKeywordHistoryList(input: List<KeywordHistoryDto>?): List<KeywordHistory> {
        val outputList = arrayListOf<KeywordHistory>()

        input?.let {
            if (input.isNotEmpty()) {
                input.forEach {
                    outputList.add(map(it))
                }
            }
        }

        return outputList
    }

    fun toKeywordHistoryDto(input: KeywordHistory): KeywordHistoryDto {
        return KeywordHistoryDto(input.keyword, input.lastAddedDate)

    }
}
