/*
 * Converts a member DTO into a domain MemberAccount. Profile and count fields are copied directly,
 * and the settings list is rebuilt through a private helper.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.xbase.XBMemberDto
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount

class MemberMapper : Mapper<XBMemberDto, MemberAccount>() {

  override fun map(input: XBMemberDto): MemberAccount {
    return with(input) {
      MemberAccount(
        id = id,
        eMail = eMail,
        username = username,
        language = language,
        lastLogin = lastLogin,
        registeredSince = registeredSince,
        roles = roles,
        searchJobsCount = searchJobsCount,
        favoritesCount = favoritesCount,
        activeAdvertsCount = activeAdvertsCount,
        settings = mapSettings(settings)
      )
    }
  }

  /**
   * A null settings list gives an empty list, so the account's settings are never null; otherwise
   * each entry keeps its id, key and value in the original order.
   */
  private fun mapSettings(memberList: List<XBMemberDto.Setting>?): List<MemberAccount.Setting> =
    buildList {
      memberList?.forEach {
        add(MemberAccount.Setting(
          id = it.id,
          key = it.key,
          value = it.value
        ))
      }
    }

  companion object {
    val instance: MemberMapper by lazy { MemberMapper() }
  }
}
