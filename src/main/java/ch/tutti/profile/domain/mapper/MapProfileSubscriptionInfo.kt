/*
 * Turns an optional subscription into the profile screen's subscription state. Null gives the
 * lacking-subscription object. Otherwise the result is an active subscription with a badge URL, a
 * description holding the next billing date, the billing store and the plan id. Its title joins
 * the plan name and the billing cycle through a format string and bolds the leading characters.
 */
package ch.tutti.profile.domain.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import ch.tutti.common_domain.entities.subscription.Cycle
import ch.tutti.common_domain.entities.subscription.Subscription
import ch.tutti.profile.R
import ch.tutti.profile.ui.ProfileSubscriptionInfo

internal class MapProfileSubscriptionInfo(private val context: Context) {

    fun invoke(input: Subscription?): ProfileSubscriptionInfo {
        return if (input != null) {
            val badge = AssetsUtils.getAbsoluteBadgePath(badgeId = input.plan.features.badge)
            // An empty or unparseable period end gives an empty date inside this description.
            val description = context.getString(
                R.string.next_billing_date,
                input.nextBillingDate(),
            )
            val title = extractTitle(input)
            ProfileSubscriptionInfo.ActiveSubscription(
                title = title,
                description = description,
                imageUrl = badge,
                billingStore = input.billingManager,
                planId = input.plan.id,
            )
        } else {
            ProfileSubscriptionInfo.LackingSubscription
        }
    }

    private fun extractTitle(input: Subscription): Spannable {
        // An unknown plan has no name resource (-1), so its title shows no name.
        val subscriptionName = input.getName().let { if (it != -1) context.getString(it) else "" }
        // Any cycle other than YEARLY is labelled monthly.
        val cycle = if (input.cycle == Cycle.YEARLY) {
            context.getString(R.string.yearly)
        } else {
            context.getString(R.string.monthly)
        }
        val subscriptionTitle =
            SpannableString.valueOf(context.getString(R.string.subscription_info_format, subscriptionName, cycle)).apply {
                // The span covers as many leading characters as the name has, so it matches the
                // name only where the format puts the name first; an unknown plan gives a
                // zero-length span.
                setSpan(StyleSpan(Typeface.BOLD), 0, subscriptionName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        return subscriptionTitle
    }
}
