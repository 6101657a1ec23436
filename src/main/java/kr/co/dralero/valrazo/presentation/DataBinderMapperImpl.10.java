package kr.co.dralero.valrazo.presentation;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.productdetail.databinding.LayoutProductSummaryBinding;
import app.productdetail.databinding.ReviewContentTextBinding;
import app.productdetail.databinding.SafetySectionBinding;
import app.productdetail.databinding.SimilarIngredientProductPriceBinding;
import app.productdetail.databinding.PopupEventWinnerBinding;
import java.util.HashMap;

/**
 * Maps an integer layout id to a new binding object for that layout. Ids 401 to 450 are served by
 * createProductBinding and ids 451 to 462 by createPopupBinding. Both methods hold no instance
 * state, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each id below appears as exactly one case label in one of the two methods: 401 to 450 in
     * createProductBinding and 451 to 462 in createPopupBinding. These are compile-time constants,
     * so reusing a value inside one switch fails to compile as a duplicate case label. A value
     * shared between the two methods would still compile, so keep every value unique across both.
     * A new constant needs a case in the method whose range it joins; otherwise that method
     * returns null for it.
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
     * From here on the ids use the POPUP, QUESTION and VIEW prefixes and run from 451 to 462. Only
     * createPopupBinding has cases for them.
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
    private static final int LAYOUT_VIEWAWARDDETAILHEADERAGGREGATE = 462;

    /**
     * Builds the binding for one of the layout ids 401 to 450 and returns a fresh object on every
     * call. The component is handed to the constructor unchanged. The view is handed over as is,
     * except in the summary case, where it is wrapped in an array. The tag is taken from the
     * caller, not read from the view. A known id with the wrong tag throws
     * IllegalArgumentException, and an id outside this range returns null.
     */
    public final ViewDataBinding createProductBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // There is no default branch and no case ends in break. Every case leaves by return or
        // throw, so control never runs from one case into the next.
        switch(layoutId) {
        case LAYOUT_LAYOUTPRODUCTREVIEWFOOTER: {
            // The literal is the receiver of equals, so a null tag compares false instead of
            // throwing NullPointerException. It then falls through to the throw below, whose
            // message ends in "Received: null". The match is exact and case-sensitive, and the
            // same rule holds for every case in both methods.
            if ("layout/layout_product_review_footer_0".equals(tag)) {
                return new ProductReviewFooterBinding(component, view);
            }
            // The message names the layout and appends the received tag by string concatenation. A
            // null tag prints as "null", and any other object prints through its toString.
            throw new IllegalArgumentException("The tag for layout_product_review_footer is invalid. Received: " + tag);
        }
        // The summary layout is the only product id whose binding gets an array of views. See the
        // constructor call below.
        case LAYOUT_LAYOUTPRODUCTSUMMARY: {
            if ("layout/layout_product_summary_0".equals(tag)) {
                // Unlike every other case in this class, this binding's constructor takes an array
                // of root views rather than a single view. The one view received is therefore
                // wrapped in a one-element array. The tag test above runs first, so a mismatch
                // throws before the array is built.
                return new LayoutProductSummaryBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
        }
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
        case LAYOUT_LAYOUTVIDEOVIEW: {
            if ("layout/layout_video_view_0".equals(tag)) {
                return new VideoViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches none of the ids 401 to 450, because every case above
    // either returns or throws. This includes the popup ids 451 to 462. So null means "not one of
    // this method's layouts", while a known id with a wrong tag always throws instead.
    return null;
    }

    /**
     * Builds the binding for one of the layout ids 451 to 462, with the same contract as
     * createProductBinding. It returns a fresh object on every call and passes the component and
     * view to the constructor unchanged. A known id with a wrong or null tag throws
     * IllegalArgumentException, and an id outside this range returns null.
     */
    public final ViewDataBinding createPopupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
        case LAYOUT_POPUPCATEGORYSELECT: {
            if ("layout/popup_category_select_0".equals(tag)) {
                return new PopupCategorySelectBinding(component, view);
            }
            // As in the product method, the tag must equal the literal exactly. A null tag reaches
            // this throw rather than causing NullPointerException.
            throw new IllegalArgumentException("The tag for popup_category_select is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPDEFAULTTEXTINPUT: {
            if ("layout/popup_default_text_input_0".equals(tag)) {
                return new PopupDefaultTextInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_default_text_input is invalid. Received: " + tag);
        }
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
        case LAYOUT_POPUPFOLDERLIST: {
            if ("layout/popup_folder_list_0".equals(tag)) {
                return new PopupFolderListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_folder_list is invalid. Received: " + tag);
        }
        // The binding class name follows the layout name as written, so keep the two in step if
        // the layout is renamed.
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
        case LAYOUT_POPUPSELECT: {
            if ("layout/popup_select_0".equals(tag)) {
                return new PopupSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for popup_select is invalid. Received: " + tag);
        }
        case LAYOUT_QUESTIONCATEGORYSPINNERTITLE: {
            if ("layout/question_category_spinner_title_0".equals(tag)) {
                return new QuestionCategorySpinnerTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for question_category_spinner_title is invalid. Received: " + tag);
        }
        // The last case. Its id, 462, is the highest constant in the class, and the map capacity
        // below uses the same number.
        case LAYOUT_VIEWAWARDDETAILHEADERAGGREGATE: {
            if ("layout/view_award_detail_header_aggregate_0".equals(tag)) {
                return new ViewAwardDetailHeaderAggregateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_award_detail_header_aggregate is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches none of the ids 451 to 462. The product ids 401 to 450
    // also land here and get null, so a caller that tries only this method will see null for them
    // rather than an error.
    return null;
    }

    /**
     * The map sits in a nested holder class. Java initializes that class on the first access to
     * layoutIdsByName, not when DataBinderMapperImpl itself is loaded.
     */
    public abstract static class LayoutIdMap {
        /**
         * HashMap rounds the requested capacity of 462 up to the next power of two, 512. With the
         * default load factor of 0.75, it resizes only after more than 384 entries. The 62 ids
         * from 401 to 462 fit well within that. The final modifier fixes the reference only; the
         * map's contents can still change.
         */
        public static final HashMap layoutIdsByName = new HashMap<>(462);
    }
}
