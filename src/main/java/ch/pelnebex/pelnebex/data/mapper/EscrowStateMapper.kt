/*
 * Copies state and shipping costs from the escrow DTO into EscrowState without defaults or
 * conversion. One lazily created instance is shared.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.escrow.EscrowStateDto
import ch.pelnebex.pelnebex.domain.model.escrow.EscrowState

class EscrowStateMapper : Mapper<EscrowStateDto, EscrowState>() {

    override fun map(input: EscrowStateDto): EscrowState {
        return EscrowState(
            state = input.state,
            shippingCosts = input.shippingCosts
        )
    }

    companion object {
        val instance: EscrowStateMapper by lazy { EscrowStateMapper() }
    }
}
