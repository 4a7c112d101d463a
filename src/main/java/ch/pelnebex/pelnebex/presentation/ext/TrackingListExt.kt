/*
 * Flattens a category path into tracking layer variables, three per level, numbered from 1, and
 * converts layer variables to and from key/value pairs. A null list yields an empty list.
 */
package ch.pelnebex.pelnebex.presentation.ext

import ch.pelnebex.pelnebex.domain.model.listing.ListingCategory
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.listing.viewdata.CategoryTrackViewData

fun <T> List<T>?.toTrackCatLayers(): List<LayerVariable> = this?.mapIndexed { i, it ->
    // First category begin from 1 instead of 0
    val levelId = i + 1
    // If the else branch yields null, ?.let returns null and filterNotNull drops that item, but
    // later items keep their own index, so a skipped first item leaves keys starting at 2.
    when (it) {
        is CategoryTrackViewData -> Triple(it.id.toString(), it.name, it.globalName)
        is ListingCategory -> Triple(
                it.id.toString(),
                it.name.orEmpty(),
                it.labelTracking.orEmpty()
        )
        else -> errorOnDebug("Type mismatch $it")
    }?.let {
            // Example: two categories give six variables, categoryLevelId1,
            // categoryLevelNameLocal1 and categoryLevelNameGlobal1, then the same three keys
            // ending in 2.
            listOf(
                    LayerVariable("categoryLevelId$levelId", it.first),
                    LayerVariable("categoryLevelNameLocal$levelId", it.second),
                    LayerVariable("categoryLevelNameGlobal$levelId", it.third),
            )
        }
}?.filterNotNull()?.flatten() ?: listOf()

fun List<LayerVariable>?.toStringPairs(): List<Pair<String, String>> = this?.map { Pair(it.key, it.value) } ?: listOf()
fun List<Pair<String, String>>?.toLayerVariables(): List<LayerVariable> = this?.map { LayerVariable(it.first, it.second) } ?: listOf()
