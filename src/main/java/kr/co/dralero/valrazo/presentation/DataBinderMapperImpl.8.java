package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps the integer layout ids 301 to 350 onto their binding classes. The ids are contiguous and
 * follow the alphabetical order of the layout names, from item_safety_ingredient_header to
 * layout_brand_search_edit_text_view. Each case pairs one id with one tag string and one binding
 * class, and all three must name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301..350 after checking the view's layout tag.
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Any id outside 301..350 falls through to the default branch and yields null rather than an
    // exception. Callers must therefore treat null as "not handled here", not as a failed
    // inflation.
    switch (layoutId) {
      case 301:
        // The tag is compared with the constant on the left, so a null tag never causes a
        // NullPointerException. It simply fails the check and throws with "Received: null" in the
        // message. Every accepted tag has the form "layout/" + layout name + "_0". For id 301 the
        // only accepted value is "layout/item_safety_ingredient_header_0".
        if (!"layout/item_safety_ingredient_header_0".equals(tag)) {
          // Throwing here, before any binding is built, stops a binding class from being attached
          // to a view hierarchy from a different layout. The message includes the received tag so
          // a mismatch between the id and the view can be traced.
          throw new IllegalArgumentException("The tag for item_safety_ingredient_header is invalid. Received: "
              + tag);
        }
        // The constructor is reached only after the tag check has passed. Each binding therefore
        // receives a view whose tag matches its own layout. The same check-then-construct order
        // holds in every case below.
        return new ItemSafetyIngredientHeaderBinding(component, view);
      case 302:
        if (!"layout/item_sample_goods_group_list_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_group_list_loading is invalid. Received: "
              + tag);
        }
        return new ItemSampleGoodsGroupListLoadingBinding(component, view);
      case 303:
        if (!"layout/item_sample_goods_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sample_goods_list is invalid. Received: " + tag);
        }
        return new ItemSampleGoodsListBinding(component, view);
      // Ids 303 and 304 differ only by the "_banner" suffix in both the tag and the class name.
      // Swapping one pair would make every view of that layout fail the tag check.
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
      // The tag for 306 is item_sample_goods_list_loading, not
      // item_sample_goods_group_list_loading, which belongs to 302. The two ids look alike but are
      // not interchangeable.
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
      case 313:
        if (!"layout/item_search_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
        }
        return new ItemSearchProductBinding(component, view);
      case 314:
        if (!"layout/item_search_query_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_query_autocomplete is invalid. Received: "
              + tag);
        }
        return new ItemSearchQueryAutocompleteBinding(component, view);
      // Id 315 extends the name used by 314 with "_brand_category". The two tags must stay
      // distinct, because equals is an exact, case-sensitive match.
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
      // Id 321 is the header variant of 320. Ids 322 to 325 are the product, card, footer and
      // header layouts of item_similar_ingredient_product, each with its own class.
      case 321:
        if (!"layout/item_similar_ingredient_hint_product_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_similar_ingredient_hint_product_header is invalid. Received: "
              + tag);
        }
        return new ItemSimilarIngredientHintProductHeaderBinding(component, view);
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
      case 332:
        if (!"layout/item_user_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
        }
        return new ItemUserReviewBinding(component, view);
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
      // The type_a and type_b layouts (335, 336) map to separate binding classes. The
      // single-letter suffix is the only difference in their tags.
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
      // From here the names use "adevent" and "adeventwinner" as one word, unlike "ad_event" in
      // 333 and 334. The tag strings must keep that exact spelling to match.
      case 337:
        if (!"layout/layout_adevent_textinfo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_adevent_textinfo is invalid. Received: " + tag);
        }
        return new LayoutAdeventTextinfoBinding(component, view);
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
      case 343:
        if (!"layout/layout_age_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_age_filter is invalid. Received: " + tag);
        }
        return new LayoutAgeFilterBinding(component, view);
      case 344:
        if (!"layout/layout_award_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_banner is invalid. Received: " + tag);
        }
        return new LayoutAwardBannerBinding(component, view);
      case 345:
        if (!"layout/layout_award_detail_content_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_award_detail_content_loading is invalid. Received: "
              + tag);
        }
        return new LayoutAwardDetailContentLoadingBinding(component, view);
      // Ids 345 to 347 are three distinct award detail loading layouts (content, header and whole
      // detail). The tag and class must both carry the same qualifier.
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
      case 350:
        if (!"layout/layout_brand_search_edit_text_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_brand_search_edit_text_view is invalid. Received: "
              + tag);
        }
        return new LayoutBrandSearchEditTextViewBinding(component, view);
      // Returning null here is the only path that neither builds a binding nor throws.
      default:
        return null;
    }
  }
}
