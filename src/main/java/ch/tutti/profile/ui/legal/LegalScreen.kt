/*
 * Builds the legal screen in Compose: a scaffold whose large app bar holds a back button and a
 * title, above a padded list of four tappable tiles separated by dividers. The screen keeps no
 * state and navigates nowhere itself. Every tap goes out through the single onEvent callback as a
 * LegalViewEvent value, so the caller decides what happens. LegalScreen hands the scaffold's inner
 * padding to LegalContent so the list is not drawn under the app bar. LegalContent builds each row
 * with TileItem, which draws the clipped, rippled tile and chooses its trailing icon.
 */
package ch.tutti.profile.ui.legal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ch.tutti.common.ui.compose.theme.ProductTheme
import ch.tutti.common.ui.compose.theme.atom.AtomColors
import ch.tutti.common.ui.compose.widgets.LargeAppBar
import ch.tutti.profile.R

/**
 * The top bar stacks two rows in a column, the back button first and the title below it, both
 * aligned to the start edge.
 */
@Composable
fun LegalScreen(onEvent: (LegalViewEvent) -> Unit) {
    Scaffold(
        modifier = Modifier,
        topBar = {
            LargeAppBar(
                modifier = Modifier.wrapContentHeight(),
                containerColor = ProductTheme.colors.surface,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null contentDescription gives the back icon no spoken label.
                        // Color.Unspecified leaves the drawable's own colors untinted. A tap emits
                        // BackClicked and nothing else.
                        IconButton(
                            content = {
                                Icon(
                                    modifier = Modifier,
                                    painter = painterResource(id = R.drawable.ic_back),
                                    contentDescription = null,
                                    tint = Color.Unspecified,
                                )
                            },
                            onClick = { onEvent(LegalViewEvent.BackClicked) },
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) makes the title take all the width left in its row. The start
                        // and bottom padding of two grid units separate it from the bar's edge and
                        // from the list below.
                        Text(
                            text = stringResource(R.string.label_legal),
                            style = ProductTheme.typography.h2,
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = ProductTheme.dimensions.TWO_GRID_UNIT,
                                    bottom = ProductTheme.dimensions.TWO_GRID_UNIT,
                                ),
                        )
                    }
                }
            }
        },
        content = { paddingValues ->
            LegalContent(Modifier.padding(paddingValues), onEvent)
        },
    )
}

/**
 * The modifier arrives already carrying the scaffold padding, and fillMaxSize is chained after it,
 * so the surface fills only the space inside that padding.
 */
@Composable
private fun LegalContent(modifier: Modifier = Modifier, onEvent: (LegalViewEvent) -> Unit) {
    Surface(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // Items appear in the order they are declared. Tiles and dividers alternate, giving three
        // dividers between four tiles and none at either end. The list's content padding of two
        // grid units insets every item from all four sides.
        LazyColumn(
            contentPadding = PaddingValues(ProductTheme.dimensions.TWO_GRID_UNIT),
        ) {
            item {
                // The test tags give UI tests a fixed handle on each tile, independent of the
                // translated label text. The first three tiles pass an open-in-new-window trailing
                // icon.
                TileItem(
                    icon = R.drawable.ic_legal,
                    trailingIcon = R.drawable.ic_open_in_new_window,
                    text = stringResource(R.string.insertion_rules),
                    modifier = Modifier.testTag("profile_link_rules"),
                    tileShape = RoundedCornerShape(size = ProductTheme.dimensions.ONE_GRID_UNIT),
                    onClick = { onEvent(LegalViewEvent.InsertionRulesClicked) },
                )
            }
            item {
                // Each divider spans the full width and adds one grid unit of space above and
                // below, which spaces the tiles apart.
                Divider(
                    modifier =
                    Modifier
                        .padding(vertical = ProductTheme.dimensions.ONE_GRID_UNIT)
                        .fillMaxWidth(),
                )
            }
            item {
                TileItem(
                    icon = R.drawable.ic_legal,
                    trailingIcon = R.drawable.ic_open_in_new_window,
                    text = stringResource(R.string.terms_and_conditions),
                    modifier = Modifier.testTag("profile_link_terms_and_conditions"),
                    tileShape = RoundedCornerShape(size = ProductTheme.dimensions.ONE_GRID_UNIT),
                    onClick = { onEvent(LegalViewEvent.TermsAndConditionsClicked) },
                )
            }
            item {
                Divider(
                    modifier =
                    Modifier
                        .padding(vertical = ProductTheme.dimensions.ONE_GRID_UNIT)
                        .fillMaxWidth(),
                )
            }
            item {
                TileItem(
                    icon = R.drawable.ic_legal,
                    trailingIcon = R.drawable.ic_open_in_new_window,
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier.testTag("profile_link_privacy_policy"),
                    tileShape = RoundedCornerShape(size = ProductTheme.dimensions.ONE_GRID_UNIT),
                    onClick = { onEvent(LegalViewEvent.PrivacyClicked) },
                )
            }
            item {
                Divider(
                    modifier =
                    Modifier
                        .padding(vertical = ProductTheme.dimensions.ONE_GRID_UNIT)
                        .fillMaxWidth(),
                )
            }
            // This tile passes no trailingIcon, so the default null makes TileItem draw the
            // chevron instead of the open-in-new-window icon.
            item {
                TileItem(
                    icon = R.drawable.ic_legal,
                    text = stringResource(R.string.cmp_preference_manager),
                    modifier = Modifier.testTag("profile_link_cmp_manager"),
                    tileShape = RoundedCornerShape(size = ProductTheme.dimensions.ONE_GRID_UNIT),
                    onClick = { onEvent(LegalViewEvent.CMPClicked) },
                )
            }
        }
    }
}

/**
 * Draws one rounded, clickable row: an optional leading icon, the label, and a trailing icon. Only
 * onClick reacts to input. The caller's modifier is applied first, so tags or padding it carries
 * sit outside the clip and the click area.
 */
@Composable
internal fun TileItem(
    @DrawableRes icon: Int?,
    @DrawableRes trailingIcon: Int? = null,
    text: String,
    modifier: Modifier = Modifier,
    tileShape: Shape,
    onClick: () -> Unit,
) {
    // The ripple is bounded so it stays inside the tile rather than spreading past its edges.
    val indication = rememberRipple(bounded = true)
    // The interaction source is remembered so the same instance survives recomposition and an
    // ongoing press ripple is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters here. Clip comes before background and clickable, so the fill and the ripple
    // follow tileShape's rounded corners. Padding comes last, so the whole padded area responds to
    // taps.
    Row(
        modifier = modifier
            .border(width = 0.dp, color = Color.Transparent, shape = tileShape)
            .clip(shape = tileShape)
            .background(color = AtomColors.System.surfaceMain)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick,
            )
            .padding(horizontal = ProductTheme.dimensions.TWO_GRID_UNIT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon no leading icon is drawn and the label starts right after the row's
        // horizontal padding. A given icon keeps its own colors because its tint is Unspecified.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(ProductTheme.dimensions.TWO_AND_HALF_GRID_UNIT),
                tint = Color.Unspecified,
            )
        }
        // weight(1f) stretches the label across the free width, which pushes the trailing icon
        // against the end edge. For example, a long label wraps instead of moving the icon.
        Text(
            text = text,
            style = ProductTheme.typography.body1.copy(fontWeight = FontWeight.Normal),
            modifier = Modifier
                .padding(
                    horizontal = ProductTheme.dimensions.TWO_GRID_UNIT,
                    vertical = ProductTheme.dimensions.TWO_GRID_UNIT,
                )
                .weight(1f),
        )
        // Without a trailing icon the tile shows a chevron instead
        if (trailingIcon != null) {
            // The trailing icon is tinted with the secondary theme color, unlike the leading icon,
            // and has the same size as the leading icon.
            Icon(
                painter = painterResource(trailingIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(ProductTheme.dimensions.TWO_AND_HALF_GRID_UNIT),
                tint = ProductTheme.colors.secondary,
            )
        } else {
            // The chevron uses the same size and secondary tint as the trailing drawable, so both
            // kinds of tile line up alike.
            Icon(
                imageVector = Icons.Outlined.ChevronRight,
                contentDescription = null,
                modifier = Modifier
                    .size(ProductTheme.dimensions.TWO_AND_HALF_GRID_UNIT),
                tint = ProductTheme.colors.secondary,
            )
        }
    }
}
