package kr.co.dralero.valrazo.application;

import app.intent.AuthNavigator;
import app.intent.AwardNavigator;
import app.intent.BannerNavigator;
import app.intent.BrandNavigator;
import app.intent.EventDetailNavigator;
import app.intent.EventNavigator;
import app.intent.ImageGalleryNavigator;
import app.intent.IngredientDetailNavigator;
import app.intent.IngredientListNavigator;
import app.intent.InquiryNavigator;
import app.intent.LandingNavigator;
import app.intent.MainNavigator;
import app.intent.OnboardingNavigator;
import app.intent.PigmentImageNavigator;
import app.intent.PigmentReviewNavigator;
import app.intent.PigmentReviewWriteNavigator;
import app.intent.PostcodeSearchNavigator;
import app.intent.ProductCompareNavigator;
import app.intent.ProductDetailNavigator;
import app.intent.ProductPigmentNavigator;
import app.intent.ProductReviewNavigator;
import app.intent.RankingNavigator;
import app.intent.ReviewWriteNavigator;
import app.intent.SearchNavigator;
import app.intent.ShoppingNavigator;
import app.intent.WebViewNavigator;
import fl.DictionaryRepository;
import ic.AnalyticsTracker;
import il.DealEventLogger;
import il.DealProductLogger;
import il.ProductLogger;
import il.ReviewLogger;
import il.ShareLogger;
import lj.DevServerSettings;
import nj.DevFeatureSettings;

import kr.co.dralero.valrazo.data.category.repo.CategoryRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRequestRepository;
import kr.co.dralero.valrazo.data.user.UserRepository;
import kr.co.dralero.valrazo.presentation.authentication.AuthenticationWebActivity;
import kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity;
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dev.DevToolActivity;
import kr.co.dralero.valrazo.presentation.dev.DevToolActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentAllergyActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentCosmedicalActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentEWGActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentIngrListActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentSkinTypeActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivity;
import kr.co.dralero.valrazo.presentation.dictionary.DICContentTwentyActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.event.view.AdSurveyActivity;
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity;
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity;
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity;
import kr.co.dralero.valrazo.presentation.gallery.view.GalleryActivity;
import kr.co.dralero.valrazo.presentation.gallery.view.GalleryFolderListActivity;
import kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity;
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity;
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.home.view.LandingActivity;
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusEditorDetailActivity;
import kr.co.dralero.valrazo.presentation.ingredient.view.SimilarIngredientProductsActivity;
import kr.co.dralero.valrazo.presentation.link.DeepLinkHandler;
import kr.co.dralero.valrazo.presentation.main.view.MainActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.EventPigmentReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivityInjector;
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.FAQActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProductRequestHistoryActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.QuestionActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.EventApplyHistoryActivityInjector;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.WithdrawalNoticeActivity;
import kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryInjector;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryActivity;
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageSlideGalleryInjector;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivityInjector;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.FollowFragmentInjector;
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingBrazeLogger;
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity;
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity;
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivityInjector;
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity;
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity;
import kr.co.dralero.valrazo.presentation.search.ProductRequestActivity;
import kr.co.dralero.valrazo.presentation.search.ProductRequestActivityInjector;
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity;
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivityMembersInjector;
import kr.co.dralero.valrazo.presentation.search.view.SearchIngredientBasedProductsActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivity;
import kr.co.dralero.valrazo.presentation.shopping.view.DeliveryAddressEditActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.shopping.web.OrderViewActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.PostcodeSearchActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity;
import kr.co.dralero.valrazo.presentation.shopping.web.ShoppingWebBaseActivityFieldInjector;
import kr.co.dralero.valrazo.presentation.shopping.web.TrackingActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.ResetPasswordActivity;
import kr.co.dralero.valrazo.presentation.sign.signin.view.SendResetPasswordEmailActivity;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventLogger;

/**
 * Top-level holder for the nested component types; it has no members of its own.
 */
public abstract class ActivityInjector {

    /**
     * In this form it carries only the view model key table below.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {

        // Class names used as keys for the lazily created view models.
        public abstract static class ViewModelKeys {
            /**
             * All values are distinct, so a lookup by key can only match one view model; a new
             * entry must not reuse a string already listed.
             */
            public static String productDetailViewModelP0Key = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.p0";
            public static String myPageViewModelEKey = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.e";
            public static String myPageViewModelAKey = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.a";
            public static String valraZoPlusViewModelKey = "kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel.i";
            public static String homeViewModelFKey = "kr.co.dralero.valrazo.presentation.home.viewmodel.f";
            public static String homeViewModelB0Key = "kr.co.dralero.valrazo.presentation.home.viewmodel.b0";
            public static String searchViewModelKey = "kr.co.dralero.valrazo.presentation.search.viewmodel.m";
            public static String reviewViewModelKey = "kr.co.dralero.valrazo.presentation.review.viewmodel.e";
            public static String favoriteViewModelKey = "kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.a";
            public static String myPageViewModelN0Key = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.n0";
            public static String webViewViewModelKey = "kr.co.dralero.valrazo.presentation.webview.viewmodel.a";
            public static String myPageViewModelB0Key = "kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.b0";
            public static String inMyPouchViewModelKey = "kr.co.dralero.valrazo.presentation.make_up.inmypouch.viewmodel.c";
            public static String productDetailViewModelKKey = "kr.co.dralero.valrazo.presentation.productdetail.viewmodel.k";
            public static String homeViewModelAKey = "kr.co.dralero.valrazo.presentation.home.viewmodel.a";
            public static String awardViewModelKey = "kr.co.dralero.valrazo.presentation.award.viewmodel.x";
            public static String homeViewModelRKey = "kr.co.dralero.valrazo.presentation.home.viewmodel.r";
        }
    }


        /**
         * The public inject overrides all follow one pattern. Each one calls the matching
         * ...Members method and discards the instance it returns. The ...Members methods return
         * their argument so a caller can chain them.
         */
        @Override
        public void injectDICContentIngrList(DICContentIngrListActivity activity) {
            injectDICContentIngrListMembers(activity);
        }

        @Override
        public void injectValraZoPlusEditorDetail(ValraZoPlusEditorDetailActivity activity) {
            injectValraZoPlusEditorDetailMembers(activity);
        }


        /**
         * Fields are set in the order written. If a provider's get() throws, the fields set before
         * it stay set and the later ones are never assigned.
         */
        public final DICContentAllergyActivity injectDICContentAllergyMembers(DICContentAllergyActivity instance) {
            // Each cast checks the provider's result at run time. A provider that yields another
            // type fails here with a ClassCastException.
            DICContentAllergyActivityFieldInjector.injectIngredientDetailNavigator(instance,
                    (IngredientDetailNavigator) AppComponentImpl.ingredientDetailNavigatorProvider(appComponent).get());
            DICContentAllergyActivityFieldInjector.injectUserRepository(instance,
                    (UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
            DICContentAllergyActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * Gives the gallery the two navigators it uses to open a review and the image gallery.
         * Calling it twice asks the providers again and overwrites both fields.
         */
        public final PigmentImageGalleryActivity injectPigmentImageGalleryMembers(PigmentImageGalleryActivity instance) {
            PigmentImageGalleryInjector.injectPigmentReviewNavigator(instance,
                    (PigmentReviewNavigator) AppComponentImpl.pigmentReviewNavigatorProvider(appComponent).get());
            PigmentImageGalleryInjector.injectImageGalleryNavigator(instance,
                    (ImageGalleryNavigator) AppComponentImpl.imageGalleryNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectDEVTool(DevToolActivity activity) {
            injectDEVToolMembers(activity);
        }

        @Override
        public void injectSimilarIngredientProducts(SimilarIngredientProductsActivity activity) {
            injectSimilarIngredientProductsMembers(activity);
        }

        @Override
        public void injectIngredientFilter(IngredientFilterActivity activity) {
            injectIngredientFilterMembers(activity);
        }

        /**
         * Only the dictionary repository is injected here. The activity gets no navigator from
         * this method.
         */
        public final DICContentCosmedicalActivity injectDICContentCosmedicalMembers(DICContentCosmedicalActivity instance) {
            DICContentCosmedicalActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * Both navigators come from separate providers. Their order does not matter, because
         * neither injection reads the other field.
         */
        public final PigmentImageSlideGalleryActivity injectPigmentImageSlideGalleryMembers(PigmentImageSlideGalleryActivity instance) {
            PigmentImageSlideGalleryInjector.injectPigmentImageNavigator(instance,
                    (PigmentImageNavigator) AppComponentImpl.pigmentImageNavigatorProvider(appComponent).get());
            PigmentImageSlideGalleryInjector.injectPigmentReviewWriteNavigator(instance,
                    (PigmentReviewWriteNavigator) AppComponentImpl.pigmentReviewWriteNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectMyNews(MyNewsActivity activity) {
            injectMyNewsMembers(activity);
        }

        @Override
        public void injectLoginEmail(LoginEmailActivity activity) {
            injectLoginEmailMembers(activity);
        }

        /**
         * Injects nothing, so calling it leaves every field of the activity as it was.
         */
        @Override
        public void injectPigmentReviewWrite(PigmentReviewWriteActivity activity) {}

        public final DICContentEWGActivity injectDICContentEWGMembers(DICContentEWGActivity instance) {
            DICContentEWGActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * The product detail and pigment review navigators are fetched from the same providers
         * that other activities in this class use.
         */
        public final PigmentReviewDetailActivity injectPigmentReviewDetailMembers(PigmentReviewDetailActivity instance) {
            PigmentReviewDetailActivityInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            PigmentReviewDetailActivityInjector.injectPigmentReviewNavigator(instance,
                    (PigmentReviewNavigator) AppComponentImpl.pigmentReviewNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectEntrance(EntranceActivity activity) {
            injectEntranceMembers(activity);
        }

        @Override
        public void injectSearchIngredientBasedProducts(SearchIngredientBasedProductsActivity activity) {
            injectSearchIngredientBasedProductsMembers(activity);
        }

        @Override
        public void injectSettle(SettleActivity activity) {
            injectSettleMembers(activity);
        }

        public final DICContentIngrListActivity injectDICContentIngrListMembers(DICContentIngrListActivity instance) {
            DICContentIngrListActivityFieldInjector.injectIngredientDetailNavigator(instance,
                    (IngredientDetailNavigator) AppComponentImpl.ingredientDetailNavigatorProvider(appComponent).get());
            DICContentIngrListActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * The web client is taken straight from the component, not through a provider. The base
         * URL goes through a provider whose result is cast to String, so that provider must yield
         * a String.
         */
        public final PostcodeSearchActivity injectPostcodeSearchMembers(PostcodeSearchActivity instance) {
            ShoppingWebBaseActivityFieldInjector.injectShoppingWebClient(instance,
                    AppComponentImpl.shoppingWebClient(appComponent));
            ShoppingWebBaseActivityFieldInjector.injectShoppingBaseUrl(instance,
                    (String) AppComponentImpl.shoppingBaseUrlProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectWithdrawalNotice(WithdrawalNoticeActivity activity) {
            injectWithdrawalNoticeMembers(activity);
        }

        /**
         * Injects nothing; the activity's fields are not touched by this call.
         */
        @Override
        public void injectAwardBannerContent(AwardBannerContentActivity activity) {}

        @Override
        public void injectConceptPlanningWeb(ConceptPlanningWebActivity activity) {
            injectConceptPlanningWebMembers(activity);
        }

        public final DICContentSkinTypeActivity injectDICContentSkinTypeMembers(DICContentSkinTypeActivity instance) {
            DICContentSkinTypeActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * The inquiry navigator comes from the same provider that QuestionActivity receives its
         * inquiry navigator from.
         */
        public final ProductCompareDetailActivity injectProductCompareDetailMembers(ProductCompareDetailActivity instance) {
            ProductCompareDetailActivityMembersInjector.injectInquiryNavigator(instance,
                    (InquiryNavigator) AppComponentImpl.inquiryNavigatorProvider(appComponent).get());
            ProductCompareDetailActivityMembersInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectFollowing(FollowingActivity activity) {
            injectFollowingMembers(activity);
        }

        @Override
        public void injectPigmentImageGallery(PigmentImageGalleryActivity activity) {
            injectPigmentImageGalleryMembers(activity);
        }

        @Override
        public void injectCompatibilityResult(CompatibilityResultActivity activity) {
            injectCompatibilityResultMembers(activity);
        }

        public final DICContentTwentyActivity injectDICContentTwentyMembers(DICContentTwentyActivity instance) {
            DICContentTwentyActivityFieldInjector.injectIngredientDetailNavigator(instance,
                    (IngredientDetailNavigator) AppComponentImpl.ingredientDetailNavigatorProvider(appComponent).get());
            DICContentTwentyActivityFieldInjector.injectDictionaryRepository(instance,
                    (DictionaryRepository) AppComponentImpl.dictionaryRepositoryProvider(appComponent).get());
            return instance;
        }

        /**
         * This is the widest injection in the class. Eighteen fields are set one after another
         * from separate providers. If any get() in the chain throws, the fields after it stay
         * unset.
         */
        public final ProductDetailActivity injectProductDetailMembers(ProductDetailActivity instance) {
            ProductDetailActivityInjector.injectProductLogger(instance,
                    (ProductLogger) AppComponentImpl.productLoggerProvider(appComponent).get());
            ProductDetailActivityInjector.injectReviewLogger(instance,
                    (ReviewLogger) AppComponentImpl.reviewLoggerProvider(appComponent).get());
            ProductDetailActivityInjector.injectShareLogger(instance,
                    (ShareLogger) AppComponentImpl.shareLoggerProvider(appComponent).get());
            ProductDetailActivityInjector.injectBrandNavigator(instance,
                    (BrandNavigator) AppComponentImpl.brandNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectImageGalleryNavigator(instance,
                    (ImageGalleryNavigator) AppComponentImpl.imageGalleryNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectDeepLinkHandler(instance,
                    (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
            ProductDetailActivityInjector.injectProductReviewNavigator(instance,
                    (ProductReviewNavigator) AppComponentImpl.productReviewNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectProductPigmentNavigator(instance,
                    (ProductPigmentNavigator) AppComponentImpl.productPigmentNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectEventNavigator(instance,
                    (EventNavigator) AppComponentImpl.eventNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectIngredientListNavigator(instance,
                    (IngredientListNavigator) AppComponentImpl.ingredientListNavigatorProvider(appComponent).get());
            // brazeLoggerProvider is also cast to RankingBrazeLogger in injectRankingMembers.
            // Whatever it returns must therefore be both a BrazeEventLogger and a
            // RankingBrazeLogger, or one of the two casts fails.
            ProductDetailActivityInjector.injectBrazeLogger(instance,
                    (BrazeEventLogger) AppComponentImpl.brazeLoggerProvider(appComponent).get());
            ProductDetailActivityInjector.injectSearchNavigator(instance,
                    (SearchNavigator) AppComponentImpl.searchNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectReviewWriteNavigator(instance,
                    (ReviewWriteNavigator) AppComponentImpl.reviewWriteNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectRankingNavigator(instance,
                    (RankingNavigator) AppComponentImpl.rankingNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectAuthNavigator(instance,
                    (AuthNavigator) AppComponentImpl.authNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectShoppingNavigator(instance,
                    (ShoppingNavigator) AppComponentImpl.shoppingNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectProductCompareNavigator(instance,
                    (ProductCompareNavigator) AppComponentImpl.productCompareNavigatorProvider(appComponent).get());
            ProductDetailActivityInjector.injectWebViewNavigator(instance,
                    (WebViewNavigator) AppComponentImpl.webViewNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectRankingDetail(RankingDetailActivity activity) {
            injectRankingDetailMembers(activity);
        }

        @Override
        public void injectAdSurvey(AdSurveyActivity activity) {
            injectAdSurveyMembers(activity);
        }

        @Override
        public void injectAuthenticationWeb(AuthenticationWebActivity activity) {
            injectAuthenticationWebMembers(activity);
        }

        /**
         * The deep link handler and share logger come from the same providers that
         * ProductDetailActivity uses.
         */
        public final DealEventActivity injectDealEventMembers(DealEventActivity instance) {
            DealEventActivityFieldInjector.injectDeepLinkHandler(instance,
                    (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
            DealEventActivityFieldInjector.injectDealEventLogger(instance,
                    (DealEventLogger) AppComponentImpl.dealEventLoggerProvider(appComponent).get());
            DealEventActivityFieldInjector.injectDealProductLogger(instance,
                    (DealProductLogger) AppComponentImpl.dealProductLoggerProvider(appComponent).get());
            DealEventActivityFieldInjector.injectShareLogger(instance,
                    (ShareLogger) AppComponentImpl.shareLoggerProvider(appComponent).get());
            return instance;
        }

        /**
         * Both repositories are injected together. The activity receives no navigator from this
         * method.
         */
        public final ProductRequestActivity injectProductRequestMembers(ProductRequestActivity instance) {
            ProductRequestActivityInjector.injectProductRequestRepository(instance,
                    (ProductRequestRepository) AppComponentImpl.productRequestRepositoryProvider(appComponent).get());
            ProductRequestActivityInjector.injectCategoryRepository(instance,
                    (CategoryRepository) AppComponentImpl.categoryRepositoryProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectSendResetPasswordEmail(SendResetPasswordEmailActivity activity) {
            injectSendResetPasswordEmailMembers(activity);
        }

        @Override
        public void injectResetPassword(ResetPasswordActivity activity) {
            injectResetPasswordMembers(activity);
        }

        @Override
        public void injectLanding(LandingActivity activity) {
            injectLandingMembers(activity);
        }

        /**
         * Only the postcode search navigator is set here. The activity gets nothing else from this
         * method.
         */
        public final DeliveryAddressEditActivity injectDeliveryAddressEditMembers(DeliveryAddressEditActivity instance) {
            DeliveryAddressEditActivityFieldInjector.injectPostcodeSearchNavigator(instance,
                    (PostcodeSearchNavigator) AppComponentImpl.postcodeSearchNavigatorProvider(appComponent).get());
            return instance;
        }

        public final ProductRequestHistoryActivity injectProductRequestHistoryMembers(ProductRequestHistoryActivity instance) {
            ProductRequestHistoryActivityInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectTracking(TrackingActivity activity) {
            injectTrackingMembers(activity);
        }

        @Override
        public void injectRequestCorrect(RequestCorrectActivity activity) {
            injectRequestCorrectMembers(activity);
        }

        /**
         * Injects nothing; calling it has no effect on the activity.
         */
        @Override
        public void injectGallery(GalleryActivity activity) {}

        /**
         * The dev server and dev feature settings each come from their own provider, along with
         * the product detail navigator.
         */
        public final DevToolActivity injectDEVToolMembers(DevToolActivity instance) {
            DevToolActivityFieldInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            DevToolActivityFieldInjector.injectDevServerSettings(instance,
                    (DevServerSettings) AppComponentImpl.devServerSettingsProvider(appComponent).get());
            DevToolActivityFieldInjector.injectDevFeatureSettings(instance,
                    (DevFeatureSettings) AppComponentImpl.devFeatureSettingsProvider(appComponent).get());
            return instance;
        }

        /**
         * The review base URL provider's result is cast to String, so that provider must yield a
         * String or injection fails here.
         */
        public final ProductReviewActivity injectProductReviewMembers(ProductReviewActivity instance) {
            ProductReviewActivityInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            ProductReviewActivityInjector.injectReviewBaseUrl(instance,
                    (String) AppComponentImpl.reviewBaseUrlProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectReviewWrite(ReviewWriteActivity activity) {
            injectReviewWriteMembers(activity);
        }

        @Override
        public void injectGalleryFolderList(GalleryFolderListActivity activity) {
            injectGalleryFolderListMembers(activity);
        }

        @Override
        public void injectOrderView(OrderViewActivity activity) {
            injectOrderViewMembers(activity);
        }

        /**
         * Remote config is taken directly from the component. The four navigator-like fields after
         * it each go through a provider.
         */
        public final EntranceActivity injectEntranceMembers(EntranceActivity instance) {
            EntranceActivityFieldInjector.injectRemoteConfig(instance, AppComponentImpl.remoteConfig(appComponent));
            EntranceActivityFieldInjector.injectMainNavigator(instance,
                    (MainNavigator) AppComponentImpl.mainNavigatorProvider(appComponent).get());
            EntranceActivityFieldInjector.injectLandingNavigator(instance,
                    (LandingNavigator) AppComponentImpl.landingNavigatorProvider(appComponent).get());
            EntranceActivityFieldInjector.injectDeepLinkHandler(instance,
                    (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
            EntranceActivityFieldInjector.injectOnboardingNavigator(instance,
                    (OnboardingNavigator) AppComponentImpl.onboardingNavigatorProvider(appComponent).get());
            return instance;
        }

        /**
         * Only the inquiry navigator is injected. It comes from the same provider as in
         * ProductCompareDetailActivity.
         */
        public final QuestionActivity injectQuestionMembers(QuestionActivity instance) {
            QuestionActivityInjector.injectInquiryNavigator(instance,
                    (InquiryNavigator) AppComponentImpl.inquiryNavigatorProvider(appComponent).get());
            return instance;
        }

        /**
         * Injects nothing; the activity's fields remain unchanged.
         */
        @Override
        public void injectFAQ(FAQActivity activity) {}

        /**
         * Injects nothing; the activity's fields remain unchanged.
         */
        @Override
        public void injectEventPigmentReviewWrite(EventPigmentReviewWriteActivity activity) {}

        @Override
        public void injectApplyEvent(ApplyEventActivity activity) {
            injectApplyEventMembers(activity);
        }

        /**
         * Only the event detail navigator is set for this activity.
         */
        public final EventApplyHistoryActivity injectEventApplyHistoryMembers(EventApplyHistoryActivity instance) {
            EventApplyHistoryActivityInjector.injectEventDetailNavigator(instance,
                    (EventDetailNavigator) AppComponentImpl.eventDetailNavigatorProvider(appComponent).get());
            return instance;
        }

        /**
         * The fields are set through FollowFragmentInjector on a RankingActivity instance, so that
         * injector's methods must accept this activity type.
         */
        public final RankingActivity injectRankingMembers(RankingActivity instance) {
            FollowFragmentInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            // The ranking base URL provider's result is cast to String. A non-String value fails
            // here at run time.
            FollowFragmentInjector.injectRankingBaseUrl(instance,
                    (String) AppComponentImpl.rankingBaseUrlProvider(appComponent).get());
            // This is the same provider cast to BrazeEventLogger in injectProductDetailMembers.
            // Its result must satisfy both types.
            FollowFragmentInjector.injectBrazeLogger(instance,
                    (RankingBrazeLogger) AppComponentImpl.brazeLoggerProvider(appComponent).get());
            FollowFragmentInjector.injectSearchNavigator(instance,
                    (SearchNavigator) AppComponentImpl.searchNavigatorProvider(appComponent).get());
            FollowFragmentInjector.injectAuthNavigator(instance,
                    (AuthNavigator) AppComponentImpl.authNavigatorProvider(appComponent).get());
            FollowFragmentInjector.injectBannerNavigator(instance,
                    (BannerNavigator) AppComponentImpl.bannerNavigatorProvider(appComponent).get());
            FollowFragmentInjector.injectAwardNavigator(instance,
                    (AwardNavigator) AppComponentImpl.awardNavigatorProvider(appComponent).get());
            FollowFragmentInjector.injectProductDetailNavigator(instance,
                    (ProductDetailNavigator) AppComponentImpl.productDetailNavigatorProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectEventContent(EventContentActivity activity) {
            injectEventContentMembers(activity);
        }

        /**
         * Injects nothing; calling it leaves the activity's fields untouched.
         */
        @Override
        public void injectTotalEventWeb(TotalEventWebActivity activity) {}
    }
}
