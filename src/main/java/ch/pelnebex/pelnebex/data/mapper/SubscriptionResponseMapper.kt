/*
 * Maps the search-package SubscriptionDto to a SubscriptionResponse and back, keeping only search
 * parameters, os and userId.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SubscriptionDto
import ch.pelnebex.pelnebex.domain.model.serp.subscriptions.SubscriptionResponse

class SubscriptionResponseMapper private constructor() :
    Mapper<SubscriptionDto, SubscriptionResponse>() {

    override fun map(input: SubscriptionDto): SubscriptionResponse {
        return SubscriptionResponse(
            searchParameters = input.searchParameters,
            os = input.os,
            userId = input.userId
        )
    }

    /**
     * The arguments are positional: the third is fixed at 0, the three strings are empty and the
     * final flag is false.
     */
    fun toSubscriptionResponseDto(input: SubscriptionResponse): SubscriptionDto {
        return SubscriptionDto(
            input.searchParameters,
            input.os,
            0,
            input.userId,
            "",
            "",
            "",
            false
        )
    }

    companion object {
        val instance by lazy { SubscriptionResponseMapper() }
    }
}
