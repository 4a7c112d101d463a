/*
 * Declares the Retrofit service for the marketplace backend, with one suspend method per HTTP
 * call. The endpoints cover static data and texts, geo lookup, search and categories, listings and
 * favorites, listing insertion (create, update, media, products, validate, activate, prolong),
 * basket and vouchers, escrow and users. Every method returns the raw retrofit Response, so an
 * HTTP error status reaches the caller as a value to check rather than as an exception. Callers
 * must test isSuccessful and a possibly null body themselves. Network failures still surface as
 * exceptions from the suspend call.
 */
package ch.pelnebex.pelnebex.data.network

import ch.pelnebex.pelnebex.data.dto.GenericResponseDto
import ch.pelnebex.pelnebex.data.dto.blog.HomeBlogDto
import ch.pelnebex.pelnebex.data.dto.escrow.EnableEscrowParam
import ch.pelnebex.pelnebex.data.dto.escrow.EscrowStateDto
import ch.pelnebex.pelnebex.data.dto.geo.GeoCountryDto
import ch.pelnebex.pelnebex.data.dto.geo.SearchLocationDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketTransDto
import ch.pelnebex.pelnebex.data.dto.insertion.CategorySuggestionDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertListingDto
import ch.pelnebex.pelnebex.data.dto.insertion.InsertionListingDetailDto
import ch.pelnebex.pelnebex.data.dto.insertion.ListingOptionDto
import ch.pelnebex.pelnebex.data.dto.insertion.MediaDataDto
import ch.pelnebex.pelnebex.data.dto.insertion.MediaResponseDto
import ch.pelnebex.pelnebex.data.dto.insertion.PaymentTrackingDto
import ch.pelnebex.pelnebex.data.dto.insertion.ProductTypesDto
import ch.pelnebex.pelnebex.data.dto.insertion.UpdateListingDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingDetailDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.dto.listings.ReportReasonDto
import ch.pelnebex.pelnebex.data.dto.payload.BookProductParam
import ch.pelnebex.pelnebex.data.dto.payload.EditImageParam
import ch.pelnebex.pelnebex.data.dto.payload.InsertListingParam
import ch.pelnebex.pelnebex.data.dto.payload.ReportListingParam
import ch.pelnebex.pelnebex.data.dto.payload.SubscriptionParam
import ch.pelnebex.pelnebex.data.dto.payload.UpdateListingParam
import ch.pelnebex.pelnebex.data.dto.payload.VoucherParam
import ch.pelnebex.pelnebex.data.dto.search.ListingsCountDto
import ch.pelnebex.pelnebex.data.dto.search.SearchCategoryDto
import ch.pelnebex.pelnebex.data.dto.search.SearchFilterDto
import ch.pelnebex.pelnebex.data.dto.search.SearchListingsDto
import ch.pelnebex.pelnebex.data.dto.search.SearchSuggestionDto
import ch.pelnebex.pelnebex.data.dto.search.SortOptionsDto
import ch.pelnebex.pelnebex.data.dto.statics.StaticsDto
import ch.pelnebex.pelnebex.data.dto.suggestion.KeywordSearchSuggestDto
import ch.pelnebex.pelnebex.data.dto.texts.TextsDto
import ch.pelnebex.pelnebex.data.dto.topcategories.HomeTopCategoryDto
import ch.pelnebex.pelnebex.data.dto.trendingcategories.HomeTrendingCategoryDto
import ch.pelnebex.pelnebex.data.dto.trendingsearches.HomeTrendingSearchDto
import ch.pelnebex.pelnebex.data.dto.users.NameSuggestionDto
import ch.pelnebex.pelnebex.data.dto.users.UserDto
import ch.pelnebex.pelnebex.domain.model.Feedback
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.TempUserId

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Slash-prefixed paths resolve to the host root and drop any path on the base URL; relative paths
 * such as "geo/search" keep the base URL's path segments. PelnebexApiInterceptor then moves whatever
 * segments result behind its proxy, version and language prefix.
 */
interface PelnebexApi {
    @GET("/statics")
    suspend fun getStatics(): Response<StaticsDto>

    /**
     * The query string is part of the path template; the interceptor rebuilds only path segments,
     * so groups=NativeMobile reaches the server unchanged.
     */
    @GET("/texts?groups=NativeMobile")
    suspend fun getTexts(): Response<TextsDto>

    /**
     * Both query values are required and URL-encoded by Retrofit; the caller decides the accepted
     * searchMode values.
     */
    @GET("geo/search")
    suspend fun getGeoLocations(
        @Query("searchValue") searchValue: String,
        @Query("searchMode") searchMode: String
    ): Response<List<SearchLocationDto>>

    /**
     * Sent as common=true unless a caller passes false explicitly.
     */
    @GET("geo/countries")
    suspend fun getCountries(@Query("common") common: Boolean = true): Response<List<GeoCountryDto>>

    /**
     * Each map entry becomes one query parameter, so the same filter map built for a search can be
     * reused for the filters, count, listings, sort options and categories calls.
     */
    @GET("/search/filters")
    suspend fun getSearchAttrFilters(@QueryMap queries: Map<String, String>): Response<List<SearchFilterDto>>

    @GET("/search/listings/count")
    suspend fun getSearchListingsCount(@QueryMap queries: Map<String, String>): Response<ListingsCountDto>

    /**
     * Same path as getSearchListingsById, but as a GET driven by query filters instead of a POST
     * body of ids.
     */
    @GET("/search/listings")
    suspend fun getSearchListings(@QueryMap queries: Map<String, String>): Response<SearchListingsDto>

    @GET("/categories")
    suspend fun getRootCategory(): Response<SearchCategoryDto>

    /**
     * With the default, parents=false is sent; pass true to request the category together with its
     * parent chain as the server returns it.
     */
    @GET("/categories/{cid}")
    suspend fun getCategory(
        @Path("cid") categoryId: Int,
        @Query("parents") parents: Boolean = false
    ): Response<SearchCategoryDto>

    @GET("/products/gallery/listings")
    suspend fun getGalleryListings(@QueryMap queries: Map<String, String>): Response<SearchListingsDto>

    @GET("/listings/latests")
    suspend fun getLastOffers(): Response<List<ListingItemDto>>

    /**
     * Fetches search results for a known set of ids by posting them as the body rather than
     * encoding them in the URL.
     */
    @POST("/search/listings")
    suspend fun getSearchListingsById(@Body ids: Ids): Response<SearchListingsDto>

    @POST("/insertion/listings")
    suspend fun insertListing(@Body insertListing: InsertListingParam): Response<InsertListingDto>

    @GET("/users/current")
    suspend fun getCurrentUser(): Response<UserDto>

    @GET("/users/{id}")
    suspend fun getUserInfoById(@Path("id") id: Int): Response<UserDto>

    @GET("/reportreasons")
    suspend fun getReportReasons(@Query("cid") categoryId: Int): Response<List<ReportReasonDto>>

    /**
     * Typed as Any, so the body is not mapped to a DTO and callers can rely only on the status and
     * the loosely parsed value.
     */
    @POST("/feedback")
    suspend fun sendFeedback(@Body param: Feedback): Response<Any>

    @GET("/users/displayname")
    suspend fun getNameSuggestion(@Query("email") email: String): Response<NameSuggestionDto>

    /**
     * The map is serialized by the configured converter as the request body.
     */
    @POST("/users/displayname")
    suspend fun changeDisplayName(@Body params: Map<String, String>): Response<Any>

    @POST("/listings/{listingId}/reports")
    suspend fun reportListing(
        @Path("listingId") listingId: Int,
        @Body reportListing: ReportListingParam
    ): Response<GenericResponseDto>

    @GET("/listings/{listingId}")
    suspend fun getListing(@Path("listingId") listingId: Int): Response<ListingDetailDto>

    /**
     * Batch lookup: one POST with many ids returns a list of details instead of one getListing
     * call per id.
     */
    @POST("/listings")
    suspend fun getListings(@Body ids: Ids): Response<List<ListingDetailDto>>

    /**
     * Counterpart of postFavoriteListing: the same path with DELETE removes the favorite.
     */
    @DELETE("/listings/{id}/favorites")
    suspend fun deleteFavoriteListing(@Path("id") id: Int): Response<GenericResponseDto>

    /**
     * Takes the same kind of query map as the search calls, so the options returned can depend on
     * the current filters.
     */
    @GET("/search/sortoptions")
    suspend fun getSortingOptions(@QueryMap queries: Map<String, String>): Response<List<SortOptionsDto>>

    @GET("/categories/tops")
    suspend fun getHomeTopCategories(@Query("excludeErotic") excludeErotic: Boolean = true): Response<List<HomeTopCategoryDto>>

    @GET("/categories/trendings")
    suspend fun getTrendingCategories(): Response<List<HomeTrendingCategoryDto>>

    @GET("/blogs/latest")
    suspend fun getHomeBlog(): Response<HomeBlogDto>

    @GET("/search/trending/keywords")
    suspend fun getTrendingSearches(): Response<List<HomeTrendingSearchDto>>

    /**
     * A null categoryId makes Retrofit omit the cid parameter entirely, giving suggestions across
     * all categories; numberOfResults is 5 unless overridden.
     */
    @GET("/search/suggestions")
    suspend fun getSearchSuggestions(
        @Query("searchTerm") searchTerm: String,
        @Query("cid") categoryId: Int?,
        @Query("numberOfResults") numberOfResults: Int = 5
    ): Response<List<SearchSuggestionDto>>

    /**
     * Reads the insertion-side view of a listing, distinct from getListing, which returns a
     * ListingDetailDto for the public listing.
     */
    @GET("/insertion/listings/{listingId}")
    suspend fun getListingDetails(@Path("listingId") listingId: Int): Response<InsertionListingDetailDto>

    @GET("/insertion/categories/suggestions")
    suspend fun getCategorySuggestions(@Query("listingId") listingId: Int): Response<List<CategorySuggestionDto>>

    @GET("/insertion/products")
    suspend fun getInsertionProducts(@Query("cid") categoryId: Int): Response<ProductTypesDto>

    @POST("/basket/transactions")
    suspend fun getBasketTransInfo(): Response<BasketTransDto>

    /**
     * Books several products for one listing in one request; each list element becomes one entry
     * of the body array.
     */
    @POST("/insertion/listings/{listingId}/products")
    suspend fun bookProduct(@Path("listingId") listingId: Int, @Body productParam: List<BookProductParam>): Response<Any>

    /**
     * Removes one booked product, addressed by the listing id and the product id.
     */
    @DELETE("/insertion/listings/{listingId}/products/{id}")
    suspend fun deleteProduct(@Path("listingId") listingId: Int, @Path("id") productId: Int): Response<Any>

    @GET("/insertion/listings/{listingId}/options")
    suspend fun getListingOptions(@Path("listingId") listingId: Int): Response<ListingOptionDto>

    @GET("/insertion/purchase/tracking")
    suspend fun getPurchaseTrackingByListingId(@Query("listingIds") listingIds: List<Int>): Response<PaymentTrackingDto>

    /**
     * Same endpoint as the call above, with refNo added so tracking can also be looked up by
     * reference number.
     */
    @GET("/insertion/purchase/tracking")
    suspend fun getPurchaseTrackingByRefNo(@Query("refNo") refNo: String, @Query("listingIds") listingIds: List<Int>): Response<PaymentTrackingDto>

    @DELETE("/basket/{listingId}")
    suspend fun deleteListingContracts(@Path("listingId") listingId: Int): Response<Any>

    @GET("/search/categories")
    suspend fun getSearchCategories(@QueryMap queries: Map<String, String>): Response<SearchCategoryDto>

    /**
     * PUT sends the full UpdateListingParam and maps the reply to UpdateListingDto.
     */
    @PUT("/insertion/listings/{listingId}")
    suspend fun updateListing(@Path("listingId") listingId: Int, @Body updateListing: UpdateListingParam):
        Response<UpdateListingDto>

    /**
     * PATCH takes the same parameter type as updateListing but is mapped to the full insertion
     * detail, so callers get the refreshed listing back.
     */
    @PATCH("/insertion/listings/{listingId}")
    suspend fun updatePartialListing(@Path("listingId") listingId: Int, @Body updateListing: UpdateListingParam):
        Response<InsertionListingDetailDto>

    @Multipart
    @POST("/insertion/listings/{listingId}/media")
    suspend fun uploadImage(@Path("listingId") listingId: Int,
                            @Part files: MutableList<MultipartBody.Part>): Response<MediaResponseDto>

    @DELETE("/insertion/listings/{listingId}/media/{mediaId}")
    suspend fun deleteImage(@Path("listingId") listingId: Int, @Path("mediaId") mediaId: Int): Response<MediaDataDto>

    /**
     * Changes an existing media item in place and returns its updated data, while deleteImage
     * returns the removed item's data.
     */
    @PATCH("/insertion/listings/{listingId}/media/{mediaId}")
    suspend fun editImage(@Path("listingId") listingId: Int, @Path("mediaId") mediaId: Int,
                          @Body editImage: EditImageParam):
        Response<MediaDataDto>

    /**
     * autoProlong is always sent, as true or false, alongside the prolong request.
     */
    @POST("/insertion/listings/{listingId}/prolong")
    suspend fun prolongListing(@Path("listingId") listingId: Int, @Query("autoProlong") checkAutoProlong: Boolean):
        Response<Any>

    /**
     * Validate and activate take only the listing id and carry no body.
     */
    @POST("/insertion/listings/{listingId}/validate")
    suspend fun validateListing(@Path("listingId") listingId: Int):
        Response<Any>

    @POST("/insertion/listings/{listingId}/activate")
    suspend fun activateListing(@Path("listingId") listingId: Int):
        Response<Any>

    @DELETE("/insertion/listings/{listingId}")
    suspend fun deleteListing(@Path("listingId") listingId: Int):
        Response<Any>

    /**
     * Applying sends the voucher in the body; removal identifies it by the voucherCode query
     * parameter instead.
     */
    @POST("/basket/vouchers")
    suspend fun applyVoucher(@Body param: VoucherParam):
        Response<Any>

    @DELETE("/basket/vouchers")
    suspend fun removeVoucher(@Query("voucherCode") code: String):
        Response<Any>

    @POST("/search/subscriptions")
    suspend fun addSubscription(@Body params: SubscriptionParam): Response<GenericResponseDto>

    @GET("/basket")
    suspend fun getBasket(): Response<BasketDto>

    @GET("/search/autosuggestions")
    suspend fun getKeywordSearchSuggestions(@QueryMap searchParams: Map<String, String>):
        Response<KeywordSearchSuggestDto>

    /**
     * The body is passed as a prepared RequestBody, so no converter touches it and the caller
     * controls the content type.
     */
    @POST("/listings/{id}/contact")
    suspend fun postListingContact(@Path("id") id: Int, @Body params: RequestBody?):
        Response<GenericResponseDto>

    /**
     * Deletion is done through POST to a separate path with the identifying values in a map body,
     * not through DELETE.
     */
    @POST("/search/subscriptions/delete")
    suspend fun removeSubscription(@Body params: Map<String, String>): Response<GenericResponseDto>

    /**
     * Callers that omit model still send a body, a TempUserId built from an empty string.
     */
    @POST("/listings/{id}/favorites")
    suspend fun postFavoriteListing(@Path("id") id: Int, @Body model: TempUserId = TempUserId("")): Response<GenericResponseDto>

    /**
     * Returns the raw ResponseBody, which is not parsed; a caller that reads it must also close
     * it.
     */
    @POST("/listings/{listingId}/hits")
    suspend fun postListingHit(@Path("listingId") listingId: Int): Response<ResponseBody>

    @GET("/escrow/listings/{listingId}")
    suspend fun getEscrowState(@Path("listingId") listingId: Int): Response<EscrowStateDto>

    /**
     * The reply is declared as a String rather than a DTO.
     */
    @POST("/escrow/listings/{listingId}")
    suspend fun enableEscrowForListing(
        @Path("listingId") listingId: Int,
        @Body param: EnableEscrowParam
    ): Response<String>

    /**
     * Removes escrow from the listing using the same path as getEscrowState and
     * enableEscrowForListing, with no body.
     */
    @DELETE("/escrow/listings/{listingId}")
    suspend fun disableEscrowForListing(
        @Path("listingId") listingId: Int,
    ): Response<Any>
}
