/*
 * Stores two composable lambdas that wrap the INSTANCE singletons named beside them, created once
 * when the object initializes.
 */
package ch.tutti.messaging.ui.report.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ReportResultScreenKt` {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1053946649,
        false,
        `ComposableSingletons$ReportResultScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Built like lambda_1; only the integer key passed first and the wrapped INSTANCE differ.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1355848101,
        false,
        `ComposableSingletons$ReportResultScreenKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
