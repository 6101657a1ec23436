package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Picks the binding class for each layout id and checks the layout tag before
// creating that binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the view when layoutId is one of 251 to 300 and tag is that layout's
   * expected string. It throws IllegalArgumentException when the id is known but the tag is not,
   * and returns null for any other id. The component and view are handed to the binding
   * constructor as received. The method is final, so subclasses cannot change this mapping.
   */
  @Override
  public final ViewDataBinding getDataBinderForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Ids run contiguously from 251 to 300, with one case per layout. Each case pairs an id with
    // exactly one tag string and one binding class. Adding or renumbering a layout means changing
    // all three together; otherwise views will be rejected or bound to the wrong class.
    switch(layoutId) {
      // Braces give each case its own block. Every block ends in a return or a throw, so no case
      // falls through to the next.
      case 251: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and case
        // sensitive. The tag must be "layout/", then the layout name, then "_0". A tag ending in
        // any other suffix is rejected.
        if ("layout/item_goods_maximum_benefit_expandable_0".equals(tag)) {
          return new ItemGoodsMaximumBenefitExpandableBinding(component, view);
        }
        // The message carries the received tag, printed as "null" when the view has none, so a
        // mismatch between the inflated view and the requested id can be traced.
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
      case 256: {
        if ("layout/item_goods_select_action_sheet_0".equals(tag)) {
          return new ItemGoodsSelectActionSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_select_action_sheet is invalid. Received: " + tag);
      }
      case 257: {
        // Id 257 accepts only the plain collection tag. The title variant is accepted under 258
        // and throws here.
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
        // Only the exact name matches. For id 263, the tag "layout/item_main_ingredient_0" gives
        // ItemMainIngredientBinding. The tag "layout/item_main_ingredient_info_0" throws here
        // rather than being handed to case 264, even though it starts with the same text.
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
      case 268: {
        // Id 268 rejects "layout/item_matched_ingredient_count_0" even though it shares this
        // prefix. That tag is accepted only under id 269.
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
      case 279: {
        if ("layout/item_pigment_gallery_0".equals(tag)) {
          return new ItemPigmentGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery is invalid. Received: " + tag);
      }
      case 280: {
        // Header variants have their own ids. Id 280 accepts only the gallery header tag, and the
        // plain gallery tag belongs to 279.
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
        // Id 282 accepts only the history header tag. The plain history tag belongs to 281 and
        // throws here.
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
        // Id 294 accepts only the header tag. The plain purpose group ingredient tag belongs to
        // 293.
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
      case 297: {
        if ("layout/item_related_goods_0".equals(tag)) {
          return new ItemRelatedGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_goods is invalid. Received: " + tag);
      }
      case 298: {
        // Id 298 accepts only the carousel tag. The plain related goods tag is accepted under 297
        // and throws here.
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
      case 300: {
        // Id 300 is the highest id handled. A tag for the plain review image layout throws here,
        // since it is accepted only under 299.
        if ("layout/item_review_image_collection_0".equals(tag)) {
          return new ItemReviewImageCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image_collection is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 251 to 300 ends up here, so an unknown id yields null rather than an
    // exception. Only a known id with a mismatched tag throws.
    return null;
  }

}
