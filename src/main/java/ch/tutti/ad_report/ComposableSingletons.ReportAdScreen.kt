/*
 * Holds the report screen's composable blocks as fields created once, so recomposition reuses the
 * same instances. The close-icon block reads its drawable and description from resources during
 * composition. The animated blocks show a stage label and the button actions, and the lazy item
 * block draws a small themed circle.
 */
package ch.tutti.ad_report

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import ch.tutti.common.ui.compose.theme.ProductTheme

object `ComposableSingletons$ReportAdScreenKt` {

    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -1248342470,
            false,
            @Composable {
                // Reading the description through stringResource during composition ties it to the
                // current configuration, so a locale change gives the translated text on the next
                // composition.
                val contentDescription: String =
                    stringResource(R.string.cross_icon_content_description)
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(all = ProductTheme.dimensions.TWO_GRID_UNIT)
                )
            }
        ) as (@Composable () -> Unit)

    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            664300857,
            false,
            @Composable fun LazyItemScope.() {
                // background with a shape fills only that shape, so the 18 dp box draws as a
                // circle in the pressed secondary color.
                Box(
                    modifier = Modifier
                        .size(size = 18.dp)
                        .background(
                            color = ProductTheme.colors.interactiveSecondaryPressed,
                            shape = ProductTheme.shapes.circle
                        )
                )
            }
        ) as (@Composable LazyItemScope.() -> Unit)

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit =
        composableLambdaInstance(
            -107517949,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                // The stage goes in through a string template, so the shown text follows the
                // string form of SelectionStage.REASON.
                Text(text = AnnotatedString(text = "Stage: ${SelectionStage.REASON}"))
            }
        ) as (@Composable AnimatedVisibilityScope.() -> Unit)

    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit =
        composableLambdaInstance(
            -1748761286,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                // Hands the whole animated content to ButtonActions, called with no arguments.
                ButtonActions()
            }
        ) as (@Composable AnimatedVisibilityScope.() -> Unit)

    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(
            900886857,
            false,
            @Composable {
                Text(
                    text = "Button Label",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        ) as (@Composable () -> Unit)
}
