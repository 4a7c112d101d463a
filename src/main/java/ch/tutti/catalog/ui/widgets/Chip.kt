/*
 * Builds pill-shaped chip buttons with Compose Material. Chip wraps caller-supplied content in a
 * flat, rounded Button that lays it out as a centred horizontal row. AddChip and RemovableChip
 * fill that row with an icon button and bold text, in opposite orders. Each chip has two click
 * targets: the icon button fires onActionItemPress, and the rest of the chip fires
 * onBackgroundPress. A disabled chip is drawn with alpha 0.5 on its background, text and icon.
 */
package ch.tutti.catalog.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ch.tutti.common.ui.R
import ch.tutti.common.ui.compose.theme.ProductTheme
import ch.tutti.common.ui.compose.theme.atom.AtomColors

/**
 * The modifier goes to the inner Row, not to the Button, so padding passed in lands inside the
 * button shape.
 */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elements: @Composable () -> Unit,
    backgroundColor: Color = ProductTheme.colors.surface,
    onPress: () -> Unit
) {
    // Elevation and content padding are zero, so the chip casts no shadow and its only inner
    // spacing is what the modifier supplies. copy(alpha = 0.5f) replaces the alpha rather than
    // halving it, so a background that is already translucent is still disabled at exactly 0.5.
    Button(
        onClick = onPress,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp),
        shape = RoundedCornerShape(ProductTheme.dimensions.EIGHT_GRID_UNIT),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.5f)
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // SpaceBetween only spreads children apart when the modifier makes the Row wider than its
        // content; otherwise they sit side by side.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children of elements are placed in the order they are emitted, left to right.
            elements()
        }
    }
}

/**
 * The icon sits at the start, so the start padding is one grid unit and the end padding, beside
 * the text, is two.
 */
@Composable
fun AddChip(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onBackgroundPress: () -> Unit,
    onActionItemPress: () -> Unit,
    text: String
) {
    // Padding is appended to the caller's modifier, so a caller's own padding comes first and sits
    // outside this padding.
    Chip(
        modifier = modifier.padding(
            start = ProductTheme.dimensions.ONE_GRID_UNIT,
            end = ProductTheme.dimensions.TWO_GRID_UNIT
        ),
        enabled = enabled,
        elements = {
            IconButton(
                onClick = onActionItemPress,
                modifier = Modifier.size(ProductTheme.dimensions.TWO_GRID_UNIT)
            ) {
                // Both the tint and the text colour are recomputed from enabled on each
                // recomposition, so they follow the chip's disabled look.
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_circle),
                    contentDescription = "Add",
                    tint = if (enabled) AtomColors.Shades.greyscale100 else AtomColors.Shades.greyscale100.copy(
                        alpha = 0.5f
                    )
                )
            }
            Spacer(modifier = Modifier.width(ProductTheme.dimensions.ONE_GRID_UNIT))
            Text(
                text = text,
                color = if (enabled) AtomColors.Shades.greyscale100 else AtomColors.Shades.greyscale100.copy(
                    alpha = 0.5f
                ),
                style = ProductTheme.typography.body2.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        },
        backgroundColor = AtomColors.Shades.base50,
        onPress = onBackgroundPress
    )
}

/**
 * Mirrors AddChip with the text first and the icon last, so the padding is swapped. It takes no
 * modifier, so callers cannot size or position it.
 */
@Composable
fun RemovableChip(
    enabled: Boolean = true,
    onBackgroundPress: () -> Unit,
    onActionItemPress: () -> Unit,
    text: String
) {
    // The text and icon use base50 over a greyscale95 background, the reverse of AddChip's
    // colours.
    Chip(
        modifier = Modifier.padding(
            start = ProductTheme.dimensions.TWO_GRID_UNIT,
            end = ProductTheme.dimensions.ONE_GRID_UNIT
        ),
        enabled = enabled,
        elements = {
            Text(
                text = text,
                color = if (enabled) AtomColors.Shades.base50 else AtomColors.Shades.base50.copy(alpha = 0.5f),
                style = ProductTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(ProductTheme.dimensions.ONE_GRID_UNIT))
            IconButton(
                onClick = onActionItemPress,
                modifier = Modifier.size(ProductTheme.dimensions.TWO_GRID_UNIT)
            ) {
                // The IconButton's own enabled flag is not set, so this icon stays clickable even
                // when the chip is disabled.
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove_circle),
                    contentDescription = "Remove",
                    tint = if (enabled) AtomColors.Shades.base50 else AtomColors.Shades.base50.copy(
                        alpha = 0.5f
                    )
                )
            }
        },
        backgroundColor = AtomColors.Shades.greyscale95,
        onPress = onBackgroundPress
    )
}
