/*
 * Turns a channel's attribute text into a ChannelAttribute. It reads either JSON through map, or
 * Python-style dict text through mapSBChannel, which rewrites that text into JSON first. Both
 * parse with Gson, fall back to an empty DTO on malformed JSON, and return a default
 * ChannelAttribute when nothing usable is parsed. Listing price and location are localised from
 * the language the LanguageManager reports at mapping time. Only FR, DE and IT select a value; any
 * other language gives an empty string. Deletion and info-change entries whose dates fail to
 * convert are dropped.
 */
package ch.pelnebex.pelnebex.data.mapper.messenger

import ch.pelnebex.pelnebex.data.dto.messenger.ChannelAttributeDto
import ch.pelnebex.pelnebex.data.dto.messenger.sendbirdmigration.SBChannelData
import ch.pelnebex.pelnebex.data.ext.toDateFollowFinlandTimezone
import ch.pelnebex.pelnebex.data.ext.toDateFollowUTCStandard
import ch.pelnebex.pelnebex.data.mapper.Mapper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.model.messenger.ChannelAttribute
import ch.pelnebex.pelnebex.domain.model.messenger.ListingInfo

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The LanguageManager is the only state, and it is used only to choose the localised price and
 * location.
 */
class ChannelAttrMapper private constructor(private val lngMgr: LanguageManager): Mapper<String, ChannelAttribute>() {
    companion object {
        val TAG = ChannelAttrMapper::class.simpleName

        /**
         * Builds a new mapper on every call, unlike the lazy single instances of the other
         * mappers.
         */
        fun getInstance(lngManager: LanguageManager): ChannelAttrMapper { return ChannelAttrMapper(lngManager) }
    }

    override fun map(input: String): ChannelAttribute {
        // Gson returns null for empty input; that null falls through the let below to the default
        // ChannelAttribute.
        val attributeDto = try {
            Gson().fromJson(input, ChannelAttributeDto::class.java)
        } catch(e: JsonSyntaxException) {
            ChannelAttributeDto()
        }

        attributeDto?.let {
            return ChannelAttribute(attributeDto.listingId,
                attributeDto.sellerId,
                attributeDto.buyerId,
                attributeDto.isBlocked,
                attributeDto.isListingBlocked,
                mapListingInfo(attributeDto),
                attributeDto.channelDeletedBy?.mapNotNull { channelDeletedDto ->
                    channelDeletedDto.date.toDateFollowFinlandTimezone()?.let { date ->
                        ChannelAttribute.ChannelDeleted(
                            channelDeletedDto.userId,
                            date
                        )
                    }
                },
                attributeDto.channelInfoChanges?.mapNotNull { channelInfoChangeDto ->
                    channelInfoChangeDto.datetime.toDateFollowUTCStandard()?.let { date ->
                        ChannelAttribute.ChannelInfoChange(
                            channelInfoChangeDto.code,
                            channelInfoChangeDto.userId,
                            ChannelAttribute.Value(channelInfoChangeDto.values?.new ?: ""),
                            date
                        )
                    }
                }
            )
        } ?: return ChannelAttribute()
    }

    /**
     * For example, {u'title': u'Bike', u'isListingBlocked': False} becomes {"title": "Bike",
     * "isListingBlocked": false}. A u-prefixed opening quote turns into a double quote, and a
     * quote followed by a colon, comma or brace does too. An opening quote with no u prefix is
     * left as it is, because a letter follows it. Every \x sequence is removed together with the
     * one character after it.
     */
    fun mapSBChannel(coverUrl: String, input: String): ChannelAttribute {
        // Turn the Python-style dict text into JSON
        val modifiedString = input
            .replace("""u'|'(?![\d\w'])""".toRegex(), "\"")
            .replace("""False""", "false")
            .replace("""True""", "true")
            .replace("""\\x[\w\d]""".toRegex(), "")

        // Malformed text gives an empty SBChannelData, which has no listing and so maps to the
        // default ChannelAttribute.
        val sbChannelDto = try {
            Gson().fromJson(modifiedString, SBChannelData::class.java)
        } catch(e: JsonSyntaxException) {
            SBChannelData()
        }

        sbChannelDto?.let {
            val listing = sbChannelDto.listing ?: return ChannelAttribute()
            // Only the listing, the listing-blocked flag and the deletions come from the parsed
            // data. Seller id, buyer id and the blocked flag are fixed at 0, 0 and false, and the
            // info changes are always an empty list.
            return ChannelAttribute(
                listing.listingId,
                0,
                0,
                false,
                sbChannelDto.isListingBlocked,
                mapListingInfo(coverUrl, listing),
                sbChannelDto.channelDeletedBy?.mapNotNull { channelDeletedDto ->
                    channelDeletedDto.date.toDateFollowFinlandTimezone()?.let { date ->
                        ChannelAttribute.ChannelDeleted(
                            channelDeletedDto.userId,
                            date
                        )
                    }
                },
                listOf()
            )
        } ?: return ChannelAttribute()
    }

    // --- PRIVATE ---

    private fun mapListingInfo(input: ChannelAttributeDto): ListingInfo {
        // A DTO without a listing yields id 0, empty title, price, location and picture, and state
        // 0.
        return ListingInfo(
            input.listing?.id ?: 0,
            input.listing?.title ?: "",
            mapPrice(input) ?: "",
            mapLocation(input) ?: "",
            input.listing?.mainPicture ?: "",
            input.listing?.state ?: 0
        )
    }

    /**
     * Uses the caller's cover URL as the picture. It localises price and location inline with the
     * same language rule as mapPrice and mapLocation, so a missing translation or another language
     * gives an empty string.
     */
    private fun mapListingInfo(coverUrl: String, input: SBChannelData.SBChannelListingDto) : ListingInfo {
        val lngMgr = lngMgr
        // The language is read on each call, so a language change takes effect on the next
        // mapping.
        val currentLanguage = lngMgr.getCurrentLanguage()

        return ListingInfo(
            input.listingId,
            input.title ?: "",
            input.formattedPrice?.let {
                when(currentLanguage) {
                    LanguageEnum.FR -> it.fr ?: ""
                    LanguageEnum.DE -> it.de ?: ""
                    LanguageEnum.IT -> it.it ?: ""
                    else -> null
                }
            } ?: "",
            input.location?.let {
                when(currentLanguage) {
                    LanguageEnum.FR -> it.fr ?: ""
                    LanguageEnum.DE -> it.de ?: ""
                    LanguageEnum.IT -> it.it ?: ""
                    else -> null
                }
            } ?: "",
            coverUrl,
            input.state
        )
    }

    /**
     * Returns null when there is no listing or no formatted price, or when the language is not FR,
     * DE or IT; mapListingInfo turns that null into an empty string.
     */
    private fun mapPrice(input: ChannelAttributeDto): String? {
        val lngMgr = lngMgr
        val currentLanguage = lngMgr.getCurrentLanguage()
        return input.listing?.formattedPrice?.let {
            when(currentLanguage) {
                LanguageEnum.FR -> it.fr
                LanguageEnum.DE -> it.de
                LanguageEnum.IT -> it.it
                else -> null
            }
        }
    }

    /**
     * Same null rules as mapPrice, applied to the listing location.
     */
    private fun mapLocation(input: ChannelAttributeDto): String? {
        val lngMgr = lngMgr
        val currentLanguage = lngMgr.getCurrentLanguage()
        return input.listing?.location?.let {
            when(currentLanguage) {
                LanguageEnum.FR -> it.fr
                LanguageEnum.DE -> it.de
                LanguageEnum.IT -> it.it
                else -> null
            }
        }
    }
}
