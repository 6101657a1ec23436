package kr.co.dralero.valrazo.presentation;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Dispatches a layout id and the root view's tag to the matching binding class. Each id is paired
 * with exactly one tag string and one binding class, and the three must change together. Adding a
 * layout means adding a case, its tag literal and its import. A duplicate case label will not
 * compile, so each id can appear only once in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 351 to 400 to their bindings after checking the view's tag.
  public final ViewDataBinding getDataBinder4(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // No default branch. Any id this switch does not list skips every case and reaches the null
    // return at the end.
    switch(localizedLayoutId) {
      case  351: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException, and a null tag reaches the throw below. The match is exact: only
        // the tag with the "layout/" prefix and the "_0" suffix is accepted. A tag with any other
        // prefix or suffix throws.
        if ("layout/layout_comment_input_0".equals(tag)) {
          return new LayoutCommentInputBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws; it never returns null. The message carries the
        // received tag, which shows which layout the view really came from when an id and a layout
        // disagree.
        throw new IllegalArgumentException("The tag for layout_comment_input is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw, so control never falls into the next case even
      // though there is no break.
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
      case  371: {
        // From here through 376 the binding class names do not follow the layout names. Each
        // pairing is fixed by its case, so a class cannot be found by deriving its name from the
        // tag.
        if ("layout/layout_valrazo_company_information_0".equals(tag)) {
          return new LayoutCompanyInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_company_information is invalid. Received: " + tag);
      }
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
      case  374: {
        // These three tags use a different spelling of the layout-name prefix than 371 to 373.
        // Each literal must match its own layout's tag character for character.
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
      case  395: {
        // This tag is spelled differently from its binding class name. The literal must keep the
        // layout's own spelling, or every view from that layout will hit the throw below.
        if ("layout/layout_pigment_review_deatil_pigment_image_0".equals(tag)) {
          return new LayoutPigmentReviewDetailPigmentImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_deatil_pigment_image is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_pigment_review_write_state_0".equals(tag)) {
          return new LayoutPigmentReviewWriteStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_write_state is invalid. Received: " + tag);
      }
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
      // This is the last id this method handles. A new layout id above 400 gets no case here and
      // falls through to the null return.
      case  400: {
        if ("layout/layout_product_information_review_content_0".equals(tag)) {
          return new LayoutProductInformationReviewContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_review_content is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400. A null result here means "not one of these ids",
    // which is distinct from the exception thrown for a known id with a bad tag.
    return null;
  }
}
