package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the view's tag to the matching ViewDataBinding subclass. The method shown
 * handles only ids 51 to 100, and it is final, so a subclass cannot change which binding a given
 * id produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case number is bound both to one tag string and to one binding class. If one of the
    // three is changed without the others, a view goes to the wrong binding or a valid view
    // throws.
    switch(layoutId) {
      // This is the lowest id handled here, so id 50 and below return null. Each call creates a
      // new binding from the given component and view, and nothing is cached between calls.
      case 51: {
        // The literal is on the left of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. The match is exact: the "layout/" prefix, the
        // layout name and the "_0" suffix must all agree. A tag that differs only in case or in
        // its suffix is rejected.
        if ("layout/activity_photo_fix_slide_0".equals(tag)) {
          return new ActivityPhotoFixSlideBinding(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one, and
        // a known id never yields null. The message drops the "layout/" prefix and "_0" suffix
        // from the expected name and appends the received tag, which prints as "null" when no tag
        // was set.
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
      // Example: layoutId 58 with tag "layout/activity_product_detail_0" returns a new
      // ActivityProductDetailBinding. The same id with tag "layout/activity_product_history_0"
      // throws, and the message names activity_product_detail. This binding class is imported from
      // the databinding package, not from app.productdetail.databinding like the others here.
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
      case 98: {
        if ("layout/component_title_0".equals(tag)) {
          return new ComponentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/content_old_user_modify_step_one_0".equals(tag)) {
          return new ContentOldUserModifyStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_old_user_modify_step_one is invalid. Received: " + tag);
      }
      // This is the top of the range, so id 101 or more is not handled here and returns null. A
      // layout added to this switch needs an id within 51 to 100.
      case 100: {
        if ("layout/content_old_user_modify_step_two_0".equals(tag)) {
          return new ContentOldUserModifyStepTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_old_user_modify_step_two is invalid. Received: " + tag);
      }
    }
    // A layoutId outside 51 to 100 matches no case and falls through to here, so the caller gets
    // null instead of an exception. Null therefore means "not in this range", while a known id
    // with the wrong tag always throws. Callers that try several ranges in turn can rely on that
    // difference.
    return null;
  }

}
