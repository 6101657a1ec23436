/*
 * Static setters that each copy one dependency into a field of a BottomMyPageFragment, so an
 * injector can fill the fragment without a constructor. Method names, parameter types and field
 * names often do not line up; for example injectEventBus takes a ResourceProvider and stores it in
 * createCouponBoxIntent, so trace a change by the target field rather than by the method name. No
 * setter checks for null or reads another field, and each writes a different field, so call order
 * does not matter and a repeated call keeps the last value.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.intent.AccountNavigator;
import app.intent.BasicIntentFactory;
import app.intent.CreateFavoriteBrandIntentFactory;
import app.intent.CreateMyWrittenReviewIntent;
import app.intent.ContextIntentFactory;
import intent.DeepLinkHandler;
import app.intent.EventApplyHistoryIntent;
import app.intent.EventIntentFactory;
import app.intent.ExhibitionNavigator;
import app.intent.FaqNavigator;
import app.intent.FilterIntentFactory;
import intent.GetUserUseCase;
import app.intent.GuideNavigator;
import app.intent.IngredientNavigator;
import app.intent.LoungeNavigator;
import app.intent.MainTabNavigator;
import app.intent.NoticeIntentFactory;
import app.intent.NoticeNavigator;
import app.intent.OnboardingIntentFactory;
import app.intent.PageOpenIntentFactory;
import app.intent.PointsNavigator;
import app.intent.PromotionNavigator;
import app.intent.RangeIntentFactory;
import app.intent.ResourceProvider;
import app.intent.SampleNavigator;
import app.intent.SettingIntentFactory;
import app.intent.ShortcutNavigator;
import app.intent.SubscriptionNavigator;
import app.intent.SupportNavigator;
import app.intent.WebIntentFactory;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

public abstract class BottomMyPageMembersInjector {

    /**
     * The BasicIntentFactory is kept in createOrderCatalogIntent; no other state is touched.
     */
    public static void injectBannerState(BottomMyPageFragment instance, BasicIntentFactory basicIntentFactory) {
        instance.createOrderCatalogIntent = basicIntentFactory;
    }

    /**
     * SampleNavigator keeps its own name as the field sampleNavigator.
     */
    public static void injectRouter(BottomMyPageFragment instance, SampleNavigator sampleNavigator) {
        instance.sampleNavigator = sampleNavigator;
    }

    /**
     * The PageOpenIntentFactory ends up in valraZoSimpleWebIntent.
     */
    public static void injectAccountService(BottomMyPageFragment instance, PageOpenIntentFactory pageOpenIntentFactory) {
        // The factory is stored in createValraZoSimpleWebActivityIntent, the only field this
        // setter writes.
        instance.createValraZoSimpleWebActivityIntent = pageOpenIntentFactory;
    }

    public static void injectNavigator(BottomMyPageFragment instance, MainTabNavigator mainTabNavigator) {
        instance.mainIntent = mainTabNavigator;
    }

    /**
     * The PointsNavigator goes into createProductRequestIntent, a different field from
     * createProductRequestHistoryIntent, which injectProductRequestIntent sets.
     */
    public static void injectCacheStore(BottomMyPageFragment instance, PointsNavigator pointsNavigator) {
        instance.createProductRequestIntent = pointsNavigator;
    }

    /**
     * A DeepLinkHandler from the intent package fills createFreeTrialIntent.
     */
    public static void injectDeepLinkHandler(BottomMyPageFragment instance, DeepLinkHandler deepLinkHandler) {
        instance.createFreeTrialIntent = deepLinkHandler;
    }

    /**
     * Stores the ResourceProvider in createCouponBoxIntent; nothing is registered anywhere.
     */
    public static void injectEventBus(BottomMyPageFragment instance, ResourceProvider resourceProvider) {
        instance.createCouponBoxIntent = resourceProvider;
    }

    public static void injectImpressionLogger(BottomMyPageFragment instance, NoticeNavigator noticeNavigator) {
        instance.createModifyUserInformationActivity = noticeNavigator;
    }

    /**
     * The BrazeManager is stored as myBraze; this setter does no setup of its own.
     */
    public static void injectBrazeManager(BottomMyPageFragment instance, BrazeManager myBraze) {
        instance.myBraze = myBraze;
    }

    /**
     * A WebIntentFactory is kept in createScrapIntent.
     */
    public static void injectDialogManager(BottomMyPageFragment instance, WebIntentFactory webIntentFactory) {
        instance.createScrapIntent = webIntentFactory;
    }

    /**
     * The only String setter here: the value, null or empty included, is stored unchanged in
     * myReviewUrl with no format check.
     */
    public static void injectVersionName(BottomMyPageFragment instance, String myReviewUrl) {
        instance.myReviewUrl = myReviewUrl;
    }

    /**
     * SettingIntentFactory fills createSettingIntent, one of the few setters whose type and field
     * match.
     */
    public static void injectFragmentBinding(BottomMyPageFragment instance,
            SettingIntentFactory settingIntentFactory) {
        instance.createSettingIntent = settingIntentFactory;
    }

    public static void injectCouponStore(BottomMyPageFragment instance,
            CreateMyWrittenReviewIntent createMyWrittenReviewIntent) {
        instance.createMyWrittenReviewIntent = createMyWrittenReviewIntent;
    }

    public static void injectPagerAdapter(BottomMyPageFragment instance, AccountNavigator accountNavigator) {
        instance.createSubscribingEditorIntent = accountNavigator;
    }

    public static void injectLoginState(BottomMyPageFragment instance, GuideNavigator guideNavigator) {
        instance.createFaqIntent = guideNavigator;
    }

    /**
     * The FilterIntentFactory is held in createCommunityBoardListIntent.
     */
    public static void injectSettingsStore(BottomMyPageFragment instance,
            FilterIntentFactory filterIntentFactory) {
        instance.createCommunityBoardListIntent = filterIntentFactory;
    }

    /**
     * Unlike the activities, whose setter of this name writes linkNavigator, the fragment keeps
     * its LinkNavigator in internalLinkManager.
     */
    public static void injectLinkRouter(BottomMyPageFragment instance, LinkNavigator internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    public static void injectConfigProvider(BottomMyPageFragment instance, IngredientNavigator ingredientNavigator
    ) {
        instance.createProductDetailIntent = ingredientNavigator;
    }

    /**
     * OnboardingIntentFactory is written to createPointListIntent.
     */
    public static void injectPointListIntent(BottomMyPageFragment instance, OnboardingIntentFactory onboardingIntentFactory
    ) {
        instance.createPointListIntent = onboardingIntentFactory;
    }

    public static void injectReviewWriteIntent(BottomMyPageFragment instance, RangeIntentFactory rangeIntentFactory
    ) {
        instance.createReviewWriteIntent = rangeIntentFactory;
    }

    /**
     * Writes createProductRequestHistoryIntent; createProductRequestIntent is filled by
     * injectCacheStore instead.
     */
    public static void injectProductRequestIntent(BottomMyPageFragment instance,
            ExhibitionNavigator exhibitionNavigator) {
        instance.createProductRequestHistoryIntent = exhibitionNavigator;
    }

    public static void injectProductHistoryIntent(BottomMyPageFragment instance,
            ShortcutNavigator shortcutNavigator) {
        instance.createProductHistoryIntent = shortcutNavigator;
    }

    public static void injectFavoriteProduct(BottomMyPageFragment instance,
            PromotionNavigator promotionNavigator) {
        instance.createFavoriteProductIntent = promotionNavigator;
    }

    /**
     * UtilityHelper is the one dependency from the util package and is stored as applicationUtil.
     */
    public static void injectApplicationUtil(BottomMyPageFragment instance, UtilityHelper applicationUtil) {
        instance.applicationUtil = applicationUtil;
    }

    /**
     * Type and field agree here: the EventApplyHistoryIntent fills createEventApplyHistoryIntent.
     */
    public static void injectEventApplyHistoryIntent(BottomMyPageFragment instance,
            EventApplyHistoryIntent eventApplyHistoryIntent) {
        instance.createEventApplyHistoryIntent = eventApplyHistoryIntent;
    }

    /**
     * The EventIntentFactory keeps its own name as the field eventIntentFactory, unlike most
     * targets here.
     */
    public static void injectSessionCache(BottomMyPageFragment instance, EventIntentFactory eventIntentFactory) {
        instance.eventIntentFactory = eventIntentFactory;
    }

    public static void injectFavoriteIngredientIntent(BottomMyPageFragment instance,
            SubscriptionNavigator subscriptionNavigator) {
        instance.createFavoriteIngredientIntent = subscriptionNavigator;
    }

    public static void injectQuestionIntent(BottomMyPageFragment instance, LoungeNavigator loungeNavigator) {
        instance.createQuestionIntent = loungeNavigator;
    }

    public static void injectFavoriteBrandIntent(BottomMyPageFragment instance,
            CreateFavoriteBrandIntentFactory createFavoriteBrandIntentFactory) {
        instance.createFavoriteBrandIntent = createFavoriteBrandIntentFactory;
    }

    public static void injectFollowingIntent(BottomMyPageFragment instance, SupportNavigator supportNavigator) {
        instance.createFollowingIntent = supportNavigator;
    }

    /**
     * The ContextIntentFactory is stored as contextIntentFactory.
     */
    public static void injectImageLoader(BottomMyPageFragment instance, ContextIntentFactory contextIntentFactory) {
        instance.contextIntentFactory = contextIntentFactory;
    }

    /**
     * NoticeIntentFactory fills createWishListIntent, while NoticeNavigator goes to
     * createModifyUserInformationActivity via injectImpressionLogger.
     */
    public static void injectTracker(BottomMyPageFragment instance, NoticeIntentFactory noticeIntentFactory) {
        instance.createWishListIntent = noticeIntentFactory;
    }

    /**
     * A GetUserUseCase, not an intent factory, is stored in createConditionCheckWebIntent.
     */
    public static void injectConditionCheckWebIntent(BottomMyPageFragment instance,
            GetUserUseCase getUserUseCase) {
        instance.createConditionCheckWebIntent = getUserUseCase;
    }

    /**
     * The FaqNavigator fills createMyItemPickIntent, while createFaqIntent receives a
     * GuideNavigator from injectLoginState.
     */
    public static void injectMyItemPickIntent(BottomMyPageFragment instance, FaqNavigator faqNavigator) {
        instance.createMyItemPickIntent = faqNavigator;
    }
}
