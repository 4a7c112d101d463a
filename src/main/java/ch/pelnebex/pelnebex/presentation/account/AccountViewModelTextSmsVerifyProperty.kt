/*
 * Holds a module-internal reference to TextResource's smsverify property, not yet read.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val accountViewModelTextSmsVerifyProperty = TextResource::smsverify
