/*
 * Wraps the token string of an auto-login DTO in a domain LoginToken; no other DTO field is read.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.xbase.XBAutoLoginTokenDto
import ch.pelnebex.pelnebex.domain.model.account.LoginToken

class LoginTokenMapper : Mapper<XBAutoLoginTokenDto, LoginToken>() {

  override fun map(input: XBAutoLoginTokenDto): LoginToken {
    return LoginToken(token = input.token)
  }

  companion object {
    val instance: LoginTokenMapper by lazy { LoginTokenMapper() }
  }
}
