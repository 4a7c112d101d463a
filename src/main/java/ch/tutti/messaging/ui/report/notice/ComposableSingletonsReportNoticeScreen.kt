/*
 * Keeps two composable lambdas in a singleton object; both are created on its first access and
 * then reused by every reader.
 */
package ch.tutti.messaging.ui.report.notice

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ReportNoticeScreenKt` {

    /**
     * The second argument, false, is passed as the tracked flag to composableLambdaInstance.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1296355266,
        false,
        `ComposableSingletons$ReportNoticeScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        488882880,
        false,
        `ComposableSingletons$ReportNoticeScreenKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
