/*
 * Converts history entries between the datastore form and the domain model, copying only the
 * listing id and modification date; the shared instance is created lazily on first use.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.database.datastore.HistoryDto
import ch.pelnebex.pelnebex.domain.model.listing.History

class HistoryMapper private constructor() : Mapper<HistoryDto, History>() {

    override fun map(input: HistoryDto): History = History(input.listingId, input.dateModified)

    /**
     * Null gives an empty list.
     */
    fun toHistoryList(input: List<HistoryDto>?): List<History> {
        return input?.map { map(it) }.orEmpty()
    }

    fun toHistoryDto(input: History): HistoryDto {
        return HistoryDto(input.listingId, input.dateModified)
    }

    companion object {
        val instance: HistoryMapper by lazy { HistoryMapper() }
    }
}
