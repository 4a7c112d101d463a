/*
 * Pairs a member record with the identity token held alongside it.
 */
package ch.pelnebex.pelnebex.data.dto.xbase

data class XBMemberIdentityDto(
    val member: XBMemberDto,
    val identityToken: XBIdentityTokenDto
)
