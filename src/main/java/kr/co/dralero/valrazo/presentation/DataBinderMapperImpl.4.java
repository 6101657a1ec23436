package kr.co.dralero.valrazo.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids 101 to 150 to binding classes. Each id has one case, and each case accepts
 * exactly one tag string and builds one binding class, so an id, its tag and its class must be
 * changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids follow the alphabetical order of the layout names they check, from dialog_message at
        // 101 to fragment_point_check_bottom_dialog at 150, not the order of the imports.
        // Inserting a layout into that sequence means every later case must move together with its
        // own tag and binding class. Otherwise a view is checked against another layout's tag and
        // throws.
        switch (layoutId) {
            case 101:
                // The literal is the receiver of equals, so a null tag does not raise a
                // NullPointerException. It fails the comparison and throws
                // IllegalArgumentException ending in "Received: null". Only a tag ending in "_0"
                // is accepted, so a view tagged with the same layout name and any other suffix is
                // rejected too. The check runs before the binding is constructed, so a view with
                // the wrong tag never reaches a binding constructor.
                if (!"layout/dialog_message_0".equals(tag)) {
                    // The message names the layout without the "layout/" prefix and the "_0"
                    // suffix. For example, a wrong view for id 101 is reported as "The tag for
                    // dialog_message is invalid. Received: " followed by the tag it carried.
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                // The binding component and view are passed on as received, and this method keeps
                // no reference to either, so each call builds a new binding object.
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
            case 112:
                if (!"layout/fragment_dropdown_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_dropdown_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentDropdownBottomDialogBinding(bindingComponent, view);
            case 113:
                if (!"layout/fragment_email_signup_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
                }
                // The tag names fragment_hwahaeevent but the class built is
                // FragmentAppEventBinding, so looking up this case by binding class name will not
                // lead to the layout name. The check compares the tag, not the class name.
                return new FragmentEmailSignupBinding(bindingComponent, view);
            // As in the case above, the tag names fragment_hwahaeplus_editor_bottom_dialog while
            // the binding built is FragmentAppPlusEditorBottomDialogBinding.
            case 114:
                if (!"layout/fragment_event_apply_list_0".equals(tag)) {
                    // The tag spells imageslide as one word, unlike the ImageSlide in the class
                    // name. The comparison is an exact, case-sensitive string match, so the tag
                    // must keep the layout's own spelling rather than follow the class name.
                    throw new IllegalArgumentException("The tag for fragment_event_apply_list is invalid. Received: " + tag);
                }
                return new FragmentEventApplyListBinding(bindingComponent, view);
            case 115:
                if (!"layout/fragment_event_complete_0".equals(tag)) {
                    // Here and in the next case the tags use ingredientdetail as one word while
                    // the class names split it into Ingredient and Detail. The tag spelling is
                    // what the view must carry.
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
            case 129:
                if (!"layout/fragment_hwahaeevent_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_hwahaeevent is invalid. Received: " + tag);
                }
                return new FragmentAppEventBinding(bindingComponent, view);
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
            case 150:
                if (!"layout/fragment_point_check_bottom_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_point_check_bottom_dialog is invalid. Received: " + tag);
                }
                return new FragmentPointCheckBottomDialogBinding(bindingComponent, view);
            // Any id outside 101 to 150 yields null rather than an exception, and no tag check
            // runs for it. The null tells the caller this mapper has no binding for that id.
            default:
                return null;
        }
    }
}
