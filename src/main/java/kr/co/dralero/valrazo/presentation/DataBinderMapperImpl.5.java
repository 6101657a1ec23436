package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout ids and their root tags to the generated view bindings.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the binding for a root view, given its layout id and the tag found on that root. Only
   * ids 151 through 200 are handled here, one layout each. Any other id falls through to null. A
   * known id with a tag other than its own exact string throws instead of returning null.
   */
  public final ViewDataBinding getDataBinderForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case can fall into the next one. A
    // duplicate case label would not compile, so each id maps to exactly one layout.
    switch(layoutId) {
      // Example: id 166 with tag "layout/fragment_review_list_0" yields a
      // FragmentReviewListBinding. Id 166 with "layout/fragment_review_topic_0" throws, even
      // though that tag is valid for id 167. The id and the tag must agree.
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw, which reports "Received: null". A tag
        // that is not a String also never equals the literal and ends in the same throw.
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBinding(component, view);
        }
        // The message names the layout and shows the tag actually received, so a mismatch between
        // a root's tag and the id it was looked up under can be traced to one layout.
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case 152: {
        // Only the tag ending in "_0" is accepted for each layout here. A root carrying the same
        // layout name with any other suffix is rejected by the throw below.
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
      case 154: {
        if ("layout/fragment_product_additional_info_0".equals(tag)) {
          return new FragmentProductAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_additional_info is invalid. Received: " + tag);
      }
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
      // The tag and the message spell this layout as fragment_request_pigment_dailog, which
      // differs from the spelling in the binding class name. The comparison is exact, so the
      // string must stay as the root tag has it. Renaming the class does not change what tag is
      // accepted.
      case 165: {
        if ("layout/fragment_request_pigment_dailog_0".equals(tag)) {
          return new FragmentRequestPigmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_pigment_dailog is invalid. Received: " + tag);
      }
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
      // Ids 176 and 177 have layout names where one is the other plus "_p". Because the match is
      // an exact equals and not a prefix test, each tag is accepted only under its own id.
      case 176: {
        if ("layout/fragment_select_skin_tone_bottom_dialog_0".equals(tag)) {
          return new FragmentSelectSkinToneBottomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog is invalid. Received: " + tag);
      }
      case 177: {
        // The "_p_0" ending is part of the exact string. The tag for id 176 does not match here,
        // and this tag does not match at 176.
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
      // This layout name is written with "srch" as it stands. The tag compared is exactly
      // "layout/fragment_srch_product_ingredient_insert_0".
      case 183: {
        if ("layout/fragment_srch_product_ingredient_insert_0".equals(tag)) {
          return new FragmentSrchProductIngredientInsertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srch_product_ingredient_insert is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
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
      // Not every layout here is a fragment or an item. This id is bound through the same tag
      // check as the rest.
      case 191: {
        if ("layout/header_review_detail_0".equals(tag)) {
          return new HeaderReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_review_detail is invalid. Received: " + tag);
      }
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
      // Id 200 is the highest handled here. Any larger id skips every case and gets null from the
      // end of the method.
      case 200: {
        if ("layout/item_award_banner_content_0".equals(tag)) {
          return new ItemAwardBannerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award_banner_content is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is below 151 or above 200. No tag check is done on this path, so a
    // null tag or a wrong tag under such an id yields null rather than an exception.
    return null;
  }
}
