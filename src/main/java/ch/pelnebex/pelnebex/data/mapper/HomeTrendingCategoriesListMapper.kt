/*
 * Maps trending-category DTOs one by one, keeping their order and count, into domain categories.
 * Image data goes through ListingDetailMapper's shared instance. The tracking DTO is flattened by
 * reflection into key/value layer variables. The two private asModel overloads are told apart by
 * their parameter type.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.trendingcategories.GtmTrackingDataDto
import ch.pelnebex.pelnebex.data.dto.trendingcategories.HomeTrendingCategoryDto
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.domain.model.trendingcategories.HomeTrendingCategory

import kotlin.reflect.full.memberProperties

class HomeTrendingCategoriesListMapper private constructor() :
    Mapper<List<HomeTrendingCategoryDto>, List<HomeTrendingCategory>>() {
    override fun map(input: List<HomeTrendingCategoryDto>): List<HomeTrendingCategory> =
        input.map(::asModel)

    /**
     * A missing gtmTrackingData leaves catLayers null, not an empty list.
     */
    private fun asModel(input: HomeTrendingCategoryDto): HomeTrendingCategory {
        return HomeTrendingCategory(
            id = input.id,
            name = input.name,
            url = input.url,
            imageData = ListingDetailMapper.instance.fromImageDataDto(input.imageData),
            catLayers = input.gtmTrackingData?.let(::asModel)
        )
    }

    // Turns every property of the tracking data into a layer variable (name -> string value, "" for null).
    private fun asModel(input: GtmTrackingDataDto): List<LayerVariable> =
        buildList {
            // input::class is the runtime class, so each property it declares becomes a variable;
            // a field added to the tracking DTO appears here with no change to this code.
            input::class.memberProperties.forEach { prop ->
                add(
                    LayerVariable(
                        key = prop.name,
                        value = prop.getter.call(input)?.toString() ?: ""
                    )
                )
            }
        }

    companion object {
        val instance: HomeTrendingCategoriesListMapper by lazy { HomeTrendingCategoriesListMapper() }
    }
}
