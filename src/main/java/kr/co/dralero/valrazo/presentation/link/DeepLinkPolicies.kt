package kr.co.dralero.valrazo.presentation.link

import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity
import kr.co.dralero.valrazo.application.ActivityInjector
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ApplyEventDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventContentPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventSurveyLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventWinnerPolicy
import kr.co.dralero.valrazo.presentation.event.view.AdEventContentActivity
import kr.co.dralero.valrazo.presentation.event.view.AdEventWinnerActivity
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity
import android.content.Context
import android.content.Intent
import app.intent.FilterIntentFactory
import app.intent.ScrapNavigator
import app.intent.SettingIntentFactory
import app.intent.SettingsIntentFactory
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitMainLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityBoardDetailPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityWritePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DealEventPreviewLinkPolicy
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EventBenefitLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FreeTrialLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.TodayBenefitDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.event.view.EXTRA_CATEGORY_ID
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity
import kr.co.dralero.valrazo.presentation.event.view.TodayBenefitsActivity
import app.intent.CreateFreeTrialIntent
import app.intent.RecentNavigator
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FolloweeReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientSearchDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientInfoDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PointListPolicy
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductReviewPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductDetailDeepLinkPolicy2
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewCommentPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RequestAuthenticationLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SavePointLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoBenefitPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValraZoPlusPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandSearchProductLinkPolicy
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity
import kr.co.dralero.valrazo.presentation.brand.view.BrandSearchProductActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoRankMainLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductCompareLinkPolicy
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareActivity
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.FoodCompareNavigator
import app.intent.ComparisonNavigator
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoRankPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VotesDetailPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VoteItemDetailLinkPolicy
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyInfoEditLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyNewsPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PickItemsLinkPolicy
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PushSettingLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettingPolicy
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ModifyUserInformationActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.SettingActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WebViewLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MakeupGiveawayLinkPolicy
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SimilarIngredientProductsPolicy
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientEntranceActivity
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity
import app.intent.CouponNavigator
import app.intent.LiveNavigator
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoShoppingMainPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteProductsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteProductActivity
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAwardPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleGoodsRequestDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleGoodsReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.sample.view.review.SampleGoodsReviewWriteActivity
import app.intent.ProductCompareNavigator
import app.intent.ProductFilterIntentFactory
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.application.ValraZo
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventContentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoPlusCommentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoPlusContentPolicy
import usecase.SendLogsUseCase
import usecases.BeautyOnReadUsecase

import app.intent.EventApplyHistoryIntent
import app.intent.LoginIntentFactory
import app.intent.NoticeIntentFactory
import kr.co.dralero.valrazo.presentation.category.category_explore.view.CategoryExploreActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CartPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponBoxDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderCatalogDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderCatalogActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryExploreDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeliveryAddressEditDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyShoppingPolicy
import app.intent.ReservationNavigator
import kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecentViewedProductsPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettleLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAppliedEventLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishListDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity
import kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity
import kr.co.dralero.valrazo.presentation.shopping.web.CartActivity
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity
import kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity
import app.intent.ContextIntentFactory
import app.intent.CreateFavoriteBrandIntentFactory
import app.intent.ExhibitionNavigator
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.StringListIntentFactory
import appmodule.WebUrlFactory
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity
import kr.co.dralero.valrazo.presentation.ingredient.view.FavoriteFolderIntentFactory
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteBrandsPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteIngredientsPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GgomReviewWriteDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GoodsViewPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyVotesPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderViewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductDetailDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductRequestPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewImageGalleryPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewUpdatePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewWriteDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.UserReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAdEventReviewWriteDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.mypage.favorite.view.FavoriteBrandActivity
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import kr.co.dralero.valrazo.presentation.review.view.ReviewPhotoGalleryActivity
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity
/**
 * The deep-link policies of the community, benefit, ranking and internal-request hosts, each with the
 * navigators its fields name (the screens they open), and the router over them that a
 * LinkNavigator uses when none is injected.
 */
object DeepLinkPolicies {

    fun create(): Set<DeepLinkPolicy> {
        val mainTab = MainActivity.MainActivityIntentFactory()
        // The app component's API, for the policies that log a visit or mark a content read.
        val api = ValraZo.instance.valrazoApi()
        val internalRequest = InternalRequestActivity.IntentFactory()
        // The community board (votes and free posts), on the link's tab and category.
        val communityBoard = FilterIntentFactory { context, isFilter, _, categoryId, postFilter, _, _ ->
            CommunityBoardListActivity.createIntent(context, isFilter, postFilter, categoryId)
        }
        val freeWritePost = SettingsIntentFactory { context -> FreeWritePostActivity.createIntent(context) }
        // The ranking home at a ranking and category; a link's absent id (0) opens the last one shown.
        val rankingHome = ScrapNavigator { context, rankingId, categoryId ->
            RankingActivity.IntentFactory.createIntent(context, rankingId?.takeIf { it != 0 }, categoryId?.takeIf { it != 0 })
        }
        // The events the user applied to (EventApplyHistoryActivity) at a tab (applied or winners).
        val eventApplyHistory = object : EventApplyHistoryIntent {
            override fun create(context: Context, initialTabIndex: Int): Intent =
                Intent(context, EventApplyHistoryActivity::class.java).putExtra("initialTabIndex", initialTabIndex)
        }
        val settings = object : SettingIntentFactory {
            override fun createIntent(context: Context, menu: String?): Intent =
                Intent(context, SettingActivity::class.java).putExtra(SettingActivity.EXTRA_MENU, menu)
        }
        // A web page in ValraZoSimpleWebActivity: the url, under its title and screen name, as the component opens one.
        val simpleWeb = ActivityInjector.ActivityInjectorImpl.pageOpenIntentFactory()
        val productDetail = ProductDetailActivity.DefaultIntentFactory()
        // The review writer: a product's review (encrypted id, for an order), or the rewrite of a
        // review; the review-update link hands the review's id on as the last argument.
        val reviewWrite = RangeIntentFactory { context, productId: String?, orderId: Int?, reviewId: Int? ->
            Intent(context, ReviewWriteActivity::class.java).putExtra(ReviewWriteActivity.EXTRA_PRODUCT_ID, productId)
                .putExtra(ReviewWriteActivity.EXTRA_ORDER_ID, orderId).putExtra(ReviewWriteActivity.EXTRA_REVIEW_ID, reviewId)
        }
        // The ggom review writer opens the review writer, as the component's review screens open it:
        // the product and the review to rewrite (an ad event's new review passes 0: none).
        val ggomReviewWrite = ProductListIntentFactory { context, encryptedProductId, reviewId, _, _, _, _, _ ->
            reviewWrite.createIntent(context, encryptedProductId, null, reviewId?.takeIf { it != 0 })
        }
        return linkedSetOf(
            SavePointLinkPolicy().apply { internalRequestIntent = internalRequest },
            RequestAuthenticationLinkPolicy().apply { internalRequestIntent = internalRequest },
            BenefitMainLinkPolicy().apply { mainIntent = mainTab },
            EventBenefitLinkPolicy().apply { mainIntent = mainTab },
            // Today's benefits and the free trials (on the link's category_id) of the benefit tab.
            TodayBenefitDeepLinkPolicy().apply { createTodayBenefitsIntent = RecentNavigator { Intent(it, TodayBenefitsActivity::class.java) } },
            FreeTrialLinkPolicy().apply {
                createFreeTrialIntent = object : CreateFreeTrialIntent {
                    override fun create(context: Context, categoryId: Int): Intent =
                        Intent(context, FreeTrialActivity::class.java).putExtra(EXTRA_CATEGORY_ID, categoryId)
                }
            },
            ValrazoBenefitPolicy().apply { mainIntent = mainTab },
            CommunityBoardDetailPolicy().apply {
                createFreeWriteDetailIntent = FreeWriteDetailActivity.IntentFactory()
                createVotesDetailIntent = communityBoard
                mainIntent = mainTab
            },
            CommunityWritePolicy().apply {
                mainIntent = mainTab
                createVotesDetailIntent = communityBoard
                createFreeWritePostIntent = freeWritePost
            },
            VotesDetailPolicy().apply { createVotesDetailIntent = communityBoard },
            // A vote item's link (its id) opens the vote detail.
            VoteItemDetailLinkPolicy().apply { createVoteDetailIntent = VoteDetailActivity.VoteDetailIntentCreator() },
            ValrazoRankPolicy().apply { createComposeRankingDetailIntent = RankingDetailActivity.IntentFactory() },
            ValrazoRankMainLinkPolicy().apply { createRankingIntent = rankingHome },
            // A review (a followee's, or the one a comment is on) opens the review detail.
            FolloweeReviewDeepLinkPolicy().apply { createReviewDetailIntent = ReviewDetailActivity.IntentFactory() },
            ReviewCommentPolicy().apply { createReviewDetailIntent = ReviewDetailActivity.IntentFactory() },
            // A product's reviews (the link's product id, encrypted or not).
            ProductReviewPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createProductReviewIntent = ProductReviewActivity.IntentFactory()
            },
            // A product's page (the encrypted product id, the link's last path segment).
            ProductDetailDeepLinkPolicy2().apply { createProductDetailIntent = ProductDetailActivity.DefaultIntentFactory() },
            // The ValraZo Plus list on a theme's or an editor's collection (or every content).
            ValraZoPlusPolicy().apply { createValraZoPlusIntent = ValraZoPlusActivity.IntentFactory() },
            // A brand's home and the search among its products.
            BrandDeepLinkPolicy().apply { createBrandIntent = BrandActivity.IntentFactory() },
            BrandSearchProductLinkPolicy().apply { createBrandSearchProductIntent = BrandSearchProductActivity.IntentFactory() },
            // The ingredient search: the results by an ingredient, product, theme or included/excluded
            // word; with none of them, the search entrance on ingredients.
            IngredientSearchDeepLinkPolicy().apply {
                createSearchEntranceIntent = SearchEntranceActivity.IntentFactory()
                createIngredientSearchResultIntent = IngredientSearchResultActivity.IntentFactory()
            },
            // The text search result of a product-search link's query, on its tab.
            ProductSearchDeepLinkPolicy().apply { createTextSearchResultIntent = TextSearchResultActivity.IntentProviderImpl() },
            // An ingredient's info page of the server's site, at the link's id and name.
            IngredientInfoDeepLinkPolicy().apply { createIngredientInfoIntent = ActivityInjector.ViewModelComponent.ingredientInfoNavigator() },
            // The user's point list.
            PointListPolicy().apply { pointListIntent = PointListActivity.IntentFactory() },
            // The settings (at the entry a link names) and the user's information.
            SettingPolicy().apply { createSettingIntent = settings },
            PushSettingLinkPolicy().apply {
                mainIntent = mainTab
                createSettingIntent = settings
            },
            MyInfoEditLinkPolicy().apply {
                mainIntent = mainTab
                createModifyUserInformationActivityIntent = ModifyUserInformationActivity.IntentFactory()
            },
            // The user's news, with the my tab beneath.
            MyNewsPolicy().apply {
                mainIntent = mainTab
                createMyNewsIntent = MyNewsActivity.MyNewsIntentFactory()
            },
            // The items the user uses (my item pick).
            PickItemsLinkPolicy().apply { createMyItemPickIntent = MyItemPickActivity.IntentFactory() },
            // The main tabs: the my tab and the category tab.
            MyPageLinkPolicy().apply { mainIntent = mainTab },
            CategoryLinkPolicy().apply { mainIntent = mainTab },
            // The shopping home at the link's category and order.
            ShoppingDeepLinkPolicy().apply { createShoppingIntent = ShoppingActivity.IntentFactory() },
            // The shop's web pages: the cart, the checkout of the link's cart items, the wish list (over the my tab).
            CartPolicy().apply { createCartIntent = LoginIntentFactory { context -> CartActivity.createIntent(context) } },
            SettleLinkPolicy().apply { settleIntent = SettleActivity.IntentFactory() },
            WishListDeepLinkPolicy().apply {
                mainIntent = mainTab
                createWishListIntent = NoticeIntentFactory { context -> WishListActivity.createIntent(context) }
            },
            // The user's shopping (orders, coupons, wishes), over the shopping tab.
            MyShoppingPolicy().apply {
                mainIntent = mainTab
                createMyShoppingIntent = ReservationNavigator { context -> Intent(context, MyShoppingActivity::class.java) }
            },
            // The coupon box (at the link's mainTab) and the user's orders.
            CouponBoxDeepLinkPolicy().apply { createCouponBoxIntent = CouponBoxActivity.IntentFactory() },
            OrderCatalogDeepLinkPolicy().apply { createOrderCatalogIntent = OrderCatalogActivity.IntentFactory() },
            // The delivery address editor.
            DeliveryAddressEditDeepLinkPolicy().apply { createDeliveryAddressEditIntent = DeliveryAddressEditActivity.IntentFactory() },
            // A category's products to explore (its attribute, purchasable and benefit filters).
            CategoryExploreDeepLinkPolicy().apply { createCategoryExploreIntent = CategoryExploreActivity.IntentFactory() },
            // The recently viewed products (over the my tab).
            RecentViewedProductsPolicy().apply {
                mainIntent = mainTab
                createProductHistoryIntent = ProductHistoryActivity.IntentFactory()
            },
            // The events the user applied to, on the winners' tab when the link asks for it.
            ValrazoAppliedEventLinkPolicy().apply { createEventApplyHistoryIntent = eventApplyHistory },
            // The apply form of the link's event id.
            ApplyEventDeepLinkPolicy().apply { createApplyEventIntent = ApplyEventActivity.IntentFactory() },
            // An ad event (at its creative), its winner's page (over the my tab's won events) and its survey.
            AdEventContentPolicy().apply { adEventContentIntent = AdEventContentActivity.IntentFactory() },
            ValrazoAdEventWinnerPolicy().apply {
                createAdEventWinnerIntent = AdEventWinnerActivity.IntentFactory()
                createEventApplyHistoryIntent = eventApplyHistory
                mainIntent = mainTab
            },
            AdEventSurveyLinkPolicy().apply { createAdSurveyIntent = AdSurveyActivity.IntentFactory() },
            // The home tab (at the link's scrollTo), the shopping tab (at its tab and anchor), the
            // favourite products over the my tab.
            HomePolicy().apply { mainIntent = mainTab },
            ValrazoShoppingMainPolicy().apply { mainIntent = mainTab },
            FavoriteProductsDeepLinkPolicy().apply {
                mainIntent = mainTab
                createFavoriteProductIntent = FavoriteProductActivity.FavoriteProductIntentFactory()
            },
            // Products of ingredients like the link's product id's; without an id, the entrance.
            SimilarIngredientProductsPolicy().apply {
                similarIngredientProductsIntent = LiveNavigator { context, id, _ -> SimilarIngredientProductsActivity.createIntent(context, id, null) }
                createSimilarIngredientEntranceIntent = CouponNavigator { context -> Intent(context, SimilarIngredientEntranceActivity::class.java) }
            },
            // A web page of the link's url, under its title.
            WebViewLinkPolicy().apply { createValraZoSimpleWebActivityIntent = simpleWeb },
            // The make-up giveaway's result page of the link's view.
            MakeupGiveawayLinkPolicy().apply { createMakeupGiveawayIntent = MakeupGiveawayActivity.ViewIntentCreator() },
            // The award home at the link's year, or over it the link's award (at its leaf category).
            ValrazoAwardPolicy().apply {
                awardIntent = ProductCompareNavigator { context, year, awardId, leafAwardId, categoryFullName ->
                    AwardActivity.AwardIntentFactory().createIntent(context, year, awardId, leafAwardId, categoryFullName)
                }
            },
            // A category's sample goods request list (SampleGoodsRequestActivity at the link's third_category_id).
            SampleGoodsRequestDeepLinkPolicy().apply {
                createSampleGoodsRequestIntent = SampleGoodsRequestActivity.IntentFactory()
            },
            // The review write of a sample goods the user asked for (SampleGoodsReviewWriteActivity at the link's id).
            SampleGoodsReviewDeepLinkPolicy().apply {
                createSampleGoodsReviewWriteIntent = SampleGoodsReviewWriteActivity.IntentFactory()
            },
            // An event's page (EventContentActivity at the link's id; the link's categoryId names
            // nothing the screen reads), its visit logged with the link's channel.
            ValrazoEventContentDeepLinkPolicy().apply {
                eventContentIntent = ProductFilterIntentFactory { context, eventId, _, _, _, _, _ ->
                    EventContentActivity.EventContentIntent().create(context, eventId, null)
                }
                logsUseCase = SendLogsUseCase(api)
            },
            // A ValraZo Plus content (at the link's comment), marked read; without an id, the plus home.
            ValrazoPlusContentPolicy().apply {
                createValraZoPlusIntent = ValraZoPlusActivity.IntentFactory()
                createValrazoPlusContentIntent = ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl()
                mainIntent = mainTab
                beautyOnReadUsecase = BeautyOnReadUsecase(api)
                ioDispatcher = Dispatchers.IO
            },
            ValrazoPlusCommentDeepLinkPolicy().apply {
                createValraZoPlusIntent = ValraZoPlusActivity.IntentFactory()
                createValrazoPlusContentIntent = ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl()
                mainIntent = mainTab
                beautyOnReadUsecase = BeautyOnReadUsecase(api)
                ioDispatcher = Dispatchers.IO
            },
            // A deal event's preview (DealEventActivity at the link's id and component_code).
            DealEventPreviewLinkPolicy().apply { createDealEventIntent = DealEventActivity.IntentFactory() },
            // A compare link: two ids open their comparison (foods side by side); one id opens nothing.
            ProductCompareLinkPolicy().apply {
                createProductCompareIntent = FoodCompareNavigator(ProductCompareDetailActivity.CompareIntentFactory(), FoodCompareActivity.IntentFactory())
            },
            // A goods page (the link's goods number "no", at its tab), a product's page (its encrypted
            // id); a product request's link opens the requested product, or without one the request
            // history (ProductRequestHistoryActivity, named by class as the my tab names it: not in
            // the build yet, so such a link opens nothing).
            GoodsViewPolicy().apply { createProductDetailIntent = productDetail },
            ProductDetailDeepLinkPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createProductDetailIntent = productDetail
            },
            ProductRequestPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createProductDetailIntent = productDetail
                createProductRequestHistoryIntent = ExhibitionNavigator {
                    Intent().setClassName(it, "kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity")
                }
            },
            // The favourite brands and ingredients (the ingredient folders' web page), over the my tab.
            FavoriteBrandsPolicy().apply {
                mainIntent = mainTab
                createFavoriteBrandIntent = object : CreateFavoriteBrandIntentFactory {
                    override fun create(context: Context): Intent = Intent(context, FavoriteBrandActivity::class.java)
                }
            },
            FavoriteIngredientsPolicy().apply {
                mainIntent = mainTab
                createFavoriteIngredientIntent = FavoriteFolderIntentFactory(WebUrlFactory.provideWebUrl().removeSuffix("/"), simpleWeb)
            },
            // The user's own votes and posts (the community's my list).
            MyVotesPolicy().apply { createVoteMyQuestionIntent = ContextIntentFactory { CommunityMyListActivity.createIntent(it) } },
            // An order's page, on the link's whole query (order_code=..).
            OrderViewDeepLinkPolicy().apply { createOrderViewIntent = OrderViewActivity.IntentFactory() },
            // Another user's reviews (the link's user number).
            UserReviewDeepLinkPolicy().apply { otherUserReviewIntent = OtherUserReviewActivity.IntentFactory() },
            // A product's review photos (the link's product, its encrypted id).
            ReviewImageGalleryPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                reviewPhotoGalleryIntent = StringListIntentFactory { context, encryptedProductId, _ ->
                    Intent(context, ReviewPhotoGalleryActivity::class.java)
                        .putExtra(ReviewPhotoGalleryActivity.EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
                }
            },
            // The review writer: a product's review (for the link's order), the rewrite of a review,
            // and the ad event's (ggom) review of a product, new or rewritten.
            ReviewWriteDeepLinkPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createReviewWriteIntent = reviewWrite
            },
            ReviewUpdatePolicy().apply { createReviewWriteIntent = reviewWrite },
            ValrazoAdEventReviewWriteDeepLinkPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createGgomReviewWriteIntent = ggomReviewWrite
            },
            GgomReviewWriteDeepLinkPolicy().apply {
                deepLinkProductIdConverter = DeepLinkProductIdConverter()
                createGgomReviewWriteIntent = ggomReviewWrite
            },
        )
    }

    fun router(): LinkRouter = LinkRouter(DeepLinkProductIdConverter(), create())
}
