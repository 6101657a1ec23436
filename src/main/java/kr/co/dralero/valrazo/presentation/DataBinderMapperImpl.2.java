package kr.co.dralero.valrazo.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper for this module. getDataBinder returns a binding only for ids in
 * INTERNAL_LAYOUT_ID_LOOKUP and throws when a known id arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1 to 50 without gaps, in alphabetical order of layout name. getDataBinder
   * sends only 1 to 50 to createActivityBinder. A constant set to 51 or above would be routed to
   * another helper, and its case here would never be reached.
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

  private static final int LAYOUT_ACTIVITYOTHERUSERREVIEW = 50;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. The mappers from the library base adapters
    // and the designsystem and image modules are reported as dependencies, so their layouts are
    // bound by their own DataBinderMapperImpl, not by this one.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.co.dralero.valrazo.presentation.designsystem.DataBinderMapperImpl());
    result.add(new kr.co.dralero.valrazo.presentation.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The steps are: translate the layout id, require a
   * tag, then pick a helper by block of 50 internal ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The framework's layout id is converted to the internal id before any check, because every
    // switch below compares internal ids, not resource ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 or less means the layout id is
    // not one of this mapper's layouts. Such a view is never inspected, and the method returns
    // null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout variant was inflated. Without it no case can match. A view
      // whose layout id is known but which has no tag fails hard here, instead of returning null
      // and being passed to another mapper.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      switch ((localizedLayoutId - 1) / 50) {
        case 0:
          return createActivityBinder(component, view, localizedLayoutId, tag);
        case 1:
          return createBinder51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinder301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinder351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinder401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinder451To500(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    // Null is returned for ids this mapper does not know and for known ids in a block that
    // returned nothing.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several root views. The tag is read only from the
   * first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception is thrown.
    // Only the first view's tag is checked; the tags of the other views are never compared.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal id 402 is the only one that builds a binding from several root views here. Every
      // other known id still returns null from this overload, even when the single-view overload
      // would bind it.
      if (localizedLayoutId == 402) {
        if ("layout/layout_product_summary_0".equals(tag)) {
          return new LayoutProductSummaryBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to a layout id through LayoutIdMap.layoutIdsByName.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value this class uses for "no layout".
    if (tag == null) {
      return 0;
    }
    // The cast and the null check come before unboxing. A missing name returns 0 rather than
    // throwing NullPointerException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Creates bindings for internal ids 1 to 50. It takes the tag already read by the caller, so the
   * view's tag is read once per request.
   */
  public final ViewDataBinding createActivityBinder(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag string, "layout/<name>_0", compared with equals. A null
    // tag is impossible here only because the callers reject it first. An internal id with no case
    // falls out of the switch and returns null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADCONTENT: {
        if ("layout/activity_ad_event_content_0".equals(tag)) {
          return new AdEventContentBinding(component, view);
        }
        // A known id with a different tag throws instead of returning null. A layout mismatch is
        // an error, not a miss for another mapper to handle. The message includes the tag that was
        // received, so the wrong variant can be identified.
        throw new IllegalArgumentException("The tag for activity_ad_event_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADEVENTWINNER: {
        if ("layout/activity_ad_event_winner_0".equals(tag)) {
          return new AdEventWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_event_winner is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYAPPLYEVENT: {
        if ("layout/activity_apply_event_0".equals(tag)) {
          return new ApplyEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONWEB: {
        if ("layout/activity_authentication_web_0".equals(tag)) {
          return new AuthenticationWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_web is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYDELIVERYADDRESSEDIT: {
        if ("layout/activity_delivery_address_edit_0".equals(tag)) {
          return new DeliveryAddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address_edit is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new FaqBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYMYPAGESCRAP: {
        if ("layout/activity_mypage_scrap_0".equals(tag)) {
          return new MypageScrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypage_scrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSIGNUP: {
        if ("layout/activity_new_signup_0".equals(tag)) {
          return new NewSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDUSERMODIFY: {
        if ("layout/activity_olduser_modify_0".equals(tag)) {
          return new OlduserModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olduser_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERUSERREVIEW: {
        if ("layout/activity_otheruser_review_0".equals(tag)) {
          return new OtheruserReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otheruser_review is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. getDataBinder never passes one, but a
    // direct caller might.
    return null;
  }

  /**
   * Maps a layout resource id to the internal id used by getDataBinder. A missing key reads back
   * as 0, which means "not handled". 462 is only the starting capacity; SparseIntArray grows past
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(462);
}
