/*
 * Keeps one composable lambda wrapping emailSentScreenPreview1 in an object, so the same instance
 * is reused instead of rebuilt.
 */
package ch.tutti.authentication.ui.emailsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$EmailSentScreenKt` {
  /**
   * The cast is unchecked because composableLambdaInstance's result is forced to a two-argument
   * function type.
   */
  @Suppress("UNCHECKED_CAST")
  val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1857440604, false, emailSentScreenPreview1) as Function2<Composer, Int, Unit>
}
