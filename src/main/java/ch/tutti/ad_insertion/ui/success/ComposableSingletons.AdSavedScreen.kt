/*
 * Keeps the success screen's single composable block in a field created once, so every use shares
 * one instance.
 */
@file:Suppress("MagicNumber")

package ch.tutti.ad_insertion.ui.success

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$AdSavedScreenKt` {

    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -307100168,
            false,
            @Composable {
                // With no size modifier, the gray background covers only the measured bounds of
                // the one-letter text.
                Text(
                    text = "S",
                    modifier = Modifier.background(color = Color.Gray)
                )
            }
        ) as (@Composable () -> Unit)
}
