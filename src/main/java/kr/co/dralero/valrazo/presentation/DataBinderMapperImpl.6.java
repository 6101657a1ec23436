package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import databinding.FavoriteBrandBinding;
import app.productdetail.databinding.GoodsFirstShoppingSupportBinding;
import app.productdetail.databinding.AwardDetailMainTabBinding;
import app.productdetail.databinding.CategorySecondBinding;
import app.productdetail.databinding.FolderListBinding;
import app.productdetail.databinding.GoodsHorizontalBinding;

/**
 * Maps layout ids 201 to 250 to their generated binding classes. Each id is tied to exactly one
 * tag string and one binding class, so changing a layout's id, tag or binding class means updating
 * all three together in its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201 to 250 after checking the view's layout tag;
    // other ids yield null.
    public final ViewDataBinding getDataBinderForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next. Java
        // rejects duplicate case labels at compile time, so two layouts can never share an id
        // here. Case order has no effect on which binding is built.
        switch (layoutId) {
          // Worked example: id 201 with the tag "layout/item_award_category_select_0" builds an
          // AwardCategorySelectBinding. Id 201 with the tag "layout/item_award_detail_a_large_0"
          // throws, even though id 202 would accept that tag.
          case 201: {
            // The literal comes first in the comparison, so a null tag reaches the throw below
            // instead of causing a NullPointerException. In that case the message ends with
            // "Received: null".
            if ("layout/item_award_category_select_0".equals(tag)) {
              return new AwardCategorySelectBinding(component, view);
            }
            // A known id with the wrong tag throws instead of returning null. That keeps a layout
            // mismatch separate from the null that means the id is outside this mapper's range.
            throw new IllegalArgumentException("The tag for item_award_category_select is invalid. Received: " + tag);
          }
          case 202: {
            // The match is exact and case-sensitive. Only a tag under the plain "layout/" prefix
            // with the "_0" suffix is accepted; any other prefix or suffix falls through to the
            // throw.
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
          case 227: {
            if ("layout/item_dropdown_0".equals(tag)) {
              return new DropdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
          }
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
            // This is a full-string match, not a prefix match. "layout/item_goods_0" does not
            // accept the tags of the longer item_goods_* layouts, and they do not accept it. Each
            // of those layouts needs its own case.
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
          case 232: {
            if ("layout/item_faq_0".equals(tag)) {
              return new FaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          // FavoriteBrandBinding is imported from the databinding package, not
          // app.productdetail.databinding like the other bindings here. Moving or renaming it
          // means changing that import, not just this case.
          case 233: {
            if ("layout/item_favorite_brand_0".equals(tag)) {
              return new FavoriteBrandBinding(component, view);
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
          case 238: {
            if ("layout/item_goods_0".equals(tag)) {
              return new GoodsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
          }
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
          // Ids 248 to 250 build three separate bindings for item_goods_maximum_benefit and its
          // coupon and divider variants. Each tag names its own layout file, so none of them can
          // stand in for another.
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
          case 250: {
            if ("layout/item_goods_maximum_benefit_divider_0".equals(tag)) {
              return new GoodsMaximumBenefitDividerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_divider is invalid. Received: " + tag);
          }
      }
        // Only ids outside 201 to 250 reach this line, including zero and negative values. The tag
        // is never examined for them, so even a valid-looking tag still yields null.
        return null;
    }
}
