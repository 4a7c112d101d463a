/*
 * Renders the profile screen's shared pieces and a set of fixed sample profile states as
 * composable lambdas. A header with the profile title, a shimmer screen for animated visibility
 * and a stack of shimmer cards cover the visual parts. The remaining lambdas each build an
 * AppVersionInfo, a German Language, a ProfileData and a ProfileSubscriptionInfo into a
 * ProfileScreenState and pass it to ProfileScreen. The sample states step from an anonymous
 * profile without a subscription to authenticated profiles with active subscriptions, varying the
 * plan id and the paywall data.
 */
package ch.tutti.profile.ui

import android.text.SpannableString
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.tutti.common.ui.compose.theme.ProductTheme
import ch.tutti.common.ui.compose.widgets.ShimmerCard
import ch.tutti.common_domain.entities.language.Language
import ch.tutti.common_domain.entities.subscription.BillingManager
import ch.tutti.common_domain.entities.subscription.PlanId
import ch.tutti.profile.R
import ch.tutti.profile.domain.entity.AppVersionInfo
import ch.tutti.profile.domain.entity.DebugInfo
import ch.tutti.profile.domain.entity.VersionCode
import ch.tutti.profile.domain.entity.VersionName

/**
 * Each composable lambda is held in a val of this object, so each is created once and the same
 * instance is passed on every recomposition.
 */
internal object `ComposableSingletons$ProfileScreenKt` {
    /**
     * Because the lambda has a RowScope receiver, it must be invoked as the content of a Row,
     * although its own layout is a Column.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Column {
            // Leaves a four-grid-unit gap above the title row.
            Spacer(Modifier.size(ProductTheme.dimensions.FOUR_GRID_UNIT))
            // This inner Row supplies the scope for the weight modifier below, not the outer
            // RowScope receiver.
            Row {
                // With weight(1f) the title fills the remaining width of the inner Row; the
                // padding indents it by two grid units at the start and adds two grid units below
                // it.
                Text(
                    text = stringResource(R.string.my_platform_profile),
                    modifier = Modifier.weight(1f).padding(
                        start = ProductTheme.dimensions.TWO_GRID_UNIT,
                        bottom = ProductTheme.dimensions.TWO_GRID_UNIT
                    ),
                    style = ProductTheme.typography.h2
                )
            }
        }
    }

    /**
     * The AnimatedVisibilityScope receiver lets this lambda serve as AnimatedVisibility content,
     * which then shows the shimmer screen while visible.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        ShimmerScreen()
    }

    // Shimmer placeholders of decreasing height, each followed by a gap
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ShimmerCard(height = 300.dp)
        Spacer(Modifier.size(ProductTheme.dimensions.TWO_GRID_UNIT))
        ShimmerCard(height = 160.dp)
        Spacer(Modifier.size(ProductTheme.dimensions.TWO_GRID_UNIT))
        ShimmerCard(height = 100.dp)
        Spacer(Modifier.size(ProductTheme.dimensions.TWO_GRID_UNIT))
    }

    /**
     * Renders nothing; lambda_5 passes it to ProfileScreen as an explicit second argument.
     */
    internal val lambda_4: @Composable () -> Unit = {
    }

    /**
     * Covers the anonymous profile with no subscription, and it is the only sample that passes a
     * second argument (the empty lambda_4) before the trailing empty lambda.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val appVersionInfo = AppVersionInfo(
            versionName = VersionName("9.0.0"), versionCode = VersionCode(9000000), debugInfo = DebugInfo("staging | api_1 | e646w4")
        )
        val language = Language.GERMAN
        val profileSubscriptionInfo = ProfileSubscriptionInfo.LackingSubscription
        val profileData = ProfileData.AnonymousProfileData
        val fakeState = ProfileScreenState(
            appVersionInfo = appVersionInfo, language = language, profileData = profileData, profileSubscriptionInfo = profileSubscriptionInfo
        )
        ProfileScreen(fakeState, lambda_4) { }
    }

    /**
     * Covers an authenticated profile that lacks a subscription; the five positional strings leave
     * the third and fifth empty, and only the trailing lambda is passed, so ProfileScreen uses
     * whatever it takes when the second argument is omitted.
     */
    internal val lambda_6: @Composable () -> Unit = {
        val appVersionInfo = AppVersionInfo(
            versionName = VersionName("9.0.0"), versionCode = VersionCode(9000000), debugInfo = DebugInfo("staging | api_1 | e646w4")
        )
        val language = Language.GERMAN
        val profileSubscriptionInfo = ProfileSubscriptionInfo.LackingSubscription
        val profileData = ProfileData.AuthenticatedProfileData("sampleuser", "sample.user@mail.example", "", "Some Address 11, 9999 Somecity", "")
        val fakeState = ProfileScreenState(
            appVersionInfo = appVersionInfo, language = language, profileData = profileData, profileSubscriptionInfo = profileSubscriptionInfo
        )
        ProfileScreen(fakeState) { }
    }

    /**
     * Covers an active subscription with PlanId.UNKNOWN; paywallDataList is not given, so the
     * state's own handling of that field applies.
     */
    internal val lambda_7: @Composable () -> Unit = {
        val appVersionInfo = AppVersionInfo(
            versionName = VersionName("9.0.0"), versionCode = VersionCode(9000000), debugInfo = DebugInfo("staging | api_1 | e646w4")
        )
        val language = Language.GERMAN
        val profileSubscriptionInfo = ProfileSubscriptionInfo.ActiveSubscription(
            subscriptionName = SpannableString("Tutti plus"), description = "Some subtitle text", imageUrl = "https://i.seadn.io/gae/Jp5r0_9nYR8MPutUs39wgqlk0ICszpNXEFCN8ROC156WY-GgxUGo4QvAniS34677c5H7rE2DQAX-IPp-S67lW1z4dGqgLcOuIvIVRg?auto=format&w=1000", billingManager = BillingManager.GOOGLE_PLAY, planId = PlanId.UNKNOWN
        )
        val profileData = ProfileData.AuthenticatedProfileData("sampleuser", "sample.user@mail.example", "", "Some Address 11, 9999 Somecity", "")
        val fakeState = ProfileScreenState(
            appVersionInfo = appVersionInfo, language = language, profileData = profileData, profileSubscriptionInfo = profileSubscriptionInfo
        )
        ProfileScreen(fakeState) { }
    }

    /**
     * Matches lambda_7 except for its plan id, and it is the only sample that fills
     * paywallDataList, using PREVIEW_PAYWALL_DATA.
     */
    internal val lambda_8: @Composable () -> Unit = {
        val previewPaywallData = PREVIEW_PAYWALL_DATA
        val appVersionInfo = AppVersionInfo(
            versionName = VersionName("9.0.0"), versionCode = VersionCode(9000000), debugInfo = DebugInfo("staging | api_1 | e646w4")
        )
        val language = Language.GERMAN
        val profileSubscriptionInfo = ProfileSubscriptionInfo.ActiveSubscription(
            subscriptionName = SpannableString("Tutti plus"), description = "Some subtitle text", imageUrl = "https://i.seadn.io/gae/Jp5r0_9nYR8MPutUs39wgqlk0ICszpNXEFCN8ROC156WY-GgxUGo4QvAniS34677c5H7rE2DQAX-IPp-S67lW1z4dGqgLcOuIvIVRg?auto=format&w=1000", billingManager = BillingManager.GOOGLE_PLAY, planId = PlanId.TUTTI_PLUS
        )
        val profileData = ProfileData.AuthenticatedProfileData("sampleuser", "sample.user@mail.example", "", "Some Address 11, 9999 Somecity", "")
        val fakeState = ProfileScreenState(
            appVersionInfo = appVersionInfo, language = language, profileData = profileData, profileSubscriptionInfo = profileSubscriptionInfo, paywallDataList = previewPaywallData
        )
        ProfileScreen(fakeState) { }
    }

    /**
     * Unlike the other authenticated samples, this one gives a non-empty third positional string
     * to AuthenticatedProfileData and sets paywallDataList explicitly to null alongside a third
     * plan id.
     */
    internal val lambda_9: @Composable () -> Unit = {
        val appVersionInfo = AppVersionInfo(
            versionName = VersionName("9.0.0"), versionCode = VersionCode(9000000), debugInfo = DebugInfo("staging | api_1 | e646w4")
        )
        val language = Language.GERMAN
        val profileSubscriptionInfo = ProfileSubscriptionInfo.ActiveSubscription(
            subscriptionName = SpannableString("Tutti plus"), description = "Some subtitle text", imageUrl = "https://i.seadn.io/gae/Jp5r0_9nYR8MPutUs39wgqlk0ICszpNXEFCN8ROC156WY-GgxUGo4QvAniS34677c5H7rE2DQAX-IPp-S67lW1z4dGqgLcOuIvIVRg?auto=format&w=1000", billingManager = BillingManager.GOOGLE_PLAY, planId = PlanId.TUTTI_PRO
        )
        val profileData = ProfileData.AuthenticatedProfileData(
            "sampleuser", "sample.user@mail.example", "www.mycompany.com", "Some Address 11, 9999 Somecity", ""
        )
        val fakeState = ProfileScreenState(
            appVersionInfo = appVersionInfo, language = language, profileData = profileData, profileSubscriptionInfo = profileSubscriptionInfo, paywallDataList = null
        )
        ProfileScreen(fakeState) { }
    }
}
