/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime from the method and parameter annotations, and resolves each relative path against the
 * base URL the Retrofit instance was built with. Suspend methods hand back the parsed body as the
 * call result, while the non-suspend methods return Single or Completable values. @Path arguments fill the
 * braces in a path, a nullable @Query argument is left out of the URL when it is null, and each
 * @Body object is serialized by the installed converter. The interface holds no state of its own.
 * Calls are linked only by shared ids and paths, such as one product-folder id used across the
 * create, add, delete and update folder calls, or a presigned URL from getPresignedUrls passed to
 * uploadToPresignedUrl.
 */
package api

import award.Award
import award.AwardCategoryProducts
import award.AwardDetail
import award.AwardHome
import award.AwardProduct
import award.AwardProductSummary
import award.AwardYear
import banner.RandomAd
import banner.ShopBanner
import shopping.ShoppingTabData
import block.UserBlock
import brand.FavoriteBrand
import brand.FavoriteBrandDeleteRequest
import brand.IdentityStatus
import brand.SearchBrand
import cache.Cacheable
import catalog.Brand
import catalog.FoodMaterialFunctionalInfo
import catalog.PigmentBestImages
import catalog.PigmentCategory
import catalog.PigmentImage
import catalog.PigmentShade
import catalog.PigmentSimilarColorProducts
import catalog.PigmentSummary
import catalog.ProductGoodsPair
import entity.DetailEntity
import catalog.ProductSubProduct
import category.Category
import category.Navigation
import category.ProductAttribute
import categorylist.ProductCategory
import categorylist.SaleGoodsCategories
import categorylist.UserBlockRequest
import community.CommunityCategory
import community.CommunityPost
import community.CommunityPostComment
import community.CommunityPostCommentRequest
import community.CommunityPostRequest
import community.CommunityPostResult
import communitylist.CommunityPostItem
import compare.FoodCompareItem
import compare.ProductCompareItem
import contents.BeautyOnLikeResult
import contents.BeautyOnScrap
import contents.BeautyOnScrapResult
import contents.EditorSubscribeRequest
import contents.HomeHwahaePlus
import contents.HwahaePlusBanner
import contents.HwahaePlusCollections
import contents.HwahaePlusContent
import contents.HwahaePlusContentDetail
import app.coupang.CoupangSearchDto
import app.coupang.CoupangSearchHomeDto
import event.AdEvent
import event.AdEventCategory
import event.Event
import event.EventApply
import event.EventApplyRequest
import event.EventCategory
import event.EventDetail
import event.EventLogRequest
import event.EventWinners
import event.FreeTrialEvent
import event.ResultStatus
import event.ReviewComment
import event.StatusEvent
import event.TodayAnnounceCount
import event.TodayAnnounceStatus
import event.TodayAnnounceTargetDate
import event.WishEventRequest
import event.WishEventResponse
import faq.SupportFaq
import home.BrandAlimTalkHome
import home.HomeBannerAd
import home.HomeLicense
import home.PopularKeyword
import home.ReviewSummary
import home.Shortcut
import home.StatusCounts
import home.StatusLanding
import ingredient.IngredientAliasNames
import ingredient.IngredientAliasRequest
import ingredient.IngredientGuideQuery
import ingredient.IngredientHistory
import ingredient.IngredientHistoryRequest
import ingredient.IngredientSummary
import ingredient.IngredientTheme
import ingredient.IngredientThemeDetail
import ingredient.ProductIngredient
import ingredient.SimilarIngredient
import ingredient.SimilarIngredientHint
import ingredient.SimilarIngredientHintDetail
import kr.co.dralero.valrazo.data.auth.ChangeLoginTypeEmailError
import kr.co.dralero.valrazo.data.auth.ChangeLoginTypeEmailRequest
import kr.co.dralero.valrazo.data.auth.ChangeLoginTypeEmailSent
import kr.co.dralero.valrazo.data.auth.LoginLogRequest
import kr.co.dralero.valrazo.data.hwahaeplus.model.Editor
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.data.user.OptionalPolicyUpdateRequest
import kr.co.dralero.valrazo.data.user.ProductHistoryDeleteRequest
import kr.co.dralero.valrazo.data.user.ProductHistoryRequest
import login.NicknameCheckRequest
import login.NicknameCheckResult
import login.PasswordResetEmailRequest
import login.PasswordResetEmailResult
import login.SignInRequest
import login.SignInResult
import member.BenefitPoint
import member.ChangePasswordRequest
import member.FavoriteFolder
import member.FavoriteFolderCreateResult
import member.FavoriteFolderUpdateRequest
import member.FavoriteFolderUpdateResult
import member.FavoriteIngredient
import member.FavoriteIngredientFolder
import member.FollowUserRequest
import member.OptionalPolicy
import member.ReviewPointsStats
import member.SavePointResult
import member.UserInfo
import member.UserInfoPatchRequest
import member.UserInfoUpdateRequest
import member.UserStats
import member.WelcomePopup
import mypage.FavoriteFolderCreateRequest
import mypage.FavoriteFolderProduct
import mypage.FollowingUser
import mypage.LeaveServiceRequest
import mypage.News
import mypage.OrderGoodsProduct
import mypage.PickProduct
import mypage.PickProductRequest
import mypage.ProductFolderProductDeleteRequest
import mypage.ProductFolderProductRequest
import mypage.ProductRequestValidateRequest
import mypage.ProductRequestValidateResult
import mypage.ProfileInfo
import mypage.ProfilePhotos
import mypage.ProfilePhotosRequest
import mypage.QuestionCategory
import mypage.QuestionRequest
import mypage.RequestedProduct
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import peercandidate.PeerVoteCandidate
import peercandidate.PeerVoteCategory
import peervote.MyPeerVotes
import peervote.PeerVoteGroup
import peervote.PeerVoteRanking
import peervote.PeerVoteRequest
import pigment.FeaturedProduct
import pigment.GiveawayRecord
import pigment.GiveawayRecordRequest
import pigment.PigmentImageReviewDetail
import pigment.PigmentImageUpload
import pigment.PigmentPromotionText
import pigment.PigmentSkinTone
import pigment.PigmentUploadConfig
import pigment.PigmentWriteGuide
import pigmentreview.PigmentImageReviewRequest
import pigmentreview.PigmentImageReviewStats
import point.UserPointRequest
import point.ExpectedPoints
import point.ExpectedPointsRequest
import point.PointExpireBanner
import payback.ShoppingReturnUserPaybackPointDto
import payback.ShoppingReturnUserTargetWrapperDto
import shoppingmodel.PointExchangeDto
import shoppingmodel.PurchaseConfirmDto
import product.AdProductRecommend
import product.ConvertResult
import product.IngredientSimilarProducts
import product.ProductCorrectionRequest
import product.ProductDetail
import product.ProductInfo
import product.ProductRequestUpdateRequest
import product.ProductTopic
import productlist.ProductItem
import ranking.Ranking
import ranking.RankingAdProduct
import ranking.RankingBrand
import ranking.RankingDetails
import ranking.RankingDetailsPage
import ranking.RankingShortcut
import recommendation.Recommendation
import recommendation.RecommendationPage
import report.ReportRequest
import response.ApiPagedResponse
import response.ApiResponse
import response.ApiResponseWithError
import response.ApiResult
import response.Pagination
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import review.MyReviewStatus
import review.Review
import review.ReviewCheckRequest
import review.ReviewDetail
import review.ReviewGuide
import review.ReviewImage
import app.review.RequestReviewWriteBodyEntity as ReviewRequest
import review.ReviewResponse
import review.ReviewStats
import product.dto.WritableProductDto
import reviewtopic.ReviewTopicFilter
import reviewtopic.ReviewTopicSet
import reward.ConditionCheckNotice
import reward.PointTreasureCheckRequest
import reward.PointTreasureCheckResult
import reward.PointTreasureRequest
import reward.PointTreasureResult
import search.model.IngredientAutoCompleteDto
import search.IngredientSuggestion
import search.ProductHistory
import search.RecommendedSearchProduct
import search.SearchPrediction
import search.SearchProductsByIngredientsResult
import search.SearchProductsCount
import search.SearchProductsMeta
import search.SearchProductsResult
import search.SearchProductsTextResult
import search.SearchReviewFilters
import search.SearchReviewItem
import search.model.SearchReviewMeta
import search.SearchReviewsCount
import search.model.SearchTargetType
import search.model.TextSearchAllDto
import search.model.TextSearchAllMetaDto
import shop.Address
import shop.CartCount
import shop.FirstPurchaseInfo
import shop.ProductBuyable
import shop.SaleGoods
import shop.ShopMdPick
import shop.UserPointResult
import signup.EmailValidation
import signup.EmailValidationError
import signup.NicknameSuggestion
import signup.SignUpRequest
import signup.SignUpResult
import social.Comment
import social.CommentRequest
import social.ReviewCommentItem
import social.UserProfile
import social.UserProfileV1
import support.AccuseOption
import support.DeactivationOption
import upload.PresignedUrlRequest
import vote.UserVote
import vote.UserVoteChoiceRequest
import vote.UserVoteChoiceResult
import vote.UserVoteComment
import vote.UserVoteCommentRequest
import vote.UserVoteNotice
import vote.UserVoteRequest

/**
 * API 서비스 인터페이스
 */
@Suppress("SpellCheckingInspection")
interface ValrazoApi {

    /**
     * Takes no arguments, because the me segment of the path stands in for the user. The result is
     * CartCount itself, not wrapped in ApiResponse the way most reads here are.
     */
    @GET("commerce/users/me/cart-count")
    fun getCartCount(): Single<CartCount>

    /** Puts goods in the user's cart (the product detail's cart and buy-now buttons). */
    @POST("commerce/users/me/carts")
    fun addCart(@Body request: cart.AddCartRequest): Single<cart.AddCartDto>

    /**
     * This lookup uses POST so the alias request can travel as a JSON body instead of query pairs.
     * The reply is parsed into ApiResponse<IngredientAliasNames>.
     */
    @POST("ingredients/aliases/ingredient-names")
    suspend fun getIngredientAliasNames(@Body request: IngredientAliasRequest): ApiResponse<IngredientAliasNames>

    /**
     * All three query values are non-null, so every request carries ordering, limit and
     * is_positive, with the Boolean written as true or false. getProductTopicDetails uses a
     * sibling path and adds optional skin and age filters.
     */
    @GET("products/{product_id}/product-topics")
    fun getProductTopics(
        @Path("product_id") productId: Int,
        @Query("ordering") ordering: String,
        @Query("is_positive") isPositive: Boolean,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<ProductTopic>>>

    /**
     * The two type arguments of ApiResponseWithError name separate models for the sent case and
     * the error case. This lets a caller read a ChangeLoginTypeEmailError payload instead of only
     * a status.
     */
    @POST("auth/send-change-login-type-email")
    suspend fun sendChangeLoginTypeEmail(
        @Body request: ChangeLoginTypeEmailRequest
    ): ApiResponseWithError<ChangeLoginTypeEmailSent, ChangeLoginTypeEmailError>

    /**
     * The product is addressed by its encrypted String id, not the Int id. testType goes out under
     * the camel-case key testType, not a snake_case key.
     */
    @GET("products/{encrypted_product_id}/ad-product-recommend")
    fun getAdProductRecommend(
        @Path("encrypted_product_id") encryptedProductId: String,
        @Query("testType") testType: String
    ): Single<AdProductRecommend>

    @GET("makeup/pigment-images/skin-tones")
    fun getPigmentSkinTones(): Single<ApiResponse<List<PigmentSkinTone>>>

    /**
     * application_id is a required String, so the request always has exactly one query pair and
     * the reply is FirstPurchaseInfo without a wrapper.
     */
    @GET("events/first-purchase-info")
    fun getFirstPurchaseInfo(@Query("application_id") applicationId: String): Single<FirstPurchaseInfo>

    /**
     * The vote id fills the path and the comment is the JSON body. reportUserVoteComment and
     * deleteUserVoteComment reach a single comment under this route by adding its id as one more
     * segment.
     */
    @POST("community/user-votes/{user_vote_id}/comments")
    suspend fun postUserVoteComment(
        @Path("user_vote_id") id: Int,
        @Body request: UserVoteCommentRequest
    ): ApiResponse<UserVoteComment>

    /**
     * The SignInRequest is sent as the POST body and the URL has no parameters. signUp follows the
     * same pattern on auth/signup.
     */
    @POST("auth/signin")
    fun signIn(@Body body: SignInRequest): Single<ApiResponse<SignInResult>>

    @GET("hwahaeplus/contents")
    fun getValrazoPlusContents(
        @Query("currentItemCount") currentItemCount: Int,
        @Query("themeIndex") themeIndex: Int? = null,
        @Query("editorIndex") editorIndex: Int? = null
    ): Single<List<HwahaePlusContent>>

    @GET("ad/display-ad/home-banner")
    suspend fun getHomeBannerAd(): ApiResponse<HomeBannerAd>

    @GET("users/{user}")
    suspend fun fetchUser(@Path("user") userId: String): UserProfile

    /**
     * No return type is declared, so the suspend call yields Unit and any reply body is discarded.
     * getOptionalPolicy reads the same path with GET.
     */
    @PUT("users/me/optional-policies/{optional_policy_code}")
    suspend fun updateOptionalPolicy(
        @Path("optional_policy_code") optionalPolicyCode: String,
        @Body request: OptionalPolicyUpdateRequest
    )

    @GET("search/reviews")
    suspend fun searchReviews(
        @Query("query") query: String,
        @Query("order") order: String,
        @QueryMap filters: Map<String, String>,
        @Query("next_token") nextToken: String
    ): ApiPagedResponse<List<SearchReviewItem>, SearchReviewMeta>

    /** The trending searches of the product search home (GetSearchTrendsUseCase). */
    @GET("search/trends")
    fun getSearchTrends(): Single<ApiResponse<hl.EntranceTrendingSearch>>

    /** The home's trending search terms with their kinds (GetHomeSearchTrendsUseCase). */
    @GET("home/search-trends")
    suspend fun getHomeSearchTrends(): ApiResponse<List<kr.co.dralero.valrazo.domain.home.model.HomeSearchTrend>>

    /** The commerce banners running now at a place of the app (CommerceEventRepository). */
    @GET("commerce/events")
    fun getCommerceEvents(@Query("path") path: String): Single<ApiResponse<List<qh.EntranceBanner>>>

    // The search repository's endpoints (data.search.repo.SearchRepositoryImpl).

    /** One page of the product search with every filter the paged lists use; unset ones are dropped. */
    @GET("search/products/text")
    suspend fun searchProductsPage(
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String?,
        @Query("orderType") orderType: String,
        @Query("selectedCategoryCode") categoryCode: String?,
        @Query("included_ingredients") includedIngredientIds: String?,
        @Query("excluded_ingredients") excludedIngredientIds: String?,
        @Query("included_ingredient_query") includedIngredient: String?,
        @Query("excluded_ingredient_query") excludedIngredient: String?,
        @Query("included_ingredients_operator") includedIngredientOperator: String?,
        @Query("category_id") categoryId: Int?,
        @Query("brand_id") brandId: Int?,
        @Query("manufacturer_id") manufacturerId: Int?,
        @Query("ingredient_theme_ids") themeIds: List<Int>? = null,
        @Query("ingredient_similar_product_id") similarProductId: Int? = null,
        @Query("ingredient_similar_sub_product_id") similarSubProductId: Int? = null
    ): search.SearchProductsByIngredientsResult

    @GET("search/products/text/ordered")
    fun searchProductsByOrder(
        @Query("pageNum") pageNum: Int,
        @Query("query") query: String,
        @Query("orderType") orderType: String,
        @QueryMap filterMap: Map<String, String>
    ): Single<search.SearchProductsByOrderResult>

    @GET("search/featured-products")
    suspend fun getFeaturedProducts(@Query("limit") limit: Int): ApiResponse<List<FeaturedProduct>>

    @GET("search/products/category")
    suspend fun searchByCategoryPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("category_code") categoryCode: String?,
        @Query("keyword") keyword: String?
    ): ApiResponse<List<search.model.ProductDto>>

    @GET("search/summary")
    suspend fun getSearchSummary(@Query("query") query: String): ApiPagedResponse<search.SearchSummaryDto, search.SearchSummaryMeta>

    @GET("search/keywords/info")
    suspend fun getKeywordInfo(@Query("query") query: String): ApiResponse<search.KeywordInfoDto>

    @GET("inventories/{inventory_code}/products")
    suspend fun getInventoryProducts(
        @Path("inventory_code") inventoryCode: String,
        @Query("product_id") productId: Int?,
        @Query("type") type: String,
        @Query("experiment_config") experimentConfig: String?
    ): ApiPagedResponse<List<fh.InventoryProductDto>, fh.InventoryMeta>

    @GET("inventories/{inventory_code}/products")
    suspend fun getInventoryProductsPage(
        @Path("inventory_code") inventoryCode: String,
        @Query("product_id") productId: Int?,
        @Query("type") type: String,
        @Query("experiment_config") experimentConfig: String?,
        @Query("offset") offset: Int
    ): ApiPagedResponse<List<fh.InventoryProductDto>, fh.InventoryMeta>

    @PUT("users/me/favorite/product-folders/{product_favorite_folder_id}/products")
    suspend fun updateFolderProducts(
        @Path("product_favorite_folder_id") folderId: Int,
        @Body request: xc.FolderProductsRequest
    ): ApiResponse<Void>

    /** success is true when the product is in one of the user's folders. */
    @GET("users/me/favorite/products/{product_id}")
    suspend fun getProductSaved(@Path("product_id") productId: Int): ApiResponse<Void>

    @POST("users/me/favorite/product-folders/{product_favorite_folder_id}/product")
    suspend fun postFolderProduct(
        @Path("product_favorite_folder_id") folderId: Int,
        @Body request: xc.FolderProductRequest
    ): ApiResponse<Void>

    /**
     * Both ids are Int path segments. The reply carries the UserBlock model, which blockUser and
     * getUserBlocks also use.
     */
    @DELETE("users/{user_id}/blocks/{block_id}")
    fun deleteUserBlock(@Path("user_id") userId: Int, @Path("block_id") blockId: Int): Single<ApiResponse<UserBlock>>

    /**
     * category_full_name is nullable, and null drops the filter from the URL.
     * getAwardCategoryProducts uses the award/{award_id}/products path with a category_code filter
     * and a different result type.
     */
    @GET("awards/{award_id}/products")
    fun getAwardProducts(
        @Path("award_id") awardId: Int,
        @Query("category_full_name") categoryFullName: String?
    ): Single<ApiResponse<List<AwardProduct>>>

    @GET("support/deactivations/options")
    suspend fun getDeactivationOptions(): ApiResponse<List<DeactivationOption>>

    /**
     * Like the other makeup/pigment-images reads, this one takes the product as a product_id query
     * pair, not as a path segment.
     */
    @GET("makeup/pigment-images/shades")
    fun getPigmentShades(@Query("product_id") productId: Int): Single<ApiResponse<List<PigmentShade>>>

    /**
     * The body is a CommentRequest, but the reply is parsed into event.ReviewComment. That type is
     * separate from the social.ReviewCommentItem list that getReviewComments returns.
     */
    @POST("reviews/{review_id}/comments")
    fun postReviewComment(
        @Path("review_id") reviewId: Int,
        @Body request: CommentRequest
    ): Single<ApiResponse<ReviewComment>>

    /** Replaces the text of the signed-in user's comment on the review. */
    @PUT("reviews/{review_id}/comments")
    suspend fun updateReviewComment(
        @Path("review_id") reviewId: Int,
        @Body request: CommentRequest
    ): ApiResponse<Unit>

    @POST("users/{user_id}/point")
    fun postUserPoint(@Path("user_id") userId: String, @Body request: UserPointRequest): Single<UserPointResult>

    @GET("products/foods/compare")
    fun getFoodCompare(@Query("id") productIds: List<Int>): Single<ApiResponse<List<FoodCompareItem>>>

    /**
     * userId, listType, categoryIndex and currentItemCount are always sent. limit is the only
     * nullable value, and a null limit leaves the key out.
     */
    @GET("events")
    fun getEvents(
        @Query("userId") userId: String,
        @Query("listType") listType: Int,
        @Query("categoryIndex") categoryIndex: Int,
        @Query("currentItemCount") currentItemCount: Int,
        @Query("limit") limit: Int?
    ): Single<List<Event>>

    /**
     * Both ids go in the path and a ReportRequest is the body. The Void type argument can only
     * ever hold null, so only the wrapper fields carry information.
     */
    @POST("beautyon/{beautyon_id}/comments/{comment_id}/report")
    suspend fun reportBeautyOnComment(
        @Path("beautyon_id") beautyOnId: Int,
        @Path("comment_id") commentId: Int,
        @Body body: ReportRequest
    ): ApiResponse<Void>

    /**
     * The password change goes as a PUT body on users/me/password. As with other ApiResponse<Void>
     * replies, there is no data value to read.
     */
    @PUT("users/me/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResponse<Void>

    /**
     * Unlike reportReview, this report sends no body, so the vote id in the path is the whole
     * request.
     */
    @POST("users/votes/{user_vote_id}/report")
    suspend fun reportUserVote(@Path("user_vote_id") id: Int): ApiResponse<Unit>

    /**
     * This is one of three parameterless today-announce reads: target-date here, count and status
     * further down. Each stands alone, so they can be called in any order.
     */
    @GET("ad/event/today-announce/target-date")
    suspend fun getTodayAnnounceTargetDate(): ApiResponse<TodayAnnounceTargetDate>

    @GET("users/me/history/products")
    suspend fun getProductHistories(): ApiResponse<List<ProductHistory>>

    /**
     * image_size is a required String sent unchanged, as it is in searchCoupang and
     * fetchCoupangSearch.
     */
    @GET("search/coupang/home")
    suspend fun getCoupangSearchHome(@Query("image_size") imageSize: String): ApiResponse<CoupangSearchHomeDto>

    @HTTP(hasBody = true, method = "DELETE", path = "users/me/favorite/brands")
    fun deleteFavoriteBrands(@Body request: FavoriteBrandDeleteRequest): Single<ApiResponse<Unit>>

    /**
     * Both query values are required. An upload for event 12 with the giveaway flag set requests
     * ?event_id=12&is_makeup_giveaway=true.
     */
    @GET("makeup/pigment-images/config/upload/me")
    fun getPigmentUploadConfig(
        @Query("event_id") eventId: Int,
        @Query("is_makeup_giveaway") isMakeupGiveaway: Boolean
    ): Single<ApiResponse<PigmentUploadConfig>>

    /**
     * product_ids repeats for each element, so [1, 2] becomes product_ids=1&product_ids=2. Here
     * has_legacy must always be given, unlike getAwardYears, where it defaults to true.
     */
    @GET("products/awards")
    fun getProductAwards(
        @Query("product_ids") productIds: List<Int>,
        @Query("has_legacy") hasLegacy: Boolean
    ): Single<ApiResponse<List<AwardProductSummary>>>

    /**
     * The Accept header asks for version 1 of the reply format. offset and limit select a window,
     * so offset 40 with limit 20 asks for items 41 to 60.
     */
    @GET("ad/event/events/applies")
    @Headers("Accept: application/json;version=1")
    fun getAppliedAdEvents(
        @Query("is_won") isWon: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<Event>>>

    @GET("search/reviews/filters")
    suspend fun getSearchReviewFilters(@Query("query") query: String): ApiResponse<SearchReviewFilters>

    /**
     * Only offset is sent, so the page size is left to the server.
     */
    @GET("users/me/news")
    suspend fun getNews(@Query("offset") offset: Int): ApiResponse<List<News>>

    /** The current text of one policy (kind: "terms" or "privacy"). */
    @GET("terms/{kind}")
    suspend fun getTerms(@Path("kind") kind: String): ApiResponse<mypage.Terms>

    /**
     * The body comes first and the path id second. Retrofit binds arguments by annotation, not by
     * position, so this order does not change the request. postReview sends the same ReviewRequest
     * to the reviews collection.
     */
    @PUT("reviews/{review_id}")
    suspend fun updateReview(
        @Body body: ReviewRequest,
        @Path("review_id") reviewId: Int
    ): ApiResponse<ReviewResponse>

    /**
     * Deletes by the post id alone. Comments under the post are removed through their own
     * post_id/comment_id route.
     */
    @DELETE("community/posts/{post_id}")
    suspend fun deleteCommunityPost(@Path("post_id") postId: Int): ApiResponse<Unit>

    @POST("products/{product_id}/convert")
    suspend fun convertProduct(@Path("product_id") productId: Int): ApiResponse<ConvertResult>

    /**
     * query_type takes a SearchTargetType. Unless a converter for that type is registered,
     * Retrofit writes its toString() value, and null leaves the key out. getIngredientSuggestions
     * calls the same path without query_type.
     */
    @GET("search/ingredients/autocomplete")
    suspend fun getIngredientAutocomplete(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("query_type") type: SearchTargetType?
    ): ApiResponse<List<IngredientAutoCompleteDto>>

    @GET("makeup/pigment-images/categories")
    fun getPigmentCategories(@Query("product_id") productId: Int): Single<ApiResponse<List<PigmentCategory>>>

    /**
     * ordering is required, and the String is passed through unchanged. updatePickProducts writes
     * back to this path.
     */
    @GET("users/me/pick-products")
    suspend fun getPickProducts(@Query("ordering") ordering: String): ApiResponse<List<PickProduct>>

    /**
     * limit, offset, category_id and ordering are always sent. Only product_attribute_id is
     * nullable, and it is dropped when null.
     */
    @GET("review-topic/review-topic-filters")
    fun getReviewTopicFilters(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_id") categoryId: Int,
        @Query("ordering") ordering: String,
        @Query("product_attribute_id") productAttributeId: Int?
    ): Single<ApiResponse<List<ReviewTopicFilter>>>

    /**
     * offset, limit and ordering all default to null, so getPigmentImages(5) sends only
     * product_id=5. getPigmentImagesPreview takes just product_id and ordering.
     */
    @GET("makeup/pigment-images")
    fun getPigmentImages(
        @Query("product_id") productId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("ordering") ordering: String? = null
    ): Single<ApiResponse<List<PigmentImage>>>

    @GET("beautyon/{id}/comments")
    suspend fun getBeautyOnComments(
        @Path("id") beautyOnId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<Comment>>

    /**
     * participation_types defaults to an empty list, and an empty list adds no pair. A call
     * without it sends offset, limit and is_home only, while passing ["a", "b"] adds
     * participation_types=a&participation_types=b.
     */
    @GET("benefits/points")
    suspend fun getBenefitPoints(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("is_home") isHome: Boolean,
        @Query("participation_types") participationTypes: List<String> = emptyList()
    ): ApiResponse<List<BenefitPoint>>

    /**
     * All three ids default to null and each null one is left out, so the caller decides which
     * identifier to send. getProductDetail(goodsId = 9) requests product-goods-pair?goods_id=9.
     */
    @GET("product-goods-pair")
    fun getProductDetail(
        @Query("encrypted_product_id") encryptedProductId: String? = null,
        @Query("goods_id") goodsId: Int? = null,
        @Query("product_id") productId: Int? = null
    ): Single<ApiResponse<DetailEntity>>

    @GET("makeup/pigment-image-review-requests/me/stats")
    fun getPigmentImageReviewStats(): Single<ApiResponse<PigmentImageReviewStats>>

    /**
     * Creates a review from a ReviewRequest. updateReview sends the same body type to
     * reviews/{review_id} with PUT.
     */
    @POST("reviews")
    suspend fun postReview(@Body body: ReviewRequest): ApiResponse<ReviewResponse>

    /**
     * order is always sent. type, limit and disable_review_lock are nullable and left out when
     * null, and the Accept header selects version 1.
     */
    @GET("products/{encrypted_product_id}/reviews/images")
    @Headers("Accept: application/json;version=1")
    suspend fun getReviewImages(
        @Path("encrypted_product_id") encryptedProductId: String,
        @Query("order") order: String,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("disable_review_lock") disableReviewLock: Boolean?
    ): ApiResponse<List<ReviewImage>>

    /**
     * Paging here uses page and page_size instead of offset and limit. keyword is non-null, so it
     * appears in every request.
     */
    @GET("rankings/brands")
    fun getBrandRankings(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("keyword") keyword: String
    ): Single<ApiResponse<List<RankingBrand>>>

    @Headers("Accept: application/json;version=1")
    @POST("auth/leave")
    fun leave(@Body body: LeaveServiceRequest): Single<ApiResponse<Unit>>

    @GET("ad/event/today-announce/count")
    suspend fun getTodayAnnounceCount(): ApiResponse<TodayAnnounceCount>

    @Cacheable
    @GET("users/{user}")
    fun getUser(@Path("user") userId: String): Single<UserProfile>

    /**
     * Returns Completable instead of Single, as cancelEventApply does. getIngredientHistories reads this path
     * back.
     */
    @POST("users/me/history/ingredients")
    fun saveIngredientHistory(@Body ingredientHistoryRequest: IngredientHistoryRequest): Completable

    /**
     * likeBeautyOn, getBeautyOnLike and unlikeBeautyOn share one path and differ only in using
     * POST, GET and DELETE.
     */
    @DELETE("beautyon/{beautyon_id}/like")
    fun unlikeBeautyOn(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<Unit>>

    // 경로 끝의 공백은 서버 경로 그대로 둔다
    @GET("sale_goods/categories/{category_id}/product-attributes ")
    suspend fun getSaleGoodsProductAttributes(
        @Path("category_id") categoryId: Int
    ): ApiResponse<List<ProductAttribute>>

    @GET("categories")
    suspend fun getCategories(): ApiResponse<List<Category>>

    /**
     * No return type is declared, so the suspend call yields Unit. unscrapReview is the DELETE on
     * the same path.
     */
    @POST("reviews/{review_id}/scrap")
    suspend fun scrapReview(@Path("review_id") reviewId: Int)

    @GET("status/counts")
    fun getStatusCounts(): Single<StatusCounts>

    /**
     * The reply is typed ApiResult, unlike the ApiResponse used by getAdEvents. random_seed is the
     * only optional key; target, category_id, offset and limit are always sent.
     */
    @GET("ad/event/free-trial-events")
    @Headers("Accept: application/json;version=1")
    suspend fun getFreeTrialEvents(
        @Query("target") target: String,
        @Query("category_id") categoryId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("random_seed") randomSeed: String?
    ): ApiResult<List<FreeTrialEvent>>

    /**
     * ApiResponse<Any> leaves the data untyped. followUser posts a FollowUserRequest to the
     * collection path, and this DELETE names the followee in the path.
     */
    @DELETE("users/me/follow/users/{followee_id}")
    suspend fun unfollowUser(@Path("followee_id") followId: Int): ApiResponse<Any>

    @Cacheable
    @GET("users/me/info")
    fun getMyInfo(): Single<ApiResponse<UserInfo>>

    @DELETE("reviews/{review_id}/scrap")
    suspend fun unscrapReview(@Path("review_id") reviewId: Int)

    /**
     * This is one of four methods on search/products/text. It sends pageNum, query and orderType,
     * plus one pair for each filterMap entry, and parses the reply into SearchProductsResult.
     */
    @GET("search/products/text")
    suspend fun searchProducts(
        @Query("pageNum") pageNum: Int,
        @Query("query") query: String,
        @Query("orderType") orderType: String,
        @QueryMap filterMap: Map<String, String>
    ): SearchProductsResult

    @GET("ad/event/events/categories")
    suspend fun getAdEventCategories(): ApiResponse<List<AdEventCategory>>

    @GET("users/me/reviews/status")
    suspend fun getMyReviewStatus(): ApiResponse<MyReviewStatus>

    /**
     * The version Accept header applies to the award home. getAwardDetail takes a different id,
     * award_home_id, on awards/{id}.
     */
    @GET("awards/{award_id}/home")
    @Headers("Accept: application/json;version=1")
    fun getAwardHome(@Path("award_id") awardId: Int): Single<ApiResponse<AwardHome>>

    @GET("makeup/pigment-images/promotion-texts")
    fun getPigmentPromotionTexts(): Single<ApiResponse<PigmentPromotionText>>

    /**
     * Every filter except sort and current_item_count is nullable and left out when null. A call
     * with only those two set builds sale_goods?sort=…&current_item_count=0. fetchSaleGoods is the
     * suspend form, with a different filter set and a required category_code.
     */
    @GET("sale_goods")
    fun getSaleGoods(
        @Query("product_index") productIndex: Int?,
        @Query("partner_index") partnerIndex: Int?,
        @Query("category_code") categoryCode: String?,
        @Query("product_attribute_id") productAttributeId: Int?,
        @Query("is_discounted") isDiscounted: Boolean?,
        @Query("is_soldout") isSoldOut: Boolean?,
        @Query("is_square_image") isSquareImage: Boolean?,
        @Query("is_only_valrazo") isOnlyValrazo: Boolean?,
        @Query("is_limited_price_badge") isLimitedPriceBadge: Boolean?,
        @Query("sort") sort: String,
        @Query("limit") limit: Int?,
        @Query("current_item_count") currentItemCount: Int
    ): Single<List<SaleGoods>>

    /**
     * Same path as getProductByEncryptedId, but without the version Accept header, and the reply
     * is parsed into ProductInfo instead of ProductDetail.
     */
    @GET("products/{encrypted_product_id}")
    fun getProductInfo(@Path("encrypted_product_id") encryptedProductId: String): Single<ProductInfo>

    /**
     * The history entry is the POST body. getProductHistories and getProductHistoryList read the
     * same path, and deleteProductHistories sends a DELETE with a body.
     */
    @POST("users/me/history/products")
    fun postProductHistory(@Body productHistoryRequest: ProductHistoryRequest): Single<ApiResponse<Void>>

    /**
     * The peer-vote reads take category_id as a query pair, and postPeerVote sends the choice as a
     * body to makeup/peer-votes.
     */
    @GET("makeup/peer-votes/candidates")
    fun getPeerVoteCandidates(@Query("category_id") categoryId: Int): Single<ApiResponse<List<PeerVoteCandidate>>>

    /**
     * Returns the raw OkHttp ResponseBody, so no converter runs: the caller reads and parses the
     * bytes itself and must close the body afterwards. The URLs it yields are the ones
     * uploadToPresignedUrl posts to.
     */
    @POST("presigned-urls")
    suspend fun getPresignedUrls(@Body requestBody: PresignedUrlRequest): ResponseBody

    /**
     * The ThemeType enum is written with its string form, and a null theme_type returns the
     * request to the bare ingredients/themes path.
     */
    @GET("ingredients/themes")
    suspend fun getIngredientThemes(
        @Query("theme_type") themeType: IngredientTheme.ThemeType?
    ): ApiResponse<List<IngredientTheme>>

    @GET("status/landing")
    suspend fun getStatusLanding(): ApiResponse<StatusLanding>

    /**
     * Only pageNum, limit and orderType are required, and each ingredient filter is dropped when
     * null. themeIds repeats ingredient_theme_ids once per id, while the included and excluded ids
     * each go as a single String value.
     */
    @GET("search/products/text")
    suspend fun searchProductsByIngredients(
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String?,
        @Query("orderType") orderType: String,
        @Query("selectedCategoryCode") categoryCode: String?,
        @Query("ingredient_theme_ids") themeIds: List<Int>?,
        @Query("ingredient_similar_product_id") productId: Int?,
        @Query("ingredient_similar_sub_product_id") subProductId: Int?,
        @Query("included_ingredients") includedIngredientIds: String?,
        @Query("excluded_ingredients") excludedIngredientIds: String?,
        @Query("included_ingredient_query") includedIngredient: String?,
        @Query("excluded_ingredient_query") excludedIngredient: String?,
        @Query("included_ingredients_operator") includedIngredientOperator: String?
    ): SearchProductsByIngredientsResult

    /**
     * The Kotlin name pageSize is bound to the limit key, so offset 0 with pageSize 20 sends
     * offset=0&limit=20.
     */
    @GET("users/me/favorite/brands")
    fun getFavoriteBrands(
        @Query("offset") offset: Int,
        @Query("limit") pageSize: Int
    ): Single<ApiResponse<List<FavoriteBrand>>>

    /**
     * Folders are read from products/favorites/folders, while createFavoriteFolder,
     * updateFavoriteFolder and deleteFavoriteFolder work on users/me/favorite/product-folders.
     */
    @GET("products/favorites/folders")
    fun getFavoriteFolders(): Single<ApiResponse<List<FavoriteFolder>>>

    /**
     * Takes the same keys as searchProducts, but returns Single and parses into
     * SearchProductsTextResult.
     */
    @GET("search/products/text")
    fun searchProductsText(
        @Query("pageNum") pageNum: Int,
        @Query("query") query: String,
        @Query("orderType") orderType: String,
        @QueryMap filterMap: Map<String, String>
    ): Single<SearchProductsTextResult>

    /**
     * Sends the ReportRequest body to the review's report route. reportReviewComment adds the
     * comment id for a single comment.
     */
    @POST("reviews/{review_id}/report")
    fun reportReview(@Path("review_id") reviewId: Int, @Body request: ReportRequest): Single<ApiResponse<Unit>>

    /**
     * Single votes are read under users/votes, while their comments are handled under
     * community/user-votes.
     */
    @GET("users/votes/{user_vote_id}")
    suspend fun getUserVote(@Path("user_vote_id") id: Int): ApiResponse<UserVote>

    @GET("community/categories")
    suspend fun getCommunityCategories(): ApiResponse<List<CommunityCategory>>

    /**
     * The Accept header asks for version 1. ApiPagedResponse carries the results as
     * TextSearchAllDto and the meta part as TextSearchAllMetaDto.
     */
    @GET("search")
    @Headers("Accept: application/json;version=1")
    suspend fun searchAll(@Query("query") query: String): ApiPagedResponse<TextSearchAllDto, TextSearchAllMetaDto>

    /**
     * The combined search with the goods narrowed by the goods filter: [options] are the selected
     * option ids joined by commas, [minPrice]/[maxPrice] the price range (null for none).
     */
    @GET("search")
    @Headers("Accept: application/json;version=1")
    suspend fun searchGoods(
        @Query("query") query: String,
        @Query("options") options: String,
        @Query("min_price") minPrice: Int?,
        @Query("max_price") maxPrice: Int?,
    ): ApiPagedResponse<TextSearchAllDto, TextSearchAllMetaDto>

    /** The same narrowed search as [searchGoods] as a Single, paged by [page]/[size] in [sessionId]. */
    @GET("search")
    @Headers("Accept: application/json;version=1")
    fun searchGoodsSingle(
        @Query("query") query: String,
        @Query("session_id") sessionId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("options") options: String,
        @Query("min_price") minPrice: Int?,
        @Query("max_price") maxPrice: Int?,
    ): Single<ApiPagedResponse<TextSearchAllDto, TextSearchAllMetaDto>>

    /**
     * A null encrypted_product_id leaves the key out, so the guide can be requested without naming
     * a product.
     */
    @GET("reviews/guide")
    suspend fun getReviewGuide(@Query("encrypted_product_id") encryptedProductId: String?): ApiResponse<ReviewGuide>

    /**
     * Needs both the review id and the comment id, plus a ReportRequest body. The reply data is
     * Unit.
     */
    @POST("reviews/{review_id}/comments/{comment_id}/report")
    fun reportReviewComment(
        @Path("review_id") reviewId: Int,
        @Path("comment_id") commentId: Int,
        @Body request: ReportRequest
    ): Single<ApiResponse<Unit>>

    @GET("hwahaeplus/collections")
    fun getValrazoPlusCollections(): Single<HwahaePlusCollections>

    /**
     * The path has no me segment and takes no id.
     */
    @GET("users/profile-info")
    fun getProfileInfo(): Single<ApiResponse<List<ProfileInfo>>>

    /**
     * brand_id defaults to null and is then left out. getRankingDetails(7, 1, 20) requests
     * rankings/7/details?page=1&page_size=20.
     */
    @GET("rankings/{ranking_id}/details")
    @Headers("Accept: application/json;version=1")
    fun getRankingDetails(
        @Path("ranking_id") rankingId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("brand_id") brandId: Int? = null
    ): Single<ApiPagedResponse<List<RankingDetails.Item>, RankingDetailsPage>>

    /**
     * Suspend read of users/me/info. fetchMe reads users/me and parses into the same UserInfo
     * model.
     */
    @GET("users/me/info")
    suspend fun fetchMyInfo(): ApiResponse<UserInfo>

    /**
     * The Long last_time is written as its decimal digits, so 1000 becomes last_time=1000.
     */
    @GET("users/me/status/events")
    fun getStatusEvents(@Query("last_time") lastTime: Long): Single<ApiResponse<StatusEvent>>

    /**
     * This is one of three accuse-option reads under support/, for review comments, reviews and
     * beautyon comments. Each returns an AccuseOption list.
     */
    @GET("support/accuse-review-comment/options")
    suspend fun getReviewCommentAccuseOptions(): ApiResponse<List<AccuseOption>>

    @GET("welcome/popup")
    suspend fun getWelcomePopup(): ApiResponse<WelcomePopup>

    /**
     * addWishEvent posts to this wishes path and deleteWishEvent removes one event under it. A
     * null limit is left out.
     */
    @GET("users/{user_id}/wishes/events")
    fun getWishEvents(
        @Path("user_id") userId: String,
        @Query("currentItemCount") currentItemCount: Int,
        @Query("limit") limit: Int?
    ): Single<List<Event>>

    /**
     * The suspend read of the path that saveIngredientHistory posts to.
     */
    @GET("users/me/history/ingredients")
    suspend fun getIngredientHistories(): ApiResponse<List<IngredientHistory>>

    /**
     * The version Accept header makes the reply parse into ReviewDetail. deleteReview and
     * updateReview act on the same path.
     */
    @GET("reviews/{review_id}")
    @Headers("Accept: application/json;version=1")
    suspend fun getReview(@Path("review_id") reviewId: Int): ApiResponse<ReviewDetail>

    /**
     * Posts a PointTreasureRequest. checkPointTreasure is a separate POST on point-treasures/check
     * with its own request and result types.
     */
    @POST("point-treasures")
    suspend fun postPointTreasure(@Body request: PointTreasureRequest): ApiResponse<PointTreasureResult>

    @GET("users/votes/notice")
    suspend fun getUserVoteNotices(): ApiResponse<List<UserVoteNotice>>

    /**
     * Removes one favorite product by its Int id in the path. The reply carries no data.
     */
    @DELETE("users/me/favorite/products/{product_id}")
    suspend fun deleteFavoriteProduct(@Path("product_id") productId: Int): ApiResponse<Void>

    /**
     * Creates a vote from the body. The reply data is Unit.
     */
    @POST("users/votes")
    suspend fun postUserVote(@Body request: UserVoteRequest): ApiResponse<Unit>

    /**
     * No return type is declared, so the suspend call yields Unit. validateProductRequest posts to
     * a sibling path and returns a result model.
     */
    @POST("products/product-request-update")
    suspend fun requestProductUpdate(@Body request: ProductRequestUpdateRequest)

    /**
     * Follows by sending the id in a FollowUserRequest body. unfollowUser puts the id in the path
     * instead.
     */
    @POST("users/me/follow/users")
    suspend fun followUser(@Body body: FollowUserRequest): ApiResponse<Any>

    @GET("makeup/peer-votes/categories")
    fun getPeerVoteCategories(): Single<ApiResponse<List<PeerVoteCategory>>>

    /**
     * This is the versioned read of products/{encrypted_product_id}. getProduct reads
     * ProductDetail by Int id with the same header.
     */
    @GET("products/{encrypted_product_id}")
    @Headers("Accept: application/json;version=1")
    suspend fun getProductByEncryptedId(
        @Path("encrypted_product_id") encryptedProductId: String
    ): ApiResponse<ProductDetail>

    /**
     * The ranking id here is a String. getRankingById reads the same path with an Int id and
     * returns Single.
     */
    @GET("rankings/{ranking_id}")
    suspend fun getRanking(@Path("ranking_id") rankingId: String): ApiResponse<Ranking>

    @GET("ad/message/brand-alim-talk/home")
    suspend fun getBrandAlimTalkHome(): ApiResponse<BrandAlimTalkHome>

    /**
     * getEventApply reads, cancelEventApply deletes, and applyEvent posts to the applies path for
     * a user.
     */
    @GET("users/{user_id}/applies/events/{event_index}")
    fun getEventApply(@Path("user_id") userId: String, @Path("event_index") eventIndex: Int): Single<EventApply>

    /**
     * Sends no body, so the two path ids are the whole report.
     */
    @POST("community/user-votes/{user_vote_id}/comments/{user_vote_comment_id}/report")
    suspend fun reportUserVoteComment(
        @Path("user_vote_id") voteId: Int,
        @Path("user_vote_comment_id") commentId: Int
    ): ApiResponse<Unit>

    @HTTP(hasBody = true, method = "DELETE", path = "users/me/history/products")
    fun deleteProductHistories(@Body productHistoryRequest: ProductHistoryDeleteRequest): Single<ApiResponse<Void>>

    /**
     * The folder id goes in the path and the product list is the POST body.
     * deleteProductsFromFolder removes items from the same path.
     */
    @POST("users/me/favorite/product-folders/{product_favorite_folder_id}/products")
    suspend fun addProductsToFolder(
        @Path("product_favorite_folder_id") folderId: Int,
        @Body request: ProductFolderProductRequest
    ): ApiResponse<Void>

    @GET("ad/event/free-trial-events/categories")
    suspend fun getFreeTrialEventCategories(): ApiResponse<List<AdEventCategory>>

    @HTTP(hasBody = true, method = "DELETE", path = "users/me/favorite/product-folders/{product_favorite_folder_id}/products")
    suspend fun deleteProductsFromFolder(
        @Path("product_favorite_folder_id") folderId: Int,
        @Body request: ProductFolderProductDeleteRequest
    ): ApiResponse<Void>

    @GET("ad/event/today-announce/status")
    suspend fun getTodayAnnounceStatus(): ApiResponse<TodayAnnounceStatus>

    /**
     * Creates a folder from the body. The folder's id then addresses the update, delete and
     * product calls under users/me/favorite/product-folders.
     */
    @POST("users/me/favorite/product-folders")
    suspend fun createFavoriteFolder(@Body request: FavoriteFolderCreateRequest): ApiResponse<FavoriteFolderCreateResult>

    @POST("makeup/pigment-images")
    fun uploadPigmentImage(@Body multipartBody: MultipartBody): Single<ApiResponse<PigmentImageUpload>>

    /**
     * viewCount is a required Boolean. creative_id is nullable and left out when null.
     */
    @GET("events/{event_index}")
    fun getEventDetail(
        @Path("event_index") eventIndex: Int,
        @Query("userId") userId: String,
        @Query("viewCount") viewCount: Boolean,
        @Query("creative_id") creativeId: Int?
    ): Single<EventDetail>

    /**
     * Same path as fetchSimilarIngredientHints. This form has no version header and parses into
     * SimilarIngredientHint.
     */
    @GET("products/similar-ingredient-hints")
    fun getSimilarIngredientHints(): Single<ApiResponse<List<SimilarIngredientHint>>>

    /**
     * The version Accept header changes the parsed model to SimilarIngredientHintDetail.
     */
    @GET("products/similar-ingredient-hints")
    @Headers("Accept: application/json;version=1")
    suspend fun fetchSimilarIngredientHints(): ApiResponse<List<SimilarIngredientHintDetail>>

    @GET("products/{product_id}/food-material-functional-info")
    fun getFoodMaterialFunctionalInfo(
        @Path("product_id") productId: Int
    ): Single<ApiResponse<List<FoodMaterialFunctionalInfo>>>

    /**
     * type is required and selects which shortcut set is returned.
     */
    @GET("shortcuts")
    suspend fun getShortcuts(@Query("type") type: String): ApiResponse<List<Shortcut>>

    /**
     * product_id is nullable and left out when null. review_type and is_random are always sent.
     */
    @GET("users/me/reviews/writable-products")
    suspend fun getWritableProducts(
        @Query("product_id") productId: Int?,
        @Query("review_type") reviewType: String,
        @Query("is_random") isRandom: Boolean
    ): ApiResponse<List<WritableProductDto>>

    /**
     * Takes the same query and filter map as searchProductsText, so its meta matches that search.
     * getSearchProductsCount follows the same pattern.
     */
    @GET("search/products/text/meta")
    fun getSearchProductsMeta(
        @Query("query") query: String,
        @QueryMap filterMap: Map<String, String>
    ): Single<ApiResponse<SearchProductsMeta>>

    @GET("makeup/peer-votes/groups")
    fun getPeerVoteGroups(): Single<ApiResponse<List<PeerVoteGroup>>>

    /**
     * A POST with no body. The reply data is Unit.
     */
    @POST("beautyon/{beautyon_id}/like")
    fun likeBeautyOn(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<Unit>>

    /**
     * Sends an EventLogRequest as the POST body. The reply carries no data.
     */
    @POST("ad/event/event-logs/view")
    suspend fun postEventViewLog(@Body request: EventLogRequest): ApiResponse<Void>

    /**
     * All nine filters default to null, so getProductCategories() requests bare
     * product-categories. The ingredient keys here end in _ids_filter and _ids_operator, which
     * differs from the keys searchProductsByIngredients uses.
     */
    @GET("product-categories")
    @Headers("Accept: application/json;version=1")
    suspend fun getProductCategories(
        @Query("ingredient_theme_ids") themeIds: List<Int>? = null,
        @Query("ingredient_similar_product_id") productId: Int? = null,
        @Query("ingredient_similar_sub_product_id") subProductId: Int? = null,
        @Query("included_ingredient_ids_filter") includedIngredients: String? = null,
        @Query("excluded_ingredient_ids_filter") excludedIngredients: String? = null,
        @Query("included_ingredient_query") includedIngredientQuery: String? = null,
        @Query("excluded_ingredient_query") excludedIngredientQuery: String? = null,
        @Query("selectedCategoryCode") categoryCode: String? = null,
        @Query("included_ingredient_ids_operator") includedIngredientIdsOperator: String? = null
    ): ApiResponse<List<ProductCategory>>

    /**
     * Each filter is nullable, and only the non-null ones become pairs: offset 0, limit 20 and
     * rating 5 give offset=0&limit=20&rating=5. getReviewStats takes the same skin_type,
     * skin_trouble, age_group and gender filters.
     */
    @GET("products/{encrypted_product_id}/reviews")
    @Headers("Accept: application/json;version=1")
    suspend fun getProductReviews(
        @Path("encrypted_product_id") productId: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order") order: String?,
        @Query("skin_type") skinType: String?,
        @Query("skin_trouble") skinTrouble: Int?,
        @Query("age_group") ageGroup: String?,
        @Query("gender") gender: String?,
        @Query("rating") rating: Int?,
        @Query("is_valid_review") isValidReview: Boolean?
    ): ApiResponse<List<Review>>

    /**
     * The version header applies to the award detail reply.
     */
    @GET("awards/{award_home_id}")
    @Headers("Accept: application/json;version=1")
    fun getAwardDetail(@Path("award_home_id") awardHomeId: Int): Single<ApiResponse<AwardDetail>>

    /**
     * Only offset is sent. postReviewComment and deleteReviewComment work on the same comments
     * route.
     */
    @GET("reviews/{review_id}/comments")
    fun getReviewComments(
        @Path("review_id") reviewId: Int,
        @Query("offset") offset: Int
    ): Single<ApiResponse<List<ReviewCommentItem>>>

    /**
     * The product list goes as one JSON text in a single query value. Retrofit URL-encodes it, so
     * braces and quotes are percent-escaped.
     */
    @GET("products/compare")
    fun compareProducts(@Query("product_json") productJson: String): Single<List<ProductCompareItem>>

    /**
     * The PickProductRequest body replaces the pick list read by getPickProducts.
     */
    @POST("users/me/pick-products")
    suspend fun updatePickProducts(@Body request: PickProductRequest): ApiResponse<Void>

    /**
     * Non-suspend twin of fetchCoupangSearch, with the same path, header and keys.
     */
    @GET("search/coupang")
    @Headers("Accept: application/json;version=1")
    fun searchCoupang(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("image_size") imageSize: String
    ): Single<ApiResponse<CoupangSearchDto>>

    /**
     * The version Accept header applies to the stats reply. getMyReviewPoints reads a sub-path.
     */
    @GET("users/me/stats")
    @Headers("Accept: application/json;version=1")
    suspend fun getMyStats(): ApiResponse<UserStats>

    // My page: the signed-in user's review points, products, delivered order goods, review drafts,
    // profile picture, review request and event-win notice.
    @GET("users/me/products")
    suspend fun getMyProducts(): ApiResponse<List<product.MyProduct>>

    @GET("commerce/users/me/order-goods")
    suspend fun getMyOrderGoods(): ApiResponse<List<product.OrderGoods>>

    @GET("users/me/reviews/drafts")
    suspend fun getDraftReviewProducts(): ApiResponse<List<WritableProductDto>>

    @PUT("users/me/profile-image")
    fun updateProfileImage(@Body request: member.ProfileImageRequest): Single<ApiResponse<UserInfo>>

    @POST("users/me/review-request/dismiss")
    suspend fun dismissMyPageReviewRequest(): ApiResponse<Void>

    @PUT("users/me/review-request/displayed")
    suspend fun updateMyPageReviewDisplayedMillis(@Body request: member.ReviewRequestDisplayedRequest): ApiResponse<Void>

    @PUT("users/me/events/last-winning")
    suspend fun updateLastEventWinning(): ApiResponse<Void>

    /**
     * Reads users/me, not users/me/info, but parses into the same UserInfo model.
     */
    @GET("users/me")
    suspend fun fetchMe(): ApiResponse<UserInfo>

    /**
     * Reads from the award/ path, while getAwardHome and getAwardProducts use awards/.
     */
    @GET("award/{award_id}/categories")
    fun getAwardCategories(@Path("award_id") awardId: Int): Single<ApiResponse<List<ProductCategory>>>

    @GET("support/faqs")
    suspend fun getFaqs(): ApiResponse<List<SupportFaq>>

    /**
     * A GET with no parameters. checkNickname posts a chosen name to users/nickname_check.
     */
    @GET("users/nickname")
    fun getNicknameSuggestion(): Single<NicknameSuggestion>

    /**
     * Uses the same query and map as searchProductsText, but hits the count sub-path.
     */
    @GET("search/products/text/count")
    fun getSearchProductsCount(
        @Query("query") query: String,
        @QueryMap filterMap: Map<String, String>
    ): Single<ApiResponse<SearchProductsCount>>

    @GET("users/me/stats/review-points")
    suspend fun getMyReviewPoints(): ApiResponse<ReviewPointsStats>

    @GET("makeup/pigment-images/similar-color-products")
    fun getPigmentSimilarColorProducts(
        @Query("product_id") productId: Int
    ): Single<ApiResponse<PigmentSimilarColorProducts>>

    /**
     * Returns the bare List without a wrapper. The Kotlin name offset is bound to
     * current_item_count, so offset 40 sends current_item_count=40.
     */
    @GET("sale_goods")
    suspend fun fetchSaleGoods(
        @Query("category_code") categoryCode: String,
        @Query("product_attribute_id") productAttributeId: Int?,
        @Query("is_free_delivery") isFreeDelivery: Boolean?,
        @Query("is_gifts") isGifts: Boolean?,
        @Query("is_coupon") isCoupon: Boolean?,
        @Query("is_limited_price_badge") isLimitedPrice: Boolean?,
        @Query("is_lowest_price") isLowestPrice: Boolean?,
        @Query("is_only_valrazo") isOnlyValrazo: Boolean?,
        @Query("is_one_plus_one") isOnePlusOne: Boolean?,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("current_item_count") offset: Int
    ): List<SaleGoods>

    /**
     * The post is the JSON body. postCommunityPostComment also returns CommunityPostResult.
     */
    @POST("community/posts")
    suspend fun createCommunityPost(@Body body: CommunityPostRequest): ApiResponse<CommunityPostResult>

    @GET("users/me/scrap/beautyon")
    fun getScrappedBeautyOns(): Single<ApiResponse<List<BeautyOnScrap>>>

    /**
     * The reply parses into LegacyIngredientDto, as searchIngredients and getIngredientsByGroup
     * do.
     */
    @GET("ingredients/{ingredient_id}")
    suspend fun getIngredient(@Path("ingredient_id") ingredientId: Int): ApiResponse<LegacyIngredientDto>

    /**
     * Both ids are nullable and each is dropped when null, so the caller can name the product by
     * either its Int id or its encrypted id.
     */
    @GET("products/similar-ingredient")
    fun getSimilarIngredient(
        @Query("product_id") productId: Int?,
        @Query("encrypted_product_id") encryptedProductId: String?
    ): Single<ApiResponse<SimilarIngredient>>

    /**
     * query, offset and limit are always sent.
     */
    @GET("makeup/search/featured-products")
    fun getFeaturedProducts(
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<FeaturedProduct>>>

    /**
     * limit defaults to 10, so getPigmentHistories(30) sends offset=30&limit=10.
     */
    @GET("makeup/pigment-image-review-requests/me")
    fun getPigmentHistories(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 10
    ): Single<ApiResponse<List<PigmentImageReviewRequest>>>

    /**
     * Deletes the whole folder by id. The reply carries no data.
     */
    @DELETE("users/me/favorite/product-folders/{product_favorite_folder_id}")
    suspend fun deleteFavoriteFolder(@Path("product_favorite_folder_id") folderId: Int): ApiResponse<Void>

    @GET("popular-keywords")
    suspend fun getPopularKeywords(): ApiResponse<List<PopularKeyword>>

    @GET("reviews/summaries")
    suspend fun getReviewSummaries(): ApiResponse<List<ReviewSummary>>

    /**
     * Both ids go in the path and there is no body.
     */
    @DELETE("community/user-votes/{user_vote_id}/comments/{user_vote_comment_id}")
    suspend fun deleteUserVoteComment(
        @Path("user_vote_id") voteId: Int,
        @Path("user_vote_comment_id") commentId: Int
    ): ApiResponse<Unit>

    /**
     * The Kotlin names here keep the snake_case query keys. date is a required String, and
     * age_group is an Int? here, while getProductReviews sends age_group as a String.
     */
    @GET("review-topic/review-topic-sets")
    fun getReviewTopicSets(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_id") category_id: Int,
        @Query("date") date: String,
        @Query("skin_type") skin_type: String?,
        @Query("age_group") age_group: Int?,
        @Query("product_attribute_id") productAttributeId: Int?
    ): Single<ApiResponse<List<ReviewTopicSet>>>

    /**
     * Both ids go in the path and the ReportRequest is the body.
     */
    @POST("events/{event_id}/comments/{comment_id}/report")
    fun reportEventComment(
        @Path("event_id") eventId: Int,
        @Path("comment_id") commentId: Int,
        @Body body: ReportRequest
    ): Single<ApiResponse<Unit>>

    /**
     * A PUT with a full UserInfoUpdateRequest. patchMyInfo sends a UserInfoPatchRequest with PATCH
     * to the same path. Both return UserInfo.
     */
    @PUT("users/me/info")
    fun updateMyInfo(@Body request: UserInfoUpdateRequest): Single<ApiResponse<UserInfo>>

    /**
     * Unlike getRecommendations, this explore path adds an offset. item_id and experiment_config
     * are dropped when null.
     */
    @GET("recommendations/{inventory_code}/explore")
    suspend fun getRecommendationsExplore(
        @Path("inventory_code") inventoryCode: String,
        @Query("item_id") productId: Int?,
        @Query("item_type") type: String,
        @Query("experiment_config") experimentConfig: String?,
        @Query("offset") offset: Int
    ): ApiPagedResponse<List<Recommendation>, RecommendationPage>

    @GET("users/me/requests/products")
    fun getRequestedProducts(): Single<ApiResponse<List<RequestedProduct>>>

    /**
     * Both ids go in the path and there is no body.
     */
    @DELETE("community/posts/{post_id}/comments/{comment_id}")
    suspend fun deleteCommunityPostComment(
        @Path("post_id") postId: Int,
        @Path("comment_id") commentId: Int
    ): ApiResponse<Unit>

    /**
     * limit and offset are always sent.
     */
    @GET("community/user-votes/{user_vote_id}/comments")
    suspend fun getUserVoteComments(
        @Path("user_vote_id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ApiResponse<List<UserVoteComment>>

    /**
     * postUserAddress writes an Address body to the same path.
     */
    @GET("users/{user_id}/address")
    fun getUserAddress(@Path("user_id") userId: String): Single<Address>

    @GET("products/{product_id}/ingredient-similar-products")
    fun getIngredientSimilarProducts(@Path("product_id") productId: Int): Single<ApiResponse<IngredientSimilarProducts>>

    /**
     * Takes the same keys as getRecommendationsExplore, minus offset. The reply pairs a
     * Recommendation list with a RecommendationPage.
     */
    @GET("recommendations/{inventory_code}")
    suspend fun getRecommendations(
        @Path("inventory_code") inventoryCode: String,
        @Query("item_id") productId: Int?,
        @Query("item_type") type: String,
        @Query("experiment_config") experimentConfig: String?
    ): ApiPagedResponse<List<Recommendation>, RecommendationPage>

    /**
     * The request is the POST body. The reply is PasswordResetEmailResult.
     */
    @POST("auth/pw-reset-email-send")
    fun sendPasswordResetEmail(@Body body: PasswordResetEmailRequest): Single<ApiResponse<PasswordResetEmailResult>>

    /**
     * Reads award/list with no parameters.
     */
    @GET("award/list")
    fun getAwards(): Single<ApiResponse<List<Award>>>

    @GET("community/posts/{post_id}")
    suspend fun getCommunityPost(@Path("post_id") postId: Int): ApiResponse<CommunityPost>

    /**
     * A GET with no paging keys.
     */
    @GET("users/me/follow/users")
    suspend fun getFollowingUsers(): ApiResponse<List<FollowingUser>>

    /**
     * Same applies path as getEventApply, with DELETE. Returns Completable.
     */
    @DELETE("users/{user_id}/applies/events/{event_index}")
    fun cancelEventApply(@Path("user_id") userId: String, @Path("event_index") eventIndex: Int): Completable

    /**
     * Here the user id is an Int. offset and limit are nullable and dropped when null.
     */
    @GET("users/{user_id}/reviews")
    @Headers("Accept: application/json;version=1")
    suspend fun getUserReviews(
        @Path("user_id") userId: Int,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): ApiResponse<List<Review>>

    /**
     * The folder id goes in the path. The folder list comes from getFavoriteIngredientFolders.
     */
    @GET("users/me/favorite/ingredient-folders/{folder_id}/ingredients")
    suspend fun getFavoriteIngredients(@Path("folder_id") folderId: Int): ApiResponse<List<FavoriteIngredient>>

    @GET("makeup/pigment-image-review-requests/{pigment_image_review_request_id}")
    fun getPigmentImageReviewRequest(
        @Path("pigment_image_review_request_id") id: Int
    ): Single<ApiResponse<PigmentImageReviewDetail>>

    /**
     * The policy code goes in the path. updateOptionalPolicy uses PUT on the same path.
     */
    @GET("users/me/optional-policies/{optional_policy_code}")
    suspend fun getOptionalPolicy(
        @Path("optional_policy_code") optionalPolicyCode: String
    ): ApiResponse<OptionalPolicy>

    /**
     * Returns a bare List in Single without an ApiResponse wrapper.
     */
    @GET("search/products/predictions")
    fun getSearchPredictions(@Query("query") query: String): Single<List<search.Prediction>>

    /**
     * Returns Single<Unit>, so the reply body is not read as data. unlikeReview is the DELETE on this
     * path.
     */
    @POST("reviews/{review_id}/like")
    fun likeReview(@Path("review_id") reviewId: Int): Single<Unit>

    @GET("events/{event_index}/winners")
    fun getEventWinners(@Path("event_index") eventIndex: Int, @Query("userId") userId: String): Single<EventWinners>

    /**
     * The user id is a String in the path and the event goes in the body. The reply is
     * WishEventResponse.
     */
    @POST("users/{user_id}/wishes/events")
    fun addWishEvent(@Path("user_id") userId: String, @Body body: WishEventRequest): Single<WishEventResponse>

    @GET("makeup/peer-votes/rankings")
    fun getPeerVoteRankings(@Query("category_id") categoryId: Int): Single<ApiResponse<List<PeerVoteRanking>>>

    /**
     * Cursor paging: a null page_cursor is left out, while page_size is always sent. user_id and
     * category_id are dropped when null.
     */
    @GET("community/posts")
    suspend fun getCommunityPosts(
        @Query("user_id") userId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("page_cursor") pageCursor: String?,
        @Query("page_size") pageSize: Int
    ): ApiPagedResponse<List<CommunityPostItem>, Pagination>

    /**
     * Both ids go in the path. The reply data is Unit.
     */
    @DELETE("events/{event_id}/comments/{comment_id}")
    fun deleteEventComment(@Path("event_id") eventId: Int, @Path("comment_id") commentId: Int): Single<ApiResponse<Unit>>

    /**
     * The folder id goes in the path. offset and limit are always sent.
     */
    @GET("users/me/favorite/product-folders/{product_favorite_folder_id}/products")
    suspend fun getFolderProducts(
        @Path("product_favorite_folder_id") folderId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<FavoriteFolderProduct>>

    /**
     * ordering is nullable and dropped when null.
     */
    @GET("makeup/pigment-images/preview")
    fun getPigmentImagesPreview(
        @Query("product_id") productId: Int,
        @Query("ordering") ordering: String?
    ): Single<ApiResponse<List<PigmentImage>>>

    @GET("questions/categories")
    fun getQuestionCategories(): Single<ApiResponse<List<QuestionCategory>>>

    @GET("makeup/pigment-images/summary")
    fun getPigmentSummary(@Query("product_id") productId: Int): Single<ApiResponse<PigmentSummary>>

    /**
     * Cursor paging as in getCommunityPosts. The items are typed CommunityPostComment.
     */
    @GET("community/posts/{post_id}/comments")
    suspend fun getCommunityPostComments(
        @Path("post_id") postId: Int,
        @Query("page_cursor") pageCursor: String?,
        @Query("page_size") pageSize: Int
    ): ApiPagedResponse<List<CommunityPostComment>, Pagination>

    @GET("search/recommend-products")
    @Headers("Accept: application/json;version=1")
    suspend fun getRecommendedSearchProducts(@Query("limit") limit: Int): ApiResponse<List<RecommendedSearchProduct>>

    /**
     * GET on the scrap path returns BeautyOnScrapResult. POST and DELETE on the same path are
     * scrapBeautyOn and unscrapBeautyOn.
     */
    @GET("beautyon/{beautyon_id}/scrap")
    fun getBeautyOnScrap(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<BeautyOnScrapResult>>

    /**
     * target, category_id, offset and limit are always sent. The reply is ApiResponse, not the
     * ApiResult of getFreeTrialEvents.
     */
    @GET("ad/event/events")
    suspend fun getAdEvents(
        @Query("target") target: String,
        @Query("category_id") categoryId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<AdEvent>>

    /**
     * PUT with the photo list body. deleteProfilePhotos removes the photos from the same path.
     */
    @PUT("users/me/info/photos")
    fun updateProfilePhotos(@Body body: ProfilePhotosRequest): Single<ApiResponse<ProfilePhotos>>

    /**
     * The product is given by its Int id. The version header is the same one used by
     * getProductByEncryptedId.
     */
    @GET("products/{product_id}")
    @Headers("Accept: application/json;version=1")
    suspend fun getProduct(@Path("product_id") productId: Int): ApiResponse<ProductDetail>

    @GET("condition-check/notice")
    suspend fun getConditionCheckNotice(): ApiResponse<ConditionCheckNotice>

    /**
     * Same CommentRequest body as postReviewComment. The reply is social.Comment.
     */
    @POST("events/{event_id}/comments")
    fun postEventComment(@Path("event_id") eventId: Int, @Body body: CommentRequest): Single<ApiResponse<Comment>>

    /**
     * The vote id goes in the path and the choice in the body.
     */
    @POST("users/votes/{user_vote_id}/vote")
    suspend fun vote(
        @Path("user_vote_id") voteId: Int,
        @Body request: UserVoteChoiceRequest
    ): ApiResponse<UserVoteChoiceResult>

    @GET("contents/hwahaeplus/banners")
    fun getValrazoPlusBanners(): Single<List<HwahaePlusBanner>>

    /**
     * A POST with no body. The reply carries no data.
     */
    @POST("beautyon/{beautyon_id}/read")
    suspend fun readBeautyOn(@Path("beautyon_id") beautyonId: Int): ApiResponse<Void>

    @GET("events/categories")
    fun getEventCategories(): Single<List<EventCategory>>

    /**
     * Every filter is nullable and dropped when null.
     */
    @GET("products/{encrypted_product_id}/reviews/stats")
    suspend fun getReviewStats(
        @Path("encrypted_product_id") productId: String,
        @Query("skin_type") skinType: String?,
        @Query("skin_trouble") skinTrouble: Int?,
        @Query("age_group") ageGroup: String?,
        @Query("gender") gender: String?
    ): ApiResponse<ReviewStats>

    /**
     * No body. The reply data is Unit.
     */
    @DELETE("users/votes/{user_vote_id}")
    suspend fun deleteUserVote(@Path("user_vote_id") id: Int): ApiResponse<Unit>

    @GET("makeup/pigment-images/write-guide")
    fun getPigmentWriteGuide(@Query("product_id") productId: Int): Single<ApiResponse<PigmentWriteGuide>>

    @GET("products/{product_id}/ingredients/summary")
    fun getIngredientSummary(@Path("product_id") productId: Int): Single<ApiResponse<List<IngredientSummary>>>

    /**
     * query and offset are always sent. The reply is a LegacyIngredientDto list.
     */
    @GET("search/ingredients")
    fun searchIngredients(
        @Query("query") query: String,
        @Query("offset") offset: Int
    ): Single<ApiResponse<List<LegacyIngredientDto>>>

    /**
     * category_code is nullable and dropped when null.
     */
    @GET("award/{award_id}/products")
    fun getAwardCategoryProducts(
        @Path("award_id") awardId: Int,
        @Query("category_code") categoryCode: String?
    ): Single<ApiResponse<AwardCategoryProducts>>

    /**
     * The Address body is posted. The reply is ResultStatus.
     */
    @POST("users/{user_id}/address")
    fun postUserAddress(@Path("user_id") userId: String, @Body body: Address): Single<ResultStatus>

    @GET("ingredients/guide-queries")
    suspend fun getIngredientGuideQueries(): ApiResponse<List<IngredientGuideQuery>>

    @GET("support/accuse-review/options")
    suspend fun getReviewAccuseOptions(): ApiResponse<List<AccuseOption>>

    /**
     * The nickname goes as the POST body. The reply is NicknameCheckResult without a wrapper.
     */
    @POST("users/nickname_check")
    fun checkNickname(@Body body: NicknameCheckRequest): Single<NicknameCheckResult>

    /**
     * The SignUpRequest is the body. The reply is ApiResponse<SignUpResult>.
     */
    @POST("auth/signup")
    fun signUp(@Body body: SignUpRequest): Single<ApiResponse<SignUpResult>>

    @GET("makeup/pigment-images/best-images")
    fun getPigmentBestImages(@Query("product_id") productId: Int): Single<ApiResponse<PigmentBestImages>>

    /**
     * No return type is declared, so the suspend call yields Unit.
     */
    @DELETE("users/me/info/photos")
    suspend fun deleteProfilePhotos()

    /**
     * is_visible is always sent. getSaleGoodsProductAttributes reads attributes under sale_goods
     * instead of common.
     */
    @GET("common/categories/{category_id}/product-attributes")
    suspend fun getProductAttributes(
        @Path("category_id") categoryId: Int,
        @Query("is_visible") isVisible: Boolean
    ): ApiResponse<List<ProductAttribute>>

    /**
     * The question is the POST body. The reply carries no data.
     */
    @POST("questions")
    fun postQuestion(@Body request: QuestionRequest): Single<ApiResponse<Void>>

    /**
     * The Int user id goes in the path. The reply is a UserBlock list.
     */
    @GET("users/{user_id}/blocks")
    fun getUserBlocks(@Path("user_id") userId: Int): Single<ApiResponse<List<UserBlock>>>

    /**
     * Both ids go in the path. The reply data is Unit.
     */
    @DELETE("reviews/{review_id}/comments/{review_comment_id}")
    fun deleteReviewComment(
        @Path("review_id") reviewId: Int,
        @Path("review_comment_id") commentId: Int
    ): Single<ApiResponse<Unit>>

    @GET("makeup/peer-votes/me")
    fun getMyPeerVotes(): Single<ApiResponse<MyPeerVotes>>

    /**
     * offset is always sent. limit, category_code and keyword are dropped when null.
     */
    @GET("search/brands")
    suspend fun searchBrands(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
        @Query("category_code") categoryCode: String?,
        @Query("keyword") keyword: String?
    ): ApiResponse<List<SearchBrand>>

    /**
     * The log entry is the body. The reply data is Unit.
     */
    @POST("auth/login-log")
    suspend fun postLoginLog(@Body body: LoginLogRequest): ApiResponse<Unit>

    /**
     * Same users/{id} path as getUser. The version header makes the reply parse into
     * UserProfileV1.
     */
    @GET("users/{user_id}")
    @Headers("Accept: application/json;version=1")
    fun getUserProfile(@Path("user_id") userId: String): Single<ApiResponse<UserProfileV1>>

    /**
     * No return type is declared, so the suspend call yields Unit.
     */
    @POST("reviews/check")
    suspend fun checkReview(@Body body: ReviewCheckRequest)

    /**
     * Same wishes path as addWishEvent, plus the event index. The reply is WishEventResponse.
     */
    @DELETE("users/{user_id}/wishes/events/{event_index}")
    fun deleteWishEvent(@Path("user_id") userId: String, @Path("event_index") eventIndex: Int): Single<WishEventResponse>

    /**
     * A POST with no body. The preset id in the path is the whole request.
     */
    @POST("common/point-preset/{point_preset_id}/save-point")
    fun savePresetPoint(@Path("point_preset_id") pointPresetId: Int): Single<ApiResponse<SavePointResult>>

    /**
     * The product id goes in the path and the correction in the body.
     */
    @POST("products/{product_id}/corrections")
    suspend fun postProductCorrection(
        @Path("product_id") productId: Int,
        @Body request: ProductCorrectionRequest
    ): ApiResponse<Void>

    /** Asks for a product the app does not know yet to be registered (the signed-in user's request). */
    @POST("users/me/requests/products")
    suspend fun postProductRegistration(@Body request: product.ProductRegistrationRequest): ApiResponse<Void>

    /**
     * Adds skin_type, skin_trouble and user_age_group to the keys of getProductTopics. Each of the
     * three is dropped when null.
     */
    @GET("products/{product_id}/product-topic-details")
    fun getProductTopicDetails(
        @Path("product_id") productId: Int,
        @Query("ordering") ordering: String,
        @Query("is_positive") isPositive: Boolean,
        @Query("limit") limit: Int,
        @Query("skin_type") skinType: String?,
        @Query("skin_trouble") skinTrouble: Int?,
        @Query("user_age_group") userAgeGroup: Int?
    ): Single<ApiResponse<List<ProductTopic>>>

    /**
     * The path placeholder is id here, as in getBeautyOnComments.
     */
    @POST("beautyon/{id}/comments")
    suspend fun postBeautyOnComment(@Path("id") beautyOnId: Int, @Body body: CommentRequest): ApiResponse<Comment>

    /**
     * The editor index goes in the path and EditorSubscribeRequest is the body.
     * getSubscribingEditors lists the subscriptions for a user.
     */
    @POST("hwahaeplus/editors/{editor_index}/subscribe")
    fun subscribeEditor(
        @Path("editor_index") editorIndex: Int,
        @Body body: EditorSubscribeRequest
    ): Single<ResultStatus>

    /**
     * offset and limit are nullable and dropped when null.
     */
    @GET("users/me/scrap/reviews")
    suspend fun getScrappedReviews(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): ApiResponse<List<Review>>

    /**
     * Same path as getRanking, but with an Int id and Single.
     */
    @GET("rankings/{ranking_id}")
    fun getRankingById(@Path("ranking_id") rankingId: Int): Single<ApiResponse<Ranking>>

    /**
     * Both ids go in the path. The reply data is Unit.
     */
    @DELETE("beautyon/{beautyon_id}/comments/{comment_id}")
    suspend fun deleteBeautyOnComment(
        @Path("beautyon_id") beautyOnId: Int,
        @Path("comment_id") commentId: Int
    ): ApiResponse<Unit>

    // 발급받은 presigned URL 로 직접 업로드한다
    @POST
    suspend fun uploadToPresignedUrl(
        @Url preSignedUrl: String,
        @Body requestBody: MultipartBody
    ): Response<Int>

    /**
     * review_topic_id repeats once per element, and an empty list adds no pair. The Kotlin name
     * sort is bound to the ordering key.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("category_id") categoryId: Int,
        @Query("product_attribute_id") productAttributeId: Int?,
        @Query("review_topic_id") reviewTopics: List<Int>,
        @Query("ordering") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ApiResponse<List<ProductItem>>

    /**
     * The String user id goes in the path. The reply is a bare List of Editor.
     */
    @GET("users/{user_id}/subscribing/editors")
    fun getSubscribingEditors(@Path("user_id") userId: String): Single<List<Editor>>

    /**
     * offset and limit are always sent.
     */
    @GET("events/{event_id}/comments")
    fun getEventComments(
        @Path("event_id") eventId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<Comment>>>

    /**
     * The report route ends in reports, unlike the report routes used for reviews and events.
     */
    @POST("community/posts/{post_id}/comments/{comment_id}/reports")
    suspend fun reportCommunityPostComment(
        @Path("post_id") postId: Int,
        @Path("comment_id") commentId: Int
    ): ApiResponse<Unit>

    /**
     * GET on the like path returns BeautyOnLikeResult.
     */
    @GET("beautyon/{beautyon_id}/like")
    fun getBeautyOnLike(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<BeautyOnLikeResult>>

    /**
     * A POST with no body. unscrapBeautyOn is the DELETE on this path.
     */
    @POST("beautyon/{beautyon_id}/scrap")
    fun scrapBeautyOn(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<Unit>>

    @GET("rankings/{ranking_id}/ad-product")
    @Headers("Accept: application/json;version=1")
    fun getRankingAdProducts(@Path("ranking_id") rankingId: Int): Single<ApiResponse<List<RankingAdProduct>>>

    /**
     * The version header applies to the navigation list.
     */
    @GET("navigations")
    @Headers("Accept: application/json;version=1")
    suspend fun getNavigations(): ApiResponse<List<Navigation>>

    /**
     * Suspend twin of searchCoupang, with the same path, keys and header.
     */
    @GET("search/coupang")
    @Headers("Accept: application/json;version=1")
    suspend fun fetchCoupangSearch(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("image_size") imageSize: String
    ): ApiResponse<CoupangSearchDto>

    /**
     * The email is a query value, so Retrofit URL-encodes it. The reply types name separate valid
     * and error models.
     */
    @GET("auth/email-validation-check")
    fun checkEmailValidation(
        @Query("email") email: String
    ): Single<ApiResponseWithError<EmailValidation, EmailValidationError>>

    /**
     * The Int product index goes in the path. The reply is ProductBuyable without a wrapper.
     */
    @GET("products/{product_index}/buyable")
    fun getProductBuyable(@Path("product_index") productIndex: Int): Single<ProductBuyable>

    @POST("products/{product_id}/convert")
    suspend fun convertEncryptedProduct(@Path("product_id") encryptedProductId: String): ApiResponse<ConvertResult>

    /**
     * The record is the POST body. The reply is GiveawayRecord.
     */
    @POST("makeup/giveaway-records")
    fun postGiveawayRecord(@Body requestBody: GiveawayRecordRequest): Single<ApiResponse<GiveawayRecord>>

    /**
     * sort defaults to product_id, so getProductsByIds([4, 2]) sends
     * ids=4&ids=2&ordering=product_id.
     */
    @GET("products")
    suspend fun getProductsByIds(
        @Query("ids") ids: List<Int>,
        @Query("ordering") sort: String = "product_id"
    ): ApiResponse<List<ProductItem>>

    /**
     * No body. The reply carries no data.
     */
    @DELETE("reviews/{review_id}")
    suspend fun deleteReview(@Path("review_id") reviewId: Int): ApiResponse<Void>

    @Cacheable
    @GET("users/me/history/products")
    fun getProductHistoryList(): Single<ApiResponse<List<ProductHistory>>>

    /**
     * PATCH with the body first and the path id second. Binding follows the annotations, not the
     * argument order.
     */
    @PATCH("users/me/favorite/product-folders/{folder_id}")
    suspend fun updateFavoriteFolder(
        @Body body: FavoriteFolderUpdateRequest,
        @Path("folder_id") folderId: Int
    ): ApiResponse<FavoriteFolderUpdateResult>

    /**
     * The vote is the POST body. The reply data is Unit.
     */
    @POST("makeup/peer-votes")
    fun postPeerVote(@Body request: PeerVoteRequest): Single<ApiResponse<Unit>>

    @POST("point-treasures/check")
    suspend fun checkPointTreasure(@Body request: PointTreasureCheckRequest): ApiResponse<PointTreasureCheckResult>

    @GET("users/me/identity/status")
    fun getIdentityStatus(): Single<ApiResponse<IdentityStatus>>

    /**
     * Both Booleans are always sent as true or false.
     */
    @GET("users/me/history/order-goods/products")
    suspend fun getOrderGoodsProducts(
        @Query("is_reviewed") isReviewed: Boolean,
        @Query("is_random") isRandom: Boolean
    ): ApiResponse<List<OrderGoodsProduct>>

    /**
     * Cursor paging. Null category_id and page_cursor are left out.
     */
    @GET("community/user-votes")
    suspend fun getUserVotes(
        @Query("category_id") categoryId: Int?,
        @Query("page_cursor") pageCursor: String?,
        @Query("page_size") pageSize: Int
    ): ApiPagedResponse<List<UserVote>, Pagination>

    /**
     * needs_ingredients defaults to false, so getFavoriteIngredientFolders(true) sends
     * needs_count=true&needs_ingredients=false.
     */
    @GET("users/me/favorite/ingredient-folders")
    fun getFavoriteIngredientFolders(
        @Query("needs_count") needsCount: Boolean,
        @Query("needs_ingredients") needsIngredients: Boolean = false
    ): Single<ApiResponse<List<FavoriteIngredientFolder>>>

    /**
     * The Int user id goes in the path and UserBlockRequest is the body.
     */
    @POST("users/{user_id}/blocks")
    fun blockUser(@Path("user_id") userId: Int, @Body request: UserBlockRequest): Single<ApiResponse<UserBlock>>

    /**
     * product_id is the only key. The Void reply carries no data.
     */
    @GET("makeup/pigment-images/validate")
    fun validatePigmentImage(@Query("product_id") productId: Int): Single<ApiResponse<Void>>

    @GET("rankings/shortcuts")
    suspend fun getRankingShortcuts(): ApiResponse<List<RankingShortcut>>

    /**
     * Reads all policies. getOptionalPolicy reads a single one by code.
     */
    @GET("users/me/optional-policies")
    suspend fun getOptionalPolicies(): ApiResponse<List<OptionalPolicy>>

    /**
     * Same path as getIngredientAutocomplete, but without query_type, and it parses into
     * IngredientSuggestion.
     */
    @GET("search/ingredients/autocomplete")
    fun getIngredientSuggestions(
        @Query("query") query: String,
        @Query("limit") limit: Int
    ): Single<ApiResponse<List<IngredientSuggestion>>>

    /**
     * Takes the same query and filter map as searchReviews, without order and next_token.
     */
    @GET("search/reviews/count")
    suspend fun getSearchReviewsCount(
        @Query("query") query: String,
        @QueryMap filters: Map<String, String>
    ): ApiResponse<SearchReviewsCount>

    /**
     * The request is the POST body. The reply is ProductRequestValidateResult.
     */
    @POST("products/product-request-validate")
    fun validateProductRequest(
        @Body request: ProductRequestValidateRequest
    ): Single<ApiResponse<ProductRequestValidateResult>>

    /**
     * No body. The post id in the path is the whole report.
     */
    @POST("community/posts/{post_id}/reports")
    suspend fun reportCommunityPost(@Path("post_id") postId: Int): ApiResponse<Unit>

    /**
     * Cursor paging, with a null page_cursor left out.
     */
    @GET("users/me/votes")
    suspend fun getMyVotes(
        @Query("page_cursor") pageCursor: String?,
        @Query("page_size") pageSize: Int
    ): ApiPagedResponse<List<UserVote>, Pagination>

    @GET("support/accuse-beautyon-comment/options")
    suspend fun getBeautyOnCommentAccuseOptions(): ApiResponse<List<AccuseOption>>

    /**
     * The user id goes in the path and EventApplyRequest is the body. The reply is ResultStatus.
     */
    @POST("users/{user_id}/applies/events")
    fun applyEvent(@Path("user_id") userId: String, @Body body: EventApplyRequest): Single<ResultStatus>

    /**
     * userId goes as a camel-case query key. The reply is a bare List.
     */
    @GET("contents/home/hwahaeplus")
    fun getHomeValrazoPlus(@Query("userId") userId: String): Single<List<HomeHwahaePlus>>

    /**
     * sub_product_id is nullable and dropped when null.
     */
    @GET("products/{product_id}/ingredients")
    fun getProductIngredients(
        @Path("product_id") productId: Int,
        @Query("sub_product_id") subProductId: Int?
    ): Single<ApiResponse<List<ProductIngredient>>>

    /**
     * Takes fewer keys than searchProductsByIngredients. categoryCode, the ingredient lists and
     * query are dropped when null.
     */
    @GET("search/products/text")
    fun searchProductsByText(
        @Query("pageNum") pageNum: Int,
        @Query("query") query: String?,
        @Query("selectedCategoryCode") categoryCode: String?,
        @Query("orderType") orderType: String,
        @Query("included_ingredients") includedIngredients: String?,
        @Query("excluded_ingredients") excludedIngredients: String?
    ): Single<SearchProductsTextResult>

    /**
     * A GET with no parameters. The reply is a single UserVote.
     */
    @GET("users/votes/today")
    suspend fun getTodayVote(): ApiResponse<UserVote>

    /**
     * Whether writing a vote still earns the user points; data is that flag.
     */
    @GET("users/votes/write-permission")
    suspend fun getVoteWritePermission(): ApiResponse<Boolean>

    /**
     * Returns Single<Unit>, so no data is parsed.
     */
    @DELETE("reviews/{review_id}/like")
    fun unlikeReview(@Path("review_id") reviewId: Int): Single<Unit>

    /**
     * has_legacy defaults to true, so getAwardYears() sends has_legacy=true.
     */
    @GET("awards/years")
    fun getAwardYears(@Query("has_legacy") hasLegacy: Boolean = true): Single<ApiResponse<List<AwardYear>>>

    @GET("products/{product_id}/sub-products")
    fun getSubProducts(@Path("product_id") productId: Int): Single<ApiResponse<List<ProductSubProduct>>>

    @GET("contents/home/license")
    fun getHomeLicense(): Single<HomeLicense>

    /**
     * PATCH on users/me/info with a UserInfoPatchRequest body.
     */
    @PATCH("users/me/info")
    fun patchMyInfo(@Body request: UserInfoPatchRequest): Single<ApiResponse<UserInfo>>

    /** The profile options (skin types, colours, concerns) the option screen after sign-up offers. */
    @GET("users/profile-options")
    fun getProfileOptions(): Single<ApiResponse<signup.ProfileOptions>>

    /**
     * group_type is a required String.
     */
    @GET("ingredients")
    fun getIngredientsByGroup(@Query("group_type") group: String): Single<ApiResponse<List<LegacyIngredientDto>>>

    /**
     * The placement id is a query key. The version header applies to the reply.
     */
    @GET("ad/display-ad/temp-banner/random-ad")
    @Headers("Accept: application/json;version=1")
    fun getRandomAd(@Query("placement_id") placementId: Int): Single<ApiResponse<RandomAd>>

    @GET("shop/mdpick")
    fun getShopMdPicks(): Single<List<ShopMdPick>>

    /**
     * All three keys are nullable with no default, so callers pass null to drop one.
     */
    @GET("product-categories")
    @Headers("Accept: application/json;version=1")
    fun getBrandProductCategories(
        @Query("brand") brand: Int?,
        @Query("included_ingredient_ids_filter") includedIngredients: String?,
        @Query("excluded_ingredient_ids_filter") excludedIngredients: String?
    ): Single<ApiResponse<List<ProductCategory>>>

    @GET("brands/{brand_id}")
    suspend fun getBrand(@Path("brand_id") brandId: Int): ApiResponse<Brand>

    /**
     * limit is always sent. The reply is RankingDetails.
     */
    @GET("rankings/age/details")
    suspend fun getAgeRankingDetails(@Query("limit") limit: Int): ApiResponse<RankingDetails>

    @GET("ingredients/themes/{theme_id}")
    suspend fun getIngredientThemeDetail(@Path("theme_id") themeId: Int): ApiResponse<IngredientThemeDetail>

    /**
     * Returns a bare List of ShopBanner without a wrapper.
     */
    @GET("shop/banners")
    suspend fun getShopBanners(): List<ShopBanner>

    /** The tabs of the shopping main screen, in display order. */
    @GET("shop/tabs")
    fun getShoppingTabs(): Single<ApiResponse<List<ShoppingTabData>>>

    @GET("hwahaeplus/contents/{content_index}")
    fun getValrazoPlusContentDetail(@Path("content_index") contentIndex: Int): Single<HwahaePlusContentDetail>

    /**
     * The DELETE on the scrap path that scrapBeautyOn posts to.
     */
    @DELETE("beautyon/{beautyon_id}/scrap")
    fun unscrapBeautyOn(@Path("beautyon_id") beautyOnId: Int): Single<ApiResponse<Unit>>

    @GET("sale_goods/categories")
    fun getSaleGoodsCategories(): Single<SaleGoodsCategories>

    /**
     * The post id goes in the path and CommunityPostCommentRequest is the body. The reply type
     * matches createCommunityPost.
     */
    @POST("community/posts/{post_id}/comments")
    suspend fun postCommunityPostComment(
        @Path("post_id") postId: Int,
        @Body body: CommunityPostCommentRequest
    ): ApiResponse<CommunityPostResult>

    /** The points buying each goods of the request is expected to earn (purchase and marketing). */
    @POST("commerce/goods/expected-points")
    fun postExpectedPoints(@Body request: ExpectedPointsRequest): Single<ApiResponse<List<ExpectedPoints>>>

    /** The signed-in user's points that expire soonest; data is null when none expire soon. */
    @GET("commerce/users/me/points/expiring")
    suspend fun getPointExpireBanner(): ApiResponse<PointExpireBanner>

    /** Whether the signed-in user is a return-user payback target, with the reward terms. */
    @GET("commerce/users/me/return-user/target")
    suspend fun getShoppingReturnUserTarget(): ApiResponse<ShoppingReturnUserTargetWrapperDto>

    /** The payback points the signed-in return user has been given, newest first. */
    @GET("commerce/users/me/return-user/payback-points")
    suspend fun getReturnUserPaybackPoints(): ApiResponse<List<ShoppingReturnUserPaybackPointDto>>

    /** The signed-in user's orders waiting for purchase confirmation, and the points confirming earns. */
    @GET("commerce/users/me/purchase-confirm")
    suspend fun getPurchaseConfirm(): ApiResponse<PurchaseConfirmDto>

    /** The signed-in user's review points that can be exchanged for shopping points. */
    @GET("commerce/users/me/point-exchange")
    suspend fun getPointExchange(): ApiResponse<PointExchangeDto>

    /** One recommendation section of the shopping home (header and goods) by its inventory code. */
    @GET("commerce/recommendations/{inventory_code}")
    suspend fun getShoppingRecommendations(
        @Path("inventory_code") inventoryCode: String,
        @Query("item_id") itemId: Int?,
        @Query("experiment_config") experimentConfig: String?
    ): ApiResponse<recommendation.ShoppingRecommendationDto>

    /** The suggestion of a category for a product: its picker, a review and goods. */
    @GET("commerce/suggestions/{category}")
    suspend fun getProductSuggestion(
        @Path("category") category: String,
        @Query("item_id") productId: Int,
        @Query("experiment_config") experimentConfig: String?
    ): ApiResponse<recommendation.ProductSuggestionDto>

    /** A page of the signed-in user's AI goods picks from offset, limit at a time. */
    @GET("commerce/ai-recommendations")
    suspend fun getAiRecommendationGoods(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<kr.co.dralero.valrazo.domain.shopping.model.AiRecommendationDto>
    /** A goods' detail: its images, notice images and two-line purchase notice. */
    @GET("goods/{goods_id}")
    fun getGoodsDetail(
        @Path("goods_id") goodsId: Int,
        @Query("goods_option_id") goodsOptionId: Int,
        @Query("category_id") categoryId: Int
    ): Single<ApiResponse<goods.GoodsDetail>>

    /** The price box of goods [goodsNo] for the signed-in user, shipping to [addressId] (null: the default address). */
    @GET("goods/{goods_id}/benefits")
    suspend fun getGoodsBenefit(
        @Path("goods_id") goodsNo: Int,
        @Query("address_id") addressId: Int?
    ): ApiResponse<domain.Benefit>

    /** The goods of a category that sold best over the last seven days, best first (shop.SaleGoods). */
    @GET("commerce/categories/{category_id}/weekly-best-sellers")
    fun getWeeklyBestSellers(@Path("category_id") categoryId: Int): Single<ApiResponse<List<shop.SaleGoods>>>

    /** The seller's business information shown at the foot of goods pages. */
    @GET("commerce/business-information")
    fun getBusinessInformation(): Single<ApiResponse<kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem>>

    /** Adds goods to the signed-in user's wish list. */
    @POST("commerce/users/me/goods-wishes")
    fun insertGoodsWish(@Body body: catalog.GoodsWishRequest): Single<ApiResponse<catalog.GoodsWish>>

    @DELETE("commerce/users/me/goods-wishes/{wish_index}")
    fun deleteGoodsWish(@Path("wish_index") wishIndex: Int): Single<ApiResponse<Void>>

    /** The signed-in user's wish list: each entry with its goods' name, brand, image and stamp. */
    @GET("commerce/users/me/goods-wishes")
    suspend fun getGoodsWishes(): ApiResponse<List<catalog.GoodsWish>>

    /** The reviews of the try-sample goods of an item. */
    @GET("sample-goods/{item_id}/reviews")
    fun getSampleGoodsReview(@Path("item_id") itemId: Int): Single<ApiResponse<samplereview.SampleReview>>

    /** The try-sample goods of a third-level category, those still to be had first (samplegoods.SampleGoods). */
    @GET("sample-goods")
    suspend fun getSampleGoods(@Query("category_id") categoryId: Int): ApiResponse<List<samplegoods.SampleGoods>>

    /** Asks for a try-sample goods for the signed-in user: 401 for a guest, 409 when asked already or none are left. */
    @POST("sample-goods/{goods_id}/requests")
    suspend fun requestSampleGoods(@Path("goods_id") goodsId: Int): ApiResponse<samplegoods.SampleGoodsRequest>

    /** Writes the signed-in user's review of a try-sample goods they asked for: 401 for a guest, 403 when not asked for, 409 when written already. */
    @POST("sample-goods/{goods_id}/reviews")
    suspend fun writeSampleGoodsReview(@Path("goods_id") goodsId: Int, @Body review: samplegoods.SampleGoodsReviewWrite): ApiResponse<samplereview.SampleReview.Item>

    /** The try-sample category the product belongs to (entity.SampleCategory). */
    @GET("products/{product_id}/sample-category")
    fun getSampleCategory(@Path("product_id") productId: Int): Single<ApiResponse<entity.SampleCategory>>

    /** The curator's selection note on goods (uimodel.CuratorSelection). */
    @GET("goods/{goods_id}/curator-selection")
    suspend fun getCuratorSelection(@Path("goods_id") goodsId: Int): ApiResponse<uimodel.CuratorSelection>

    /** Records that the user came in through an affiliate link (code afcd); the reply is the entry kept. */
    @POST("commerce/affiliate-links/{afcd}/entries")
    suspend fun enterAffiliateLink(@Path("afcd") affiliateLinkCode: String): ApiResponse<affiliate.AffiliateLinkEntry>
    /** Downloads coupon [couponId] to the signed-in user; one already held answers 409. */
    @POST("commerce/coupons/{coupon_id}/download")
    fun downloadCoupon(@Path("coupon_id") couponId: String): Single<ApiResponse<coupon.CouponDownloadResult>>
    /** An event's counts and the user's part in it. */
    @GET("events/{event_index}/summary")
    fun getEventSummary(@Path("event_index") eventIndex: Int, @Query("userId") userId: String): Single<config.EventSummary>

    /** Whether the signed-in user likes (has a favourite of) product [productId]. */
    @GET("users/me/favorite/products/{product_id}/status")
    fun getFavoriteProductStatus(@Path("product_id") productId: Long): Single<ApiResponse<Boolean>>

    /** An ad event (mission) with its period and the user's winner entry; 409 with code 70000/70001 when the user may not take part. */
    @GET("ad/event/events/{ad_id}")
    fun getAdEvent(@Path("ad_id") adId: Int): Single<ApiResponse<config.EventConfig>>

    /** Checks the Instagram id the user gave for event [eventIndex]; fails when it is not verified. */
    @POST("users/{user_id}/applies/events/{event_index}/instagram/verify")
    fun verifyEventInstagramId(@Path("user_id") userId: String, @Path("event_index") eventIndex: Int): Completable

    /** An ad event's survey: its questions, the user's saved answers and the mission's end. */
    @GET("ad/event/events/{ad_id}/survey")
    fun getAdEventSurvey(@Path("ad_id") adId: Int): Single<config.SurveyResponse>

    /** Sends the user's answers to an ad event's survey. */
    @POST("ad/event/events/{ad_id}/survey")
    fun postAdEventSurvey(@Path("ad_id") adId: Int, @Body answer: config.SurveyAnswer): Completable
    /** The ValraZo Plus editors, page by page, with whether the signed-in user subscribes to each. */
    @GET("hwahaeplus/editors")
    fun getValrazoPlusEditors(@Query("page") page: Int, @Query("limit") limit: Int): Single<List<Editor>>
    /**
     * The product of a search result with the goods it is paired with: its categories (the colour
     * cosmetics take a pigment review) and the id the pigment review is validated under.
     */
    @GET("products/{encrypted_product_id}/goods-pair")
    fun getProductGoodsPair(
        @Path("encrypted_product_id") encryptedProductId: String,
        @Query("goods_id") goodsId: Int?,
        @Query("sub_product_id") subProductId: Int?
    ): Single<ApiResponse<productgoods.ProductGoodsPairEntity>>
    /**
     * The text search narrowed by ingredients (comma-joined ids to include and to exclude), one
     * page in the order asked; its "products" is the result page (meta, brands, product cards).
     */
    @GET("search/products/text/ingredients")
    fun searchProductsByIngredientIds(
        @Query("pageNum") pageNum: Int,
        @Query("query") query: String?,
        @Query("selectedCategoryCode") categoryCode: String?,
        @Query("orderType") orderType: String,
        @Query("included_ingredients") includedIngredients: String?,
        @Query("excluded_ingredients") excludedIngredients: String?
    ): Single<search.IngredientSearchProductsResult>
}
