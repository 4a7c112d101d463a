/*
 * Holds each composable block of the promotion layout in a field set once with the object, so
 * every recomposition passes the same lambda instance instead of allocating a new one. The blocks
 * use three receiver shapes: plain, AnimatedVisibilityScope for animated content, and
 * LazyItemScope for lazy list items. All spacing, colors and typography come from ProductTheme at
 * composition time. lambda_6 builds a lazy column whose only item is lambda_5, the one place here
 * where a field composes another.
 */
@file:Suppress("MagicNumber")

package ch.tutti.ad_insertion.ui.promote

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ch.tutti.common.ui.compose.theme.ProductTheme

// Composable lambdas of the select promotion screen, created once and shared.
object `ComposableSingletons$SelectPromotionScreenKt` {

    /**
     * Single-line title: maxLines = 1 cuts off longer text instead of wrapping it, and the
     * horizontal ONE_GRID_UNIT padding insets it.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -1509579271,
            false,
            @Composable {
                Text(
                    text = "Promote your ad",
                    style = ProductTheme.typography.title2,
                    maxLines = 1,
                    color = ProductTheme.colors.textSecondary,
                    modifier = Modifier.padding(horizontal = ProductTheme.dimensions.ONE_GRID_UNIT)
                )
            }
        ) as (@Composable () -> Unit)

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit =
        composableLambdaInstance(
            1779435279,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                // background comes before padding in the chain, so the color also covers the
                // padded area. With the 300 dp inner box, the whole block measures 300 dp plus
                // TWO_GRID_UNIT on each side.
                Box(
                    modifier = Modifier
                        .background(ProductTheme.colors.viewBackground)
                        .padding(ProductTheme.dimensions.TWO_GRID_UNIT)
                ) {
                    Box(modifier = Modifier.size(300.dp))
                }
            }
        ) as (@Composable AnimatedVisibilityScope.() -> Unit)

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit =
        composableLambdaInstance(
            1175383494,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = ProductTheme.dimensions.THREE_GRID_UNIT,
                            start = ProductTheme.dimensions.TWO_GRID_UNIT,
                            end = ProductTheme.dimensions.TWO_GRID_UNIT
                        )
                ) {
                    // Here padding comes before background, so the 180 dp colored band is inset by
                    // TWO_GRID_UNIT on both sides, on top of the column's own TWO_GRID_UNIT start
                    // and end padding.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = ProductTheme.dimensions.TWO_GRID_UNIT)
                            .fillMaxWidth()
                            .height(180.dp)
                            .background(color = ProductTheme.colors.interactivePrimary)
                    )
                    Spacer(modifier = Modifier.height(ProductTheme.dimensions.ONE_GRID_UNIT))
                    Box(modifier = Modifier.size(20.dp))
                    // This spacer and the next one stack. The gap above the 24 dp box is therefore
                    // ONE_GRID_UNIT plus TWO_GRID_UNIT, wider than the single ONE_GRID_UNIT gap
                    // above the 20 dp box.
                    Spacer(modifier = Modifier.height(ProductTheme.dimensions.ONE_GRID_UNIT))
                    Spacer(modifier = Modifier.height(ProductTheme.dimensions.TWO_GRID_UNIT))
                    Box(modifier = Modifier.size(24.dp))
                }
            }
        ) as (@Composable AnimatedVisibilityScope.() -> Unit)

    internal val lambda_4: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1463095299,
            false,
            @Composable fun LazyItemScope.() {
                // The LazyItemScope receiver gives this block the type that item(content = ...)
                // expects.
                Text(text = "The summary of actions that will be performed")
            }
        ) as (@Composable LazyItemScope.() -> Unit)

    internal val lambda_5: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            865259452,
            false,
            @Composable fun LazyItemScope.() {
                // fillMaxWidth stretches the label to the item's full width. lambda_6 uses this
                // block as its only list item.
                Text(
                    text = "Button Label",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        ) as (@Composable LazyItemScope.() -> Unit)

    internal val lambda_6: @Composable () -> Unit =
        composableLambdaInstance(
            -1169735640,
            false,
            @Composable {
                // contentPadding insets the items inside the scrolling area rather than shrinking
                // the column. The TEN_GRID_UNIT bottom value leaves space after the last item when
                // the list is scrolled to the end.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        top = ProductTheme.dimensions.THREE_GRID_UNIT,
                        start = ProductTheme.dimensions.TWO_GRID_UNIT,
                        end = ProductTheme.dimensions.TWO_GRID_UNIT,
                        bottom = ProductTheme.dimensions.TEN_GRID_UNIT
                    )
                ) {
                    item(content = lambda_5)
                }
            }
        ) as (@Composable () -> Unit)
}
