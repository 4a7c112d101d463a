/*
 * Holds two composable lambdas, each built once on first access to the object, so every caller
 * shares the same instances.
 */
package ch.tutti.messaging.ui.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ReportConversationScreenKt` {

    /**
     * The unchecked cast exposes the wrapper as a function of a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        549591558,
        false,
        `ComposableSingletons$ReportConversationScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1922408510,
        false,
        `ComposableSingletons$ReportConversationScreenKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
