/*
 * Display helpers for a subscription: the period end reformatted as day.month.year, and the string
 * resource of the plan name, with -1 for plans that have none.
 */
package ch.tutti.profile.domain.mapper

import androidx.annotation.StringRes
import ch.tutti.common_domain.entities.subscription.PlanId
import ch.tutti.common_domain.entities.subscription.Subscription
import ch.tutti.profile.R
import java.text.SimpleDateFormat
import java.util.Locale

fun Subscription.nextBillingDate(): String {
    if (periodEnd.isNotEmpty()) {
        val inputFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.ENGLISH,
        )
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        // Keeps indices 0 to 21, skips index 22 and keeps the rest. A string shorter than 23
        // characters throws, and so does any parse failure, and either case returns an empty
        // string.
        return try {
            // Drops the colon of the zone offset so that "Z" can parse it
            val start = this.periodEnd.substring(
                0,
                22,
            ).plus(
                this.periodEnd.substring(startIndex = 23),
            )
            outputFormat.format(inputFormat.parse(start))
        } catch (e: Exception) {
            ""
        }
    }
    return ""
}

@StringRes
fun Subscription.getName(): Int {
    // Only TUTTI_PLUS and TUTTI_PRO have names, so callers must check for -1 before resolving the
    // resource.
    return when (plan.id) {
        PlanId.TUTTI_PLUS -> R.string.subscription_plus
        PlanId.TUTTI_PRO -> R.string.subscription_pro
        else -> -1
    }
}
