/*
 * Maps a basket transaction DTO to payment info, converting amount to Int and merchantId to a
 * string. It defaults absent values to zero, empty string or false, and shares one lazily created
 * instance.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.BasketTransDto
import ch.pelnebex.pelnebex.domain.model.insertion.BasketTransaction

class BasketTransMapper : Mapper<BasketTransDto, BasketTransaction.PaymentInfo>() {

    override fun map(input: BasketTransDto): BasketTransaction.PaymentInfo {
        return BasketTransaction.PaymentInfo(
            amount = input.amount?.toInt() ?: 0,
            currency = input.currency ?: "",
            merchantId = input.merchantId?.toString() ?: "",
            refNo = input.refNo ?: "",
            sign = input.sign ?: "",
            userId = input.userId ?: 0,
            isProduction = input.isProduction ?: false
        )
    }

    companion object {
        val instance: BasketTransMapper by lazy { BasketTransMapper() }
    }
}
