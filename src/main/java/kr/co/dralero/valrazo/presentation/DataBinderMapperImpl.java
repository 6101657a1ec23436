/*
 * Turns an inflated, tagged layout into its binding object, and translates layout tags and binding
 * variable ids into names and numbers. A root view's tag string becomes a layout resource id
 * through LayoutIdMap. getDataBinder turns that resource id into a dense internal number through
 * layoutIds and picks one of ten helpers by which block of 50 the number falls in. The helper
 * compares the tag again before it constructs the binding. convertBrIdToString answers from the
 * separate InnerBrLookup table. The puts, the named constants and the bare case labels share one
 * numbering, so each layout's number must agree in every place.
 */
package kr.co.dralero.valrazo.presentation;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import app.productdetail.databinding.CommentListBinding;
import app.productdetail.databinding.FavoriteBrandBinding;
import app.productdetail.databinding.IngredientFilterBinding;
import app.productdetail.databinding.AdEventContentBinding;
import app.productdetail.databinding.ConceptPlanningWebBinding;
import app.productdetail.databinding.FavoriteProductBinding;
import app.productdetail.databinding.InviteFriendBinding;
import app.productdetail.databinding.AdEventWinnerBinding;
import app.productdetail.databinding.DeliveryAddressEditBinding;
import app.productdetail.databinding.FollowingBinding;
import app.productdetail.databinding.LaunchBinding;
import app.productdetail.databinding.AdSurveyBinding;
import app.productdetail.databinding.DicContentAllergyBinding;
import app.productdetail.databinding.FoodCompareBinding;
import app.productdetail.databinding.LoginEmailBinding;
import app.productdetail.databinding.AdSurveyCompleteBinding;
import app.productdetail.databinding.DicContentCosmedicalBinding;
import app.productdetail.databinding.FunctionalMaterialListBinding;
import app.productdetail.databinding.MainBinding;
import app.productdetail.databinding.ApplyEventBinding;
import app.productdetail.databinding.DicContentEwgBinding;
import app.productdetail.databinding.GalleryBinding;
import app.productdetail.databinding.MakeupGiveawayBinding;
import app.productdetail.databinding.AuthenticationWebBinding;
import app.productdetail.databinding.DicContentIngrListBinding;
import app.productdetail.databinding.GalleryFolderBinding;
import app.productdetail.databinding.MyNewsBinding;
import app.productdetail.databinding.AwardBannerContentBinding;
import app.productdetail.databinding.DicContentSkintypeBinding;
import app.productdetail.databinding.ValrazoBeautyAwardBinding;
import app.productdetail.databinding.MypageScrapBinding;
import app.productdetail.databinding.AwardBinding2;
import app.productdetail.databinding.DicContentTwentyBinding;
import app.productdetail.databinding.ValrazoSimpleWebBinding;
import app.productdetail.databinding.NewSignupBinding;
import app.productdetail.databinding.AwardDetailBinding;
import app.productdetail.databinding.EventPigmentReviewBinding;
import app.productdetail.databinding.HwahaeplusBinding;
import app.productdetail.databinding.OlduserModifyBinding;
import app.productdetail.databinding.AwardProductListBinding;
import app.productdetail.databinding.EventPigmentReviewWriteBinding;
import app.productdetail.databinding.HwahaeplusEditorDetailBinding;
import app.productdetail.databinding.OtheruserReviewBinding;
import app.productdetail.databinding.BrandSearchBinding;
import app.productdetail.databinding.EventTermsBinding;
import app.productdetail.databinding.InMyPouchBinding;
import app.productdetail.databinding.CategoryEventListBinding;
import app.productdetail.databinding.FaqBinding2;
import app.productdetail.databinding.IngredientDictionaryBinding;
import app.productdetail.databinding.CertificationWebBinding;
import app.productdetail.databinding.LayoutProductSummaryBinding;
import app.productdetail.databinding.ActivityPhotoFixSlideBinding;
import app.productdetail.databinding.ActivityPigmentHistoryBinding;
import app.productdetail.databinding.ActivityPigmentImageGalleryBinding;
import app.productdetail.databinding.ActivityPigmentImageSlideGalleryBinding;
import app.productdetail.databinding.ActivityPigmentReviewDetailBinding;
import app.productdetail.databinding.ActivityPigmentReviewWriteBinding;
import app.productdetail.databinding.ActivityProductCompareDetailBinding;
import databinding.ActivityProductDetailBinding;
import app.productdetail.databinding.ActivityProductHistoryBinding;
import app.productdetail.databinding.ActivityProductRankingRuleBinding;
import app.productdetail.databinding.ActivityProductRequestBinding;
import app.productdetail.databinding.ActivityProductStoryBinding;
import app.productdetail.databinding.ActivityQuestionBinding;
import app.productdetail.databinding.ActivityRequestCorrectBinding;
import app.productdetail.databinding.ActivityResetPasswordBinding;
import app.productdetail.databinding.ActivityReviewDetailBinding;
import app.productdetail.databinding.ActivityReviewPhotoGalleryBinding;
import app.productdetail.databinding.ActivityReviewPhotoGallerySlideBinding;
import app.productdetail.databinding.ActivitySampleGoodsListBinding;
import app.productdetail.databinding.ActivitySampleGoodsReviewWriteBinding;
import app.productdetail.databinding.ActivitySearchEntranceBinding;
import app.productdetail.databinding.ActivitySearchIngredientBasedProductsBinding;
import app.productdetail.databinding.ActivitySearchRecentlyViewedBinding;
import app.productdetail.databinding.ActivitySearchSuggestionsBinding;
import app.productdetail.databinding.ActivitySendResetPasswordEmailBinding;
import app.productdetail.databinding.ActivityShoppingBinding;
import app.productdetail.databinding.ActivityShoppingWebBaseBinding;
import app.productdetail.databinding.ActivitySigninFaqBinding;
import app.productdetail.databinding.ActivitySimilarIngredientEntranceBinding;
import app.productdetail.databinding.ActivitySimilarIngredientProductsBinding;
import app.productdetail.databinding.ActivitySrchProductIngredientInsertBinding;
import app.productdetail.databinding.ActivitySubscribingEditorBinding;
import app.productdetail.databinding.ActivityTabIngredientdetailBinding;
import app.productdetail.databinding.ActivityTermsBinding;
import app.productdetail.databinding.ActivityTextSearchResultBinding;
import app.productdetail.databinding.BottomSheetEventOptionsBinding;
import app.productdetail.databinding.CategoryListWindowBinding;
import app.productdetail.databinding.ComponentButtonIcon36Binding;
import app.productdetail.databinding.ComponentButtonIcon40Binding;
import app.productdetail.databinding.ComponentContentsTitleBinding;
import app.productdetail.databinding.ComponentDropdownBinding;
import app.productdetail.databinding.ComponentFormTextFieldBinding;
import app.productdetail.databinding.ComponentHorizontalScrollTabBinding;
import app.productdetail.databinding.ComponentListMenu48Binding;
import app.productdetail.databinding.ComponentMaintitleL48Binding;
import app.productdetail.databinding.ComponentSubtitleTitle40Binding;
import app.productdetail.databinding.ComponentTextButton1Binding;
import app.productdetail.databinding.ComponentTitleBinding;
import app.productdetail.databinding.ContentOldUserModifyStepOneBinding;
import app.productdetail.databinding.ContentOldUserModifyStepTwoBinding;
import databinding.DialogMessageBinding;
import databinding.FragmentAnnualAwardBinding;
import databinding.FragmentAppEventBinding;
import databinding.FragmentAppPlusEditorBottomDialogBinding;
import databinding.FragmentAwardBefore2023Binding;
import databinding.FragmentAwardCategorySheetDialogBinding;
import databinding.FragmentAwardYearBottomDialogBinding;
import databinding.FragmentBottomBenefitBinding;
import databinding.FragmentBottomHomeBinding;
import databinding.FragmentBottomShoppingBinding;
import databinding.FragmentBrandSearchBinding;
import databinding.FragmentBusinessInformationBinding;
import databinding.FragmentDebugProductDetailBinding;
import databinding.FragmentDropdownBottomDialogBinding;
import databinding.FragmentEmailSignupBinding;
import databinding.FragmentEventApplyListBinding;
import databinding.FragmentEventCompleteBinding;
import databinding.FragmentEventPigmentImageUploadBinding;
import databinding.FragmentEventWinnerListBinding;
import databinding.FragmentFilterImagesBottomDialogBinding;
import databinding.FragmentFolderLeafListBinding;
import databinding.FragmentFolderNodeListBinding;
import databinding.FragmentFoodAdditionalInfoBinding;
import databinding.FragmentFunctionalMaterialBinding;
import databinding.FragmentGgomReviewWriteBottomSheetBinding;
import databinding.FragmentGoodsAdditionalInfoBinding;
import databinding.FragmentGoodsAskBinding;
import databinding.FragmentGoodsImageBinding;
import databinding.FragmentGoodsPriceInfoBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentImageNoticeBinding;
import databinding.FragmentImageSlideBinding;
import databinding.FragmentInMyPouchInfoBinding;
import databinding.FragmentInMyPouchProductBinding;
import databinding.FragmentInMyPouchSelectBinding;
import databinding.FragmentIngredientBinding;
import databinding.FragmentIngredientDetailPurposeGroupBinding;
import databinding.FragmentIngredientDetailSkinTypeBinding;
import databinding.FragmentNoticeBinding;
import databinding.FragmentOldUserModifyStepOneBinding;
import databinding.FragmentOldUserModifyStepTwoBinding;
import databinding.FragmentPersonalColorGuideBottomDialogBinding;
import databinding.FragmentPigmentBinding;
import databinding.FragmentPigmentImageReviewBinding;
import databinding.FragmentPigmentImageRuleBottomDialogBinding;
import databinding.FragmentPigmentProductSearchBinding;
import databinding.FragmentPigmentReviewUploadCompleteBinding;
import databinding.FragmentPigmentSummaryBinding;
import databinding.FragmentPigmentTextReviewBinding;
import databinding.FragmentPointCheckBottomDialogBinding;
import app.productdetail.databinding.FragmentProductDeviceAdditionalInfoBinding;
import app.productdetail.databinding.FragmentScrapReviewBinding;
import app.productdetail.databinding.FragmentSrchProductIngredientInsertBinding;
import app.productdetail.databinding.ItemAdsurveySatisfactionAnswerBinding;
import app.productdetail.databinding.FragmentProductDialogBinding;
import app.productdetail.databinding.FragmentSearchIngredientAutocompleteBinding;
import app.productdetail.databinding.FragmentTermsBinding;
import app.productdetail.databinding.ItemAdsurveySubjectiveAnswerBinding;
import app.productdetail.databinding.FragmentProductEmptyTabBinding;
import app.productdetail.databinding.FragmentSearchOrderSheetBinding;
import app.productdetail.databinding.FragmentTextSearchResultBinding;
import app.productdetail.databinding.ItemAiRecommendationTitleBinding;
import app.productdetail.databinding.FragmentProductHistoryBinding;
import app.productdetail.databinding.FragmentSearchProductAutocompleteBinding;
import app.productdetail.databinding.FragmentTextSearchResultProductBinding;
import app.productdetail.databinding.ItemAiRecommendationsBinding;
import app.productdetail.databinding.FragmentProductToolAdditionalInfoBinding;
import app.productdetail.databinding.FragmentSearchProductRecommendBinding;
import app.productdetail.databinding.FragmentTextSearchResultShoppingBinding;
import app.productdetail.databinding.ItemAwardBannerContentBinding;
import app.productdetail.databinding.FragmentRankingCategorySheetDialogBinding;
import app.productdetail.databinding.FragmentSelectPigmentReviewProductBinding;
import app.productdetail.databinding.FragmentThirdpartySignupBinding;
import app.productdetail.databinding.FragmentRecommendReviewBannerBinding;
import app.productdetail.databinding.FragmentSelectSkinToneBottomDialogBinding;
import app.productdetail.databinding.FragmentTrySampleCategoryBinding;
import app.productdetail.databinding.FragmentPrivacyBinding;
import app.productdetail.databinding.FragmentRelatedGoodsBinding;
import app.productdetail.databinding.FragmentSelectSkinToneBottomDialogPBinding;
import app.productdetail.databinding.FragmentTrySampleGoodsBinding;
import app.productdetail.databinding.FragmentProductActionBinding;
import app.productdetail.databinding.FragmentRequestPigmentDialogBinding;
import app.productdetail.databinding.FragmentSelectedReviewProductBinding;
import app.productdetail.databinding.HeaderReviewDetailBinding;
import app.productdetail.databinding.FragmentProductActionSheetDialogBinding;
import app.productdetail.databinding.FragmentReviewListBinding;
import app.productdetail.databinding.FragmentShoppingFilterSheetBinding;
import app.productdetail.databinding.ItemAdEventPrizeBinding;
import app.productdetail.databinding.FragmentProductAdditionalInfoBinding;
import app.productdetail.databinding.FragmentReviewTopicBinding;
import app.productdetail.databinding.FragmentShoppingHomeBinding;
import app.productdetail.databinding.ItemAdeventInfoBinding;
import app.productdetail.databinding.FragmentProductDetailTabGoods2Binding;
import app.productdetail.databinding.FragmentSampleGoodsReviewBinding;
import app.productdetail.databinding.FragmentShoppingTabDealEventBinding;
import app.productdetail.databinding.ItemAdsurveyQuestionBinding;
import app.productdetail.databinding.FragmentProductDetailTabReviewIngredientBinding;
import app.productdetail.databinding.FragmentScrapHwahaeplusBinding;
import app.productdetail.databinding.FragmentSimpleTextBottomSheetBinding;
import app.productdetail.databinding.ItemAdsurveyRadiobuttonBinding;
import app.productdetail.databinding.AwardDetailShimmerABinding;
import app.productdetail.databinding.CategoryThirdBinding;
import app.productdetail.databinding.FolderPopupBinding;
import app.productdetail.databinding.GoodsMaximumBenefitBinding;
import app.productdetail.databinding.AwardDetailShimmerBBinding;
import app.productdetail.databinding.CategoryTotalBinding;
import app.productdetail.databinding.FunctionalMaterialBinding;
import app.productdetail.databinding.GoodsMaximumBenefitCouponBinding;
import app.productdetail.databinding.AwardDetailShimmerCBinding;
import app.productdetail.databinding.ComposeSearchProductBinding;
import app.productdetail.databinding.GalleryPigmentUploadBinding;
import app.productdetail.databinding.GoodsMaximumBenefitDividerBinding;
import app.productdetail.databinding.AwardDetailSubTabBinding;
import app.productdetail.databinding.DicEntranceBinding;
import app.productdetail.databinding.GoodsBadgeRoundedLargeBinding;
import app.productdetail.databinding.AwardHeaderBinding;
import app.productdetail.databinding.DicIngrResultBinding;
import app.productdetail.databinding.GoodsBadgeRoundedMediumBinding;
import app.productdetail.databinding.AwardCategorySelectBinding;
import app.productdetail.databinding.AwardShortcutLightModeBinding;
import app.productdetail.databinding.DropdownBinding;
import app.productdetail.databinding.GoodsBadgeSquaredAccentBinding;
import app.productdetail.databinding.AwardDetailALargeBinding;
import app.productdetail.databinding.AwardTitleBinding;
import app.productdetail.databinding.EventBinding;
import app.productdetail.databinding.GoodsBadgeSquaredTertiaryBinding;
import app.productdetail.databinding.AwardDetailASmallBinding;
import app.productdetail.databinding.AwardYearBinding;
import app.productdetail.databinding.EventCategoryTabBinding;
import app.productdetail.databinding.GoodsBinding;
import app.productdetail.databinding.AwardDetailBBinding;
import app.productdetail.databinding.BeautyOnBinding;
import app.productdetail.databinding.EventOptionSelectionBinding;
import app.productdetail.databinding.GoodsCollapseImageBinding;
import app.productdetail.databinding.AwardDetailCBinding;
import app.productdetail.databinding.BrandBinding;
import app.productdetail.databinding.EwgHazardGradeBinding;
import app.productdetail.databinding.GoodsExtendFooterImageBinding;
import app.productdetail.databinding.AwardDetailHeaderBinding;
import app.productdetail.databinding.CategoryFilterBinding;
import app.productdetail.databinding.FaqBinding;
import app.productdetail.databinding.GoodsExtendImageBinding;
import app.productdetail.databinding.AwardDetailMainTabBackgroundBinding;
import app.productdetail.databinding.CategoryPrimaryBinding;
import app.productdetail.databinding.GoodsFirstShoppingSupportBinding;
import app.productdetail.databinding.AwardDetailMainTabBinding;
import app.productdetail.databinding.CategorySecondBinding;
import app.productdetail.databinding.FolderListBinding;
import app.productdetail.databinding.GoodsHorizontalBinding;
import databinding.ItemGoodsMaximumBenefitExpandableBinding;
import databinding.ItemGoodsMaximumBenefitInfoDialogBinding;
import databinding.ItemGoodsMaximumBenefitLoadingBinding;
import databinding.ItemGoodsMaximumBenefitPriceBinding;
import databinding.ItemGoodsMaximumBenefitRewardBinding;
import databinding.ItemGoodsSelectActionSheetBinding;
import databinding.ItemHwahaeplusCollectionBinding;
import databinding.ItemHwahaeplusCollectionTitleBinding;
import databinding.ItemInMyPouchCategoryBinding;
import databinding.ItemInMyPouchSelectProductBinding;
import databinding.ItemIngredientNoticeBinding;
import databinding.ItemIngredientPurposeGroupGraphBinding;
import databinding.ItemMainIngredientBinding;
import databinding.ItemMainIngredientInfoBinding;
import databinding.ItemMainIngredientInfoSimpleBinding;
import databinding.ItemMakeupRecommendRankingBinding;
import databinding.ItemMarketPriceInfoBinding;
import databinding.ItemMatchedIngredientBinding;
import databinding.ItemMatchedIngredientCountBinding;
import databinding.ItemMaterialBulletBinding;
import databinding.ItemMaterialBulletHeaderBinding;
import databinding.ItemMaterialIngredientBinding;
import databinding.ItemMyNewsBinding;
import databinding.ItemOtherColorBinding;
import databinding.ItemPersonalizedRankingThemeBinding;
import databinding.ItemPigmentCategoryBinding;
import databinding.ItemPigmentCategoryFilterBinding;
import databinding.ItemPigmentEmptyBinding;
import databinding.ItemPigmentGalleryBinding;
import databinding.ItemPigmentGalleryHeaderBinding;
import databinding.ItemPigmentHistoryBinding;
import databinding.ItemPigmentHistoryHeaderBinding;
import databinding.ItemPigmentImageBinding;
import databinding.ItemPigmentProductSearchBinding;
import databinding.ItemPigmentUploadBinding;
import databinding.ItemProductCommonBinding;
import databinding.ItemProductDetailImageBinding;
import databinding.ItemProductPriceInfoBinding;
import databinding.ItemProductRecentlyBinding;
import databinding.ItemProductReviewBinding;
import databinding.ItemProductSelectDialogBinding;
import databinding.ItemProductViewBinding;
import databinding.ItemPurposeGroupIngredientBinding;
import databinding.ItemPurposeGroupIngredientHeaderBinding;
import databinding.ItemRecommendGoodsBinding;
import databinding.ItemRecommendationListBinding;
import databinding.ItemRelatedGoodsBinding;
import databinding.ItemRelatedGoodsCarouselAllBinding;
import databinding.ItemReviewImageBinding;
import databinding.ItemReviewImageCollectionBinding;
import app.productdetail.databinding.ItemSafetyIngredientHeaderBinding;
import app.productdetail.databinding.ItemSampleGoodsGroupListLoadingBinding;
import app.productdetail.databinding.ItemSampleGoodsListBannerBinding;
import app.productdetail.databinding.ItemSampleGoodsListBinding;
import app.productdetail.databinding.ItemSampleGoodsListHeaderBinding;
import app.productdetail.databinding.ItemSampleGoodsListLoadingBinding;
import app.productdetail.databinding.ItemSampleGoodsRequestCategoryChipBinding;
import app.productdetail.databinding.ItemSampleGoodsReviewBinding;
import app.productdetail.databinding.ItemSampleGoodsReviewWriteHeaderBinding;
import app.productdetail.databinding.ItemSampleGoodsReviewWriteProductBinding;
import app.productdetail.databinding.ItemScrapReviewBinding;
import app.productdetail.databinding.ItemSearchOrderBinding;
import app.productdetail.databinding.ItemSearchProductBinding;
import app.productdetail.databinding.ItemSearchQueryAutocompleteBinding;
import app.productdetail.databinding.ItemSearchQueryAutocompleteBrandCategoryBinding;
import app.productdetail.databinding.ItemSelectPopupBinding;
import app.productdetail.databinding.ItemShoppingFilterChipBinding;
import app.productdetail.databinding.ItemShoppingFilterSliderBinding;
import app.productdetail.databinding.ItemSimilarColorBinding;
import app.productdetail.databinding.ItemSimilarIngredientHintProductBinding;
import app.productdetail.databinding.ItemSimilarIngredientHintProductHeaderBinding;
import app.productdetail.databinding.ItemSimilarIngredientProductBinding;
import app.productdetail.databinding.ItemSimilarIngredientProductCardBinding;
import app.productdetail.databinding.ItemSimilarIngredientProductFooterBinding;
import app.productdetail.databinding.ItemSimilarIngredientProductHeaderBinding;
import app.productdetail.databinding.ItemSkinToneGuideBinding;
import app.productdetail.databinding.ItemSkinTypeIngredientBinding;
import app.productdetail.databinding.ItemSkinTypeIngredientHeaderBinding;
import app.productdetail.databinding.ItemSpaceBinding;
import app.productdetail.databinding.ItemSubProductSelectBinding;
import app.productdetail.databinding.ItemTextSearchResultShoppingHeaderBinding;
import app.productdetail.databinding.ItemUserReviewBinding;
import app.productdetail.databinding.LayoutAdEventContentPrizesBinding;
import app.productdetail.databinding.LayoutAdEventDetailImageBinding;
import app.productdetail.databinding.LayoutAdProductRecommendTypeABinding;
import app.productdetail.databinding.LayoutAdProductRecommendTypeBBinding;
import app.productdetail.databinding.LayoutAdeventTextinfoBinding;
import app.productdetail.databinding.LayoutAdeventwinnerAddressBinding;
import app.productdetail.databinding.LayoutAdeventwinnerPrizecheckinfoBinding;
import app.productdetail.databinding.LayoutAdeventwinnerPrizeinfoBinding;
import app.productdetail.databinding.LayoutAdeventwinnerShippingBinding;
import app.productdetail.databinding.LayoutAdeventwinnerWinnernoticeBinding;
import app.productdetail.databinding.LayoutAgeFilterBinding;
import app.productdetail.databinding.LayoutAwardBannerBinding;
import app.productdetail.databinding.LayoutAwardDetailContentLoadingBinding;
import app.productdetail.databinding.LayoutAwardDetailHeaderLoadingBinding;
import app.productdetail.databinding.LayoutAwardDetailLoadingBinding;
import app.productdetail.databinding.LayoutAwardHomeLoadingBinding;
import app.productdetail.databinding.LayoutBirthyearTextBinding;
import app.productdetail.databinding.LayoutBrandSearchEditTextViewBinding;
import databinding.LayoutCommentInputBindingImpl;
import databinding.LayoutCommentListTitleBindingImpl;
import databinding.LayoutCompanyInformationBindingImpl;
import databinding.LayoutContentReactionsBindingImpl;
import databinding.LayoutCustomTabSearchProductRecommendBindingImpl;
import databinding.LayoutCustomToolbarWrapperBindingImpl;
import databinding.LayoutDeleteButtonContainerBindingImpl;
import databinding.LayoutDeliveryAddressInputBindingImpl;
import databinding.LayoutEditorBottomInformationBindingImpl;
import databinding.LayoutEditorInformationBindingImpl;
import databinding.LayoutEventContentBindingImpl;
import databinding.LayoutEventContentHeaderBindingImpl;
import databinding.LayoutEventContentWishShareBindingImpl;
import databinding.LayoutEventCoverBindingImpl;
import databinding.LayoutEwgHazardBindingImpl;
import databinding.LayoutEwgScoreBindingImpl;
import databinding.LayoutFilterChipContainerBindingImpl;
import databinding.LayoutFoodTypeInfoSectionBindingImpl;
import databinding.LayoutGoodsListHeaderInfoViewBindingImpl;
import databinding.LayoutGraphFilterBindingImpl;
import databinding.LayoutHorizontalCategoryBindingImpl;
import databinding.LayoutInfoPigmentReviewUploadBindingImpl;
import databinding.LayoutIngredientDescriptionBindingImpl;
import databinding.LayoutIngredientDetailGuideBindingImpl;
import databinding.LayoutIngredientListEmptyViewBindingImpl;
import databinding.LayoutIngredientNoticeBindingImpl;
import databinding.LayoutIngredientdetailPurposeGroupAbstractBindingImpl;
import databinding.LayoutIngredientdetailSafetyAbstractBindingImpl;
import databinding.LayoutIngredientdetailSkintypeAbstractBindingImpl;
import databinding.LayoutItemAwardGoodsPriceBindingImpl;
import databinding.LayoutItemAwardProductPriceBindingImpl;
import databinding.LayoutLoadingProductDetailBindingImpl;
import databinding.LayoutMaterialContentGraphBindingImpl;
import databinding.LayoutMdpickItemBindingImpl;
import databinding.LayoutNewPigmentImageUploadBindingImpl;
import databinding.LayoutOriginalProductBindingImpl;
import databinding.LayoutPersonalizedRankingThemeRowBindingImpl;
import databinding.LayoutPigmentHistoryStateImageBindingImpl;
import databinding.LayoutPigmentImageUploadBindingImpl;
import databinding.LayoutPigmentReviewDetailPigmentImageBindingImpl;
import databinding.LayoutPigmentReviewWriteStateBindingImpl;
import databinding.LayoutPlusActionsBindingImpl;
import databinding.LayoutPlusContentBindingImpl;
import databinding.LayoutPlusImageBannerBindingImpl;
import databinding.LayoutPlusVideoBannerBindingImpl;
import databinding.LayoutPlusVideoTitleBindingImpl;
import databinding.LayoutProductDetailPaybackCouponBindingImpl;
import databinding.LayoutProductDetailTopInfoRowBindingImpl;
import databinding.LayoutProductInformationCompareContentBindingImpl;
import databinding.LayoutProductInformationReviewContentBindingImpl;
import app.productdetail.databinding.ProductReviewFooterBinding;
import app.productdetail.databinding.ProductTopicItemBinding;
import app.productdetail.databinding.ReviewEditTextBinding;
import app.productdetail.databinding.SaleGoodsItemBinding;
import app.productdetail.databinding.SkinTypeGraphBinding;
import app.productdetail.databinding.PopupFolderListBinding;
import app.productdetail.databinding.ProductTopicLineFilterItemBinding;
import app.productdetail.databinding.ReviewFilterBinding;
import app.productdetail.databinding.SampleGoodsGroupListActivityLoadingBinding;
import app.productdetail.databinding.SkinTypeSectionBinding;
import app.productdetail.databinding.PopupValrazoPlusCollectionSelectedBinding;
import app.productdetail.databinding.ProductTopicNoItemBinding;
import app.productdetail.databinding.ReviewGgomLabelsBinding;
import app.productdetail.databinding.SampleGoodsGroupListLoadingBinding;
import app.productdetail.databinding.SkinTypeSingleGraphBinding;
import app.productdetail.databinding.PopupImageBinding;
import app.productdetail.databinding.PromotionStampBinding;
import app.productdetail.databinding.ReviewLabelsBinding;
import app.productdetail.databinding.SampleGoodsListActivityLoadingBinding;
import app.productdetail.databinding.SnsInfoInputBinding;
import app.productdetail.databinding.PopupPasswordModifyBinding;
import app.productdetail.databinding.ProviderInformationLineBinding;
import app.productdetail.databinding.ReviewLockCoverBinding;
import app.productdetail.databinding.SampleGoodsListLoadingBinding;
import app.productdetail.databinding.SurveyHeaderBinding;
import app.productdetail.databinding.PopupPushSettingBinding;
import app.productdetail.databinding.PurposeGroupSectionBinding;
import app.productdetail.databinding.ReviewProductABinding;
import app.productdetail.databinding.SampleGoodsReviewWriteLoadingBinding;
import app.productdetail.databinding.TextSelectBottomSheetBinding;
import app.productdetail.databinding.PopupSelectBinding;
import app.productdetail.databinding.RatingProgressbarBinding;
import app.productdetail.databinding.ReviewProductBBinding;
import app.productdetail.databinding.SearchProductEmptyViewBinding;
import app.productdetail.databinding.VideoAdProductBinding;
import app.productdetail.databinding.QuestionCategorySpinnerTitleBinding;
import app.productdetail.databinding.ReviewActionsBinding;
import app.productdetail.databinding.ReviewRatingBinding;
import app.productdetail.databinding.SearchProductFilterBinding;
import app.productdetail.databinding.VideoProductContainerBinding;
import app.productdetail.databinding.ViewAwardDetailHeaderAggregateBinding;
import app.productdetail.databinding.ReviewBlindCoverBinding;
import app.productdetail.databinding.ReviewRatingSelectionBinding;
import app.productdetail.databinding.SearchProductSelectedIngredientBinding;
import app.productdetail.databinding.VideoViewBinding;
import app.productdetail.databinding.ReviewBlockUserCoverBinding;
import app.productdetail.databinding.ReviewRuleBannerBinding;
import app.productdetail.databinding.SearchProductSummaryBinding;
import app.productdetail.databinding.PopupCategorySelectBinding;
import app.productdetail.databinding.ReviewCheckingGuideBannerBinding;
import app.productdetail.databinding.ReviewWriterBinding;
import app.productdetail.databinding.SelectedPigmentImageBinding;
import app.productdetail.databinding.PopupDefaultTextInputBinding;
import app.productdetail.databinding.ReviewContentBinding;
import app.productdetail.databinding.ReviewWriterFollowBinding;
import app.productdetail.databinding.SignUpHeaderBinding;
import app.productdetail.databinding.PopupEmailRegisterBinding;
import app.productdetail.databinding.ReviewContentTextBinding;
import app.productdetail.databinding.SafetySectionBinding;
import app.productdetail.databinding.SimilarIngredientProductPriceBinding;
import app.productdetail.databinding.PopupEventWinnerBinding;
import kr.co.dralero.valrazo.R;

/**
 * Holds no instance state. Every table is static and is filled once by static initializers, so any
 * instance answers the same way and instances can be created freely, as collectDependencies does
 * for other mappers. Layouts not listed here give null from getDataBinder and 0 from getLayoutId
 * rather than an exception, so a caller can move on to the mappers named in collectDependencies. A
 * known layout whose view has a missing or wrong tag ends in an exception instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each data-bound layout resource id to its internal layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(462);

  static {
    // Numbering starts at 1. A stored 0 could not be told apart from the 0 that SparseIntArray.get
    // returns for a missing key, and getDataBinder would treat that layout as unknown. Here
    // activity_ad_event_content becomes 1: getDataBinder computes (1 - 1) / 50 = 0 and calls
    // createActivityBinder, whose case LAYOUT_ACTIVITYADCONTENT, also 1, expects the tag
    // layout/activity_ad_event_content_0.
    layoutIds.put(R.layout.activity_ad_event_content, 1);
    layoutIds.put(R.layout.activity_ad_event_winner, 2);
    layoutIds.put(R.layout.activity_ad_survey, 3);
    layoutIds.put(R.layout.activity_ad_survey_complete, 4);
    layoutIds.put(R.layout.activity_apply_event, 5);
    layoutIds.put(R.layout.activity_authentication_web, 6);
    // activity_award is 7, and createActivityBinder builds AwardBinding2 for it. The class name
    // need not echo the layout name. Only the number 7, the case label LAYOUT_ACTIVITYAWARD and
    // the tag string tie them together, so renaming the class or the layout means checking all
    // three.
    layoutIds.put(R.layout.activity_award, 7);
    layoutIds.put(R.layout.activity_award_banner_content, 8);
    layoutIds.put(R.layout.activity_award_detail, 9);
    layoutIds.put(R.layout.activity_award_product_list, 10);
    layoutIds.put(R.layout.activity_brand_search, 11);
    layoutIds.put(R.layout.activity_category_event_list, 12);
    layoutIds.put(R.layout.activity_certification_web, 13);
    layoutIds.put(R.layout.activity_comment_list, 14);
    layoutIds.put(R.layout.activity_concept_planning_web, 15);
    layoutIds.put(R.layout.activity_delivery_address_edit, 16);
    layoutIds.put(R.layout.activity_dic_content_allergy, 17);
    layoutIds.put(R.layout.activity_dic_content_cosmedical, 18);
    layoutIds.put(R.layout.activity_dic_content_ewg, 19);
    layoutIds.put(R.layout.activity_dic_content_ingr_list, 20);
    layoutIds.put(R.layout.activity_dic_content_skintype, 21);
    layoutIds.put(R.layout.activity_dic_content_twenty, 22);
    layoutIds.put(R.layout.activity_event_pigment_review, 23);
    layoutIds.put(R.layout.activity_event_pigment_review_write, 24);
    layoutIds.put(R.layout.activity_event_terms, 25);
    layoutIds.put(R.layout.activity_faq, 26);
    layoutIds.put(R.layout.activity_favorite_brand, 27);
    layoutIds.put(R.layout.activity_favorite_product, 28);
    layoutIds.put(R.layout.activity_following, 29);
    layoutIds.put(R.layout.activity_food_compare, 30);
    layoutIds.put(R.layout.activity_functional_material_list, 31);
    layoutIds.put(R.layout.activity_gallery, 32);
    layoutIds.put(R.layout.activity_gallery_folder, 33);
    layoutIds.put(R.layout.activity_valrazo_beauty_award, 34);
    layoutIds.put(R.layout.activity_valrazo_simple_web, 35);
    layoutIds.put(R.layout.activity_hwahaeplus, 36);
    layoutIds.put(R.layout.activity_hwahaeplus_editor_detail, 37);
    layoutIds.put(R.layout.activity_in_my_pouch, 38);
    layoutIds.put(R.layout.activity_ingredient_dictionary, 39);
    layoutIds.put(R.layout.activity_ingredient_filter, 40);
    layoutIds.put(R.layout.activity_invite_friend, 41);
    layoutIds.put(R.layout.activity_launch, 42);
    layoutIds.put(R.layout.activity_login_email, 43);
    layoutIds.put(R.layout.activity_main, 44);
    layoutIds.put(R.layout.activity_makeup_giveaway, 45);
    layoutIds.put(R.layout.activity_my_news, 46);
    layoutIds.put(R.layout.activity_mypage_scrap, 47);
    layoutIds.put(R.layout.activity_new_signup, 48);
    layoutIds.put(R.layout.activity_olduser_modify, 49);
    // 50 is the top of block 0, since (50 - 1) / 50 = 0, so activity_otheruser_review still goes
    // to createActivityBinder and matches LAYOUT_ACTIVITYOTHERUSERREVIEW = 50. If a new layout
    // were given a number before this one and the rest were shifted up, this layout would become
    // 51 and move into createBinder51To100. Every later put, constant and case label would then
    // have to move with it.
    layoutIds.put(R.layout.activity_otheruser_review, 50);
    // 51 opens block 1: (51 - 1) / 50 = 1, so createBinder51To100 builds activity_photo_fix_slide.
    // That helper labels the case with the bare number 51, not a named constant.
    layoutIds.put(R.layout.activity_photo_fix_slide, 51);
    layoutIds.put(R.layout.activity_pigment_history, 52);
    layoutIds.put(R.layout.activity_pigment_image_gallery, 53);
    layoutIds.put(R.layout.activity_pigment_image_slide_gallery, 54);
    layoutIds.put(R.layout.activity_pigment_review_detail, 55);
    layoutIds.put(R.layout.activity_pigment_review_write, 56);
    layoutIds.put(R.layout.activity_product_compare_detail, 57);
    // activity_product_detail is 58 and lands in block 1. Its binding,
    // ActivityProductDetailBinding, is imported from the databinding package rather than
    // app.productdetail.databinding. The import, not this table, decides which class the simple
    // name means.
    layoutIds.put(R.layout.activity_product_detail, 58);
    layoutIds.put(R.layout.activity_product_history, 59);
    layoutIds.put(R.layout.activity_product_ranking_rule, 60);
    layoutIds.put(R.layout.activity_product_request, 61);
    layoutIds.put(R.layout.activity_product_story, 62);
    layoutIds.put(R.layout.activity_question, 63);
    layoutIds.put(R.layout.activity_request_correct, 64);
    layoutIds.put(R.layout.activity_reset_password, 65);
    layoutIds.put(R.layout.activity_review_detail, 66);
    layoutIds.put(R.layout.activity_review_photo_gallery, 67);
    layoutIds.put(R.layout.activity_review_photo_gallery_slide, 68);
    layoutIds.put(R.layout.activity_sample_goods_list, 69);
    layoutIds.put(R.layout.activity_sample_goods_review_write, 70);
    layoutIds.put(R.layout.activity_search_entrance, 71);
    layoutIds.put(R.layout.activity_search_ingredient_based_products, 72);
    layoutIds.put(R.layout.activity_search_recently_viewed, 73);
    layoutIds.put(R.layout.activity_search_suggestions, 74);
    layoutIds.put(R.layout.activity_send_reset_password_email, 75);
    layoutIds.put(R.layout.activity_shopping, 76);
    layoutIds.put(R.layout.activity_shopping_web_base, 77);
    layoutIds.put(R.layout.activity_signin_faq, 78);
    layoutIds.put(R.layout.activity_similar_ingredient_entrance, 79);
    layoutIds.put(R.layout.activity_similar_ingredient_products, 80);
    layoutIds.put(R.layout.activity_srch_product_ingredient_insert, 81);
    layoutIds.put(R.layout.activity_subscribing_editor, 82);
    layoutIds.put(R.layout.activity_tab_ingredientdetail, 83);
    // activity_terms is 84. fragment_terms at 184 is a different layout with its own tag and
    // binding, so a view from one is refused under the other's number.
    layoutIds.put(R.layout.activity_terms, 84);
    layoutIds.put(R.layout.activity_text_search_result, 85);
    layoutIds.put(R.layout.bottom_sheet_event_options, 86);
    layoutIds.put(R.layout.category_list_window, 87);
    layoutIds.put(R.layout.component_button_icon_36, 88);
    layoutIds.put(R.layout.component_button_icon_40, 89);
    layoutIds.put(R.layout.component_contents_title, 90);
    layoutIds.put(R.layout.component_dropdown, 91);
    layoutIds.put(R.layout.component_form_text_field, 92);
    layoutIds.put(R.layout.component_horizontal_scroll_tab, 93);
    layoutIds.put(R.layout.component_list_menu_48, 94);
    layoutIds.put(R.layout.component_maintitle_l_48, 95);
    layoutIds.put(R.layout.component_subtitle_title_40, 96);
    layoutIds.put(R.layout.component_text_button_1, 97);
    layoutIds.put(R.layout.component_title, 98);
    layoutIds.put(R.layout.content_old_user_modify_step_one, 99);
    // 100 is the top of block 1, because (100 - 1) / 50 = 1. content_old_user_modify_step_two is
    // the last case that createBinder51To100 handles.
    layoutIds.put(R.layout.content_old_user_modify_step_two, 100);
    // dialog_message opens block 2: (101 - 1) / 50 = 2 routes it to createBinder101To150, which
    // builds DialogMessageBinding from the databinding package.
    layoutIds.put(R.layout.dialog_message, 101);
    layoutIds.put(R.layout.fragment_annual_award, 102);
    layoutIds.put(R.layout.fragment_award_before_2023, 103);
    layoutIds.put(R.layout.fragment_award_category_sheet_dialog, 104);
    layoutIds.put(R.layout.fragment_award_year_bottom_dialog, 105);
    layoutIds.put(R.layout.fragment_bottom_benefit, 106);
    layoutIds.put(R.layout.fragment_bottom_home, 107);
    layoutIds.put(R.layout.fragment_bottom_shopping, 108);
    layoutIds.put(R.layout.fragment_brand_search, 109);
    layoutIds.put(R.layout.fragment_business_information, 110);
    layoutIds.put(R.layout.fragment_debug_product_detail, 111);
    layoutIds.put(R.layout.fragment_dropdown_bottom_dialog, 112);
    layoutIds.put(R.layout.fragment_email_signup, 113);
    layoutIds.put(R.layout.fragment_event_apply_list, 114);
    layoutIds.put(R.layout.fragment_event_complete, 115);
    layoutIds.put(R.layout.fragment_event_pigment_image_upload, 116);
    layoutIds.put(R.layout.fragment_event_winner_list, 117);
    layoutIds.put(R.layout.fragment_filter_images_bottom_dialog, 118);
    layoutIds.put(R.layout.fragment_folder_leaf_list, 119);
    layoutIds.put(R.layout.fragment_folder_node_list, 120);
    layoutIds.put(R.layout.fragment_food_additional_info, 121);
    layoutIds.put(R.layout.fragment_functional_material, 122);
    layoutIds.put(R.layout.fragment_ggom_review_write_bottom_sheet, 123);
    layoutIds.put(R.layout.fragment_goods_additional_info, 124);
    layoutIds.put(R.layout.fragment_goods_ask, 125);
    layoutIds.put(R.layout.fragment_goods_image, 126);
    layoutIds.put(R.layout.fragment_goods_price_info, 127);
    layoutIds.put(R.layout.fragment_home, 128);
    // fragment_hwahaeevent is 129, and createBinder101To150 builds a FragmentAppEventBinding for
    // it. The class name does not follow the layout name, so trace a layout to its binding by
    // number, not by name.
    layoutIds.put(R.layout.fragment_hwahaeevent, 129);
    layoutIds.put(R.layout.fragment_hwahaeplus_editor_bottom_dialog, 130);
    layoutIds.put(R.layout.fragment_image_notice, 131);
    layoutIds.put(R.layout.fragment_imageslide, 132);
    layoutIds.put(R.layout.fragment_in_my_pouch_info, 133);
    layoutIds.put(R.layout.fragment_in_my_pouch_product, 134);
    layoutIds.put(R.layout.fragment_in_my_pouch_select, 135);
    layoutIds.put(R.layout.fragment_ingredient, 136);
    layoutIds.put(R.layout.fragment_ingredientdetail_purpose_group, 137);
    layoutIds.put(R.layout.fragment_ingredientdetail_skin_type, 138);
    layoutIds.put(R.layout.fragment_notice, 139);
    layoutIds.put(R.layout.fragment_old_user_modify_step_one, 140);
    layoutIds.put(R.layout.fragment_old_user_modify_step_two, 141);
    layoutIds.put(R.layout.fragment_personal_color_guide_bottom_dialog, 142);
    layoutIds.put(R.layout.fragment_pigment, 143);
    layoutIds.put(R.layout.fragment_pigment_image_review, 144);
    layoutIds.put(R.layout.fragment_pigment_image_rule_bottom_dialog, 145);
    layoutIds.put(R.layout.fragment_pigment_product_search, 146);
    layoutIds.put(R.layout.fragment_pigment_review_upload_complete, 147);
    layoutIds.put(R.layout.fragment_pigment_summary, 148);
    layoutIds.put(R.layout.fragment_pigment_text_review, 149);
    layoutIds.put(R.layout.fragment_point_check_bottom_dialog, 150);
    // fragment_privacy opens block 3: (151 - 1) / 50 = 3, which makes it the first case of
    // createBinder151To200.
    layoutIds.put(R.layout.fragment_privacy, 151);
    layoutIds.put(R.layout.fragment_product_action, 152);
    layoutIds.put(R.layout.fragment_product_action_sheet_dialog, 153);
    layoutIds.put(R.layout.fragment_product_additional_info, 154);
    layoutIds.put(R.layout.fragment_product_detail_tab_goods2, 155);
    layoutIds.put(R.layout.fragment_product_detail_tab_review_ingredient, 156);
    layoutIds.put(R.layout.fragment_product_device_additional_info, 157);
    layoutIds.put(R.layout.fragment_product_dialog, 158);
    layoutIds.put(R.layout.fragment_product_empty_tab, 159);
    layoutIds.put(R.layout.fragment_product_history, 160);
    layoutIds.put(R.layout.fragment_product_tool_additional_info, 161);
    layoutIds.put(R.layout.fragment_ranking_category_sheet_dialog, 162);
    layoutIds.put(R.layout.fragment_recommend_review_banner, 163);
    layoutIds.put(R.layout.fragment_related_goods, 164);
    // fragment_request_pigment_dailog is 165. The resource name here, the tag literal in
    // createBinder151To200 and the key in LayoutIdMap are spelled alike. Renaming the layout file
    // means changing all three, while its binding class FragmentRequestPigmentDialogBinding can
    // keep its name.
    layoutIds.put(R.layout.fragment_request_pigment_dailog, 165);
    layoutIds.put(R.layout.fragment_review_list, 166);
    layoutIds.put(R.layout.fragment_review_topic, 167);
    layoutIds.put(R.layout.fragment_sample_goods_review, 168);
    layoutIds.put(R.layout.fragment_scrap_hwahaeplus, 169);
    layoutIds.put(R.layout.fragment_scrap_review, 170);
    layoutIds.put(R.layout.fragment_search_ingredient_autocomplete, 171);
    layoutIds.put(R.layout.fragment_search_order_sheet, 172);
    layoutIds.put(R.layout.fragment_search_product_autocomplete, 173);
    layoutIds.put(R.layout.fragment_search_product_recommend, 174);
    layoutIds.put(R.layout.fragment_select_pigment_review_product, 175);
    layoutIds.put(R.layout.fragment_select_skin_tone_bottom_dialog, 176);
    layoutIds.put(R.layout.fragment_select_skin_tone_bottom_dialog_p, 177);
    layoutIds.put(R.layout.fragment_selected_review_product, 178);
    layoutIds.put(R.layout.fragment_shopping_filter_sheet, 179);
    layoutIds.put(R.layout.fragment_shopping_home, 180);
    layoutIds.put(R.layout.fragment_shopping_tab_deal_event, 181);
    layoutIds.put(R.layout.fragment_simple_text_bottom_sheet, 182);
    layoutIds.put(R.layout.fragment_srch_product_ingredient_insert, 183);
    // fragment_terms is 184, in block 3 since (184 - 1) / 50 = 3. activity_terms at 84 is a
    // separate layout built in createBinder51To100.
    layoutIds.put(R.layout.fragment_terms, 184);
    layoutIds.put(R.layout.fragment_text_search_result, 185);
    layoutIds.put(R.layout.fragment_text_search_result_product, 186);
    layoutIds.put(R.layout.fragment_text_search_result_shopping, 187);
    layoutIds.put(R.layout.fragment_thirdparty_signup, 188);
    layoutIds.put(R.layout.fragment_try_sample_category, 189);
    layoutIds.put(R.layout.fragment_try_sample_goods, 190);
    layoutIds.put(R.layout.header_review_detail, 191);
    layoutIds.put(R.layout.item_ad_event_prize, 192);
    layoutIds.put(R.layout.item_adevent_info, 193);
    layoutIds.put(R.layout.item_adsurvey_question, 194);
    layoutIds.put(R.layout.item_adsurvey_radiobutton, 195);
    layoutIds.put(R.layout.item_adsurvey_satisfaction_answer, 196);
    layoutIds.put(R.layout.item_adsurvey_subjective_answer, 197);
    layoutIds.put(R.layout.item_ai_recommendation_title, 198);
    layoutIds.put(R.layout.item_ai_recommendations, 199);
    layoutIds.put(R.layout.item_award_banner_content, 200);
    // item_award_category_select opens block 4: (201 - 1) / 50 = 4 routes it to
    // createBinder201To250.
    layoutIds.put(R.layout.item_award_category_select, 201);
    layoutIds.put(R.layout.item_award_detail_a_large, 202);
    layoutIds.put(R.layout.item_award_detail_a_small, 203);
    layoutIds.put(R.layout.item_award_detail_b, 204);
    layoutIds.put(R.layout.item_award_detail_c, 205);
    layoutIds.put(R.layout.item_award_detail_header, 206);
    layoutIds.put(R.layout.item_award_detail_main_tab, 207);
    layoutIds.put(R.layout.item_award_detail_main_tab_background, 208);
    layoutIds.put(R.layout.item_award_detail_shimmer_a, 209);
    layoutIds.put(R.layout.item_award_detail_shimmer_b, 210);
    layoutIds.put(R.layout.item_award_detail_shimmer_c, 211);
    layoutIds.put(R.layout.item_award_detail_sub_tab, 212);
    layoutIds.put(R.layout.item_award_header, 213);
    layoutIds.put(R.layout.item_award_shortcut_light_mode, 214);
    layoutIds.put(R.layout.item_award_title, 215);
    layoutIds.put(R.layout.item_award_year, 216);
    layoutIds.put(R.layout.item_beauty_on, 217);
    layoutIds.put(R.layout.item_brand, 218);
    layoutIds.put(R.layout.item_category_filter, 219);
    layoutIds.put(R.layout.item_category_primary, 220);
    layoutIds.put(R.layout.item_category_second, 221);
    layoutIds.put(R.layout.item_category_third, 222);
    layoutIds.put(R.layout.item_category_total, 223);
    layoutIds.put(R.layout.item_compose_search_product, 224);
    layoutIds.put(R.layout.item_dic_entrance, 225);
    layoutIds.put(R.layout.item_dic_ingr_result, 226);
    layoutIds.put(R.layout.item_dropdown, 227);
    // item_event is 228, built as EventBinding in createBinder201To250 because (228 - 1) / 50 = 4.
    layoutIds.put(R.layout.item_event, 228);
    layoutIds.put(R.layout.item_event_category_tab, 229);
    layoutIds.put(R.layout.item_event_option_selection, 230);
    layoutIds.put(R.layout.item_ewg_hazard_grade, 231);
    layoutIds.put(R.layout.item_faq, 232);
    // item_favorite_brand is 233. Its binding shares the simple name FavoriteBrandBinding with the
    // binding for activity_favorite_brand at 27. Only one class can be imported under that name,
    // so createBinder201To250 writes out the package for this one.
    layoutIds.put(R.layout.item_favorite_brand, 233);
    layoutIds.put(R.layout.item_folder_list, 234);
    layoutIds.put(R.layout.item_folder_popup, 235);
    layoutIds.put(R.layout.item_functional_material, 236);
    layoutIds.put(R.layout.item_gallery_pigment_upload, 237);
    layoutIds.put(R.layout.item_goods, 238);
    layoutIds.put(R.layout.item_goods_badge_rounded_large, 239);
    layoutIds.put(R.layout.item_goods_badge_rounded_medium, 240);
    layoutIds.put(R.layout.item_goods_badge_squared_accent, 241);
    layoutIds.put(R.layout.item_goods_badge_squared_tertiary, 242);
    layoutIds.put(R.layout.item_goods_collapse_image, 243);
    layoutIds.put(R.layout.item_goods_extend_footer_image, 244);
    layoutIds.put(R.layout.item_goods_extend_image, 245);
    layoutIds.put(R.layout.item_goods_first_shopping_support, 246);
    layoutIds.put(R.layout.item_goods_horizontal, 247);
    layoutIds.put(R.layout.item_goods_maximum_benefit, 248);
    layoutIds.put(R.layout.item_goods_maximum_benefit_coupon, 249);
    layoutIds.put(R.layout.item_goods_maximum_benefit_divider, 250);
    // item_goods_maximum_benefit_expandable opens block 5 with (251 - 1) / 50 = 5, so
    // createBinder251To300 handles it. Its neighbours at 248 to 250 share its name prefix but sit
    // in block 4.
    layoutIds.put(R.layout.item_goods_maximum_benefit_expandable, 251);
    layoutIds.put(R.layout.item_goods_maximum_benefit_info_dialog, 252);
    layoutIds.put(R.layout.item_goods_maximum_benefit_loading, 253);
    layoutIds.put(R.layout.item_goods_maximum_benefit_price, 254);
    layoutIds.put(R.layout.item_goods_maximum_benefit_reward, 255);
    layoutIds.put(R.layout.item_goods_select_action_sheet, 256);
    layoutIds.put(R.layout.item_hwahaeplus_collection, 257);
    layoutIds.put(R.layout.item_hwahaeplus_collection_title, 258);
    layoutIds.put(R.layout.item_in_my_pouch_category, 259);
    layoutIds.put(R.layout.item_in_my_pouch_select_product, 260);
    layoutIds.put(R.layout.item_ingredient_notice, 261);
    layoutIds.put(R.layout.item_ingredient_purpose_group_graph, 262);
    layoutIds.put(R.layout.item_main_ingredient, 263);
    layoutIds.put(R.layout.item_main_ingredient_info, 264);
    layoutIds.put(R.layout.item_main_ingredient_info_simple, 265);
    layoutIds.put(R.layout.item_makeup_recommend_ranking, 266);
    layoutIds.put(R.layout.item_market_price_info, 267);
    layoutIds.put(R.layout.item_matched_ingredient, 268);
    layoutIds.put(R.layout.item_matched_ingredient_count, 269);
    layoutIds.put(R.layout.item_material_bullet, 270);
    layoutIds.put(R.layout.item_material_bullet_header, 271);
    layoutIds.put(R.layout.item_material_ingredient, 272);
    layoutIds.put(R.layout.item_my_news, 273);
    layoutIds.put(R.layout.item_other_color, 274);
    layoutIds.put(R.layout.item_personalized_ranking_theme, 275);
    layoutIds.put(R.layout.item_pigment_category, 276);
    layoutIds.put(R.layout.item_pigment_category_filter, 277);
    layoutIds.put(R.layout.item_pigment_empty, 278);
    layoutIds.put(R.layout.item_pigment_gallery, 279);
    layoutIds.put(R.layout.item_pigment_gallery_header, 280);
    layoutIds.put(R.layout.item_pigment_history, 281);
    layoutIds.put(R.layout.item_pigment_history_header, 282);
    layoutIds.put(R.layout.item_pigment_image, 283);
    layoutIds.put(R.layout.item_pigment_product_search, 284);
    layoutIds.put(R.layout.item_pigment_upload, 285);
    layoutIds.put(R.layout.item_product_common, 286);
    layoutIds.put(R.layout.item_product_detail_image, 287);
    layoutIds.put(R.layout.item_product_price_info, 288);
    layoutIds.put(R.layout.item_product_recently, 289);
    layoutIds.put(R.layout.item_product_review, 290);
    layoutIds.put(R.layout.item_product_select_dialog, 291);
    layoutIds.put(R.layout.item_product_view, 292);
    layoutIds.put(R.layout.item_purpose_group_ingredient, 293);
    layoutIds.put(R.layout.item_purpose_group_ingredient_header, 294);
    layoutIds.put(R.layout.item_recommend_goods, 295);
    layoutIds.put(R.layout.item_recommendation_list, 296);
    layoutIds.put(R.layout.item_related_goods, 297);
    layoutIds.put(R.layout.item_related_goods_carousel_all, 298);
    layoutIds.put(R.layout.item_review_image, 299);
    layoutIds.put(R.layout.item_review_image_collection, 300);
    // item_safety_ingredient_header opens block 6: (301 - 1) / 50 = 6, so createBinder301To350
    // handles it.
    layoutIds.put(R.layout.item_safety_ingredient_header, 301);
    layoutIds.put(R.layout.item_sample_goods_group_list_loading, 302);
    layoutIds.put(R.layout.item_sample_goods_list, 303);
    layoutIds.put(R.layout.item_sample_goods_list_banner, 304);
    layoutIds.put(R.layout.item_sample_goods_list_header, 305);
    layoutIds.put(R.layout.item_sample_goods_list_loading, 306);
    layoutIds.put(R.layout.item_sample_goods_request_category_chip, 307);
    layoutIds.put(R.layout.item_sample_goods_review, 308);
    layoutIds.put(R.layout.item_sample_goods_review_write_header, 309);
    layoutIds.put(R.layout.item_sample_goods_review_write_product, 310);
    layoutIds.put(R.layout.item_scrap_review, 311);
    layoutIds.put(R.layout.item_search_order, 312);
    layoutIds.put(R.layout.item_search_product, 313);
    layoutIds.put(R.layout.item_search_query_autocomplete, 314);
    layoutIds.put(R.layout.item_search_query_autocomplete_brand_category, 315);
    layoutIds.put(R.layout.item_select_popup, 316);
    layoutIds.put(R.layout.item_shopping_filter_chip, 317);
    layoutIds.put(R.layout.item_shopping_filter_slider, 318);
    layoutIds.put(R.layout.item_similar_color, 319);
    layoutIds.put(R.layout.item_similar_ingredient_hint_product, 320);
    layoutIds.put(R.layout.item_similar_ingredient_hint_product_header, 321);
    layoutIds.put(R.layout.item_similar_ingredient_product, 322);
    layoutIds.put(R.layout.item_similar_ingredient_product_card, 323);
    layoutIds.put(R.layout.item_similar_ingredient_product_footer, 324);
    layoutIds.put(R.layout.item_similar_ingredient_product_header, 325);
    layoutIds.put(R.layout.item_skin_tone_guide, 326);
    layoutIds.put(R.layout.item_skin_type_ingredient, 327);
    layoutIds.put(R.layout.item_skin_type_ingredient_header, 328);
    // item_space is 329 and is built as ItemSpaceBinding in createBinder301To350, since (329 - 1)
    // / 50 = 6.
    layoutIds.put(R.layout.item_space, 329);
    layoutIds.put(R.layout.item_sub_product_select, 330);
    layoutIds.put(R.layout.item_text_search_result_shopping_header, 331);
    layoutIds.put(R.layout.item_user_review, 332);
    layoutIds.put(R.layout.layout_ad_event_content_prizes, 333);
    layoutIds.put(R.layout.layout_ad_event_detail_image, 334);
    layoutIds.put(R.layout.layout_ad_product_recommend_type_a, 335);
    layoutIds.put(R.layout.layout_ad_product_recommend_type_b, 336);
    layoutIds.put(R.layout.layout_adevent_textinfo, 337);
    layoutIds.put(R.layout.layout_adeventwinner_address, 338);
    layoutIds.put(R.layout.layout_adeventwinner_prizecheckinfo, 339);
    layoutIds.put(R.layout.layout_adeventwinner_prizeinfo, 340);
    layoutIds.put(R.layout.layout_adeventwinner_shipping, 341);
    layoutIds.put(R.layout.layout_adeventwinner_winnernotice, 342);
    layoutIds.put(R.layout.layout_age_filter, 343);
    layoutIds.put(R.layout.layout_award_banner, 344);
    layoutIds.put(R.layout.layout_award_detail_content_loading, 345);
    layoutIds.put(R.layout.layout_award_detail_header_loading, 346);
    layoutIds.put(R.layout.layout_award_detail_loading, 347);
    layoutIds.put(R.layout.layout_award_home_loading, 348);
    layoutIds.put(R.layout.layout_birthyear_text, 349);
    layoutIds.put(R.layout.layout_brand_search_edit_text_view, 350);
    // layout_comment_input opens block 7: (351 - 1) / 50 = 7. createBinder351To400 builds
    // LayoutCommentInputBindingImpl, and every class that helper builds ends in BindingImpl.
    layoutIds.put(R.layout.layout_comment_input, 351);
    layoutIds.put(R.layout.layout_comment_list_title, 352);
    layoutIds.put(R.layout.layout_content_reactions, 353);
    layoutIds.put(R.layout.layout_custom_tab_search_product_recommend, 354);
    layoutIds.put(R.layout.layout_custom_toolbar_wrapper, 355);
    layoutIds.put(R.layout.layout_delete_button_container, 356);
    layoutIds.put(R.layout.layout_delivery_address_input, 357);
    layoutIds.put(R.layout.layout_editor_bottom_information, 358);
    layoutIds.put(R.layout.layout_editor_information, 359);
    layoutIds.put(R.layout.layout_event_content, 360);
    layoutIds.put(R.layout.layout_event_content_header, 361);
    layoutIds.put(R.layout.layout_event_content_wish_share, 362);
    layoutIds.put(R.layout.layout_event_cover, 363);
    layoutIds.put(R.layout.layout_ewg_hazard, 364);
    layoutIds.put(R.layout.layout_ewg_score, 365);
    layoutIds.put(R.layout.layout_filter_chip_container, 366);
    layoutIds.put(R.layout.layout_food_type_info_section, 367);
    layoutIds.put(R.layout.layout_goods_list_header_info_view, 368);
    layoutIds.put(R.layout.layout_graph_filter, 369);
    layoutIds.put(R.layout.layout_horizontal_category, 370);
    // layout_valrazo_company_information is 371 and sits between layout_horizontal_category and
    // the hwahaeplus layouts. Entries here are not in alphabetical order; only the numbers matter.
    // Its binding is LayoutCompanyInformationBindingImpl.
    layoutIds.put(R.layout.layout_valrazo_company_information, 371);
    layoutIds.put(R.layout.layout_valrazo_plus_actions, 372);
    layoutIds.put(R.layout.layout_valrazo_plus_content, 373);
    layoutIds.put(R.layout.layout_hwahaeplus_image_banner, 374);
    layoutIds.put(R.layout.layout_hwahaeplus_video_banner, 375);
    layoutIds.put(R.layout.layout_hwahaeplus_video_title, 376);
    layoutIds.put(R.layout.layout_info_pigment_review_upload, 377);
    layoutIds.put(R.layout.layout_ingredient_description, 378);
    layoutIds.put(R.layout.layout_ingredient_detail_guide, 379);
    layoutIds.put(R.layout.layout_ingredient_list_empty_view, 380);
    layoutIds.put(R.layout.layout_ingredient_notice, 381);
    layoutIds.put(R.layout.layout_ingredientdetail_purpose_group_abstract, 382);
    layoutIds.put(R.layout.layout_ingredientdetail_safety_abstract, 383);
    layoutIds.put(R.layout.layout_ingredientdetail_skintype_abstract, 384);
    layoutIds.put(R.layout.layout_item_award_goods_price, 385);
    layoutIds.put(R.layout.layout_item_award_product_price, 386);
    layoutIds.put(R.layout.layout_loading_product_detail, 387);
    layoutIds.put(R.layout.layout_material_content_graph, 388);
    layoutIds.put(R.layout.layout_mdpick_item, 389);
    layoutIds.put(R.layout.layout_new_pigment_image_upload, 390);
    layoutIds.put(R.layout.layout_original_product, 391);
    layoutIds.put(R.layout.layout_personalized_ranking_theme_row, 392);
    layoutIds.put(R.layout.layout_pigment_history_state_image, 393);
    layoutIds.put(R.layout.layout_pigment_image_upload, 394);
    layoutIds.put(R.layout.layout_pigment_review_deatil_pigment_image, 395);
    layoutIds.put(R.layout.layout_pigment_review_write_state, 396);
    layoutIds.put(R.layout.layout_product_detail_payback_coupon, 397);
    layoutIds.put(R.layout.layout_product_detail_top_info_row, 398);
    layoutIds.put(R.layout.layout_product_information_compare_content, 399);
    layoutIds.put(R.layout.layout_product_information_review_content, 400);
    // layout_product_review_footer opens block 8: (401 - 1) / 50 = 8. From here on the helpers
    // switch on named constants again, and LAYOUT_LAYOUTPRODUCTREVIEWFOOTER is 401.
    layoutIds.put(R.layout.layout_product_review_footer, 401);
    // layout_product_summary, 402, is the one layout built from a View array. The array overload
    // of getDataBinder handles only this number. The single-view path in createBinder401To450
    // wraps its view in a one-element array for the same constructor.
    layoutIds.put(R.layout.layout_product_summary, 402);
    layoutIds.put(R.layout.layout_product_topic_item, 403);
    layoutIds.put(R.layout.layout_product_topic_line_filter_item, 404);
    layoutIds.put(R.layout.layout_product_topic_no_item, 405);
    layoutIds.put(R.layout.layout_promotion_stamp, 406);
    layoutIds.put(R.layout.layout_provider_information_line, 407);
    layoutIds.put(R.layout.layout_purpose_group_section, 408);
    layoutIds.put(R.layout.layout_rating_progressbar, 409);
    layoutIds.put(R.layout.layout_review_actions, 410);
    layoutIds.put(R.layout.layout_review_blind_cover, 411);
    layoutIds.put(R.layout.layout_review_block_user_cover, 412);
    layoutIds.put(R.layout.layout_review_checking_guide_banner, 413);
    layoutIds.put(R.layout.layout_review_content, 414);
    layoutIds.put(R.layout.layout_review_content_text, 415);
    layoutIds.put(R.layout.layout_review_edit_text, 416);
    layoutIds.put(R.layout.layout_review_filter, 417);
    layoutIds.put(R.layout.layout_review_ggom_labels, 418);
    layoutIds.put(R.layout.layout_review_labels, 419);
    layoutIds.put(R.layout.layout_review_lock_cover, 420);
    layoutIds.put(R.layout.layout_review_product_a, 421);
    layoutIds.put(R.layout.layout_review_product_b, 422);
    layoutIds.put(R.layout.layout_review_rating, 423);
    layoutIds.put(R.layout.layout_review_rating_selection, 424);
    layoutIds.put(R.layout.layout_review_rule_banner, 425);
    layoutIds.put(R.layout.layout_review_writer, 426);
    layoutIds.put(R.layout.layout_review_writer_follow, 427);
    layoutIds.put(R.layout.layout_safety_section, 428);
    layoutIds.put(R.layout.layout_sale_goods_item, 429);
    layoutIds.put(R.layout.layout_sample_goods_group_list_activity_loading, 430);
    layoutIds.put(R.layout.layout_sample_goods_group_list_loading, 431);
    layoutIds.put(R.layout.layout_sample_goods_list_activity_loading, 432);
    layoutIds.put(R.layout.layout_sample_goods_list_loading, 433);
    layoutIds.put(R.layout.layout_sample_goods_review_write_loading, 434);
    layoutIds.put(R.layout.layout_search_product_empty_view, 435);
    layoutIds.put(R.layout.layout_search_product_filter, 436);
    layoutIds.put(R.layout.layout_search_product_selected_ingredient, 437);
    layoutIds.put(R.layout.layout_search_product_summary, 438);
    layoutIds.put(R.layout.layout_selected_pigment_image, 439);
    layoutIds.put(R.layout.layout_sign_up_header, 440);
    layoutIds.put(R.layout.layout_similar_ingredient_product_price, 441);
    layoutIds.put(R.layout.layout_skin_type_graph, 442);
    layoutIds.put(R.layout.layout_skin_type_section, 443);
    layoutIds.put(R.layout.layout_skin_type_single_graph, 444);
    layoutIds.put(R.layout.layout_sns_info_input, 445);
    layoutIds.put(R.layout.layout_survey_header, 446);
    layoutIds.put(R.layout.layout_text_select_bottom_sheet, 447);
    layoutIds.put(R.layout.layout_video_ad_product, 448);
    layoutIds.put(R.layout.layout_video_product_container, 449);
    layoutIds.put(R.layout.layout_video_view, 450);
    // popup_category_select opens block 9: (451 - 1) / 50 = 9, so createBinder451To500 handles it.
    layoutIds.put(R.layout.popup_category_select, 451);
    layoutIds.put(R.layout.popup_default_text_input, 452);
    layoutIds.put(R.layout.popup_email_register, 453);
    layoutIds.put(R.layout.popup_event_winner, 454);
    layoutIds.put(R.layout.popup_folder_list, 455);
    layoutIds.put(R.layout.popup_valrazo_plus_collection_selected, 456);
    layoutIds.put(R.layout.popup_image, 457);
    layoutIds.put(R.layout.popup_password_modify, 458);
    layoutIds.put(R.layout.popup_push_setting, 459);
    layoutIds.put(R.layout.popup_select, 460);
    layoutIds.put(R.layout.question_category_spinner_title, 461);
    // 462 is the highest number and also the entry count, matching the capacity 462 given to the
    // array. (462 - 1) / 50 = 9, so it belongs to createBinder451To500. A new layout numbered 463
    // to 500 would fall in that same helper and need a case there. A number of 501 would reach
    // getDataBinder's default branch and return null.
    layoutIds.put(R.layout.view_award_detail_header_aggregate, 462);
  }


  /**
   * Named internal numbers for block 0. They are compile-time constants, which is what lets
   * createActivityBinder use them as case labels. Each must equal the number put for the same
   * layout above: activity_ad_event_content is put with 1, so this constant is 1.
   */
  private static final int LAYOUT_ACTIVITYADCONTENT = 1;

  private static final int LAYOUT_ACTIVITYADEVENTWINNER = 2;

  private static final int LAYOUT_ACTIVITYADSURVEY = 3;

  private static final int LAYOUT_ACTIVITYADSURVEYCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYAPPLYEVENT = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONWEB = 6;

  private static final int LAYOUT_ACTIVITYAWARD = 7;

  private static final int LAYOUT_ACTIVITYAWARDBANNERCONTENT = 8;

  private static final int LAYOUT_ACTIVITYAWARDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYAWARDPRODUCTLIST = 10;

  private static final int LAYOUT_ACTIVITYBRANDSEARCH = 11;

  private static final int LAYOUT_ACTIVITYCATEGORYEVENTLIST = 12;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONWEB = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 14;

  private static final int LAYOUT_ACTIVITYCONCEPTPLANNINGWEB = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESSEDIT = 16;

  private static final int LAYOUT_ACTIVITYDICCONTENTALLERGY = 17;

  private static final int LAYOUT_ACTIVITYDICCONTENTCOSMEDICAL = 18;

  private static final int LAYOUT_ACTIVITYDICCONTENTEWG = 19;

  private static final int LAYOUT_ACTIVITYDICCONTENTINGRLIST = 20;

  private static final int LAYOUT_ACTIVITYDICCONTENTSKINTYPE = 21;

  private static final int LAYOUT_ACTIVITYDICCONTENTTWENTY = 22;

  private static final int LAYOUT_ACTIVITYEVENTPIGMENTREVIEW = 23;

  private static final int LAYOUT_ACTIVITYEVENTPIGMENTREVIEWWRITE = 24;

  private static final int LAYOUT_ACTIVITYEVENTTERMS = 25;

  private static final int LAYOUT_ACTIVITYFAQ = 26;

  private static final int LAYOUT_ACTIVITYFAVORITEBRAND = 27;

  private static final int LAYOUT_ACTIVITYFAVORITEPRODUCT = 28;

  private static final int LAYOUT_ACTIVITYFOLLOWING = 29;

  private static final int LAYOUT_ACTIVITYFOODCOMPARE = 30;

  private static final int LAYOUT_ACTIVITYFUNCTIONALMATERIALLIST = 31;

  private static final int LAYOUT_ACTIVITYGALLERY = 32;

  private static final int LAYOUT_ACTIVITYGALLERYFOLDER = 33;

  /**
   * LAYOUT_ACTIVITYHWAHAEBEAUTYAWARD is 34, the number layoutIds gives
   * activity_valrazo_beauty_award. The constant's name and the layout name differ. The switch
   * compares only the value, so the value is what must stay in step.
   */
  private static final int LAYOUT_ACTIVITYHWAHAEBEAUTYAWARD = 34;

  private static final int LAYOUT_ACTIVITYHWAHAESIMPLEWEB = 35;

  private static final int LAYOUT_ACTIVITYHWAHAEPLUS = 36;

  private static final int LAYOUT_ACTIVITYHWAHAEPLUSEDITORDETAIL = 37;

  private static final int LAYOUT_ACTIVITYINMYPOUCH = 38;

  private static final int LAYOUT_ACTIVITYINGREDIENTDICTIONARY = 39;

  private static final int LAYOUT_ACTIVITYINGREDIENTFILTER = 40;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 41;

  private static final int LAYOUT_ACTIVITYLAUNCH = 42;

  private static final int LAYOUT_ACTIVITYLOGINEMAIL = 43;

  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMAKEUPGIVEAWAY = 45;

  private static final int LAYOUT_ACTIVITYMYNEWS = 46;

  private static final int LAYOUT_ACTIVITYMYPAGESCRAP = 47;

  private static final int LAYOUT_ACTIVITYNEWSIGNUP = 48;

  private static final int LAYOUT_ACTIVITYOLDUSERMODIFY = 49;

  /**
   * The last named constant of block 0. Numbers 51 to 400 have no named constants: their helpers
   * switch on bare literals, and named constants resume at 401.
   */
  private static final int LAYOUT_ACTIVITYOTHERUSERREVIEW = 50;

  /**
   * Names the other mappers for the caller to consult alongside this one: the data binding
   * library's base adapters mapper and two mappers in sibling packages under presentation. Every
   * call builds a new list holding new mapper objects. The capacity 3 matches the three adds, and
   * the list keeps the order in which the adds run.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    // Fully qualified names are required here because each of these classes has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.co.dralero.valrazo.presentation.designsystem.DataBinderMapperImpl());
    result.add(new kr.co.dralero.valrazo.presentation.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is a layout resource id, as
   * getLayoutId returns, not an internal number. The result is null when the resource id is not in
   * layoutIds. A known layout whose view has no tag gives a RuntimeException, and a tag belonging
   * to another layout gives an IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so localizedLayoutId is either a number from
    // 1 to 462 or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. For an unknown layout the method returns null
    // without reading the tag, even if the view has none.
    if (localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, which compares it with the exact
      // string for the chosen number. This catches a view inflated from a different layout than
      // layoutId names, such as a fragment_home view passed with the resource id of
      // fragment_notice.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag throws here, before dispatch, as a plain RuntimeException. A tag that is
        // present but wrong throws later, in the helper, as an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 holds 1 to 50: (1 - 1) / 50 and (50 - 1) / 50 both give 0 under integer
        // division.
        case 0:
          return createActivityBinder(component, view, localizedLayoutId, tag);
        // Block 1 holds 51 to 100. For activity_product_detail, 58, the calculation is (58 - 1) /
        // 50 = 1.
        case 1:
          return createBinder51To100(component, view, localizedLayoutId, tag);
        // Block 2 holds 101 to 150. fragment_home is 128, and (128 - 1) / 50 = 2.
        case 2:
          return createBinder101To150(component, view, localizedLayoutId, tag);
        // Block 3 holds 151 to 200. fragment_review_list is 166, and (166 - 1) / 50 = 3.
        case 3:
          return createBinder151To200(component, view, localizedLayoutId, tag);
        // Block 4 holds 201 to 250. item_goods is 238, and (238 - 1) / 50 = 4.
        case 4:
          return createBinder201To250(component, view, localizedLayoutId, tag);
        // Block 5 holds 251 to 300. item_product_review is 290, and (290 - 1) / 50 = 5.
        case 5:
          return createBinder251To300(component, view, localizedLayoutId, tag);
        // Block 6 holds 301 to 350. item_user_review is 332, and (332 - 1) / 50 = 6.
        case 6:
          return createBinder301To350(component, view, localizedLayoutId, tag);
        // Block 7 holds 351 to 400. layout_ewg_score is 365, and (365 - 1) / 50 = 7.
        case 7:
          return createBinder351To400(component, view, localizedLayoutId, tag);
        // Block 8 holds 401 to 450. layout_review_rating is 423, and (423 - 1) / 50 = 8.
        case 8:
          return createBinder401To450(component, view, localizedLayoutId, tag);
        // Block 9 holds 451 to 500, but only 451 to 462 are put. popup_select is 460, and (460 -
        // 1) / 50 = 9.
        case 9:
          return createBinder451To500(component, view, localizedLayoutId, tag);
        // Only a number of 501 or more reaches this branch, since (501 - 1) / 50 = 10. None is
        // put, so the current table never takes it; if it did, the method would return null.
        default:
          break;
      }
    }
    // Reached for a layout not in layoutIds, or through the default branch. A helper's own null is
    // returned directly from its case, not through this line.
    return null;
  }

  /**
   * Builds the binding for a layout whose root is several views. Unlike the single-view overload,
   * it returns null for a null or empty array before any lookup. It inspects only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come before views[0] is read; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal translation as the single-view overload, so an unknown layout
    // still yields 0 and then null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] carries the tag checked here; the tags on the other roots are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 402 is layout_product_summary, the only layout this overload builds. Any other known
      // number, such as 401 for layout_product_review_footer, leaves this block and returns null
      // rather than throwing.
      if (localizedLayoutId == 402) {
        if ("layout/layout_product_summary_0".equals(tag)) {
          // The whole array goes to the binding, so it sees every root, not only the tagged first
          // one.
          return new LayoutProductSummaryBinding(component, views);
        }
        // As in the helpers, a tag that is present but wrong gives an IllegalArgumentException
        // whose message shows the tag received.
        throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
      }
    }
    // Reached for a layout not in layoutIds and for every known layout other than 402.
    return null;
  }

  /**
   * Turns a root tag into the layout resource id that getDataBinder expects. A null tag, or one
   * not in LayoutIdMap, gives 0. For example, layout/popup_image_0 yields R.layout.popup_image;
   * getDataBinder turns that into 457, and createBinder451To500 builds a PopupImageBinding from
   * it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdMap, so a call with null does not trigger that
    // nested class's static initializer.
    if (tag == null) {
      return 0;
    }
    // layoutIdsByName is a raw HashMap, so get returns Object and the cast is needed. Every value
    // put in is an autoboxed R.layout int, so the cast succeeds for every stored key.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByName.get(tag);
    // The null test must come first. The conditional unboxes tmpVal only on its non-null branch,
    // so a tag missing from the map yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. internalId must come from layoutIds, not be a
   * resource id: a value with no case returns null, and a value belonging to another layout fails
   * that layout's tag check. Each case returns a new binding or throws, so no case can fall into
   * the next and no break is needed.
   */
  public final ViewDataBinding createActivityBinder(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels are the LAYOUT_ACTIVITY constants. Because they are compile-time constants, a
    // duplicated value would be a Java error, so two layouts cannot share a number within this
    // switch.
    switch(internalId) {
      // Number 1. A view tagged layout/activity_ad_event_content_0 gets a new
      // AdEventContentBinding. Any other tag, such as one from an activity_ad_event_winner view
      // passed under this number, throws an IllegalArgumentException that names the tag actually
      // received.
      case  LAYOUT_ACTIVITYADCONTENT: {
        if ("layout/activity_ad_event_content_0".equals(tag)) {
          return new AdEventContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_event_content is invalid. Received: " + tag);
      }
      // Number 2, activity_ad_event_winner, built as AdEventWinnerBinding. Its tag differs from
      // number 1's, so each case accepts only views of its own layout.
      case  LAYOUT_ACTIVITYADEVENTWINNER: {
        if ("layout/activity_ad_event_winner_0".equals(tag)) {
          return new AdEventWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_event_winner is invalid. Received: " + tag);
      }
      // Numbers 3 and 4 are activity_ad_survey and activity_ad_survey_complete. equals compares
      // whole strings, so the complete layout's tag fails this case even though the names begin
      // alike.
      case  LAYOUT_ACTIVITYADSURVEY: {
        if ("layout/activity_ad_survey_0".equals(tag)) {
          return new AdSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADSURVEYCOMPLETE: {
        if ("layout/activity_ad_survey_complete_0".equals(tag)) {
          return new AdSurveyCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_survey_complete is invalid. Received: " + tag);
      }
      // Number 5, activity_apply_event, built as ApplyEventBinding. The error message uses the
      // layout name, not the class name, so logs point at the layout file.
      case  LAYOUT_ACTIVITYAPPLYEVENT: {
        if ("layout/activity_apply_event_0".equals(tag)) {
          return new ApplyEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_event is invalid. Received: " + tag);
      }
      // Number 6, activity_authentication_web. Numbers 13, 15 and 35 are other web layouts, each
      // with its own tag and binding class.
      case  LAYOUT_ACTIVITYAUTHENTICATIONWEB: {
        if ("layout/activity_authentication_web_0".equals(tag)) {
          return new AuthenticationWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_web is invalid. Received: " + tag);
      }
      // Number 7, activity_award, built as AwardBinding2. equals is called on the literal, not on
      // the tag, so a null tag passed straight to this public method gives false and an exception
      // ending Received: null rather than a NullPointerException.
      case  LAYOUT_ACTIVITYAWARD: {
        if ("layout/activity_award_0".equals(tag)) {
          return new AwardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDBANNERCONTENT: {
        if ("layout/activity_award_banner_content_0".equals(tag)) {
          return new AwardBannerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_banner_content is invalid. Received: " + tag);
      }
      // Number 9, activity_award_detail, built as AwardDetailBinding. The item_award_detail
      // layouts at 202 onward are separate layouts handled in createBinder201To250.
      case  LAYOUT_ACTIVITYAWARDDETAIL: {
        if ("layout/activity_award_detail_0".equals(tag)) {
          return new AwardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDPRODUCTLIST: {
        if ("layout/activity_award_product_list_0".equals(tag)) {
          return new AwardProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDSEARCH: {
        if ("layout/activity_brand_search_0".equals(tag)) {
          return new BrandSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_search is invalid. Received: " + tag);
      }
      // Number 12, activity_category_event_list, built as CategoryEventListBinding.
      case  LAYOUT_ACTIVITYCATEGORYEVENTLIST: {
        if ("layout/activity_category_event_list_0".equals(tag)) {
          return new CategoryEventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONWEB: {
        if ("layout/activity_certification_web_0".equals(tag)) {
          return new CertificationWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_web is invalid. Received: " + tag);
      }
      // Number 14, activity_comment_list. getDataBinder reaches this case because (14 - 1) / 50 =
      // 0, and the binding is CommentListBinding.
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCEPTPLANNINGWEB: {
        if ("layout/activity_concept_planning_web_0".equals(tag)) {
          return new ConceptPlanningWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concept_planning_web is invalid. Received: " + tag);
      }
      // Number 16, activity_delivery_address_edit. layout_delivery_address_input at 357 is a
      // separate layout built in createBinder351To400.
      case  LAYOUT_ACTIVITYDELIVERYADDRESSEDIT: {
        if ("layout/activity_delivery_address_edit_0".equals(tag)) {
          return new DeliveryAddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_edit is invalid. Received: " + tag);
      }
      // Numbers 17 to 22 are the six activity_dic_content layouts, each with its own tag and
      // binding class; a view from one is refused under another's number.
      case  LAYOUT_ACTIVITYDICCONTENTALLERGY: {
        if ("layout/activity_dic_content_allergy_0".equals(tag)) {
          return new DicContentAllergyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_allergy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICCONTENTCOSMEDICAL: {
        if ("layout/activity_dic_content_cosmedical_0".equals(tag)) {
          return new DicContentCosmedicalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_cosmedical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICCONTENTEWG: {
        if ("layout/activity_dic_content_ewg_0".equals(tag)) {
          return new DicContentEwgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_ewg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICCONTENTINGRLIST: {
        if ("layout/activity_dic_content_ingr_list_0".equals(tag)) {
          return new DicContentIngrListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_ingr_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICCONTENTSKINTYPE: {
        if ("layout/activity_dic_content_skintype_0".equals(tag)) {
          return new DicContentSkintypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_skintype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICCONTENTTWENTY: {
        if ("layout/activity_dic_content_twenty_0".equals(tag)) {
          return new DicContentTwentyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dic_content_twenty is invalid. Received: " + tag);
      }
      // Numbers 23 and 24 are activity_event_pigment_review and its write variant, built as
      // EventPigmentReviewBinding and EventPigmentReviewWriteBinding.
      case  LAYOUT_ACTIVITYEVENTPIGMENTREVIEW: {
        if ("layout/activity_event_pigment_review_0".equals(tag)) {
          return new EventPigmentReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_pigment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTPIGMENTREVIEWWRITE: {
        if ("layout/activity_event_pigment_review_write_0".equals(tag)) {
          return new EventPigmentReviewWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_pigment_review_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTTERMS: {
        if ("layout/activity_event_terms_0".equals(tag)) {
          return new EventTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_terms is invalid. Received: " + tag);
      }
      // Number 26, activity_faq, built as FaqBinding2. item_faq at 232 gets a different class,
      // FaqBinding, in createBinder201To250. The two tags differ, so neither case accepts the
      // other's view.
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new FaqBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // Number 27, activity_favorite_brand. FavoriteBrandBinding here is the class imported from
      // app.productdetail.databinding; item_favorite_brand at 233 uses a class with the same name
      // from another package.
      case  LAYOUT_ACTIVITYFAVORITEBRAND: {
        if ("layout/activity_favorite_brand_0".equals(tag)) {
          return new FavoriteBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITEPRODUCT: {
        if ("layout/activity_favorite_product_0".equals(tag)) {
          return new FavoriteProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWING: {
        if ("layout/activity_following_0".equals(tag)) {
          return new FollowingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODCOMPARE: {
        if ("layout/activity_food_compare_0".equals(tag)) {
          return new FoodCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONALMATERIALLIST: {
        if ("layout/activity_functional_material_list_0".equals(tag)) {
          return new FunctionalMaterialListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_functional_material_list is invalid. Received: " + tag);
      }
      // Numbers 32 and 33 are activity_gallery and activity_gallery_folder, built as
      // GalleryBinding and GalleryFolderBinding.
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new GalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYFOLDER: {
        if ("layout/activity_gallery_folder_0".equals(tag)) {
          return new GalleryFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_folder is invalid. Received: " + tag);
      }
      // Number 34, under the constant LAYOUT_ACTIVITYHWAHAEBEAUTYAWARD. The tag it requires is the
      // activity_valrazo_beauty_award one, which matches the put for 34.
      case  LAYOUT_ACTIVITYHWAHAEBEAUTYAWARD: {
        if ("layout/activity_valrazo_beauty_award_0".equals(tag)) {
          return new ValrazoBeautyAwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valrazo_beauty_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWAHAESIMPLEWEB: {
        if ("layout/activity_valrazo_simple_web_0".equals(tag)) {
          return new ValrazoSimpleWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valrazo_simple_web is invalid. Received: " + tag);
      }
      // Number 36, activity_hwahaeplus; number 37 is its editor detail layout. equals needs the
      // whole string, so a shared prefix does not let one view pass for the other.
      case  LAYOUT_ACTIVITYHWAHAEPLUS: {
        if ("layout/activity_hwahaeplus_0".equals(tag)) {
          return new HwahaeplusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hwahaeplus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWAHAEPLUSEDITORDETAIL: {
        if ("layout/activity_hwahaeplus_editor_detail_0".equals(tag)) {
          return new HwahaeplusEditorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hwahaeplus_editor_detail is invalid. Received: " + tag);
      }
      // Number 38, activity_in_my_pouch, built as InMyPouchBinding. The fragment_in_my_pouch
      // layouts at 133 to 135 are handled in createBinder101To150.
      case  LAYOUT_ACTIVITYINMYPOUCH: {
        if ("layout/activity_in_my_pouch_0".equals(tag)) {
          return new InMyPouchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_my_pouch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINGREDIENTDICTIONARY: {
        if ("layout/activity_ingredient_dictionary_0".equals(tag)) {
          return new IngredientDictionaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ingredient_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINGREDIENTFILTER: {
        if ("layout/activity_ingredient_filter_0".equals(tag)) {
          return new IngredientFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ingredient_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new InviteFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      // Number 42, activity_launch, built as LaunchBinding.
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new LaunchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINEMAIL: {
        if ("layout/activity_login_email_0".equals(tag)) {
          return new LoginEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
      }
      // Number 44, activity_main, built as MainBinding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEUPGIVEAWAY: {
        if ("layout/activity_makeup_giveaway_0".equals(tag)) {
          return new MakeupGiveawayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_makeup_giveaway is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNEWS: {
        if ("layout/activity_my_news_0".equals(tag)) {
          return new MyNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
      }
      // Number 47, activity_mypage_scrap. The scrap fragments at 169 and 170 are separate layouts
      // in createBinder151To200.
      case  LAYOUT_ACTIVITYMYPAGESCRAP: {
        if ("layout/activity_mypage_scrap_0".equals(tag)) {
          return new MypageScrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypage_scrap is invalid. Received: " + tag);
      }
      // Number 48, activity_new_signup. fragment_email_signup at 113 and
      // fragment_thirdparty_signup at 188 have their own tags.
      case  LAYOUT_ACTIVITYNEWSIGNUP: {
        if ("layout/activity_new_signup_0".equals(tag)) {
          return new NewSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_signup is invalid. Received: " + tag);
      }
      // Number 49, activity_olduser_modify. Its step layouts, content and fragment variants, sit
      // at 99, 100, 140 and 141.
      case  LAYOUT_ACTIVITYOLDUSERMODIFY: {
        if ("layout/activity_olduser_modify_0".equals(tag)) {
          return new OlduserModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olduser_modify is invalid. Received: " + tag);
      }
      // Number 50, the last case here. The next number, 51, is handled by createBinder51To100 and
      // returns null if passed to this method.
      case  LAYOUT_ACTIVITYOTHERUSERREVIEW: {
        if ("layout/activity_otheruser_review_0".equals(tag)) {
          return new OtheruserReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otheruser_review is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example 0 or 51; every matched case has
    // already returned or thrown.
    return null;
  }

  /**
   * A second name for the same SparseIntArray object as layoutIds, not a copy, so a put through
   * either name is visible through both. getDataBinder reads through this name.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIds;


  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  public final ViewDataBinding createBinder51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The labels are bare numbers 51 to 100 with no named constants, so renumbering a layout means
    // editing its put, this label and its tag pairing by hand. A number with no case leaves the
    // switch and returns null.
    switch(layoutId) {
      // 51, activity_photo_fix_slide. Since (51 - 1) / 50 = 1, this is the first number
      // getDataBinder sends here. The tag must be the activity_photo_fix_slide one, or an
      // IllegalArgumentException follows.
      case 51: {
        if ("layout/activity_photo_fix_slide_0".equals(tag)) {
          return new ActivityPhotoFixSlideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_fix_slide is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_pigment_history_0".equals(tag)) {
          return new ActivityPigmentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pigment_history is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_pigment_image_gallery_0".equals(tag)) {
          return new ActivityPigmentImageGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pigment_image_gallery is invalid. Received: " + tag);
      }
      // 54, activity_pigment_image_slide_gallery. 53 is the plain gallery layout, and each has its
      // own tag and binding class.
      case 54: {
        if ("layout/activity_pigment_image_slide_gallery_0".equals(tag)) {
          return new ActivityPigmentImageSlideGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pigment_image_slide_gallery is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_pigment_review_detail_0".equals(tag)) {
          return new ActivityPigmentReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pigment_review_detail is invalid. Received: " + tag);
      }
      // 56, activity_pigment_review_write. activity_event_pigment_review_write at 24 is a
      // different layout with a different tag.
      case 56: {
        if ("layout/activity_pigment_review_write_0".equals(tag)) {
          return new ActivityPigmentReviewWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pigment_review_write is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_product_compare_detail_0".equals(tag)) {
          return new ActivityProductCompareDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_compare_detail is invalid. Received: " + tag);
      }
      // 58, activity_product_detail. ActivityProductDetailBinding resolves through the imports to
      // the class in the databinding package. Its neighbours in this block come from
      // app.productdetail.databinding.
      case 58: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_product_history_0".equals(tag)) {
          return new ActivityProductHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_history is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_product_ranking_rule_0".equals(tag)) {
          return new ActivityProductRankingRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_ranking_rule is invalid. Received: " + tag);
      }
      // 61, activity_product_request, built as ActivityProductRequestBinding.
      case 61: {
        if ("layout/activity_product_request_0".equals(tag)) {
          return new ActivityProductRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_request is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_product_story_0".equals(tag)) {
          return new ActivityProductStoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_story is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_request_correct_0".equals(tag)) {
          return new ActivityRequestCorrectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_correct is invalid. Received: " + tag);
      }
      // 65, activity_reset_password. activity_send_reset_password_email at 75 and
      // popup_password_modify at 458 are separate layouts with their own tags.
      case 65: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_review_detail_0".equals(tag)) {
          return new ActivityReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_review_photo_gallery_0".equals(tag)) {
          return new ActivityReviewPhotoGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_photo_gallery is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_review_photo_gallery_slide_0".equals(tag)) {
          return new ActivityReviewPhotoGallerySlideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_photo_gallery_slide is invalid. Received: " + tag);
      }
      // 69, activity_sample_goods_list. The next number, 70, is
      // activity_sample_goods_review_write, with a separate tag and class.
      case 69: {
        if ("layout/activity_sample_goods_list_0".equals(tag)) {
          return new ActivitySampleGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_goods_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_sample_goods_review_write_0".equals(tag)) {
          return new ActivitySampleGoodsReviewWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample_goods_review_write is invalid. Received: " + tag);
      }
      // 71, activity_search_entrance. The other search activities run from 72 to 74, each checked
      // against its own full tag.
      case 71: {
        if ("layout/activity_search_entrance_0".equals(tag)) {
          return new ActivitySearchEntranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_entrance is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_search_ingredient_based_products_0".equals(tag)) {
          return new ActivitySearchIngredientBasedProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_ingredient_based_products is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_search_recently_viewed_0".equals(tag)) {
          return new ActivitySearchRecentlyViewedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_recently_viewed is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_search_suggestions_0".equals(tag)) {
          return new ActivitySearchSuggestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_suggestions is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_send_reset_password_email_0".equals(tag)) {
          return new ActivitySendResetPasswordEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_reset_password_email is invalid. Received: " + tag);
      }
      // 76, activity_shopping. equals compares whole strings, so a view tagged for
      // activity_shopping_web_base, 77, is rejected under 76 even though the names begin alike.
      case 76: {
        if ("layout/activity_shopping_0".equals(tag)) {
          return new ActivityShoppingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_shopping_web_base_0".equals(tag)) {
          return new ActivityShoppingWebBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_web_base is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_signin_faq_0".equals(tag)) {
          return new ActivitySigninFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin_faq is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_similar_ingredient_entrance_0".equals(tag)) {
          return new ActivitySimilarIngredientEntranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_ingredient_entrance is invalid. Received: " + tag);
      }
      // 80, activity_similar_ingredient_products. 79 is the entrance layout for the same feature,
      // with its own tag.
      case 80: {
        if ("layout/activity_similar_ingredient_products_0".equals(tag)) {
          return new ActivitySimilarIngredientProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_ingredient_products is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_srch_product_ingredient_insert_0".equals(tag)) {
          return new ActivitySrchProductIngredientInsertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_srch_product_ingredient_insert is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_subscribing_editor_0".equals(tag)) {
          return new ActivitySubscribingEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribing_editor is invalid. Received: " + tag);
      }
      // 83, activity_tab_ingredientdetail, built as ActivityTabIngredientdetailBinding.
      case 83: {
        if ("layout/activity_tab_ingredientdetail_0".equals(tag)) {
          return new ActivityTabIngredientdetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_ingredientdetail is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_text_search_result_0".equals(tag)) {
          return new ActivityTextSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_search_result is invalid. Received: " + tag);
      }
      // 86, bottom_sheet_event_options. The block is chosen by number, not by name prefix, so
      // non-activity layouts share this helper with activity ones.
      case 86: {
        if ("layout/bottom_sheet_event_options_0".equals(tag)) {
          return new BottomSheetEventOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_event_options is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/category_list_window_0".equals(tag)) {
          return new CategoryListWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_window is invalid. Received: " + tag);
      }
      // 88, component_button_icon_36. 89 is the _40 variant, with its own tag and class.
      case 88: {
        if ("layout/component_button_icon_36_0".equals(tag)) {
          return new ComponentButtonIcon36Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_button_icon_36 is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/component_button_icon_40_0".equals(tag)) {
          return new ComponentButtonIcon40Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_button_icon_40 is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/component_contents_title_0".equals(tag)) {
          return new ComponentContentsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_contents_title is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/component_dropdown_0".equals(tag)) {
          return new ComponentDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_dropdown is invalid. Received: " + tag);
      }
      // 92, component_form_text_field, built as ComponentFormTextFieldBinding.
      case 92: {
        if ("layout/component_form_text_field_0".equals(tag)) {
          return new ComponentFormTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_form_text_field is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/component_horizontal_scroll_tab_0".equals(tag)) {
          return new ComponentHorizontalScrollTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_horizontal_scroll_tab is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/component_list_menu_48_0".equals(tag)) {
          return new ComponentListMenu48Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list_menu_48 is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/component_maintitle_l_48_0".equals(tag)) {
          return new ComponentMaintitleL48Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_maintitle_l_48 is invalid. Received: " + tag);
      }
      // 96, component_subtitle_title_40. 98 is component_title and 90 is component_contents_title,
      // all separate layouts.
      case 96: {
        if ("layout/component_subtitle_title_40_0".equals(tag)) {
          return new ComponentSubtitleTitle40Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_subtitle_title_40 is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/component_text_button_1_0".equals(tag)) {
          return new ComponentTextButton1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_text_button_1 is invalid. Received: " + tag);
      }
      // 98, component_title. Its tag is layout/component_title_0 exactly, so the longer component
      // title names are refused here.
      case 98: {
        if ("layout/component_title_0".equals(tag)) {
          return new ComponentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title is invalid. Received: " + tag);
      }
      // 99, content_old_user_modify_step_one. fragment_old_user_modify_step_one at 140 is a
      // different layout, with a different tag and binding, handled in createBinder101To150.
      case 99: {
        if ("layout/content_old_user_modify_step_one_0".equals(tag)) {
          return new ContentOldUserModifyStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_old_user_modify_step_one is invalid. Received: " + tag);
      }
      // 100, the top of block 1, since (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/content_old_user_modify_step_two_0".equals(tag)) {
          return new ContentOldUserModifyStepTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_old_user_modify_step_two is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case, such as 50 or 101 when passed directly.
    return null;
  }



    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public final ViewDataBinding createBinder101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Tests for a wrong tag first and throws, then constructs; the outcome matches the other
        // helpers' match-then-throw form. The cases have no braces and so share one scope, which
        // causes no clash because no case declares a local. A number with no case hits default and
        // returns null.
        switch (layoutId) {
            // 101, dialog_message, the first number in block 2 since (101 - 1) / 50 = 2. The
            // binding comes from the databinding package.
            case 101:
                if (!"layout/dialog_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                return new DialogMessageBinding(bindingComponent, view);
            case 102:
                if (!"layout/fragment_annual_award_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_annual_award is invalid. Received: " + tag);
                }
                return new FragmentAnnualAwardBinding(bindingComponent, view);
            case 103:
                if (!"layout/fragment_award_before_2023_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_award_before_2023 is invalid. Received: " + tag);
                }
                return new FragmentAwardBefore2023Binding(bindingComponent, view);
            case 104:
                if (!"layout/fragment_award_category_sheet_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_award_category_sheet_dialog is invalid. Received: " + tag);
                }
                return new FragmentAwardCategorySheetDialogBinding(bindingComponent, view);
            case 105:
                if (!"layout/fragment_award_year_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_award_year_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentAwardYearBottomDialogBinding(bindingComponent, view);
            // 106 to 108 are fragment_bottom_benefit, fragment_bottom_home and
            // fragment_bottom_shopping, each checked against its own full tag.
            case 106:
                if (!"layout/fragment_bottom_benefit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bottom_benefit is invalid. Received: " + tag);
                }
                return new FragmentBottomBenefitBinding(bindingComponent, view);
            case 107:
                if (!"layout/fragment_bottom_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bottom_home is invalid. Received: " + tag);
                }
                return new FragmentBottomHomeBinding(bindingComponent, view);
            case 108:
                if (!"layout/fragment_bottom_shopping_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_bottom_shopping is invalid. Received: " + tag);
                }
                return new FragmentBottomShoppingBinding(bindingComponent, view);
            case 109:
                if (!"layout/fragment_brand_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_brand_search is invalid. Received: " + tag);
                }
                return new FragmentBrandSearchBinding(bindingComponent, view);
            case 110:
                if (!"layout/fragment_business_information_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_business_information is invalid. Received: " + tag);
                }
                return new FragmentBusinessInformationBinding(bindingComponent, view);
            case 111:
                if (!"layout/fragment_debug_product_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_debug_product_detail is invalid. Received: " + tag);
                }
                return new FragmentDebugProductDetailBinding(bindingComponent, view);
            // 112, fragment_dropdown_bottom_dialog. component_dropdown at 91 and item_dropdown at
            // 227 are different layouts with their own tags, so a view from either is refused
            // here.
            case 112:
                if (!"layout/fragment_dropdown_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_dropdown_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentDropdownBottomDialogBinding(bindingComponent, view);
            case 113:
                if (!"layout/fragment_email_signup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
                }
                return new FragmentEmailSignupBinding(bindingComponent, view);
            // 114, fragment_event_apply_list. 117 is fragment_event_winner_list and 115 is
            // fragment_event_complete, each a separate layout.
            case 114:
                if (!"layout/fragment_event_apply_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_event_apply_list is invalid. Received: " + tag);
                }
                return new FragmentEventApplyListBinding(bindingComponent, view);
            case 115:
                if (!"layout/fragment_event_complete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_event_complete is invalid. Received: " + tag);
                }
                return new FragmentEventCompleteBinding(bindingComponent, view);
            case 116:
                if (!"layout/fragment_event_pigment_image_upload_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_event_pigment_image_upload is invalid. Received: " + tag);
                }
                return new FragmentEventPigmentImageUploadBinding(bindingComponent, view);
            case 117:
                if (!"layout/fragment_event_winner_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_event_winner_list is invalid. Received: " + tag);
                }
                return new FragmentEventWinnerListBinding(bindingComponent, view);
            case 118:
                if (!"layout/fragment_filter_images_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_filter_images_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentFilterImagesBottomDialogBinding(bindingComponent, view);
            // 119 and 120 are fragment_folder_leaf_list and fragment_folder_node_list, built as
            // FragmentFolderLeafListBinding and FragmentFolderNodeListBinding.
            case 119:
                if (!"layout/fragment_folder_leaf_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_folder_leaf_list is invalid. Received: " + tag);
                }
                return new FragmentFolderLeafListBinding(bindingComponent, view);
            case 120:
                if (!"layout/fragment_folder_node_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_folder_node_list is invalid. Received: " + tag);
                }
                return new FragmentFolderNodeListBinding(bindingComponent, view);
            case 121:
                if (!"layout/fragment_food_additional_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_food_additional_info is invalid. Received: " + tag);
                }
                return new FragmentFoodAdditionalInfoBinding(bindingComponent, view);
            case 122:
                if (!"layout/fragment_functional_material_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_functional_material is invalid. Received: " + tag);
                }
                return new FragmentFunctionalMaterialBinding(bindingComponent, view);
            case 123:
                if (!"layout/fragment_ggom_review_write_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ggom_review_write_bottom_sheet is invalid. Received: " + tag);
                }
                return new FragmentGgomReviewWriteBottomSheetBinding(bindingComponent, view);
            // 124, fragment_goods_additional_info. The other additional-info fragments sit at 121,
            // 154, 157 and 161, with their own tags.
            case 124:
                if (!"layout/fragment_goods_additional_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_goods_additional_info is invalid. Received: " + tag);
                }
                return new FragmentGoodsAdditionalInfoBinding(bindingComponent, view);
            case 125:
                if (!"layout/fragment_goods_ask_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_goods_ask is invalid. Received: " + tag);
                }
                return new FragmentGoodsAskBinding(bindingComponent, view);
            case 126:
                if (!"layout/fragment_goods_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_goods_image is invalid. Received: " + tag);
                }
                return new FragmentGoodsImageBinding(bindingComponent, view);
            case 127:
                if (!"layout/fragment_goods_price_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_goods_price_info is invalid. Received: " + tag);
                }
                return new FragmentGoodsPriceInfoBinding(bindingComponent, view);
            case 128:
                if (!"layout/fragment_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                return new FragmentHomeBinding(bindingComponent, view);
            // 129, fragment_hwahaeevent, built as FragmentAppEventBinding. The tag still carries
            // the layout name, so the error message names the layout, not the class.
            case 129:
                if (!"layout/fragment_hwahaeevent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_hwahaeevent is invalid. Received: " + tag);
                }
                return new FragmentAppEventBinding(bindingComponent, view);
            // 130, fragment_hwahaeplus_editor_bottom_dialog, built as
            // FragmentAppPlusEditorBottomDialogBinding.
            case 130:
                if (!"layout/fragment_hwahaeplus_editor_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_hwahaeplus_editor_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentAppPlusEditorBottomDialogBinding(bindingComponent, view);
            case 131:
                if (!"layout/fragment_image_notice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_image_notice is invalid. Received: " + tag);
                }
                return new FragmentImageNoticeBinding(bindingComponent, view);
            // 132, fragment_imageslide, built as FragmentImageSlideBinding. The tag keeps the
            // layout's spelling, while the class name splits the words.
            case 132:
                if (!"layout/fragment_imageslide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_imageslide is invalid. Received: " + tag);
                }
                return new FragmentImageSlideBinding(bindingComponent, view);
            case 133:
                if (!"layout/fragment_in_my_pouch_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_in_my_pouch_info is invalid. Received: " + tag);
                }
                return new FragmentInMyPouchInfoBinding(bindingComponent, view);
            // 134, fragment_in_my_pouch_product. 133 and 135 are the info and select variants,
            // each with its own tag.
            case 134:
                if (!"layout/fragment_in_my_pouch_product_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_in_my_pouch_product is invalid. Received: " + tag);
                }
                return new FragmentInMyPouchProductBinding(bindingComponent, view);
            case 135:
                if (!"layout/fragment_in_my_pouch_select_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_in_my_pouch_select is invalid. Received: " + tag);
                }
                return new FragmentInMyPouchSelectBinding(bindingComponent, view);
            case 136:
                if (!"layout/fragment_ingredient_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ingredient is invalid. Received: " + tag);
                }
                return new FragmentIngredientBinding(bindingComponent, view);
            case 137:
                if (!"layout/fragment_ingredientdetail_purpose_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ingredientdetail_purpose_group is invalid. Received: " + tag);
                }
                return new FragmentIngredientDetailPurposeGroupBinding(bindingComponent, view);
            // 138, fragment_ingredientdetail_skin_type, built as
            // FragmentIngredientDetailSkinTypeBinding. The layout before it, 137, is the
            // purpose-group variant.
            case 138:
                if (!"layout/fragment_ingredientdetail_skin_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_ingredientdetail_skin_type is invalid. Received: " + tag);
                }
                return new FragmentIngredientDetailSkinTypeBinding(bindingComponent, view);
            case 139:
                if (!"layout/fragment_notice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
                }
                return new FragmentNoticeBinding(bindingComponent, view);
            // 140, fragment_old_user_modify_step_one. content_old_user_modify_step_one at 99 is a
            // different layout with its own tag.
            case 140:
                if (!"layout/fragment_old_user_modify_step_one_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_one is invalid. Received: " + tag);
                }
                return new FragmentOldUserModifyStepOneBinding(bindingComponent, view);
            case 141:
                if (!"layout/fragment_old_user_modify_step_two_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_two is invalid. Received: " + tag);
                }
                return new FragmentOldUserModifyStepTwoBinding(bindingComponent, view);
            case 142:
                if (!"layout/fragment_personal_color_guide_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_personal_color_guide_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentPersonalColorGuideBottomDialogBinding(bindingComponent, view);
            // 143, fragment_pigment. Its tag is layout/fragment_pigment_0 exactly, so the longer
            // fragment_pigment layouts at 144 to 149 are refused here.
            case 143:
                if (!"layout/fragment_pigment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment is invalid. Received: " + tag);
                }
                return new FragmentPigmentBinding(bindingComponent, view);
            case 144:
                if (!"layout/fragment_pigment_image_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_image_review is invalid. Received: " + tag);
                }
                return new FragmentPigmentImageReviewBinding(bindingComponent, view);
            case 145:
                if (!"layout/fragment_pigment_image_rule_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_image_rule_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentPigmentImageRuleBottomDialogBinding(bindingComponent, view);
            case 146:
                if (!"layout/fragment_pigment_product_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_product_search is invalid. Received: " + tag);
                }
                return new FragmentPigmentProductSearchBinding(bindingComponent, view);
            // 147, fragment_pigment_review_upload_complete, built as
            // FragmentPigmentReviewUploadCompleteBinding.
            case 147:
                if (!"layout/fragment_pigment_review_upload_complete_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_review_upload_complete is invalid. Received: " + tag);
                }
                return new FragmentPigmentReviewUploadCompleteBinding(bindingComponent, view);
            case 148:
                if (!"layout/fragment_pigment_summary_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_summary is invalid. Received: " + tag);
                }
                return new FragmentPigmentSummaryBinding(bindingComponent, view);
            case 149:
                if (!"layout/fragment_pigment_text_review_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_pigment_text_review is invalid. Received: " + tag);
                }
                return new FragmentPigmentTextReviewBinding(bindingComponent, view);
            // 150, fragment_point_check_bottom_dialog, the last number of block 2 since (150 - 1)
            // / 50 = 2.
            case 150:
                if (!"layout/fragment_point_check_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_point_check_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentPointCheckBottomDialogBinding(bindingComponent, view);
            // Covers any number with no case, such as 151 passed directly, which belongs to
            // createBinder151To200.
            default:
                return null;
        }
    }

  // Maps layout ids and their root tags to the generated view bindings.
  public final ViewDataBinding createBinder151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 151 to 200, in match-then-throw form. The braces give each case its own block. Every
    // path inside returns or throws, so control never falls into the next case, and a number with
    // no case leaves the switch and returns null.
    switch(layoutId) {
      // 151, fragment_privacy, the first number routed here: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_product_action_0".equals(tag)) {
          return new FragmentProductActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_product_action_sheet_dialog_0".equals(tag)) {
          return new FragmentProductActionSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action_sheet_dialog is invalid. Received: " + tag);
      }
      // 154, fragment_product_additional_info. 157 and 161 are the device and tool variants, each
      // with its own tag and binding.
      case 154: {
        if ("layout/fragment_product_additional_info_0".equals(tag)) {
          return new FragmentProductAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_additional_info is invalid. Received: " + tag);
      }
      // 155, fragment_product_detail_tab_goods2, built as FragmentProductDetailTabGoods2Binding.
      case 155: {
        if ("layout/fragment_product_detail_tab_goods2_0".equals(tag)) {
          return new FragmentProductDetailTabGoods2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_tab_goods2 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_product_detail_tab_review_ingredient_0".equals(tag)) {
          return new FragmentProductDetailTabReviewIngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_tab_review_ingredient is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_product_device_additional_info_0".equals(tag)) {
          return new FragmentProductDeviceAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_device_additional_info is invalid. Received: " + tag);
      }
      // 158, fragment_product_dialog, built as FragmentProductDialogBinding.
      case 158: {
        if ("layout/fragment_product_dialog_0".equals(tag)) {
          return new FragmentProductDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_dialog is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_product_empty_tab_0".equals(tag)) {
          return new FragmentProductEmptyTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_empty_tab is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_product_history_0".equals(tag)) {
          return new FragmentProductHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_product_tool_additional_info_0".equals(tag)) {
          return new FragmentProductToolAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_tool_additional_info is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_ranking_category_sheet_dialog_0".equals(tag)) {
          return new FragmentRankingCategorySheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_category_sheet_dialog is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_recommend_review_banner_0".equals(tag)) {
          return new FragmentRecommendReviewBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_review_banner is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_related_goods_0".equals(tag)) {
          return new FragmentRelatedGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_goods is invalid. Received: " + tag);
      }
      // 165, fragment_request_pigment_dailog. The tag literal keeps the layout's own spelling and
      // must go on doing so, while the binding class is FragmentRequestPigmentDialogBinding.
      case 165: {
        if ("layout/fragment_request_pigment_dailog_0".equals(tag)) {
          return new FragmentRequestPigmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_pigment_dailog is invalid. Received: " + tag);
      }
      // 166, fragment_review_list, built as FragmentReviewListBinding.
      case 166: {
        if ("layout/fragment_review_list_0".equals(tag)) {
          return new FragmentReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_review_topic_0".equals(tag)) {
          return new FragmentReviewTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_topic is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_sample_goods_review_0".equals(tag)) {
          return new FragmentSampleGoodsReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_goods_review is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_scrap_hwahaeplus_0".equals(tag)) {
          return new FragmentScrapHwahaeplusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scrap_hwahaeplus is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_scrap_review_0".equals(tag)) {
          return new FragmentScrapReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scrap_review is invalid. Received: " + tag);
      }
      // 171, fragment_search_ingredient_autocomplete. 173 is the product autocomplete fragment,
      // with its own tag.
      case 171: {
        if ("layout/fragment_search_ingredient_autocomplete_0".equals(tag)) {
          return new FragmentSearchIngredientAutocompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ingredient_autocomplete is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_search_order_sheet_0".equals(tag)) {
          return new FragmentSearchOrderSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_order_sheet is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_search_product_autocomplete_0".equals(tag)) {
          return new FragmentSearchProductAutocompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_product_autocomplete is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_search_product_recommend_0".equals(tag)) {
          return new FragmentSearchProductRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_product_recommend is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_select_pigment_review_product_0".equals(tag)) {
          return new FragmentSelectPigmentReviewProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pigment_review_product is invalid. Received: " + tag);
      }
      // 176 and 177 are fragment_select_skin_tone_bottom_dialog and its _p variant. equals
      // compares whole strings, so neither accepts the other's view, and each gets its own binding
      // class.
      case 176: {
        if ("layout/fragment_select_skin_tone_bottom_dialog_0".equals(tag)) {
          return new FragmentSelectSkinToneBottomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_select_skin_tone_bottom_dialog_p_0".equals(tag)) {
          return new FragmentSelectSkinToneBottomDialogPBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog_p is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_selected_review_product_0".equals(tag)) {
          return new FragmentSelectedReviewProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_review_product is invalid. Received: " + tag);
      }
      // 179, fragment_shopping_filter_sheet, built as FragmentShoppingFilterSheetBinding.
      case 179: {
        if ("layout/fragment_shopping_filter_sheet_0".equals(tag)) {
          return new FragmentShoppingFilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_filter_sheet is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_shopping_home_0".equals(tag)) {
          return new FragmentShoppingHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_home is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_shopping_tab_deal_event_0".equals(tag)) {
          return new FragmentShoppingTabDealEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_tab_deal_event is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_simple_text_bottom_sheet_0".equals(tag)) {
          return new FragmentSimpleTextBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_text_bottom_sheet is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_srch_product_ingredient_insert_0".equals(tag)) {
          return new FragmentSrchProductIngredientInsertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srch_product_ingredient_insert is invalid. Received: " + tag);
      }
      // 184, fragment_terms. activity_terms at 84 has a different tag and is built in
      // createBinder51To100.
      case 184: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      // 185 to 187 are fragment_text_search_result and its product and shopping variants.
      // activity_text_search_result at 85 is a fourth layout with its own tag.
      case 185: {
        if ("layout/fragment_text_search_result_0".equals(tag)) {
          return new FragmentTextSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_search_result is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_text_search_result_product_0".equals(tag)) {
          return new FragmentTextSearchResultProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_search_result_product is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_text_search_result_shopping_0".equals(tag)) {
          return new FragmentTextSearchResultShoppingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_search_result_shopping is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_thirdparty_signup_0".equals(tag)) {
          return new FragmentThirdpartySignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thirdparty_signup is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_try_sample_category_0".equals(tag)) {
          return new FragmentTrySampleCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_sample_category is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_try_sample_goods_0".equals(tag)) {
          return new FragmentTrySampleGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_sample_goods is invalid. Received: " + tag);
      }
      // 191, header_review_detail, the only layout in this block whose name starts with header;
      // its number alone put it here.
      case 191: {
        if ("layout/header_review_detail_0".equals(tag)) {
          return new HeaderReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_review_detail is invalid. Received: " + tag);
      }
      // 192, item_ad_event_prize. From here to 200 the item layouts share this helper with the
      // fragment layouts before them, since (192 - 1) / 50 = 3.
      case 192: {
        if ("layout/item_ad_event_prize_0".equals(tag)) {
          return new ItemAdEventPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_event_prize is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_adevent_info_0".equals(tag)) {
          return new ItemAdeventInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adevent_info is invalid. Received: " + tag);
      }
      // 194, item_adsurvey_question. 195 to 197 are the adsurvey answer layouts, each checked
      // against its own full tag.
      case 194: {
        if ("layout/item_adsurvey_question_0".equals(tag)) {
          return new ItemAdsurveyQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adsurvey_question is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_adsurvey_radiobutton_0".equals(tag)) {
          return new ItemAdsurveyRadiobuttonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adsurvey_radiobutton is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_adsurvey_satisfaction_answer_0".equals(tag)) {
          return new ItemAdsurveySatisfactionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adsurvey_satisfaction_answer is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_adsurvey_subjective_answer_0".equals(tag)) {
          return new ItemAdsurveySubjectiveAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adsurvey_subjective_answer is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_ai_recommendation_title_0".equals(tag)) {
          return new ItemAiRecommendationTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_recommendation_title is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_ai_recommendations_0".equals(tag)) {
          return new ItemAiRecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_recommendations is invalid. Received: " + tag);
      }
      // 200, item_award_banner_content, the top of block 3: (200 - 1) / 50 = 3.
      // activity_award_banner_content at 8 is a different layout with its own tag.
      case 200: {
        if ("layout/item_award_banner_content_0".equals(tag)) {
          return new ItemAwardBannerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_banner_content is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case, such as 201 passed directly.
    return null;
  }


    // Creates the binding for layout ids 201 to 250 after checking the view's layout tag;
    // other ids yield null.
    public final ViewDataBinding createBinder201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 201 to 250. Each case returns the new binding or throws, and a number with no case
        // falls out of the switch to the null below.
        switch (layoutId) {
          // 201, item_award_category_select, built as AwardCategorySelectBinding; (201 - 1) / 50 =
          // 4 sends it here.
          case 201: {
            if ("layout/item_award_category_select_0".equals(tag)) {
              return new AwardCategorySelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_category_select is invalid. Received: " + tag);
          }
          case 202: {
            if ("layout/item_award_detail_a_large_0".equals(tag)) {
              return new AwardDetailALargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_a_large is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/item_award_detail_a_small_0".equals(tag)) {
              return new AwardDetailASmallBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_a_small is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/item_award_detail_b_0".equals(tag)) {
              return new AwardDetailBBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_b is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/item_award_detail_c_0".equals(tag)) {
              return new AwardDetailCBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_c is invalid. Received: " + tag);
          }
          // 206, item_award_detail_header, built as AwardDetailHeaderBinding.
          // layout_award_detail_header_loading at 346 is a separate layout.
          case 206: {
            if ("layout/item_award_detail_header_0".equals(tag)) {
              return new AwardDetailHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_header is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/item_award_detail_main_tab_0".equals(tag)) {
              return new AwardDetailMainTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_main_tab is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/item_award_detail_main_tab_background_0".equals(tag)) {
              return new AwardDetailMainTabBackgroundBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_main_tab_background is invalid. Received: " + tag);
          }
          // 209 to 211 are the three item_award_detail_shimmer layouts, a, b and c, each with its
          // own tag and binding class. A view from one is refused under another's number.
          case 209: {
            if ("layout/item_award_detail_shimmer_a_0".equals(tag)) {
              return new AwardDetailShimmerABinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_shimmer_a is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/item_award_detail_shimmer_b_0".equals(tag)) {
              return new AwardDetailShimmerBBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_shimmer_b is invalid. Received: " + tag);
          }
          case 211: {
            if ("layout/item_award_detail_shimmer_c_0".equals(tag)) {
              return new AwardDetailShimmerCBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_shimmer_c is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/item_award_detail_sub_tab_0".equals(tag)) {
              return new AwardDetailSubTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_detail_sub_tab is invalid. Received: " + tag);
          }
          // 213, item_award_header, built as AwardHeaderBinding, distinct from
          // AwardDetailHeaderBinding at 206.
          case 213: {
            if ("layout/item_award_header_0".equals(tag)) {
              return new AwardHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_header is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/item_award_shortcut_light_mode_0".equals(tag)) {
              return new AwardShortcutLightModeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_shortcut_light_mode is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/item_award_title_0".equals(tag)) {
              return new AwardTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_title is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/item_award_year_0".equals(tag)) {
              return new AwardYearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_award_year is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/item_beauty_on_0".equals(tag)) {
              return new BeautyOnBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_beauty_on is invalid. Received: " + tag);
          }
          // 218, item_brand, built as BrandBinding.
          case 218: {
            if ("layout/item_brand_0".equals(tag)) {
              return new BrandBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/item_category_filter_0".equals(tag)) {
              return new CategoryFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
          }
          // 220 to 223 are the category primary, second, third and total item layouts, each with
          // its own tag.
          case 220: {
            if ("layout/item_category_primary_0".equals(tag)) {
              return new CategoryPrimaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_primary is invalid. Received: " + tag);
          }
          case 221: {
            if ("layout/item_category_second_0".equals(tag)) {
              return new CategorySecondBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_second is invalid. Received: " + tag);
          }
          case 222: {
            if ("layout/item_category_third_0".equals(tag)) {
              return new CategoryThirdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_third is invalid. Received: " + tag);
          }
          case 223: {
            if ("layout/item_category_total_0".equals(tag)) {
              return new CategoryTotalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category_total is invalid. Received: " + tag);
          }
          // 224, item_compose_search_product, built as ComposeSearchProductBinding.
          // item_search_product at 313 is a separate layout.
          case 224: {
            if ("layout/item_compose_search_product_0".equals(tag)) {
              return new ComposeSearchProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_compose_search_product is invalid. Received: " + tag);
          }
          case 225: {
            if ("layout/item_dic_entrance_0".equals(tag)) {
              return new DicEntranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dic_entrance is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/item_dic_ingr_result_0".equals(tag)) {
              return new DicIngrResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dic_ingr_result is invalid. Received: " + tag);
          }
          // 227, item_dropdown, built as DropdownBinding, which is separate from
          // ComponentDropdownBinding for component_dropdown at 91.
          case 227: {
            if ("layout/item_dropdown_0".equals(tag)) {
              return new DropdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
          }
          // 228, item_event. Its tag is layout/item_event_0 exactly, so item_event_category_tab
          // and item_event_option_selection, 229 and 230, are refused here.
          case 228: {
            if ("layout/item_event_0".equals(tag)) {
              return new EventBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/item_event_category_tab_0".equals(tag)) {
              return new EventCategoryTabBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_category_tab is invalid. Received: " + tag);
          }
          case 230: {
            if ("layout/item_event_option_selection_0".equals(tag)) {
              return new EventOptionSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_option_selection is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/item_ewg_hazard_grade_0".equals(tag)) {
              return new EwgHazardGradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ewg_hazard_grade is invalid. Received: " + tag);
          }
          // 232, item_faq, built as FaqBinding; activity_faq at 26 uses FaqBinding2.
          case 232: {
            if ("layout/item_faq_0".equals(tag)) {
              return new FaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          // 233, item_favorite_brand. The simple name FavoriteBrandBinding is already taken by the
          // import used for activity_favorite_brand, so this same-named class is reached through
          // its package-qualified name. Without the qualifier this case would build the other
          // class.
          case 233: {
            if ("layout/item_favorite_brand_0".equals(tag)) {
              return new databinding.FavoriteBrandBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_favorite_brand is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/item_folder_list_0".equals(tag)) {
              return new FolderListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_folder_list is invalid. Received: " + tag);
          }
          case 235: {
            if ("layout/item_folder_popup_0".equals(tag)) {
              return new FolderPopupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_folder_popup is invalid. Received: " + tag);
          }
          // 236, item_functional_material, built as FunctionalMaterialBinding.
          // fragment_functional_material at 122 and activity_functional_material_list at 31 have
          // their own tags.
          case 236: {
            if ("layout/item_functional_material_0".equals(tag)) {
              return new FunctionalMaterialBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_functional_material is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/item_gallery_pigment_upload_0".equals(tag)) {
              return new GalleryPigmentUploadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gallery_pigment_upload is invalid. Received: " + tag);
          }
          // 238, item_goods, built as GoodsBinding. The tags for 239 to 247, all starting
          // item_goods_, differ from item_goods_0, so they are not accepted here.
          case 238: {
            if ("layout/item_goods_0".equals(tag)) {
              return new GoodsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
          }
          // 239 to 242 are the four item_goods_badge layouts, rounded large and medium and squared
          // accent and tertiary.
          case 239: {
            if ("layout/item_goods_badge_rounded_large_0".equals(tag)) {
              return new GoodsBadgeRoundedLargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_badge_rounded_large is invalid. Received: " + tag);
          }
          case 240: {
            if ("layout/item_goods_badge_rounded_medium_0".equals(tag)) {
              return new GoodsBadgeRoundedMediumBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_badge_rounded_medium is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/item_goods_badge_squared_accent_0".equals(tag)) {
              return new GoodsBadgeSquaredAccentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_badge_squared_accent is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/item_goods_badge_squared_tertiary_0".equals(tag)) {
              return new GoodsBadgeSquaredTertiaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_badge_squared_tertiary is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/item_goods_collapse_image_0".equals(tag)) {
              return new GoodsCollapseImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_collapse_image is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/item_goods_extend_footer_image_0".equals(tag)) {
              return new GoodsExtendFooterImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_extend_footer_image is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/item_goods_extend_image_0".equals(tag)) {
              return new GoodsExtendImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_extend_image is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/item_goods_first_shopping_support_0".equals(tag)) {
              return new GoodsFirstShoppingSupportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_first_shopping_support is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/item_goods_horizontal_0".equals(tag)) {
              return new GoodsHorizontalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_horizontal is invalid. Received: " + tag);
          }
          // 248, item_goods_maximum_benefit, built as GoodsMaximumBenefitBinding. Its longer-named
          // siblings run from 249 to 255 and cross into the next block.
          case 248: {
            if ("layout/item_goods_maximum_benefit_0".equals(tag)) {
              return new GoodsMaximumBenefitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_maximum_benefit is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/item_goods_maximum_benefit_coupon_0".equals(tag)) {
              return new GoodsMaximumBenefitCouponBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_coupon is invalid. Received: " + tag);
          }
          // 250, item_goods_maximum_benefit_divider, the top of block 4. The next maximum-benefit
          // layout, 251, belongs to createBinder251To300.
          case 250: {
            if ("layout/item_goods_maximum_benefit_divider_0".equals(tag)) {
              return new GoodsMaximumBenefitDividerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_divider is invalid. Received: " + tag);
          }
      }
        // Reached for numbers with no case, such as 251 passed directly.
        return null;
    }

  // Picks the binding class for each layout id and checks the layout tag before
  // creating that binding.
  public final ViewDataBinding createBinder251To300(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids 251 to 300, match-then-throw, falling out to null for a number with no case. Every
    // binding here comes from the databinding package through the imports.
    switch(layoutId) {
      // 251, item_goods_maximum_benefit_expandable: (251 - 1) / 50 = 5, the first number routed
      // here.
      case 251: {
        if ("layout/item_goods_maximum_benefit_expandable_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitExpandableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_expandable is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_goods_maximum_benefit_info_dialog_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitInfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_info_dialog is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_goods_maximum_benefit_loading_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_loading is invalid. Received: " + tag);
      }
      // 254, item_goods_maximum_benefit_price. item_product_price_info at 288 and
      // item_market_price_info at 267 are separate layouts.
      case 254: {
        if ("layout/item_goods_maximum_benefit_price_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_price is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_goods_maximum_benefit_reward_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_reward is invalid. Received: " + tag);
      }
      // 256, item_goods_select_action_sheet, built as ItemGoodsSelectActionSheetBinding.
      case 256: {
        if ("layout/item_goods_select_action_sheet_0".equals(tag)) {
          return new ItemGoodsSelectActionSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_select_action_sheet is invalid. Received: " + tag);
      }
      // 257 and 258 are item_hwahaeplus_collection and its title layout. The title tag differs
      // before the _0 suffix, and exact equals keeps the two apart.
      case 257: {
        if ("layout/item_hwahaeplus_collection_0".equals(tag)) {
          return new ItemHwahaeplusCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hwahaeplus_collection is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_hwahaeplus_collection_title_0".equals(tag)) {
          return new ItemHwahaeplusCollectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hwahaeplus_collection_title is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_in_my_pouch_category_0".equals(tag)) {
          return new ItemInMyPouchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_category is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_in_my_pouch_select_product_0".equals(tag)) {
          return new ItemInMyPouchSelectProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_select_product is invalid. Received: " + tag);
      }
      // 261, item_ingredient_notice. layout_ingredient_notice at 381 is a different layout built
      // in createBinder351To400.
      case 261: {
        if ("layout/item_ingredient_notice_0".equals(tag)) {
          return new ItemIngredientNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_notice is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_ingredient_purpose_group_graph_0".equals(tag)) {
          return new ItemIngredientPurposeGroupGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_purpose_group_graph is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_main_ingredient_0".equals(tag)) {
          return new ItemMainIngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ingredient is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_main_ingredient_info_0".equals(tag)) {
          return new ItemMainIngredientInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ingredient_info is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_main_ingredient_info_simple_0".equals(tag)) {
          return new ItemMainIngredientInfoSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_ingredient_info_simple is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_makeup_recommend_ranking_0".equals(tag)) {
          return new ItemMakeupRecommendRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_makeup_recommend_ranking is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_market_price_info_0".equals(tag)) {
          return new ItemMarketPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_price_info is invalid. Received: " + tag);
      }
      // 268 and 269 are item_matched_ingredient and its count layout, each with its own tag.
      case 268: {
        if ("layout/item_matched_ingredient_0".equals(tag)) {
          return new ItemMatchedIngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matched_ingredient is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_matched_ingredient_count_0".equals(tag)) {
          return new ItemMatchedIngredientCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matched_ingredient_count is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_material_bullet_0".equals(tag)) {
          return new ItemMaterialBulletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_material_bullet_header_0".equals(tag)) {
          return new ItemMaterialBulletHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet_header is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_material_ingredient_0".equals(tag)) {
          return new ItemMaterialIngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_ingredient is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_my_news_0".equals(tag)) {
          return new ItemMyNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_news is invalid. Received: " + tag);
      }
      // 274, item_other_color. item_similar_color at 319 is a separate layout handled in
      // createBinder301To350.
      case 274: {
        if ("layout/item_other_color_0".equals(tag)) {
          return new ItemOtherColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_color is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_personalized_ranking_theme_0".equals(tag)) {
          return new ItemPersonalizedRankingThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_ranking_theme is invalid. Received: " + tag);
      }
      // 276 and 277 are item_pigment_category and item_pigment_category_filter, built as
      // ItemPigmentCategoryBinding and ItemPigmentCategoryFilterBinding.
      case 276: {
        if ("layout/item_pigment_category_0".equals(tag)) {
          return new ItemPigmentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_pigment_category_filter_0".equals(tag)) {
          return new ItemPigmentCategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category_filter is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_pigment_empty_0".equals(tag)) {
          return new ItemPigmentEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_empty is invalid. Received: " + tag);
      }
      // 279, item_pigment_gallery; 280 is its header layout, with a separate tag and class.
      case 279: {
        if ("layout/item_pigment_gallery_0".equals(tag)) {
          return new ItemPigmentGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_pigment_gallery_header_0".equals(tag)) {
          return new ItemPigmentGalleryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery_header is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_pigment_history_0".equals(tag)) {
          return new ItemPigmentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_pigment_history_header_0".equals(tag)) {
          return new ItemPigmentHistoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history_header is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_pigment_image_0".equals(tag)) {
          return new ItemPigmentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_image is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_pigment_product_search_0".equals(tag)) {
          return new ItemPigmentProductSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_product_search is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_pigment_upload_0".equals(tag)) {
          return new ItemPigmentUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_upload is invalid. Received: " + tag);
      }
      // 286, item_product_common, built as ItemProductCommonBinding.
      case 286: {
        if ("layout/item_product_common_0".equals(tag)) {
          return new ItemProductCommonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_common is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_product_detail_image_0".equals(tag)) {
          return new ItemProductDetailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_product_price_info_0".equals(tag)) {
          return new ItemProductPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_price_info is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_product_recently_0".equals(tag)) {
          return new ItemProductRecentlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recently is invalid. Received: " + tag);
      }
      // 290, item_product_review, built as ItemProductReviewBinding.
      case 290: {
        if ("layout/item_product_review_0".equals(tag)) {
          return new ItemProductReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_product_select_dialog_0".equals(tag)) {
          return new ItemProductSelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_select_dialog is invalid. Received: " + tag);
      }
      // 292, item_product_view. Its tag must match exactly; item_product_recently at 289 and the
      // other item_product layouts are refused here.
      case 292: {
        if ("layout/item_product_view_0".equals(tag)) {
          return new ItemProductViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_purpose_group_ingredient_0".equals(tag)) {
          return new ItemPurposeGroupIngredientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_purpose_group_ingredient_header_0".equals(tag)) {
          return new ItemPurposeGroupIngredientHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient_header is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_recommend_goods_0".equals(tag)) {
          return new ItemRecommendGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_goods is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_recommendation_list_0".equals(tag)) {
          return new ItemRecommendationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation_list is invalid. Received: " + tag);
      }
      // 297 and 298 are item_related_goods and its carousel_all variant. fragment_related_goods at
      // 164 is a third layout.
      case 297: {
        if ("layout/item_related_goods_0".equals(tag)) {
          return new ItemRelatedGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_goods is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_related_goods_carousel_all_0".equals(tag)) {
          return new ItemRelatedGoodsCarouselAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_goods_carousel_all is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_review_image_0".equals(tag)) {
          return new ItemReviewImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
      }
      // 300, item_review_image_collection, the top of block 5: (300 - 1) / 50 = 5.
      case 300: {
        if ("layout/item_review_image_collection_0".equals(tag)) {
          return new ItemReviewImageCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image_collection is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case, such as 301 passed directly.
    return null;
  }



  // Creates the binding for layout ids 301..350 after checking the view's layout tag.
  public final ViewDataBinding createBinder301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids 301 to 350, written as check-and-throw followed by construction, with default returning
    // null. The cases have no braces, which causes no clash since none declares a local.
    switch (layoutId) {
      // 301, item_safety_ingredient_header: (301 - 1) / 50 = 6, the first number routed here.
      case 301:
        if (!"layout/item_safety_ingredient_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_safety_ingredient_header is invalid. Received: "
              + tag);
        }
        return new ItemSafetyIngredientHeaderBinding(component, view);
      // 302, item_sample_goods_group_list_loading. item_sample_goods_list_loading at 306 and
      // layout_sample_goods_group_list_loading at 431 are distinct layouts, each with its own tag,
      // number and class.
      case 302:
        if (!"layout/item_sample_goods_group_list_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_group_list_loading is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsGroupListLoadingBinding(component, view);
      // 303, item_sample_goods_list. Its tag ends right after list, so the banner, header and
      // loading layouts at 304 to 306 are refused here.
      case 303:
        if (!"layout/item_sample_goods_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_list is invalid. Received: " + tag);
        }
        return new ItemSampleGoodsListBinding(component, view);
      case 304:
        if (!"layout/item_sample_goods_list_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_list_banner is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsListBannerBinding(component, view);
      case 305:
        if (!"layout/item_sample_goods_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_list_header is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsListHeaderBinding(component, view);
      case 306:
        if (!"layout/item_sample_goods_list_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_list_loading is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsListLoadingBinding(component, view);
      case 307:
        if (!"layout/item_sample_goods_request_category_chip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_request_category_chip is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsRequestCategoryChipBinding(component, view);
      case 308:
        if (!"layout/item_sample_goods_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_review is invalid. Received: " + tag);
        }
        return new ItemSampleGoodsReviewBinding(component, view);
      case 309:
        if (!"layout/item_sample_goods_review_write_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_review_write_header is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsReviewWriteHeaderBinding(component, view);
      case 310:
        if (!"layout/item_sample_goods_review_write_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_review_write_product is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsReviewWriteProductBinding(component, view);
      // 311, item_scrap_review. fragment_scrap_review at 170 is a different layout built in
      // createBinder151To200.
      case 311:
        if (!"layout/item_scrap_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_scrap_review is invalid. Received: " + tag);
        }
        return new ItemScrapReviewBinding(component, view);
      case 312:
        if (!"layout/item_search_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_order is invalid. Received: " + tag);
        }
        return new ItemSearchOrderBinding(component, view);
      // 313, item_search_product, built as ItemSearchProductBinding.
      case 313:
        if (!"layout/item_search_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
        }
        return new ItemSearchProductBinding(component, view);
      // 314 and 315 are the two search query autocomplete item layouts; the brand-category one has
      // the longer tag.
      case 314:
        if (!"layout/item_search_query_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_query_autocomplete is invalid. Received: "
              + tag);
        }
        return new ItemSearchQueryAutocompleteBinding(component, view);
      case 315:
        if (!"layout/item_search_query_autocomplete_brand_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_query_autocomplete_brand_category is invalid. Received: "
              + tag);
        }
        return new ItemSearchQueryAutocompleteBrandCategoryBinding(component, view);
      case 316:
        if (!"layout/item_select_popup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_select_popup is invalid. Received: " + tag);
        }
        return new ItemSelectPopupBinding(component, view);
      case 317:
        if (!"layout/item_shopping_filter_chip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_shopping_filter_chip is invalid. Received: "
              + tag);
        }
        return new ItemShoppingFilterChipBinding(component, view);
      case 318:
        if (!"layout/item_shopping_filter_slider_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_shopping_filter_slider is invalid. Received: "
              + tag);
        }
        return new ItemShoppingFilterSliderBinding(component, view);
      // 319, item_similar_color. item_other_color at 274 is a separate layout in
      // createBinder251To300.
      case 319:
        if (!"layout/item_similar_color_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_color is invalid. Received: " + tag);
        }
        return new ItemSimilarColorBinding(component, view);
      case 320:
        if (!"layout/item_similar_ingredient_hint_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_hint_product is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientHintProductBinding(component, view);
      case 321:
        if (!"layout/item_similar_ingredient_hint_product_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_hint_product_header is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientHintProductHeaderBinding(component, view);
      // 322 to 325 are the similar-ingredient product layouts, plain, card, footer and header,
      // each checked against its own full tag.
      case 322:
        if (!"layout/item_similar_ingredient_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_product is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientProductBinding(component, view);
      case 323:
        if (!"layout/item_similar_ingredient_product_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_product_card is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientProductCardBinding(component, view);
      case 324:
        if (!"layout/item_similar_ingredient_product_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_product_footer is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientProductFooterBinding(component, view);
      case 325:
        if (!"layout/item_similar_ingredient_product_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_product_header is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientProductHeaderBinding(component, view);
      case 326:
        if (!"layout/item_skin_tone_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_skin_tone_guide is invalid. Received: " + tag);
        }
        return new ItemSkinToneGuideBinding(component, view);
      case 327:
        if (!"layout/item_skin_type_ingredient_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_skin_type_ingredient is invalid. Received: "
              + tag);
        }
        return new ItemSkinTypeIngredientBinding(component, view);
      case 328:
        if (!"layout/item_skin_type_ingredient_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_skin_type_ingredient_header is invalid. Received: "
              + tag);
        }
        return new ItemSkinTypeIngredientHeaderBinding(component, view);
      // 329, item_space, built as ItemSpaceBinding.
      case 329:
        if (!"layout/item_space_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
        }
        return new ItemSpaceBinding(component, view);
      case 330:
        if (!"layout/item_sub_product_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sub_product_select is invalid. Received: " + tag);
        }
        return new ItemSubProductSelectBinding(component, view);
      case 331:
        if (!"layout/item_text_search_result_shopping_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_text_search_result_shopping_header is invalid. Received: "
              + tag);
        }
        return new ItemTextSearchResultShoppingHeaderBinding(component, view);
      // 332, item_user_review, built as ItemUserReviewBinding.
      case 332:
        if (!"layout/item_user_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
        }
        return new ItemUserReviewBinding(component, view);
      // 333, layout_ad_event_content_prizes, the first layout_ name in the numbering. It shares
      // this helper with item layouts purely because of its number.
      case 333:
        if (!"layout/layout_ad_event_content_prizes_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_event_content_prizes is invalid. Received: "
              + tag);
        }
        return new LayoutAdEventContentPrizesBinding(component, view);
      case 334:
        if (!"layout/layout_ad_event_detail_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_event_detail_image is invalid. Received: "
              + tag);
        }
        return new LayoutAdEventDetailImageBinding(component, view);
      case 335:
        if (!"layout/layout_ad_product_recommend_type_a_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_a is invalid. Received: "
              + tag);
        }
        return new LayoutAdProductRecommendTypeABinding(component, view);
      case 336:
        if (!"layout/layout_ad_product_recommend_type_b_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_b is invalid. Received: "
              + tag);
        }
        return new LayoutAdProductRecommendTypeBBinding(component, view);
      case 337:
        if (!"layout/layout_adevent_textinfo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adevent_textinfo is invalid. Received: " + tag);
        }
        return new LayoutAdeventTextinfoBinding(component, view);
      // 338 to 342 are the five layout_adeventwinner layouts, each with its own tag and binding.
      case 338:
        if (!"layout/layout_adeventwinner_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adeventwinner_address is invalid. Received: "
              + tag);
        }
        return new LayoutAdeventwinnerAddressBinding(component, view);
      case 339:
        if (!"layout/layout_adeventwinner_prizecheckinfo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adeventwinner_prizecheckinfo is invalid. Received: "
              + tag);
        }
        return new LayoutAdeventwinnerPrizecheckinfoBinding(component, view);
      case 340:
        if (!"layout/layout_adeventwinner_prizeinfo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adeventwinner_prizeinfo is invalid. Received: "
              + tag);
        }
        return new LayoutAdeventwinnerPrizeinfoBinding(component, view);
      case 341:
        if (!"layout/layout_adeventwinner_shipping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adeventwinner_shipping is invalid. Received: "
              + tag);
        }
        return new LayoutAdeventwinnerShippingBinding(component, view);
      case 342:
        if (!"layout/layout_adeventwinner_winnernotice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adeventwinner_winnernotice is invalid. Received: "
              + tag);
        }
        return new LayoutAdeventwinnerWinnernoticeBinding(component, view);
      // 343, layout_age_filter, built as LayoutAgeFilterBinding.
      case 343:
        if (!"layout/layout_age_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_age_filter is invalid. Received: " + tag);
        }
        return new LayoutAgeFilterBinding(component, view);
      // 344, layout_award_banner. item_award_banner_content at 200 and
      // activity_award_banner_content at 8 are separate layouts.
      case 344:
        if (!"layout/layout_award_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_banner is invalid. Received: " + tag);
        }
        return new LayoutAwardBannerBinding(component, view);
      // 345 to 348 are four award loading layouts whose names differ in the middle, so each case
      // compares the full tag.
      case 345:
        if (!"layout/layout_award_detail_content_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_detail_content_loading is invalid. Received: "
              + tag);
        }
        return new LayoutAwardDetailContentLoadingBinding(component, view);
      case 346:
        if (!"layout/layout_award_detail_header_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_detail_header_loading is invalid. Received: "
              + tag);
        }
        return new LayoutAwardDetailHeaderLoadingBinding(component, view);
      case 347:
        if (!"layout/layout_award_detail_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_detail_loading is invalid. Received: "
              + tag);
        }
        return new LayoutAwardDetailLoadingBinding(component, view);
      case 348:
        if (!"layout/layout_award_home_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_home_loading is invalid. Received: "
              + tag);
        }
        return new LayoutAwardHomeLoadingBinding(component, view);
      case 349:
        if (!"layout/layout_birthyear_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_birthyear_text is invalid. Received: " + tag);
        }
        return new LayoutBirthyearTextBinding(component, view);
      // 350, layout_brand_search_edit_text_view, the top of block 6: (350 - 1) / 50 = 6.
      case 350:
        if (!"layout/layout_brand_search_edit_text_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_brand_search_edit_text_view is invalid. Received: "
              + tag);
        }
        return new LayoutBrandSearchEditTextViewBinding(component, view);
      // Any other number, such as 351 passed directly, returns null.
      default:
        return null;
    }
  }


  // Maps layout ids 351 to 400 to their bindings after checking the view's tag.
  public final ViewDataBinding createBinder351To400(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids 351 to 400, match-then-throw. Every class built here ends in BindingImpl and comes from
    // the databinding package. A number with no case falls out to null.
    switch(localizedLayoutId) {
      // 351, layout_comment_input: (351 - 1) / 50 = 7, the first number routed here.
      case  351: {
        if ("layout/layout_comment_input_0".equals(tag)) {
          return new LayoutCommentInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_input is invalid. Received: " + tag);
      }
      // 352, layout_comment_list_title. activity_comment_list at 14 is a different layout.
      case  352: {
        if ("layout/layout_comment_list_title_0".equals(tag)) {
          return new LayoutCommentListTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_list_title is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_content_reactions_0".equals(tag)) {
          return new LayoutContentReactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_reactions is invalid. Received: " + tag);
      }
      // 354, layout_custom_tab_search_product_recommend. fragment_search_product_recommend at 174
      // is a separate layout.
      case  354: {
        if ("layout/layout_custom_tab_search_product_recommend_0".equals(tag)) {
          return new LayoutCustomTabSearchProductRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab_search_product_recommend is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_custom_toolbar_wrapper_0".equals(tag)) {
          return new LayoutCustomToolbarWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toolbar_wrapper is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_delete_button_container_0".equals(tag)) {
          return new LayoutDeleteButtonContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_button_container is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_delivery_address_input_0".equals(tag)) {
          return new LayoutDeliveryAddressInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_address_input is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_editor_bottom_information_0".equals(tag)) {
          return new LayoutEditorBottomInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_bottom_information is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_editor_information_0".equals(tag)) {
          return new LayoutEditorInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_information is invalid. Received: " + tag);
      }
      // 360 to 362 are layout_event_content, its header and its wish_share variant; 363 is
      // layout_event_cover.
      case  360: {
        if ("layout/layout_event_content_0".equals(tag)) {
          return new LayoutEventContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_event_content_header_0".equals(tag)) {
          return new LayoutEventContentHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content_header is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_event_content_wish_share_0".equals(tag)) {
          return new LayoutEventContentWishShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content_wish_share is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_event_cover_0".equals(tag)) {
          return new LayoutEventCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_cover is invalid. Received: " + tag);
      }
      // 364 and 365 are layout_ewg_hazard and layout_ewg_score. item_ewg_hazard_grade at 231 is a
      // third, separate layout.
      case  364: {
        if ("layout/layout_ewg_hazard_0".equals(tag)) {
          return new LayoutEwgHazardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_hazard is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_ewg_score_0".equals(tag)) {
          return new LayoutEwgScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_score is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_filter_chip_container_0".equals(tag)) {
          return new LayoutFilterChipContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_chip_container is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_food_type_info_section_0".equals(tag)) {
          return new LayoutFoodTypeInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_type_info_section is invalid. Received: " + tag);
      }
      // 368, layout_goods_list_header_info_view, built as
      // LayoutGoodsListHeaderInfoViewBindingImpl.
      case  368: {
        if ("layout/layout_goods_list_header_info_view_0".equals(tag)) {
          return new LayoutGoodsListHeaderInfoViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_list_header_info_view is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/layout_graph_filter_0".equals(tag)) {
          return new LayoutGraphFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_graph_filter is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_horizontal_category_0".equals(tag)) {
          return new LayoutHorizontalCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_category is invalid. Received: " + tag);
      }
      // 371, layout_valrazo_company_information, built as LayoutCompanyInformationBindingImpl. The
      // tag follows the layout name; the class does not.
      case  371: {
        if ("layout/layout_valrazo_company_information_0".equals(tag)) {
          return new LayoutCompanyInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_company_information is invalid. Received: " + tag);
      }
      // 372 and 373, layout_valrazo_plus_actions and layout_valrazo_plus_content, are built as
      // LayoutPlusActionsBindingImpl and LayoutPlusContentBindingImpl.
      case  372: {
        if ("layout/layout_valrazo_plus_actions_0".equals(tag)) {
          return new LayoutPlusActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_actions is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_valrazo_plus_content_0".equals(tag)) {
          return new LayoutPlusContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_content is invalid. Received: " + tag);
      }
      // 374 to 376 are the layout_hwahaeplus banner and title layouts, built as
      // LayoutPlusImageBannerBindingImpl, LayoutPlusVideoBannerBindingImpl and
      // LayoutPlusVideoTitleBindingImpl.
      case  374: {
        if ("layout/layout_hwahaeplus_image_banner_0".equals(tag)) {
          return new LayoutPlusImageBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hwahaeplus_image_banner is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_hwahaeplus_video_banner_0".equals(tag)) {
          return new LayoutPlusVideoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hwahaeplus_video_banner is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_hwahaeplus_video_title_0".equals(tag)) {
          return new LayoutPlusVideoTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hwahaeplus_video_title is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_info_pigment_review_upload_0".equals(tag)) {
          return new LayoutInfoPigmentReviewUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_pigment_review_upload is invalid. Received: " + tag);
      }
      // 378, layout_ingredient_description. 379 to 381 are other ingredient layouts, each with its
      // own tag.
      case  378: {
        if ("layout/layout_ingredient_description_0".equals(tag)) {
          return new LayoutIngredientDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_description is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_ingredient_detail_guide_0".equals(tag)) {
          return new LayoutIngredientDetailGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_detail_guide is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/layout_ingredient_list_empty_view_0".equals(tag)) {
          return new LayoutIngredientListEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_list_empty_view is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_ingredient_notice_0".equals(tag)) {
          return new LayoutIngredientNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_notice is invalid. Received: " + tag);
      }
      // 382 to 384 are the three ingredientdetail abstract layouts, purpose group, safety and
      // skintype.
      case  382: {
        if ("layout/layout_ingredientdetail_purpose_group_abstract_0".equals(tag)) {
          return new LayoutIngredientdetailPurposeGroupAbstractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_purpose_group_abstract is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_ingredientdetail_safety_abstract_0".equals(tag)) {
          return new LayoutIngredientdetailSafetyAbstractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_safety_abstract is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_ingredientdetail_skintype_abstract_0".equals(tag)) {
          return new LayoutIngredientdetailSkintypeAbstractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_skintype_abstract is invalid. Received: " + tag);
      }
      // 385 and 386 are the award goods-price and product-price layouts, each with its own
      // BindingImpl class.
      case  385: {
        if ("layout/layout_item_award_goods_price_0".equals(tag)) {
          return new LayoutItemAwardGoodsPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_goods_price is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_item_award_product_price_0".equals(tag)) {
          return new LayoutItemAwardProductPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_product_price is invalid. Received: " + tag);
      }
      // 387, layout_loading_product_detail, built as LayoutLoadingProductDetailBindingImpl.
      case  387: {
        if ("layout/layout_loading_product_detail_0".equals(tag)) {
          return new LayoutLoadingProductDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_product_detail is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_material_content_graph_0".equals(tag)) {
          return new LayoutMaterialContentGraphBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_content_graph is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_mdpick_item_0".equals(tag)) {
          return new LayoutMdpickItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mdpick_item is invalid. Received: " + tag);
      }
      // 390, layout_new_pigment_image_upload. layout_pigment_image_upload at 394 is a separate
      // layout with a shorter tag.
      case  390: {
        if ("layout/layout_new_pigment_image_upload_0".equals(tag)) {
          return new LayoutNewPigmentImageUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_pigment_image_upload is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_original_product_0".equals(tag)) {
          return new LayoutOriginalProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_original_product is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_personalized_ranking_theme_row_0".equals(tag)) {
          return new LayoutPersonalizedRankingThemeRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_personalized_ranking_theme_row is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_pigment_history_state_image_0".equals(tag)) {
          return new LayoutPigmentHistoryStateImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_history_state_image is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_pigment_image_upload_0".equals(tag)) {
          return new LayoutPigmentImageUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_image_upload is invalid. Received: " + tag);
      }
      // 395, layout_pigment_review_deatil_pigment_image, built as
      // LayoutPigmentReviewDetailPigmentImageBindingImpl. The tag literal keeps the layout's
      // spelling and must match both the put for 395 and the LayoutIdMap key.
      case  395: {
        if ("layout/layout_pigment_review_deatil_pigment_image_0".equals(tag)) {
          return new LayoutPigmentReviewDetailPigmentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_deatil_pigment_image is invalid. Received: " + tag);
      }
      // 396, layout_pigment_review_write_state, built as LayoutPigmentReviewWriteStateBindingImpl.
      case  396: {
        if ("layout/layout_pigment_review_write_state_0".equals(tag)) {
          return new LayoutPigmentReviewWriteStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_write_state is invalid. Received: " + tag);
      }
      // 397, layout_product_detail_payback_coupon. 398 is the top info row layout, with its own
      // tag.
      case  397: {
        if ("layout/layout_product_detail_payback_coupon_0".equals(tag)) {
          return new LayoutProductDetailPaybackCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_payback_coupon is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_product_detail_top_info_row_0".equals(tag)) {
          return new LayoutProductDetailTopInfoRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_top_info_row is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_product_information_compare_content_0".equals(tag)) {
          return new LayoutProductInformationCompareContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_compare_content is invalid. Received: " + tag);
      }
      // 400, layout_product_information_review_content, the top of block 7: (400 - 1) / 50 = 7.
      case  400: {
        if ("layout/layout_product_information_review_content_0".equals(tag)) {
          return new LayoutProductInformationReviewContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_review_content is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case, such as 401 passed directly.
    return null;
  }

    /**
     * Named internal numbers for 401 to 462, used as case labels in the last two helpers. Each
     * must equal the put for the same layout: LAYOUT_LAYOUTPRODUCTSUMMARY is 402, and
     * layout_product_summary is put with 402. Declaring them after createBinder351To400 has no
     * effect, since a method may use a field declared anywhere in the class.
     */
    private static final int LAYOUT_LAYOUTPRODUCTREVIEWFOOTER = 401;
    private static final int LAYOUT_LAYOUTPRODUCTSUMMARY = 402;
    private static final int LAYOUT_LAYOUTPRODUCTTOPICITEM = 403;
    private static final int LAYOUT_LAYOUTPRODUCTTOPICLINEFILTERITEM = 404;
    private static final int LAYOUT_LAYOUTPRODUCTTOPICNOITEM = 405;
    private static final int LAYOUT_LAYOUTPROMOTIONSTAMP = 406;
    private static final int LAYOUT_LAYOUTPROVIDERINFORMATIONLINE = 407;
    private static final int LAYOUT_LAYOUTPURPOSEGROUPSECTION = 408;
    private static final int LAYOUT_LAYOUTRATINGPROGRESSBAR = 409;
    private static final int LAYOUT_LAYOUTREVIEWACTIONS = 410;
    private static final int LAYOUT_LAYOUTREVIEWBLINDCOVER = 411;
    private static final int LAYOUT_LAYOUTREVIEWBLOCKUSERCOVER = 412;
    private static final int LAYOUT_LAYOUTREVIEWCHECKINGGUIDEBANNER = 413;
    private static final int LAYOUT_LAYOUTREVIEWCONTENT = 414;
    private static final int LAYOUT_LAYOUTREVIEWCONTENTTEXT = 415;
    private static final int LAYOUT_LAYOUTREVIEWEDITTEXT = 416;
    private static final int LAYOUT_LAYOUTREVIEWFILTER = 417;
    private static final int LAYOUT_LAYOUTREVIEWGGOMLABELS = 418;
    private static final int LAYOUT_LAYOUTREVIEWLABELS = 419;
    private static final int LAYOUT_LAYOUTREVIEWLOCKCOVER = 420;
    private static final int LAYOUT_LAYOUTREVIEWPRODUCTA = 421;
    private static final int LAYOUT_LAYOUTREVIEWPRODUCTB = 422;
    private static final int LAYOUT_LAYOUTREVIEWRATING = 423;
    private static final int LAYOUT_LAYOUTREVIEWRATINGSELECTION = 424;
    private static final int LAYOUT_LAYOUTREVIEWRULEBANNER = 425;
    private static final int LAYOUT_LAYOUTREVIEWWRITER = 426;
    private static final int LAYOUT_LAYOUTREVIEWWRITERFOLLOW = 427;
    private static final int LAYOUT_LAYOUTSAFETYSECTION = 428;
    private static final int LAYOUT_LAYOUTSALEGOODSITEM = 429;
    private static final int LAYOUT_LAYOUTSAMPLEGOODSGROUPLISTACTIVITYLOADING = 430;
    private static final int LAYOUT_LAYOUTSAMPLEGOODSGROUPLISTLOADING = 431;
    private static final int LAYOUT_LAYOUTSAMPLEGOODSLISTACTIVITYLOADING = 432;
    private static final int LAYOUT_LAYOUTSAMPLEGOODSLISTLOADING = 433;
    private static final int LAYOUT_LAYOUTSAMPLEGOODSREVIEWWRITELOADING = 434;
    private static final int LAYOUT_LAYOUTSEARCHPRODUCTEMPTYVIEW = 435;
    private static final int LAYOUT_LAYOUTSEARCHPRODUCTFILTER = 436;
    private static final int LAYOUT_LAYOUTSEARCHPRODUCTSELECTEDINGREDIENT = 437;
    private static final int LAYOUT_LAYOUTSEARCHPRODUCTSUMMARY = 438;
    private static final int LAYOUT_LAYOUTSELECTEDPIGMENTIMAGE = 439;
    private static final int LAYOUT_LAYOUTSIGNUPHEADER = 440;
    private static final int LAYOUT_LAYOUTSIMILARINGREDIENTPRODUCTPRICE = 441;
    private static final int LAYOUT_LAYOUTSKINTYPEGRAPH = 442;
    private static final int LAYOUT_LAYOUTSKINTYPESECTION = 443;
    private static final int LAYOUT_LAYOUTSKINTYPESINGLEGRAPH = 444;
    private static final int LAYOUT_LAYOUTSNSINFOINPUT = 445;
    private static final int LAYOUT_LAYOUTSURVEYHEADER = 446;
    private static final int LAYOUT_LAYOUTTEXTSELECTBOTTOMSHEET = 447;
    private static final int LAYOUT_LAYOUTVIDEOADPRODUCT = 448;
    private static final int LAYOUT_LAYOUTVIDEOPRODUCTCONTAINER = 449;
    private static final int LAYOUT_LAYOUTVIDEOVIEW = 450;
    /**
     * The first constant of block 9. Since (451 - 1) / 50 = 9, it labels a case in
     * createBinder451To500, not in the helper above it.
     */
    private static final int LAYOUT_POPUPCATEGORYSELECT = 451;
    private static final int LAYOUT_POPUPDEFAULTTEXTINPUT = 452;
    private static final int LAYOUT_POPUPEMAILREGISTER = 453;
    private static final int LAYOUT_POPUPEVENTWINNER = 454;
    private static final int LAYOUT_POPUPFOLDERLIST = 455;
    private static final int LAYOUT_POPUPHWAHAEPLUSCOLLECTIONSELECTED = 456;
    private static final int LAYOUT_POPUPIMAGE = 457;
    private static final int LAYOUT_POPUPPASSWORDMODIFY = 458;
    private static final int LAYOUT_POPUPPUSHSETTING = 459;
    private static final int LAYOUT_POPUPSELECT = 460;
    private static final int LAYOUT_QUESTIONCATEGORYSPINNERTITLE = 461;
    /**
     * 462, the highest number, matching the last put in layoutIds.
     */
    private static final int LAYOUT_VIEWAWARDDETAILHEADERAGGREGATE = 462;

    /**
     * Builds bindings for 401 to 450 from one root view. Each case returns a new binding or
     * throws. A number with no case, including 451 and above, leaves the switch and returns null.
     * Case 402 differs from the rest by wrapping its view in an array.
     */
    public final ViewDataBinding createBinder401To450(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        // 401, layout_product_review_footer, built as ProductReviewFooterBinding; (401 - 1) / 50 =
        // 8 sends it here.
        case LAYOUT_LAYOUTPRODUCTREVIEWFOOTER: {
            if ("layout/layout_product_review_footer_0".equals(tag)) {
                return new ProductReviewFooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_review_footer is invalid. Received: " + tag);
        }
        // 402, layout_product_summary. This case is reached when getDataBinder is called with a
        // single view; the array overload reaches the same constructor directly.
        case LAYOUT_LAYOUTPRODUCTSUMMARY: {
            if ("layout/layout_product_summary_0".equals(tag)) {
                // Wrapping the view in a one-element array lets the array-taking constructor serve
                // the single-root case, so both getDataBinder overloads produce the same binding
                // class for this layout.
                return new LayoutProductSummaryBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
        }
        // 403 to 405 are the three layout_product_topic layouts, item, line filter item and no
        // item, each with its own tag and binding class.
        case LAYOUT_LAYOUTPRODUCTTOPICITEM: {
            if ("layout/layout_product_topic_item_0".equals(tag)) {
                return new ProductTopicItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_topic_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTTOPICLINEFILTERITEM: {
            if ("layout/layout_product_topic_line_filter_item_0".equals(tag)) {
                return new ProductTopicLineFilterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_topic_line_filter_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTTOPICNOITEM: {
            if ("layout/layout_product_topic_no_item_0".equals(tag)) {
                return new ProductTopicNoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_product_topic_no_item is invalid. Received: " + tag);
        }
        // 406, layout_promotion_stamp, built as PromotionStampBinding.
        case LAYOUT_LAYOUTPROMOTIONSTAMP: {
            if ("layout/layout_promotion_stamp_0".equals(tag)) {
                return new PromotionStampBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_promotion_stamp is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPROVIDERINFORMATIONLINE: {
            if ("layout/layout_provider_information_line_0".equals(tag)) {
                return new ProviderInformationLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_provider_information_line is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPURPOSEGROUPSECTION: {
            if ("layout/layout_purpose_group_section_0".equals(tag)) {
                return new PurposeGroupSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_purpose_group_section is invalid. Received: " + tag);
        }
        // 409, layout_rating_progressbar, built as RatingProgressbarBinding.
        case LAYOUT_LAYOUTRATINGPROGRESSBAR: {
            if ("layout/layout_rating_progressbar_0".equals(tag)) {
                return new RatingProgressbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_rating_progressbar is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWACTIONS: {
            if ("layout/layout_review_actions_0".equals(tag)) {
                return new ReviewActionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_actions is invalid. Received: " + tag);
        }
        // 411 and 412 are layout_review_blind_cover and layout_review_block_user_cover;
        // layout_review_lock_cover, 420, is a third cover layout handled further down.
        case LAYOUT_LAYOUTREVIEWBLINDCOVER: {
            if ("layout/layout_review_blind_cover_0".equals(tag)) {
                return new ReviewBlindCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_blind_cover is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWBLOCKUSERCOVER: {
            if ("layout/layout_review_block_user_cover_0".equals(tag)) {
                return new ReviewBlockUserCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_block_user_cover is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWCHECKINGGUIDEBANNER: {
            if ("layout/layout_review_checking_guide_banner_0".equals(tag)) {
                return new ReviewCheckingGuideBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_checking_guide_banner is invalid. Received: " + tag);
        }
        // 414 and 415 are layout_review_content and its text variant, each checked against its own
        // full tag.
        case LAYOUT_LAYOUTREVIEWCONTENT: {
            if ("layout/layout_review_content_0".equals(tag)) {
                return new ReviewContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWCONTENTTEXT: {
            if ("layout/layout_review_content_text_0".equals(tag)) {
                return new ReviewContentTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_content_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWEDITTEXT: {
            if ("layout/layout_review_edit_text_0".equals(tag)) {
                return new ReviewEditTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_edit_text is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWFILTER: {
            if ("layout/layout_review_filter_0".equals(tag)) {
                return new ReviewFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_filter is invalid. Received: " + tag);
        }
        // 418, layout_review_ggom_labels, and 419, layout_review_labels, are separate layouts;
        // exact equals keeps each view out of the other's case.
        case LAYOUT_LAYOUTREVIEWGGOMLABELS: {
            if ("layout/layout_review_ggom_labels_0".equals(tag)) {
                return new ReviewGgomLabelsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_ggom_labels is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWLABELS: {
            if ("layout/layout_review_labels_0".equals(tag)) {
                return new ReviewLabelsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_labels is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWLOCKCOVER: {
            if ("layout/layout_review_lock_cover_0".equals(tag)) {
                return new ReviewLockCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_lock_cover is invalid. Received: " + tag);
        }
        // 421 and 422 are layout_review_product_a and _b, built as ReviewProductABinding and
        // ReviewProductBBinding.
        case LAYOUT_LAYOUTREVIEWPRODUCTA: {
            if ("layout/layout_review_product_a_0".equals(tag)) {
                return new ReviewProductABinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_product_a is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWPRODUCTB: {
            if ("layout/layout_review_product_b_0".equals(tag)) {
                return new ReviewProductBBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_product_b is invalid. Received: " + tag);
        }
        // 423 and 424 are layout_review_rating and layout_review_rating_selection, each with its
        // own tag and class.
        case LAYOUT_LAYOUTREVIEWRATING: {
            if ("layout/layout_review_rating_0".equals(tag)) {
                return new ReviewRatingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_rating is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWRATINGSELECTION: {
            if ("layout/layout_review_rating_selection_0".equals(tag)) {
                return new ReviewRatingSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_rating_selection is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWRULEBANNER: {
            if ("layout/layout_review_rule_banner_0".equals(tag)) {
                return new ReviewRuleBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_rule_banner is invalid. Received: " + tag);
        }
        // 426 and 427 are layout_review_writer and its follow variant, built as
        // ReviewWriterBinding and ReviewWriterFollowBinding.
        case LAYOUT_LAYOUTREVIEWWRITER: {
            if ("layout/layout_review_writer_0".equals(tag)) {
                return new ReviewWriterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_writer is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREVIEWWRITERFOLLOW: {
            if ("layout/layout_review_writer_follow_0".equals(tag)) {
                return new ReviewWriterFollowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_review_writer_follow is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSAFETYSECTION: {
            if ("layout/layout_safety_section_0".equals(tag)) {
                return new SafetySectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_safety_section is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSALEGOODSITEM: {
            if ("layout/layout_sale_goods_item_0".equals(tag)) {
                return new SaleGoodsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sale_goods_item is invalid. Received: " + tag);
        }
        // 430 to 434 are five sample-goods loading layouts whose names differ only in the middle.
        // Each case compares the full tag, so a view from one is refused under another's number.
        case LAYOUT_LAYOUTSAMPLEGOODSGROUPLISTACTIVITYLOADING: {
            if ("layout/layout_sample_goods_group_list_activity_loading_0".equals(tag)) {
                return new SampleGoodsGroupListActivityLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_activity_loading is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSAMPLEGOODSGROUPLISTLOADING: {
            if ("layout/layout_sample_goods_group_list_loading_0".equals(tag)) {
                return new SampleGoodsGroupListLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_loading is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSAMPLEGOODSLISTACTIVITYLOADING: {
            if ("layout/layout_sample_goods_list_activity_loading_0".equals(tag)) {
                return new SampleGoodsListActivityLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sample_goods_list_activity_loading is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSAMPLEGOODSLISTLOADING: {
            if ("layout/layout_sample_goods_list_loading_0".equals(tag)) {
                return new SampleGoodsListLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sample_goods_list_loading is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSAMPLEGOODSREVIEWWRITELOADING: {
            if ("layout/layout_sample_goods_review_write_loading_0".equals(tag)) {
                return new SampleGoodsReviewWriteLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sample_goods_review_write_loading is invalid. Received: " + tag);
        }
        // 435, layout_search_product_empty_view. layout_ingredient_list_empty_view at 380 is a
        // different layout.
        case LAYOUT_LAYOUTSEARCHPRODUCTEMPTYVIEW: {
            if ("layout/layout_search_product_empty_view_0".equals(tag)) {
                return new SearchProductEmptyViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_product_empty_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSEARCHPRODUCTFILTER: {
            if ("layout/layout_search_product_filter_0".equals(tag)) {
                return new SearchProductFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_product_filter is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSEARCHPRODUCTSELECTEDINGREDIENT: {
            if ("layout/layout_search_product_selected_ingredient_0".equals(tag)) {
                return new SearchProductSelectedIngredientBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_product_selected_ingredient is invalid. Received: " + tag);
        }
        // 438, layout_search_product_summary, built as SearchProductSummaryBinding from a single
        // view, unlike layout_product_summary at 402.
        case LAYOUT_LAYOUTSEARCHPRODUCTSUMMARY: {
            if ("layout/layout_search_product_summary_0".equals(tag)) {
                return new SearchProductSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_product_summary is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSELECTEDPIGMENTIMAGE: {
            if ("layout/layout_selected_pigment_image_0".equals(tag)) {
                return new SelectedPigmentImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_selected_pigment_image is invalid. Received: " + tag);
        }
        // 440, layout_sign_up_header, built as SignUpHeaderBinding.
        case LAYOUT_LAYOUTSIGNUPHEADER: {
            if ("layout/layout_sign_up_header_0".equals(tag)) {
                return new SignUpHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sign_up_header is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSIMILARINGREDIENTPRODUCTPRICE: {
            if ("layout/layout_similar_ingredient_product_price_0".equals(tag)) {
                return new SimilarIngredientProductPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_similar_ingredient_product_price is invalid. Received: " + tag);
        }
        // 442 to 444 are layout_skin_type_graph, layout_skin_type_section and
        // layout_skin_type_single_graph.
        case LAYOUT_LAYOUTSKINTYPEGRAPH: {
            if ("layout/layout_skin_type_graph_0".equals(tag)) {
                return new SkinTypeGraphBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_skin_type_graph is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSKINTYPESECTION: {
            if ("layout/layout_skin_type_section_0".equals(tag)) {
                return new SkinTypeSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_skin_type_section is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSKINTYPESINGLEGRAPH: {
            if ("layout/layout_skin_type_single_graph_0".equals(tag)) {
                return new SkinTypeSingleGraphBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_skin_type_single_graph is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSNSINFOINPUT: {
            if ("layout/layout_sns_info_input_0".equals(tag)) {
                return new SnsInfoInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sns_info_input is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSURVEYHEADER: {
            if ("layout/layout_survey_header_0".equals(tag)) {
                return new SurveyHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_survey_header is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTEXTSELECTBOTTOMSHEET: {
            if ("layout/layout_text_select_bottom_sheet_0".equals(tag)) {
                return new TextSelectBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_text_select_bottom_sheet is invalid. Received: " + tag);
        }
        // 448 and 449 are layout_video_ad_product and layout_video_product_container; 450 is
        // layout_video_view.
        case LAYOUT_LAYOUTVIDEOADPRODUCT: {
            if ("layout/layout_video_ad_product_0".equals(tag)) {
                return new VideoAdProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_ad_product is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTVIDEOPRODUCTCONTAINER: {
            if ("layout/layout_video_product_container_0".equals(tag)) {
                return new VideoProductContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_product_container is invalid. Received: " + tag);
        }
        // 450, layout_video_view, the top of block 8: (450 - 1) / 50 = 8.
        case LAYOUT_LAYOUTVIDEOVIEW: {
            if ("layout/layout_video_view_0".equals(tag)) {
                return new VideoViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
        }
    }
    // Reached for a number with no case, such as 451 passed directly.
    return null;
    }

    /**
     * Builds bindings for 451 to 500, but only 451 to 462 have cases. Any number from 463 to 500
     * reaches the null at the end, as does anything outside the range.
     */
    public final ViewDataBinding createBinder451To500(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        // 451, popup_category_select: (451 - 1) / 50 = 9, the first number routed here.
        case LAYOUT_POPUPCATEGORYSELECT: {
            if ("layout/popup_category_select_0".equals(tag)) {
                return new PopupCategorySelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_category_select is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPDEFAULTTEXTINPUT: {
            if ("layout/popup_default_text_input_0".equals(tag)) {
                return new PopupDefaultTextInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_default_text_input is invalid. Received: " + tag);
        }
        // 453, popup_email_register, built as PopupEmailRegisterBinding.
        case LAYOUT_POPUPEMAILREGISTER: {
            if ("layout/popup_email_register_0".equals(tag)) {
                return new PopupEmailRegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_email_register is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPEVENTWINNER: {
            if ("layout/popup_event_winner_0".equals(tag)) {
                return new PopupEventWinnerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_event_winner is invalid. Received: " + tag);
        }
        // 455, popup_folder_list. item_folder_list at 234 and item_folder_popup at 235 are
        // separate layouts.
        case LAYOUT_POPUPFOLDERLIST: {
            if ("layout/popup_folder_list_0".equals(tag)) {
                return new PopupFolderListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_folder_list is invalid. Received: " + tag);
        }
        // 456, popup_valrazo_plus_collection_selected, under the constant
        // LAYOUT_POPUPHWAHAEPLUSCOLLECTIONSELECTED, built as
        // PopupValrazoPlusCollectionSelectedBinding.
        case LAYOUT_POPUPHWAHAEPLUSCOLLECTIONSELECTED: {
            if ("layout/popup_valrazo_plus_collection_selected_0".equals(tag)) {
                return new PopupValrazoPlusCollectionSelectedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_valrazo_plus_collection_selected is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPIMAGE: {
            if ("layout/popup_image_0".equals(tag)) {
                return new PopupImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_image is invalid. Received: " + tag);
        }
        // 458, popup_password_modify. activity_reset_password at 65 is a separate layout.
        case LAYOUT_POPUPPASSWORDMODIFY: {
            if ("layout/popup_password_modify_0".equals(tag)) {
                return new PopupPasswordModifyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_password_modify is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPPUSHSETTING: {
            if ("layout/popup_push_setting_0".equals(tag)) {
                return new PopupPushSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_push_setting is invalid. Received: " + tag);
        }
        // 460, popup_select. item_select_popup at 316 is a different layout with its own tag.
        case LAYOUT_POPUPSELECT: {
            if ("layout/popup_select_0".equals(tag)) {
                return new PopupSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_select is invalid. Received: " + tag);
        }
        // 461, question_category_spinner_title, built as QuestionCategorySpinnerTitleBinding.
        case LAYOUT_QUESTIONCATEGORYSPINNERTITLE: {
            if ("layout/question_category_spinner_title_0".equals(tag)) {
                return new QuestionCategorySpinnerTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for question_category_spinner_title is invalid. Received: " + tag);
        }
        // 462, view_award_detail_header_aggregate, the highest number and the last case.
        case LAYOUT_VIEWAWARDDETAILHEADERAGGREGATE: {
            if ("layout/view_award_detail_header_aggregate_0".equals(tag)) {
                return new ViewAwardDetailHeaderAggregateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_award_detail_header_aggregate is invalid. Received: " + tag);
        }
    }
    // Reached for 463 to 500 and for any other number with no case.
    return null;
    }



  // Maps binding layout tags to their layout resource ids.
  public abstract static class LayoutIdMap {
    /**
     * Keys are root tag strings and values are R.layout ids. getLayoutId reads this map to turn a
     * tag into the id that getDataBinder then maps to an internal number. As a raw HashMap it
     * returns values as Object. The 462 entries mirror the 462 puts in layoutIds, one per layout.
     * Being a nested class, it is initialized on first access to this field, not when the outer
     * class loads.
     */
    public static final HashMap layoutIdsByName = new HashMap(462);

    static {
      // Each key has the same form as the tag literal its helper compares. This one leads back to
      // R.layout.activity_ad_event_content and so to number 1.
      layoutIdsByName.put("layout/activity_ad_event_content_0", R.layout.activity_ad_event_content);
      layoutIdsByName.put("layout/activity_ad_event_winner_0", R.layout.activity_ad_event_winner);
      layoutIdsByName.put("layout/activity_ad_survey_0", R.layout.activity_ad_survey);
      layoutIdsByName.put("layout/activity_ad_survey_complete_0", R.layout.activity_ad_survey_complete);
      layoutIdsByName.put("layout/activity_apply_event_0", R.layout.activity_apply_event);
      layoutIdsByName.put("layout/activity_authentication_web_0", R.layout.activity_authentication_web);
      layoutIdsByName.put("layout/activity_award_0", R.layout.activity_award);
      layoutIdsByName.put("layout/activity_award_banner_content_0", R.layout.activity_award_banner_content);
      layoutIdsByName.put("layout/activity_award_detail_0", R.layout.activity_award_detail);
      layoutIdsByName.put("layout/activity_award_product_list_0", R.layout.activity_award_product_list);
      layoutIdsByName.put("layout/activity_brand_search_0", R.layout.activity_brand_search);
      layoutIdsByName.put("layout/activity_category_event_list_0", R.layout.activity_category_event_list);
      layoutIdsByName.put("layout/activity_certification_web_0", R.layout.activity_certification_web);
      layoutIdsByName.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      layoutIdsByName.put("layout/activity_concept_planning_web_0", R.layout.activity_concept_planning_web);
      layoutIdsByName.put("layout/activity_delivery_address_edit_0", R.layout.activity_delivery_address_edit);
      layoutIdsByName.put("layout/activity_dic_content_allergy_0", R.layout.activity_dic_content_allergy);
      layoutIdsByName.put("layout/activity_dic_content_cosmedical_0", R.layout.activity_dic_content_cosmedical);
      layoutIdsByName.put("layout/activity_dic_content_ewg_0", R.layout.activity_dic_content_ewg);
      layoutIdsByName.put("layout/activity_dic_content_ingr_list_0", R.layout.activity_dic_content_ingr_list);
      layoutIdsByName.put("layout/activity_dic_content_skintype_0", R.layout.activity_dic_content_skintype);
      layoutIdsByName.put("layout/activity_dic_content_twenty_0", R.layout.activity_dic_content_twenty);
      layoutIdsByName.put("layout/activity_event_pigment_review_0", R.layout.activity_event_pigment_review);
      layoutIdsByName.put("layout/activity_event_pigment_review_write_0", R.layout.activity_event_pigment_review_write);
      layoutIdsByName.put("layout/activity_event_terms_0", R.layout.activity_event_terms);
      layoutIdsByName.put("layout/activity_faq_0", R.layout.activity_faq);
      layoutIdsByName.put("layout/activity_favorite_brand_0", R.layout.activity_favorite_brand);
      layoutIdsByName.put("layout/activity_favorite_product_0", R.layout.activity_favorite_product);
      layoutIdsByName.put("layout/activity_following_0", R.layout.activity_following);
      layoutIdsByName.put("layout/activity_food_compare_0", R.layout.activity_food_compare);
      layoutIdsByName.put("layout/activity_functional_material_list_0", R.layout.activity_functional_material_list);
      layoutIdsByName.put("layout/activity_gallery_0", R.layout.activity_gallery);
      layoutIdsByName.put("layout/activity_gallery_folder_0", R.layout.activity_gallery_folder);
      layoutIdsByName.put("layout/activity_valrazo_beauty_award_0", R.layout.activity_valrazo_beauty_award);
      layoutIdsByName.put("layout/activity_valrazo_simple_web_0", R.layout.activity_valrazo_simple_web);
      layoutIdsByName.put("layout/activity_hwahaeplus_0", R.layout.activity_hwahaeplus);
      layoutIdsByName.put("layout/activity_hwahaeplus_editor_detail_0", R.layout.activity_hwahaeplus_editor_detail);
      layoutIdsByName.put("layout/activity_in_my_pouch_0", R.layout.activity_in_my_pouch);
      layoutIdsByName.put("layout/activity_ingredient_dictionary_0", R.layout.activity_ingredient_dictionary);
      layoutIdsByName.put("layout/activity_ingredient_filter_0", R.layout.activity_ingredient_filter);
      layoutIdsByName.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      layoutIdsByName.put("layout/activity_launch_0", R.layout.activity_launch);
      layoutIdsByName.put("layout/activity_login_email_0", R.layout.activity_login_email);
      layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByName.put("layout/activity_makeup_giveaway_0", R.layout.activity_makeup_giveaway);
      layoutIdsByName.put("layout/activity_my_news_0", R.layout.activity_my_news);
      layoutIdsByName.put("layout/activity_mypage_scrap_0", R.layout.activity_mypage_scrap);
      layoutIdsByName.put("layout/activity_new_signup_0", R.layout.activity_new_signup);
      layoutIdsByName.put("layout/activity_olduser_modify_0", R.layout.activity_olduser_modify);
      layoutIdsByName.put("layout/activity_otheruser_review_0", R.layout.activity_otheruser_review);
      // The tag for activity_photo_fix_slide maps to its resource id; getDataBinder then finds 51
      // and calls createBinder51To100.
      layoutIdsByName.put("layout/activity_photo_fix_slide_0", R.layout.activity_photo_fix_slide);
      layoutIdsByName.put("layout/activity_pigment_history_0", R.layout.activity_pigment_history);
      layoutIdsByName.put("layout/activity_pigment_image_gallery_0", R.layout.activity_pigment_image_gallery);
      layoutIdsByName.put("layout/activity_pigment_image_slide_gallery_0", R.layout.activity_pigment_image_slide_gallery);
      layoutIdsByName.put("layout/activity_pigment_review_detail_0", R.layout.activity_pigment_review_detail);
      layoutIdsByName.put("layout/activity_pigment_review_write_0", R.layout.activity_pigment_review_write);
      layoutIdsByName.put("layout/activity_product_compare_detail_0", R.layout.activity_product_compare_detail);
      layoutIdsByName.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      layoutIdsByName.put("layout/activity_product_history_0", R.layout.activity_product_history);
      layoutIdsByName.put("layout/activity_product_ranking_rule_0", R.layout.activity_product_ranking_rule);
      layoutIdsByName.put("layout/activity_product_request_0", R.layout.activity_product_request);
      layoutIdsByName.put("layout/activity_product_story_0", R.layout.activity_product_story);
      layoutIdsByName.put("layout/activity_question_0", R.layout.activity_question);
      layoutIdsByName.put("layout/activity_request_correct_0", R.layout.activity_request_correct);
      layoutIdsByName.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutIdsByName.put("layout/activity_review_detail_0", R.layout.activity_review_detail);
      layoutIdsByName.put("layout/activity_review_photo_gallery_0", R.layout.activity_review_photo_gallery);
      layoutIdsByName.put("layout/activity_review_photo_gallery_slide_0", R.layout.activity_review_photo_gallery_slide);
      layoutIdsByName.put("layout/activity_sample_goods_list_0", R.layout.activity_sample_goods_list);
      layoutIdsByName.put("layout/activity_sample_goods_review_write_0", R.layout.activity_sample_goods_review_write);
      layoutIdsByName.put("layout/activity_search_entrance_0", R.layout.activity_search_entrance);
      layoutIdsByName.put("layout/activity_search_ingredient_based_products_0", R.layout.activity_search_ingredient_based_products);
      layoutIdsByName.put("layout/activity_search_recently_viewed_0", R.layout.activity_search_recently_viewed);
      layoutIdsByName.put("layout/activity_search_suggestions_0", R.layout.activity_search_suggestions);
      layoutIdsByName.put("layout/activity_send_reset_password_email_0", R.layout.activity_send_reset_password_email);
      layoutIdsByName.put("layout/activity_shopping_0", R.layout.activity_shopping);
      layoutIdsByName.put("layout/activity_shopping_web_base_0", R.layout.activity_shopping_web_base);
      layoutIdsByName.put("layout/activity_signin_faq_0", R.layout.activity_signin_faq);
      layoutIdsByName.put("layout/activity_similar_ingredient_entrance_0", R.layout.activity_similar_ingredient_entrance);
      layoutIdsByName.put("layout/activity_similar_ingredient_products_0", R.layout.activity_similar_ingredient_products);
      layoutIdsByName.put("layout/activity_srch_product_ingredient_insert_0", R.layout.activity_srch_product_ingredient_insert);
      layoutIdsByName.put("layout/activity_subscribing_editor_0", R.layout.activity_subscribing_editor);
      layoutIdsByName.put("layout/activity_tab_ingredientdetail_0", R.layout.activity_tab_ingredientdetail);
      layoutIdsByName.put("layout/activity_terms_0", R.layout.activity_terms);
      layoutIdsByName.put("layout/activity_text_search_result_0", R.layout.activity_text_search_result);
      layoutIdsByName.put("layout/bottom_sheet_event_options_0", R.layout.bottom_sheet_event_options);
      layoutIdsByName.put("layout/category_list_window_0", R.layout.category_list_window);
      layoutIdsByName.put("layout/component_button_icon_36_0", R.layout.component_button_icon_36);
      layoutIdsByName.put("layout/component_button_icon_40_0", R.layout.component_button_icon_40);
      layoutIdsByName.put("layout/component_contents_title_0", R.layout.component_contents_title);
      layoutIdsByName.put("layout/component_dropdown_0", R.layout.component_dropdown);
      layoutIdsByName.put("layout/component_form_text_field_0", R.layout.component_form_text_field);
      layoutIdsByName.put("layout/component_horizontal_scroll_tab_0", R.layout.component_horizontal_scroll_tab);
      layoutIdsByName.put("layout/component_list_menu_48_0", R.layout.component_list_menu_48);
      layoutIdsByName.put("layout/component_maintitle_l_48_0", R.layout.component_maintitle_l_48);
      layoutIdsByName.put("layout/component_subtitle_title_40_0", R.layout.component_subtitle_title_40);
      layoutIdsByName.put("layout/component_text_button_1_0", R.layout.component_text_button_1);
      layoutIdsByName.put("layout/component_title_0", R.layout.component_title);
      layoutIdsByName.put("layout/content_old_user_modify_step_one_0", R.layout.content_old_user_modify_step_one);
      layoutIdsByName.put("layout/content_old_user_modify_step_two_0", R.layout.content_old_user_modify_step_two);
      // The tag for dialog_message, whose resource id maps to 101, the first number of block 2.
      layoutIdsByName.put("layout/dialog_message_0", R.layout.dialog_message);
      layoutIdsByName.put("layout/fragment_annual_award_0", R.layout.fragment_annual_award);
      layoutIdsByName.put("layout/fragment_award_before_2023_0", R.layout.fragment_award_before_2023);
      layoutIdsByName.put("layout/fragment_award_category_sheet_dialog_0", R.layout.fragment_award_category_sheet_dialog);
      layoutIdsByName.put("layout/fragment_award_year_bottom_dialog_0", R.layout.fragment_award_year_bottom_dialog);
      layoutIdsByName.put("layout/fragment_bottom_benefit_0", R.layout.fragment_bottom_benefit);
      layoutIdsByName.put("layout/fragment_bottom_home_0", R.layout.fragment_bottom_home);
      layoutIdsByName.put("layout/fragment_bottom_shopping_0", R.layout.fragment_bottom_shopping);
      layoutIdsByName.put("layout/fragment_brand_search_0", R.layout.fragment_brand_search);
      layoutIdsByName.put("layout/fragment_business_information_0", R.layout.fragment_business_information);
      layoutIdsByName.put("layout/fragment_debug_product_detail_0", R.layout.fragment_debug_product_detail);
      layoutIdsByName.put("layout/fragment_dropdown_bottom_dialog_0", R.layout.fragment_dropdown_bottom_dialog);
      layoutIdsByName.put("layout/fragment_email_signup_0", R.layout.fragment_email_signup);
      layoutIdsByName.put("layout/fragment_event_apply_list_0", R.layout.fragment_event_apply_list);
      layoutIdsByName.put("layout/fragment_event_complete_0", R.layout.fragment_event_complete);
      layoutIdsByName.put("layout/fragment_event_pigment_image_upload_0", R.layout.fragment_event_pigment_image_upload);
      layoutIdsByName.put("layout/fragment_event_winner_list_0", R.layout.fragment_event_winner_list);
      layoutIdsByName.put("layout/fragment_filter_images_bottom_dialog_0", R.layout.fragment_filter_images_bottom_dialog);
      layoutIdsByName.put("layout/fragment_folder_leaf_list_0", R.layout.fragment_folder_leaf_list);
      layoutIdsByName.put("layout/fragment_folder_node_list_0", R.layout.fragment_folder_node_list);
      layoutIdsByName.put("layout/fragment_food_additional_info_0", R.layout.fragment_food_additional_info);
      layoutIdsByName.put("layout/fragment_functional_material_0", R.layout.fragment_functional_material);
      layoutIdsByName.put("layout/fragment_ggom_review_write_bottom_sheet_0", R.layout.fragment_ggom_review_write_bottom_sheet);
      layoutIdsByName.put("layout/fragment_goods_additional_info_0", R.layout.fragment_goods_additional_info);
      layoutIdsByName.put("layout/fragment_goods_ask_0", R.layout.fragment_goods_ask);
      layoutIdsByName.put("layout/fragment_goods_image_0", R.layout.fragment_goods_image);
      layoutIdsByName.put("layout/fragment_goods_price_info_0", R.layout.fragment_goods_price_info);
      layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
      // The tag for fragment_hwahaeevent. Its resource id maps to 129 and so to
      // FragmentAppEventBinding.
      layoutIdsByName.put("layout/fragment_hwahaeevent_0", R.layout.fragment_hwahaeevent);
      layoutIdsByName.put("layout/fragment_hwahaeplus_editor_bottom_dialog_0", R.layout.fragment_hwahaeplus_editor_bottom_dialog);
      layoutIdsByName.put("layout/fragment_image_notice_0", R.layout.fragment_image_notice);
      layoutIdsByName.put("layout/fragment_imageslide_0", R.layout.fragment_imageslide);
      layoutIdsByName.put("layout/fragment_in_my_pouch_info_0", R.layout.fragment_in_my_pouch_info);
      layoutIdsByName.put("layout/fragment_in_my_pouch_product_0", R.layout.fragment_in_my_pouch_product);
      layoutIdsByName.put("layout/fragment_in_my_pouch_select_0", R.layout.fragment_in_my_pouch_select);
      layoutIdsByName.put("layout/fragment_ingredient_0", R.layout.fragment_ingredient);
      layoutIdsByName.put("layout/fragment_ingredientdetail_purpose_group_0", R.layout.fragment_ingredientdetail_purpose_group);
      layoutIdsByName.put("layout/fragment_ingredientdetail_skin_type_0", R.layout.fragment_ingredientdetail_skin_type);
      layoutIdsByName.put("layout/fragment_notice_0", R.layout.fragment_notice);
      layoutIdsByName.put("layout/fragment_old_user_modify_step_one_0", R.layout.fragment_old_user_modify_step_one);
      layoutIdsByName.put("layout/fragment_old_user_modify_step_two_0", R.layout.fragment_old_user_modify_step_two);
      layoutIdsByName.put("layout/fragment_personal_color_guide_bottom_dialog_0", R.layout.fragment_personal_color_guide_bottom_dialog);
      layoutIdsByName.put("layout/fragment_pigment_0", R.layout.fragment_pigment);
      layoutIdsByName.put("layout/fragment_pigment_image_review_0", R.layout.fragment_pigment_image_review);
      layoutIdsByName.put("layout/fragment_pigment_image_rule_bottom_dialog_0", R.layout.fragment_pigment_image_rule_bottom_dialog);
      layoutIdsByName.put("layout/fragment_pigment_product_search_0", R.layout.fragment_pigment_product_search);
      layoutIdsByName.put("layout/fragment_pigment_review_upload_complete_0", R.layout.fragment_pigment_review_upload_complete);
      layoutIdsByName.put("layout/fragment_pigment_summary_0", R.layout.fragment_pigment_summary);
      layoutIdsByName.put("layout/fragment_pigment_text_review_0", R.layout.fragment_pigment_text_review);
      layoutIdsByName.put("layout/fragment_point_check_bottom_dialog_0", R.layout.fragment_point_check_bottom_dialog);
      // The tag for fragment_privacy, whose resource id maps to 151 and to createBinder151To200.
      layoutIdsByName.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      layoutIdsByName.put("layout/fragment_product_action_0", R.layout.fragment_product_action);
      layoutIdsByName.put("layout/fragment_product_action_sheet_dialog_0", R.layout.fragment_product_action_sheet_dialog);
      layoutIdsByName.put("layout/fragment_product_additional_info_0", R.layout.fragment_product_additional_info);
      layoutIdsByName.put("layout/fragment_product_detail_tab_goods2_0", R.layout.fragment_product_detail_tab_goods2);
      layoutIdsByName.put("layout/fragment_product_detail_tab_review_ingredient_0", R.layout.fragment_product_detail_tab_review_ingredient);
      layoutIdsByName.put("layout/fragment_product_device_additional_info_0", R.layout.fragment_product_device_additional_info);
      layoutIdsByName.put("layout/fragment_product_dialog_0", R.layout.fragment_product_dialog);
      layoutIdsByName.put("layout/fragment_product_empty_tab_0", R.layout.fragment_product_empty_tab);
      layoutIdsByName.put("layout/fragment_product_history_0", R.layout.fragment_product_history);
      layoutIdsByName.put("layout/fragment_product_tool_additional_info_0", R.layout.fragment_product_tool_additional_info);
      layoutIdsByName.put("layout/fragment_ranking_category_sheet_dialog_0", R.layout.fragment_ranking_category_sheet_dialog);
      layoutIdsByName.put("layout/fragment_recommend_review_banner_0", R.layout.fragment_recommend_review_banner);
      layoutIdsByName.put("layout/fragment_related_goods_0", R.layout.fragment_related_goods);
      layoutIdsByName.put("layout/fragment_request_pigment_dailog_0", R.layout.fragment_request_pigment_dailog);
      layoutIdsByName.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      layoutIdsByName.put("layout/fragment_review_topic_0", R.layout.fragment_review_topic);
      layoutIdsByName.put("layout/fragment_sample_goods_review_0", R.layout.fragment_sample_goods_review);
      layoutIdsByName.put("layout/fragment_scrap_hwahaeplus_0", R.layout.fragment_scrap_hwahaeplus);
      layoutIdsByName.put("layout/fragment_scrap_review_0", R.layout.fragment_scrap_review);
      layoutIdsByName.put("layout/fragment_search_ingredient_autocomplete_0", R.layout.fragment_search_ingredient_autocomplete);
      layoutIdsByName.put("layout/fragment_search_order_sheet_0", R.layout.fragment_search_order_sheet);
      layoutIdsByName.put("layout/fragment_search_product_autocomplete_0", R.layout.fragment_search_product_autocomplete);
      layoutIdsByName.put("layout/fragment_search_product_recommend_0", R.layout.fragment_search_product_recommend);
      layoutIdsByName.put("layout/fragment_select_pigment_review_product_0", R.layout.fragment_select_pigment_review_product);
      layoutIdsByName.put("layout/fragment_select_skin_tone_bottom_dialog_0", R.layout.fragment_select_skin_tone_bottom_dialog);
      layoutIdsByName.put("layout/fragment_select_skin_tone_bottom_dialog_p_0", R.layout.fragment_select_skin_tone_bottom_dialog_p);
      layoutIdsByName.put("layout/fragment_selected_review_product_0", R.layout.fragment_selected_review_product);
      layoutIdsByName.put("layout/fragment_shopping_filter_sheet_0", R.layout.fragment_shopping_filter_sheet);
      layoutIdsByName.put("layout/fragment_shopping_home_0", R.layout.fragment_shopping_home);
      layoutIdsByName.put("layout/fragment_shopping_tab_deal_event_0", R.layout.fragment_shopping_tab_deal_event);
      layoutIdsByName.put("layout/fragment_simple_text_bottom_sheet_0", R.layout.fragment_simple_text_bottom_sheet);
      layoutIdsByName.put("layout/fragment_srch_product_ingredient_insert_0", R.layout.fragment_srch_product_ingredient_insert);
      layoutIdsByName.put("layout/fragment_terms_0", R.layout.fragment_terms);
      layoutIdsByName.put("layout/fragment_text_search_result_0", R.layout.fragment_text_search_result);
      layoutIdsByName.put("layout/fragment_text_search_result_product_0", R.layout.fragment_text_search_result_product);
      layoutIdsByName.put("layout/fragment_text_search_result_shopping_0", R.layout.fragment_text_search_result_shopping);
      layoutIdsByName.put("layout/fragment_thirdparty_signup_0", R.layout.fragment_thirdparty_signup);
      layoutIdsByName.put("layout/fragment_try_sample_category_0", R.layout.fragment_try_sample_category);
      layoutIdsByName.put("layout/fragment_try_sample_goods_0", R.layout.fragment_try_sample_goods);
      layoutIdsByName.put("layout/header_review_detail_0", R.layout.header_review_detail);
      layoutIdsByName.put("layout/item_ad_event_prize_0", R.layout.item_ad_event_prize);
      layoutIdsByName.put("layout/item_adevent_info_0", R.layout.item_adevent_info);
      layoutIdsByName.put("layout/item_adsurvey_question_0", R.layout.item_adsurvey_question);
      layoutIdsByName.put("layout/item_adsurvey_radiobutton_0", R.layout.item_adsurvey_radiobutton);
      layoutIdsByName.put("layout/item_adsurvey_satisfaction_answer_0", R.layout.item_adsurvey_satisfaction_answer);
      layoutIdsByName.put("layout/item_adsurvey_subjective_answer_0", R.layout.item_adsurvey_subjective_answer);
      layoutIdsByName.put("layout/item_ai_recommendation_title_0", R.layout.item_ai_recommendation_title);
      layoutIdsByName.put("layout/item_ai_recommendations_0", R.layout.item_ai_recommendations);
      layoutIdsByName.put("layout/item_award_banner_content_0", R.layout.item_award_banner_content);
      // The tag for item_award_category_select, whose resource id maps to 201 and to
      // createBinder201To250.
      layoutIdsByName.put("layout/item_award_category_select_0", R.layout.item_award_category_select);
      layoutIdsByName.put("layout/item_award_detail_a_large_0", R.layout.item_award_detail_a_large);
      layoutIdsByName.put("layout/item_award_detail_a_small_0", R.layout.item_award_detail_a_small);
      layoutIdsByName.put("layout/item_award_detail_b_0", R.layout.item_award_detail_b);
      layoutIdsByName.put("layout/item_award_detail_c_0", R.layout.item_award_detail_c);
      layoutIdsByName.put("layout/item_award_detail_header_0", R.layout.item_award_detail_header);
      layoutIdsByName.put("layout/item_award_detail_main_tab_0", R.layout.item_award_detail_main_tab);
      layoutIdsByName.put("layout/item_award_detail_main_tab_background_0", R.layout.item_award_detail_main_tab_background);
      layoutIdsByName.put("layout/item_award_detail_shimmer_a_0", R.layout.item_award_detail_shimmer_a);
      layoutIdsByName.put("layout/item_award_detail_shimmer_b_0", R.layout.item_award_detail_shimmer_b);
      layoutIdsByName.put("layout/item_award_detail_shimmer_c_0", R.layout.item_award_detail_shimmer_c);
      layoutIdsByName.put("layout/item_award_detail_sub_tab_0", R.layout.item_award_detail_sub_tab);
      layoutIdsByName.put("layout/item_award_header_0", R.layout.item_award_header);
      layoutIdsByName.put("layout/item_award_shortcut_light_mode_0", R.layout.item_award_shortcut_light_mode);
      layoutIdsByName.put("layout/item_award_title_0", R.layout.item_award_title);
      layoutIdsByName.put("layout/item_award_year_0", R.layout.item_award_year);
      layoutIdsByName.put("layout/item_beauty_on_0", R.layout.item_beauty_on);
      layoutIdsByName.put("layout/item_brand_0", R.layout.item_brand);
      layoutIdsByName.put("layout/item_category_filter_0", R.layout.item_category_filter);
      layoutIdsByName.put("layout/item_category_primary_0", R.layout.item_category_primary);
      layoutIdsByName.put("layout/item_category_second_0", R.layout.item_category_second);
      layoutIdsByName.put("layout/item_category_third_0", R.layout.item_category_third);
      layoutIdsByName.put("layout/item_category_total_0", R.layout.item_category_total);
      layoutIdsByName.put("layout/item_compose_search_product_0", R.layout.item_compose_search_product);
      layoutIdsByName.put("layout/item_dic_entrance_0", R.layout.item_dic_entrance);
      layoutIdsByName.put("layout/item_dic_ingr_result_0", R.layout.item_dic_ingr_result);
      layoutIdsByName.put("layout/item_dropdown_0", R.layout.item_dropdown);
      layoutIdsByName.put("layout/item_event_0", R.layout.item_event);
      layoutIdsByName.put("layout/item_event_category_tab_0", R.layout.item_event_category_tab);
      layoutIdsByName.put("layout/item_event_option_selection_0", R.layout.item_event_option_selection);
      layoutIdsByName.put("layout/item_ewg_hazard_grade_0", R.layout.item_ewg_hazard_grade);
      layoutIdsByName.put("layout/item_faq_0", R.layout.item_faq);
      // The key for item_favorite_brand. getLayoutId returns R.layout.item_favorite_brand, which
      // differs from the activity_favorite_brand id, so the two same-named binding classes are
      // reached by different numbers.
      layoutIdsByName.put("layout/item_favorite_brand_0", R.layout.item_favorite_brand);
      layoutIdsByName.put("layout/item_folder_list_0", R.layout.item_folder_list);
      layoutIdsByName.put("layout/item_folder_popup_0", R.layout.item_folder_popup);
      layoutIdsByName.put("layout/item_functional_material_0", R.layout.item_functional_material);
      layoutIdsByName.put("layout/item_gallery_pigment_upload_0", R.layout.item_gallery_pigment_upload);
      layoutIdsByName.put("layout/item_goods_0", R.layout.item_goods);
      layoutIdsByName.put("layout/item_goods_badge_rounded_large_0", R.layout.item_goods_badge_rounded_large);
      layoutIdsByName.put("layout/item_goods_badge_rounded_medium_0", R.layout.item_goods_badge_rounded_medium);
      layoutIdsByName.put("layout/item_goods_badge_squared_accent_0", R.layout.item_goods_badge_squared_accent);
      layoutIdsByName.put("layout/item_goods_badge_squared_tertiary_0", R.layout.item_goods_badge_squared_tertiary);
      layoutIdsByName.put("layout/item_goods_collapse_image_0", R.layout.item_goods_collapse_image);
      layoutIdsByName.put("layout/item_goods_extend_footer_image_0", R.layout.item_goods_extend_footer_image);
      layoutIdsByName.put("layout/item_goods_extend_image_0", R.layout.item_goods_extend_image);
      layoutIdsByName.put("layout/item_goods_first_shopping_support_0", R.layout.item_goods_first_shopping_support);
      layoutIdsByName.put("layout/item_goods_horizontal_0", R.layout.item_goods_horizontal);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_0", R.layout.item_goods_maximum_benefit);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_coupon_0", R.layout.item_goods_maximum_benefit_coupon);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_divider_0", R.layout.item_goods_maximum_benefit_divider);
      // The tag for item_goods_maximum_benefit_expandable, whose resource id maps to 251 and to
      // createBinder251To300.
      layoutIdsByName.put("layout/item_goods_maximum_benefit_expandable_0", R.layout.item_goods_maximum_benefit_expandable);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_info_dialog_0", R.layout.item_goods_maximum_benefit_info_dialog);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_loading_0", R.layout.item_goods_maximum_benefit_loading);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_price_0", R.layout.item_goods_maximum_benefit_price);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_reward_0", R.layout.item_goods_maximum_benefit_reward);
      layoutIdsByName.put("layout/item_goods_select_action_sheet_0", R.layout.item_goods_select_action_sheet);
      layoutIdsByName.put("layout/item_hwahaeplus_collection_0", R.layout.item_hwahaeplus_collection);
      layoutIdsByName.put("layout/item_hwahaeplus_collection_title_0", R.layout.item_hwahaeplus_collection_title);
      layoutIdsByName.put("layout/item_in_my_pouch_category_0", R.layout.item_in_my_pouch_category);
      layoutIdsByName.put("layout/item_in_my_pouch_select_product_0", R.layout.item_in_my_pouch_select_product);
      layoutIdsByName.put("layout/item_ingredient_notice_0", R.layout.item_ingredient_notice);
      layoutIdsByName.put("layout/item_ingredient_purpose_group_graph_0", R.layout.item_ingredient_purpose_group_graph);
      layoutIdsByName.put("layout/item_main_ingredient_0", R.layout.item_main_ingredient);
      layoutIdsByName.put("layout/item_main_ingredient_info_0", R.layout.item_main_ingredient_info);
      layoutIdsByName.put("layout/item_main_ingredient_info_simple_0", R.layout.item_main_ingredient_info_simple);
      layoutIdsByName.put("layout/item_makeup_recommend_ranking_0", R.layout.item_makeup_recommend_ranking);
      layoutIdsByName.put("layout/item_market_price_info_0", R.layout.item_market_price_info);
      layoutIdsByName.put("layout/item_matched_ingredient_0", R.layout.item_matched_ingredient);
      layoutIdsByName.put("layout/item_matched_ingredient_count_0", R.layout.item_matched_ingredient_count);
      layoutIdsByName.put("layout/item_material_bullet_0", R.layout.item_material_bullet);
      layoutIdsByName.put("layout/item_material_bullet_header_0", R.layout.item_material_bullet_header);
      layoutIdsByName.put("layout/item_material_ingredient_0", R.layout.item_material_ingredient);
      layoutIdsByName.put("layout/item_my_news_0", R.layout.item_my_news);
      layoutIdsByName.put("layout/item_other_color_0", R.layout.item_other_color);
      layoutIdsByName.put("layout/item_personalized_ranking_theme_0", R.layout.item_personalized_ranking_theme);
      layoutIdsByName.put("layout/item_pigment_category_0", R.layout.item_pigment_category);
      layoutIdsByName.put("layout/item_pigment_category_filter_0", R.layout.item_pigment_category_filter);
      layoutIdsByName.put("layout/item_pigment_empty_0", R.layout.item_pigment_empty);
      layoutIdsByName.put("layout/item_pigment_gallery_0", R.layout.item_pigment_gallery);
      layoutIdsByName.put("layout/item_pigment_gallery_header_0", R.layout.item_pigment_gallery_header);
      layoutIdsByName.put("layout/item_pigment_history_0", R.layout.item_pigment_history);
      layoutIdsByName.put("layout/item_pigment_history_header_0", R.layout.item_pigment_history_header);
      layoutIdsByName.put("layout/item_pigment_image_0", R.layout.item_pigment_image);
      layoutIdsByName.put("layout/item_pigment_product_search_0", R.layout.item_pigment_product_search);
      layoutIdsByName.put("layout/item_pigment_upload_0", R.layout.item_pigment_upload);
      layoutIdsByName.put("layout/item_product_common_0", R.layout.item_product_common);
      layoutIdsByName.put("layout/item_product_detail_image_0", R.layout.item_product_detail_image);
      layoutIdsByName.put("layout/item_product_price_info_0", R.layout.item_product_price_info);
      layoutIdsByName.put("layout/item_product_recently_0", R.layout.item_product_recently);
      layoutIdsByName.put("layout/item_product_review_0", R.layout.item_product_review);
      layoutIdsByName.put("layout/item_product_select_dialog_0", R.layout.item_product_select_dialog);
      layoutIdsByName.put("layout/item_product_view_0", R.layout.item_product_view);
      layoutIdsByName.put("layout/item_purpose_group_ingredient_0", R.layout.item_purpose_group_ingredient);
      layoutIdsByName.put("layout/item_purpose_group_ingredient_header_0", R.layout.item_purpose_group_ingredient_header);
      layoutIdsByName.put("layout/item_recommend_goods_0", R.layout.item_recommend_goods);
      layoutIdsByName.put("layout/item_recommendation_list_0", R.layout.item_recommendation_list);
      layoutIdsByName.put("layout/item_related_goods_0", R.layout.item_related_goods);
      layoutIdsByName.put("layout/item_related_goods_carousel_all_0", R.layout.item_related_goods_carousel_all);
      layoutIdsByName.put("layout/item_review_image_0", R.layout.item_review_image);
      layoutIdsByName.put("layout/item_review_image_collection_0", R.layout.item_review_image_collection);
      // The tag for item_safety_ingredient_header, whose resource id maps to 301 and to
      // createBinder301To350.
      layoutIdsByName.put("layout/item_safety_ingredient_header_0", R.layout.item_safety_ingredient_header);
      layoutIdsByName.put("layout/item_sample_goods_group_list_loading_0", R.layout.item_sample_goods_group_list_loading);
      layoutIdsByName.put("layout/item_sample_goods_list_0", R.layout.item_sample_goods_list);
      layoutIdsByName.put("layout/item_sample_goods_list_banner_0", R.layout.item_sample_goods_list_banner);
      layoutIdsByName.put("layout/item_sample_goods_list_header_0", R.layout.item_sample_goods_list_header);
      layoutIdsByName.put("layout/item_sample_goods_list_loading_0", R.layout.item_sample_goods_list_loading);
      layoutIdsByName.put("layout/item_sample_goods_request_category_chip_0", R.layout.item_sample_goods_request_category_chip);
      layoutIdsByName.put("layout/item_sample_goods_review_0", R.layout.item_sample_goods_review);
      layoutIdsByName.put("layout/item_sample_goods_review_write_header_0", R.layout.item_sample_goods_review_write_header);
      layoutIdsByName.put("layout/item_sample_goods_review_write_product_0", R.layout.item_sample_goods_review_write_product);
      layoutIdsByName.put("layout/item_scrap_review_0", R.layout.item_scrap_review);
      layoutIdsByName.put("layout/item_search_order_0", R.layout.item_search_order);
      layoutIdsByName.put("layout/item_search_product_0", R.layout.item_search_product);
      layoutIdsByName.put("layout/item_search_query_autocomplete_0", R.layout.item_search_query_autocomplete);
      layoutIdsByName.put("layout/item_search_query_autocomplete_brand_category_0", R.layout.item_search_query_autocomplete_brand_category);
      layoutIdsByName.put("layout/item_select_popup_0", R.layout.item_select_popup);
      layoutIdsByName.put("layout/item_shopping_filter_chip_0", R.layout.item_shopping_filter_chip);
      layoutIdsByName.put("layout/item_shopping_filter_slider_0", R.layout.item_shopping_filter_slider);
      layoutIdsByName.put("layout/item_similar_color_0", R.layout.item_similar_color);
      layoutIdsByName.put("layout/item_similar_ingredient_hint_product_0", R.layout.item_similar_ingredient_hint_product);
      layoutIdsByName.put("layout/item_similar_ingredient_hint_product_header_0", R.layout.item_similar_ingredient_hint_product_header);
      layoutIdsByName.put("layout/item_similar_ingredient_product_0", R.layout.item_similar_ingredient_product);
      layoutIdsByName.put("layout/item_similar_ingredient_product_card_0", R.layout.item_similar_ingredient_product_card);
      layoutIdsByName.put("layout/item_similar_ingredient_product_footer_0", R.layout.item_similar_ingredient_product_footer);
      layoutIdsByName.put("layout/item_similar_ingredient_product_header_0", R.layout.item_similar_ingredient_product_header);
      layoutIdsByName.put("layout/item_skin_tone_guide_0", R.layout.item_skin_tone_guide);
      layoutIdsByName.put("layout/item_skin_type_ingredient_0", R.layout.item_skin_type_ingredient);
      layoutIdsByName.put("layout/item_skin_type_ingredient_header_0", R.layout.item_skin_type_ingredient_header);
      layoutIdsByName.put("layout/item_space_0", R.layout.item_space);
      layoutIdsByName.put("layout/item_sub_product_select_0", R.layout.item_sub_product_select);
      layoutIdsByName.put("layout/item_text_search_result_shopping_header_0", R.layout.item_text_search_result_shopping_header);
      layoutIdsByName.put("layout/item_user_review_0", R.layout.item_user_review);
      layoutIdsByName.put("layout/layout_ad_event_content_prizes_0", R.layout.layout_ad_event_content_prizes);
      layoutIdsByName.put("layout/layout_ad_event_detail_image_0", R.layout.layout_ad_event_detail_image);
      layoutIdsByName.put("layout/layout_ad_product_recommend_type_a_0", R.layout.layout_ad_product_recommend_type_a);
      layoutIdsByName.put("layout/layout_ad_product_recommend_type_b_0", R.layout.layout_ad_product_recommend_type_b);
      layoutIdsByName.put("layout/layout_adevent_textinfo_0", R.layout.layout_adevent_textinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_address_0", R.layout.layout_adeventwinner_address);
      layoutIdsByName.put("layout/layout_adeventwinner_prizecheckinfo_0", R.layout.layout_adeventwinner_prizecheckinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_prizeinfo_0", R.layout.layout_adeventwinner_prizeinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_shipping_0", R.layout.layout_adeventwinner_shipping);
      layoutIdsByName.put("layout/layout_adeventwinner_winnernotice_0", R.layout.layout_adeventwinner_winnernotice);
      layoutIdsByName.put("layout/layout_age_filter_0", R.layout.layout_age_filter);
      layoutIdsByName.put("layout/layout_award_banner_0", R.layout.layout_award_banner);
      layoutIdsByName.put("layout/layout_award_detail_content_loading_0", R.layout.layout_award_detail_content_loading);
      layoutIdsByName.put("layout/layout_award_detail_header_loading_0", R.layout.layout_award_detail_header_loading);
      layoutIdsByName.put("layout/layout_award_detail_loading_0", R.layout.layout_award_detail_loading);
      layoutIdsByName.put("layout/layout_award_home_loading_0", R.layout.layout_award_home_loading);
      layoutIdsByName.put("layout/layout_birthyear_text_0", R.layout.layout_birthyear_text);
      layoutIdsByName.put("layout/layout_brand_search_edit_text_view_0", R.layout.layout_brand_search_edit_text_view);
      // The tag for layout_comment_input, whose resource id maps to 351 and to
      // createBinder351To400.
      layoutIdsByName.put("layout/layout_comment_input_0", R.layout.layout_comment_input);
      layoutIdsByName.put("layout/layout_comment_list_title_0", R.layout.layout_comment_list_title);
      layoutIdsByName.put("layout/layout_content_reactions_0", R.layout.layout_content_reactions);
      layoutIdsByName.put("layout/layout_custom_tab_search_product_recommend_0", R.layout.layout_custom_tab_search_product_recommend);
      layoutIdsByName.put("layout/layout_custom_toolbar_wrapper_0", R.layout.layout_custom_toolbar_wrapper);
      layoutIdsByName.put("layout/layout_delete_button_container_0", R.layout.layout_delete_button_container);
      layoutIdsByName.put("layout/layout_delivery_address_input_0", R.layout.layout_delivery_address_input);
      layoutIdsByName.put("layout/layout_editor_bottom_information_0", R.layout.layout_editor_bottom_information);
      layoutIdsByName.put("layout/layout_editor_information_0", R.layout.layout_editor_information);
      layoutIdsByName.put("layout/layout_event_content_0", R.layout.layout_event_content);
      layoutIdsByName.put("layout/layout_event_content_header_0", R.layout.layout_event_content_header);
      layoutIdsByName.put("layout/layout_event_content_wish_share_0", R.layout.layout_event_content_wish_share);
      layoutIdsByName.put("layout/layout_event_cover_0", R.layout.layout_event_cover);
      layoutIdsByName.put("layout/layout_ewg_hazard_0", R.layout.layout_ewg_hazard);
      layoutIdsByName.put("layout/layout_ewg_score_0", R.layout.layout_ewg_score);
      layoutIdsByName.put("layout/layout_filter_chip_container_0", R.layout.layout_filter_chip_container);
      layoutIdsByName.put("layout/layout_food_type_info_section_0", R.layout.layout_food_type_info_section);
      layoutIdsByName.put("layout/layout_goods_list_header_info_view_0", R.layout.layout_goods_list_header_info_view);
      layoutIdsByName.put("layout/layout_graph_filter_0", R.layout.layout_graph_filter);
      layoutIdsByName.put("layout/layout_horizontal_category_0", R.layout.layout_horizontal_category);
      // The key keeps the spelling of layout_valrazo_company_information. The binding that id
      // reaches is LayoutCompanyInformationBindingImpl.
      layoutIdsByName.put("layout/layout_valrazo_company_information_0", R.layout.layout_valrazo_company_information);
      layoutIdsByName.put("layout/layout_valrazo_plus_actions_0", R.layout.layout_valrazo_plus_actions);
      layoutIdsByName.put("layout/layout_valrazo_plus_content_0", R.layout.layout_valrazo_plus_content);
      layoutIdsByName.put("layout/layout_hwahaeplus_image_banner_0", R.layout.layout_hwahaeplus_image_banner);
      layoutIdsByName.put("layout/layout_hwahaeplus_video_banner_0", R.layout.layout_hwahaeplus_video_banner);
      layoutIdsByName.put("layout/layout_hwahaeplus_video_title_0", R.layout.layout_hwahaeplus_video_title);
      layoutIdsByName.put("layout/layout_info_pigment_review_upload_0", R.layout.layout_info_pigment_review_upload);
      layoutIdsByName.put("layout/layout_ingredient_description_0", R.layout.layout_ingredient_description);
      layoutIdsByName.put("layout/layout_ingredient_detail_guide_0", R.layout.layout_ingredient_detail_guide);
      layoutIdsByName.put("layout/layout_ingredient_list_empty_view_0", R.layout.layout_ingredient_list_empty_view);
      layoutIdsByName.put("layout/layout_ingredient_notice_0", R.layout.layout_ingredient_notice);
      layoutIdsByName.put("layout/layout_ingredientdetail_purpose_group_abstract_0", R.layout.layout_ingredientdetail_purpose_group_abstract);
      layoutIdsByName.put("layout/layout_ingredientdetail_safety_abstract_0", R.layout.layout_ingredientdetail_safety_abstract);
      layoutIdsByName.put("layout/layout_ingredientdetail_skintype_abstract_0", R.layout.layout_ingredientdetail_skintype_abstract);
      layoutIdsByName.put("layout/layout_item_award_goods_price_0", R.layout.layout_item_award_goods_price);
      layoutIdsByName.put("layout/layout_item_award_product_price_0", R.layout.layout_item_award_product_price);
      layoutIdsByName.put("layout/layout_loading_product_detail_0", R.layout.layout_loading_product_detail);
      layoutIdsByName.put("layout/layout_material_content_graph_0", R.layout.layout_material_content_graph);
      layoutIdsByName.put("layout/layout_mdpick_item_0", R.layout.layout_mdpick_item);
      layoutIdsByName.put("layout/layout_new_pigment_image_upload_0", R.layout.layout_new_pigment_image_upload);
      layoutIdsByName.put("layout/layout_original_product_0", R.layout.layout_original_product);
      layoutIdsByName.put("layout/layout_personalized_ranking_theme_row_0", R.layout.layout_personalized_ranking_theme_row);
      layoutIdsByName.put("layout/layout_pigment_history_state_image_0", R.layout.layout_pigment_history_state_image);
      layoutIdsByName.put("layout/layout_pigment_image_upload_0", R.layout.layout_pigment_image_upload);
      layoutIdsByName.put("layout/layout_pigment_review_deatil_pigment_image_0", R.layout.layout_pigment_review_deatil_pigment_image);
      layoutIdsByName.put("layout/layout_pigment_review_write_state_0", R.layout.layout_pigment_review_write_state);
      layoutIdsByName.put("layout/layout_product_detail_payback_coupon_0", R.layout.layout_product_detail_payback_coupon);
      layoutIdsByName.put("layout/layout_product_detail_top_info_row_0", R.layout.layout_product_detail_top_info_row);
      layoutIdsByName.put("layout/layout_product_information_compare_content_0", R.layout.layout_product_information_compare_content);
      layoutIdsByName.put("layout/layout_product_information_review_content_0", R.layout.layout_product_information_review_content);
      // The tag for layout_product_review_footer, whose resource id maps to 401 and to
      // createBinder401To450.
      layoutIdsByName.put("layout/layout_product_review_footer_0", R.layout.layout_product_review_footer);
      // The tag for layout_product_summary. The id it yields maps to 402, the one number that both
      // getDataBinder overloads can build.
      layoutIdsByName.put("layout/layout_product_summary_0", R.layout.layout_product_summary);
      layoutIdsByName.put("layout/layout_product_topic_item_0", R.layout.layout_product_topic_item);
      layoutIdsByName.put("layout/layout_product_topic_line_filter_item_0", R.layout.layout_product_topic_line_filter_item);
      layoutIdsByName.put("layout/layout_product_topic_no_item_0", R.layout.layout_product_topic_no_item);
      layoutIdsByName.put("layout/layout_promotion_stamp_0", R.layout.layout_promotion_stamp);
      layoutIdsByName.put("layout/layout_provider_information_line_0", R.layout.layout_provider_information_line);
      layoutIdsByName.put("layout/layout_purpose_group_section_0", R.layout.layout_purpose_group_section);
      layoutIdsByName.put("layout/layout_rating_progressbar_0", R.layout.layout_rating_progressbar);
      layoutIdsByName.put("layout/layout_review_actions_0", R.layout.layout_review_actions);
      layoutIdsByName.put("layout/layout_review_blind_cover_0", R.layout.layout_review_blind_cover);
      layoutIdsByName.put("layout/layout_review_block_user_cover_0", R.layout.layout_review_block_user_cover);
      layoutIdsByName.put("layout/layout_review_checking_guide_banner_0", R.layout.layout_review_checking_guide_banner);
      layoutIdsByName.put("layout/layout_review_content_0", R.layout.layout_review_content);
      layoutIdsByName.put("layout/layout_review_content_text_0", R.layout.layout_review_content_text);
      layoutIdsByName.put("layout/layout_review_edit_text_0", R.layout.layout_review_edit_text);
      layoutIdsByName.put("layout/layout_review_filter_0", R.layout.layout_review_filter);
      layoutIdsByName.put("layout/layout_review_ggom_labels_0", R.layout.layout_review_ggom_labels);
      layoutIdsByName.put("layout/layout_review_labels_0", R.layout.layout_review_labels);
      layoutIdsByName.put("layout/layout_review_lock_cover_0", R.layout.layout_review_lock_cover);
      layoutIdsByName.put("layout/layout_review_product_a_0", R.layout.layout_review_product_a);
      layoutIdsByName.put("layout/layout_review_product_b_0", R.layout.layout_review_product_b);
      layoutIdsByName.put("layout/layout_review_rating_0", R.layout.layout_review_rating);
      layoutIdsByName.put("layout/layout_review_rating_selection_0", R.layout.layout_review_rating_selection);
      layoutIdsByName.put("layout/layout_review_rule_banner_0", R.layout.layout_review_rule_banner);
      layoutIdsByName.put("layout/layout_review_writer_0", R.layout.layout_review_writer);
      layoutIdsByName.put("layout/layout_review_writer_follow_0", R.layout.layout_review_writer_follow);
      layoutIdsByName.put("layout/layout_safety_section_0", R.layout.layout_safety_section);
      layoutIdsByName.put("layout/layout_sale_goods_item_0", R.layout.layout_sale_goods_item);
      layoutIdsByName.put("layout/layout_sample_goods_group_list_activity_loading_0", R.layout.layout_sample_goods_group_list_activity_loading);
      layoutIdsByName.put("layout/layout_sample_goods_group_list_loading_0", R.layout.layout_sample_goods_group_list_loading);
      layoutIdsByName.put("layout/layout_sample_goods_list_activity_loading_0", R.layout.layout_sample_goods_list_activity_loading);
      layoutIdsByName.put("layout/layout_sample_goods_list_loading_0", R.layout.layout_sample_goods_list_loading);
      layoutIdsByName.put("layout/layout_sample_goods_review_write_loading_0", R.layout.layout_sample_goods_review_write_loading);
      layoutIdsByName.put("layout/layout_search_product_empty_view_0", R.layout.layout_search_product_empty_view);
      layoutIdsByName.put("layout/layout_search_product_filter_0", R.layout.layout_search_product_filter);
      layoutIdsByName.put("layout/layout_search_product_selected_ingredient_0", R.layout.layout_search_product_selected_ingredient);
      layoutIdsByName.put("layout/layout_search_product_summary_0", R.layout.layout_search_product_summary);
      layoutIdsByName.put("layout/layout_selected_pigment_image_0", R.layout.layout_selected_pigment_image);
      layoutIdsByName.put("layout/layout_sign_up_header_0", R.layout.layout_sign_up_header);
      layoutIdsByName.put("layout/layout_similar_ingredient_product_price_0", R.layout.layout_similar_ingredient_product_price);
      layoutIdsByName.put("layout/layout_skin_type_graph_0", R.layout.layout_skin_type_graph);
      layoutIdsByName.put("layout/layout_skin_type_section_0", R.layout.layout_skin_type_section);
      layoutIdsByName.put("layout/layout_skin_type_single_graph_0", R.layout.layout_skin_type_single_graph);
      layoutIdsByName.put("layout/layout_sns_info_input_0", R.layout.layout_sns_info_input);
      layoutIdsByName.put("layout/layout_survey_header_0", R.layout.layout_survey_header);
      layoutIdsByName.put("layout/layout_text_select_bottom_sheet_0", R.layout.layout_text_select_bottom_sheet);
      layoutIdsByName.put("layout/layout_video_ad_product_0", R.layout.layout_video_ad_product);
      layoutIdsByName.put("layout/layout_video_product_container_0", R.layout.layout_video_product_container);
      layoutIdsByName.put("layout/layout_video_view_0", R.layout.layout_video_view);
      // The tag for popup_category_select, whose resource id maps to 451 and to
      // createBinder451To500.
      layoutIdsByName.put("layout/popup_category_select_0", R.layout.popup_category_select);
      layoutIdsByName.put("layout/popup_default_text_input_0", R.layout.popup_default_text_input);
      layoutIdsByName.put("layout/popup_email_register_0", R.layout.popup_email_register);
      layoutIdsByName.put("layout/popup_event_winner_0", R.layout.popup_event_winner);
      layoutIdsByName.put("layout/popup_folder_list_0", R.layout.popup_folder_list);
      layoutIdsByName.put("layout/popup_valrazo_plus_collection_selected_0", R.layout.popup_valrazo_plus_collection_selected);
      layoutIdsByName.put("layout/popup_image_0", R.layout.popup_image);
      layoutIdsByName.put("layout/popup_password_modify_0", R.layout.popup_password_modify);
      layoutIdsByName.put("layout/popup_push_setting_0", R.layout.popup_push_setting);
      layoutIdsByName.put("layout/popup_select_0", R.layout.popup_select);
      layoutIdsByName.put("layout/question_category_spinner_title_0", R.layout.question_category_spinner_title);
      // The last entry. A tag added to the helpers without a key here would make getLayoutId
      // return 0 for it.
      layoutIdsByName.put("layout/view_award_detail_header_aggregate_0", R.layout.view_award_detail_header_aggregate);
    }
  }
  /**
   * Returns the variable name for a binding variable id: 63 gives viewModel and 0 gives _all. An
   * id with no entry, below 0 or above 63, returns null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This lookup touches InnerBrLookup, so its table is filled on the first call here rather than
    // when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds only the id-to-name table. As a private nested class, it is initialized on first use of
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 64 matches the keys 0 to 63 put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(64);

    static {
      // Id 0 is named _all. The names after it run in character-code order of their names up to
      // 63.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerImageUrl");
      sKeys.put(2, "benefitViewModel");
      sKeys.put(3, "bottomButtonText");
      sKeys.put(4, "checked");
      sKeys.put(5, "checkedOptionIndex");
      sKeys.put(6, "description");
      sKeys.put(7, "discount");
      sKeys.put(8, "editor");
      sKeys.put(9, "eventContent");
      sKeys.put(10, "eventId");
      sKeys.put(11, "firstDealViewModel");
      sKeys.put(12, "firstPurchaseDealViewModel");
      sKeys.put(13, "goods");
      sKeys.put(14, "hasResult");
      sKeys.put(15, "iconRes");
      sKeys.put(16, "ingredient");
      sKeys.put(17, "isApplyEvent");
      sKeys.put(18, "isBannerVisible");
      sKeys.put(19, "isBottomBarVisible");
      sKeys.put(20, "isBottomButtonEnabled");
      sKeys.put(21, "isCommentDisabled");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "isFollow");
      sKeys.put(24, "isHeaderVisible");
      sKeys.put(25, "isOptionVisible");
      sKeys.put(26, "isUnread");
      sKeys.put(27, "isWished");
      sKeys.put(28, "listener");
      sKeys.put(29, "moreButtonClickListener");
      sKeys.put(30, "myNickname");
      sKeys.put(31, "name");
      sKeys.put(32, "noticeText");
      sKeys.put(33, "noticeTexts");
      sKeys.put(34, "notices");
      sKeys.put(35, "onButtonClick");
      sKeys.put(36, "onClick");
      sKeys.put(37, "onIngredientClickListener");
      sKeys.put(38, "onIngredientInfoButtonClickListener");
      sKeys.put(39, "onNoticeClickListener");
      sKeys.put(40, "onPigmentReviewEventClick");
      sKeys.put(41, "onWriteClickListener");
      sKeys.put(42, "option");
      sKeys.put(43, "optionList");
      sKeys.put(44, "otherUserId");
      sKeys.put(45, "priceInfoViewModel");
      sKeys.put(46, "product");
      sKeys.put(47, "productDetailViewModel");
      sKeys.put(48, "purposeCount");
      sKeys.put(49, "purposeGroupList");
      sKeys.put(50, "reviewActionViewModel");
      sKeys.put(51, "reviewImageUrls");
      sKeys.put(52, "reviewImages");
      sKeys.put(53, "reviews");
      sKeys.put(54, "score");
      sKeys.put(55, "showButton");
      sKeys.put(56, "showPigmentUpload");
      sKeys.put(57, "subProductName");
      sKeys.put(58, "subProductNameClickListener");
      sKeys.put(59, "subTitle");
      sKeys.put(60, "time");
      sKeys.put(61, "title");
      sKeys.put(62, "tvTotalCount");
      // 63, viewModel, is the last key, so convertBrIdToString(64) returns null.
      sKeys.put(63, "viewModel");
    }
  }
}
