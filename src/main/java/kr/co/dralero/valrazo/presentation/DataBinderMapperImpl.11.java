package kr.co.dralero.valrazo.presentation;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import resources.LayoutIds;

/**
 * Data binding mapper carrying two tables: layoutIds below, keyed by int, and
 * LayoutIdMap.layoutIdsByName, keyed by the layout tag string. The field layoutIds and the
 * imported class LayoutIds differ only in the case of the first letter. Java keeps them apart, so
 * every LayoutIds.x inside LayoutIdMap names a member of the imported class and never this field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 462 is an initial capacity, the same figure the name map uses, and SparseIntArray grows
   * past it on demand. Keys are kept sorted and found by binary search, so at this size a lookup
   * takes about log2(462), roughly 9 comparisons. get on an absent key returns 0 instead of
   * throwing, so telling a stored 0 from a missing key needs the two-argument get or indexOfKey.
   * final pins only the array object, and its contents stay writable by any code that can reach
   * this public field.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(462);

  // Maps binding layout tags to their layout resource ids.
  public abstract static class LayoutIdMap {
    public static final HashMap layoutIdsByName = new HashMap(462);

    static {
      // Every key is "layout/" followed by the layout's resource name and "_0", and its value is
      // the LayoutIds member with that same name. For example, "layout/activity_main_0" maps to
      // LayoutIds.activity_main. The key string and the member name must change together, spelling
      // included, because nothing here checks that they agree. The puts run in plain string order
      // of the key. HashMap ignores insertion order, so reordering changes no lookup, but sorted
      // entries make a repeated or absent name easy to spot. There are 462 puts, the same number
      // passed as capacity to both tables.
      layoutIdsByName.put("layout/activity_ad_event_content_0", LayoutIds.activity_ad_event_content);
      layoutIdsByName.put("layout/activity_ad_event_winner_0", LayoutIds.activity_ad_event_winner);
      layoutIdsByName.put("layout/activity_ad_survey_0", LayoutIds.activity_ad_survey);
      layoutIdsByName.put("layout/activity_ad_survey_complete_0", LayoutIds.activity_ad_survey_complete);
      layoutIdsByName.put("layout/activity_apply_event_0", LayoutIds.activity_apply_event);
      layoutIdsByName.put("layout/activity_authentication_web_0", LayoutIds.activity_authentication_web);
      layoutIdsByName.put("layout/activity_award_0", LayoutIds.activity_award);
      layoutIdsByName.put("layout/activity_award_banner_content_0", LayoutIds.activity_award_banner_content);
      layoutIdsByName.put("layout/activity_award_detail_0", LayoutIds.activity_award_detail);
      layoutIdsByName.put("layout/activity_award_product_list_0", LayoutIds.activity_award_product_list);
      layoutIdsByName.put("layout/activity_brand_search_0", LayoutIds.activity_brand_search);
      layoutIdsByName.put("layout/activity_category_event_list_0", LayoutIds.activity_category_event_list);
      layoutIdsByName.put("layout/activity_certification_web_0", LayoutIds.activity_certification_web);
      layoutIdsByName.put("layout/activity_comment_list_0", LayoutIds.activity_comment_list);
      layoutIdsByName.put("layout/activity_concept_planning_web_0", LayoutIds.activity_concept_planning_web);
      layoutIdsByName.put("layout/activity_delivery_address_edit_0", LayoutIds.activity_delivery_address_edit);
      layoutIdsByName.put("layout/activity_dic_content_allergy_0", LayoutIds.activity_dic_content_allergy);
      layoutIdsByName.put("layout/activity_dic_content_cosmedical_0", LayoutIds.activity_dic_content_cosmedical);
      layoutIdsByName.put("layout/activity_dic_content_ewg_0", LayoutIds.activity_dic_content_ewg);
      layoutIdsByName.put("layout/activity_dic_content_ingr_list_0", LayoutIds.activity_dic_content_ingr_list);
      layoutIdsByName.put("layout/activity_dic_content_skintype_0", LayoutIds.activity_dic_content_skintype);
      layoutIdsByName.put("layout/activity_dic_content_twenty_0", LayoutIds.activity_dic_content_twenty);
      layoutIdsByName.put("layout/activity_event_pigment_review_0", LayoutIds.activity_event_pigment_review);
      layoutIdsByName.put("layout/activity_event_pigment_review_write_0", LayoutIds.activity_event_pigment_review_write);
      layoutIdsByName.put("layout/activity_event_terms_0", LayoutIds.activity_event_terms);
      layoutIdsByName.put("layout/activity_faq_0", LayoutIds.activity_faq);
      layoutIdsByName.put("layout/activity_favorite_brand_0", LayoutIds.activity_favorite_brand);
      layoutIdsByName.put("layout/activity_favorite_product_0", LayoutIds.activity_favorite_product);
      layoutIdsByName.put("layout/activity_following_0", LayoutIds.activity_following);
      layoutIdsByName.put("layout/activity_food_compare_0", LayoutIds.activity_food_compare);
      layoutIdsByName.put("layout/activity_functional_material_list_0", LayoutIds.activity_functional_material_list);
      layoutIdsByName.put("layout/activity_gallery_0", LayoutIds.activity_gallery);
      layoutIdsByName.put("layout/activity_gallery_folder_0", LayoutIds.activity_gallery_folder);
      layoutIdsByName.put("layout/activity_valrazo_beauty_award_0", LayoutIds.activity_valrazo_beauty_award);
      layoutIdsByName.put("layout/activity_valrazo_simple_web_0", LayoutIds.activity_valrazo_simple_web);
      layoutIdsByName.put("layout/activity_hwahaeplus_0", LayoutIds.activity_hwahaeplus);
      layoutIdsByName.put("layout/activity_hwahaeplus_editor_detail_0", LayoutIds.activity_hwahaeplus_editor_detail);
      layoutIdsByName.put("layout/activity_in_my_pouch_0", LayoutIds.activity_in_my_pouch);
      layoutIdsByName.put("layout/activity_ingredient_dictionary_0", LayoutIds.activity_ingredient_dictionary);
      layoutIdsByName.put("layout/activity_ingredient_filter_0", LayoutIds.activity_ingredient_filter);
      layoutIdsByName.put("layout/activity_invite_friend_0", LayoutIds.activity_invite_friend);
      layoutIdsByName.put("layout/activity_launch_0", LayoutIds.activity_launch);
      layoutIdsByName.put("layout/activity_login_email_0", LayoutIds.activity_login_email);
      layoutIdsByName.put("layout/activity_main_0", LayoutIds.activity_main);
      layoutIdsByName.put("layout/activity_makeup_giveaway_0", LayoutIds.activity_makeup_giveaway);
      layoutIdsByName.put("layout/activity_my_news_0", LayoutIds.activity_my_news);
      layoutIdsByName.put("layout/activity_mypage_scrap_0", LayoutIds.activity_mypage_scrap);
      layoutIdsByName.put("layout/activity_new_signup_0", LayoutIds.activity_new_signup);
      layoutIdsByName.put("layout/activity_olduser_modify_0", LayoutIds.activity_olduser_modify);
      layoutIdsByName.put("layout/activity_otheruser_review_0", LayoutIds.activity_otheruser_review);
      layoutIdsByName.put("layout/activity_photo_fix_slide_0", LayoutIds.activity_photo_fix_slide);
      layoutIdsByName.put("layout/activity_pigment_history_0", LayoutIds.activity_pigment_history);
      layoutIdsByName.put("layout/activity_pigment_image_gallery_0", LayoutIds.activity_pigment_image_gallery);
      layoutIdsByName.put("layout/activity_pigment_image_slide_gallery_0", LayoutIds.activity_pigment_image_slide_gallery);
      layoutIdsByName.put("layout/activity_pigment_review_detail_0", LayoutIds.activity_pigment_review_detail);
      layoutIdsByName.put("layout/activity_pigment_review_write_0", LayoutIds.activity_pigment_review_write);
      layoutIdsByName.put("layout/activity_product_compare_detail_0", LayoutIds.activity_product_compare_detail);
      layoutIdsByName.put("layout/activity_product_detail_0", LayoutIds.activity_product_detail);
      layoutIdsByName.put("layout/activity_product_history_0", LayoutIds.activity_product_history);
      layoutIdsByName.put("layout/activity_product_ranking_rule_0", LayoutIds.activity_product_ranking_rule);
      layoutIdsByName.put("layout/activity_product_request_0", LayoutIds.activity_product_request);
      layoutIdsByName.put("layout/activity_product_story_0", LayoutIds.activity_product_story);
      layoutIdsByName.put("layout/activity_question_0", LayoutIds.activity_question);
      layoutIdsByName.put("layout/activity_request_correct_0", LayoutIds.activity_request_correct);
      layoutIdsByName.put("layout/activity_reset_password_0", LayoutIds.activity_reset_password);
      layoutIdsByName.put("layout/activity_review_detail_0", LayoutIds.activity_review_detail);
      layoutIdsByName.put("layout/activity_review_photo_gallery_0", LayoutIds.activity_review_photo_gallery);
      layoutIdsByName.put("layout/activity_review_photo_gallery_slide_0", LayoutIds.activity_review_photo_gallery_slide);
      layoutIdsByName.put("layout/activity_sample_goods_list_0", LayoutIds.activity_sample_goods_list);
      layoutIdsByName.put("layout/activity_sample_goods_review_write_0", LayoutIds.activity_sample_goods_review_write);
      layoutIdsByName.put("layout/activity_search_entrance_0", LayoutIds.activity_search_entrance);
      layoutIdsByName.put("layout/activity_search_ingredient_based_products_0", LayoutIds.activity_search_ingredient_based_products);
      layoutIdsByName.put("layout/activity_search_recently_viewed_0", LayoutIds.activity_search_recently_viewed);
      layoutIdsByName.put("layout/activity_search_suggestions_0", LayoutIds.activity_search_suggestions);
      layoutIdsByName.put("layout/activity_send_reset_password_email_0", LayoutIds.activity_send_reset_password_email);
      layoutIdsByName.put("layout/activity_shopping_0", LayoutIds.activity_shopping);
      layoutIdsByName.put("layout/activity_shopping_web_base_0", LayoutIds.activity_shopping_web_base);
      layoutIdsByName.put("layout/activity_signin_faq_0", LayoutIds.activity_signin_faq);
      layoutIdsByName.put("layout/activity_similar_ingredient_entrance_0", LayoutIds.activity_similar_ingredient_entrance);
      layoutIdsByName.put("layout/activity_similar_ingredient_products_0", LayoutIds.activity_similar_ingredient_products);
      layoutIdsByName.put("layout/activity_srch_product_ingredient_insert_0", LayoutIds.activity_srch_product_ingredient_insert);
      layoutIdsByName.put("layout/activity_subscribing_editor_0", LayoutIds.activity_subscribing_editor);
      layoutIdsByName.put("layout/activity_tab_ingredientdetail_0", LayoutIds.activity_tab_ingredientdetail);
      layoutIdsByName.put("layout/activity_terms_0", LayoutIds.activity_terms);
      layoutIdsByName.put("layout/activity_text_search_result_0", LayoutIds.activity_text_search_result);
      // Keys are sorted as whole strings, not grouped by kind. "bottom_sheet_event_options"
      // follows the last "activity_" name because 'b' comes after 'a', and the same rule puts the
      // category, component, content and dialog names ahead of the fragment ones.
      layoutIdsByName.put("layout/bottom_sheet_event_options_0", LayoutIds.bottom_sheet_event_options);
      layoutIdsByName.put("layout/category_list_window_0", LayoutIds.category_list_window);
      // Digits inside a name belong to it, and only the final "_0" is the added suffix: the name
      // here is component_button_icon_36. The entry with 36 sorts before the one with 40 because
      // the comparison goes character by character, and '3' (code 51) is lower than '4' (code 52).
      layoutIdsByName.put("layout/component_button_icon_36_0", LayoutIds.component_button_icon_36);
      layoutIdsByName.put("layout/component_button_icon_40_0", LayoutIds.component_button_icon_40);
      layoutIdsByName.put("layout/component_contents_title_0", LayoutIds.component_contents_title);
      layoutIdsByName.put("layout/component_dropdown_0", LayoutIds.component_dropdown);
      layoutIdsByName.put("layout/component_form_text_field_0", LayoutIds.component_form_text_field);
      layoutIdsByName.put("layout/component_horizontal_scroll_tab_0", LayoutIds.component_horizontal_scroll_tab);
      layoutIdsByName.put("layout/component_list_menu_48_0", LayoutIds.component_list_menu_48);
      layoutIdsByName.put("layout/component_maintitle_l_48_0", LayoutIds.component_maintitle_l_48);
      layoutIdsByName.put("layout/component_subtitle_title_40_0", LayoutIds.component_subtitle_title_40);
      layoutIdsByName.put("layout/component_text_button_1_0", LayoutIds.component_text_button_1);
      layoutIdsByName.put("layout/component_title_0", LayoutIds.component_title);
      layoutIdsByName.put("layout/content_old_user_modify_step_one_0", LayoutIds.content_old_user_modify_step_one);
      layoutIdsByName.put("layout/content_old_user_modify_step_two_0", LayoutIds.content_old_user_modify_step_two);
      layoutIdsByName.put("layout/dialog_message_0", LayoutIds.dialog_message);
      layoutIdsByName.put("layout/fragment_annual_award_0", LayoutIds.fragment_annual_award);
      layoutIdsByName.put("layout/fragment_award_before_2023_0", LayoutIds.fragment_award_before_2023);
      layoutIdsByName.put("layout/fragment_award_category_sheet_dialog_0", LayoutIds.fragment_award_category_sheet_dialog);
      layoutIdsByName.put("layout/fragment_award_year_bottom_dialog_0", LayoutIds.fragment_award_year_bottom_dialog);
      layoutIdsByName.put("layout/fragment_bottom_benefit_0", LayoutIds.fragment_bottom_benefit);
      layoutIdsByName.put("layout/fragment_bottom_home_0", LayoutIds.fragment_bottom_home);
      layoutIdsByName.put("layout/fragment_bottom_shopping_0", LayoutIds.fragment_bottom_shopping);
      layoutIdsByName.put("layout/fragment_brand_search_0", LayoutIds.fragment_brand_search);
      layoutIdsByName.put("layout/fragment_business_information_0", LayoutIds.fragment_business_information);
      layoutIdsByName.put("layout/fragment_debug_product_detail_0", LayoutIds.fragment_debug_product_detail);
      layoutIdsByName.put("layout/fragment_dropdown_bottom_dialog_0", LayoutIds.fragment_dropdown_bottom_dialog);
      layoutIdsByName.put("layout/fragment_email_signup_0", LayoutIds.fragment_email_signup);
      layoutIdsByName.put("layout/fragment_event_apply_list_0", LayoutIds.fragment_event_apply_list);
      layoutIdsByName.put("layout/fragment_event_complete_0", LayoutIds.fragment_event_complete);
      layoutIdsByName.put("layout/fragment_event_pigment_image_upload_0", LayoutIds.fragment_event_pigment_image_upload);
      layoutIdsByName.put("layout/fragment_event_winner_list_0", LayoutIds.fragment_event_winner_list);
      layoutIdsByName.put("layout/fragment_filter_images_bottom_dialog_0", LayoutIds.fragment_filter_images_bottom_dialog);
      layoutIdsByName.put("layout/fragment_folder_leaf_list_0", LayoutIds.fragment_folder_leaf_list);
      layoutIdsByName.put("layout/fragment_folder_node_list_0", LayoutIds.fragment_folder_node_list);
      layoutIdsByName.put("layout/fragment_food_additional_info_0", LayoutIds.fragment_food_additional_info);
      layoutIdsByName.put("layout/fragment_functional_material_0", LayoutIds.fragment_functional_material);
      layoutIdsByName.put("layout/fragment_ggom_review_write_bottom_sheet_0", LayoutIds.fragment_ggom_review_write_bottom_sheet);
      layoutIdsByName.put("layout/fragment_goods_additional_info_0", LayoutIds.fragment_goods_additional_info);
      layoutIdsByName.put("layout/fragment_goods_ask_0", LayoutIds.fragment_goods_ask);
      layoutIdsByName.put("layout/fragment_goods_image_0", LayoutIds.fragment_goods_image);
      layoutIdsByName.put("layout/fragment_goods_price_info_0", LayoutIds.fragment_goods_price_info);
      layoutIdsByName.put("layout/fragment_home_0", LayoutIds.fragment_home);
      layoutIdsByName.put("layout/fragment_hwahaeevent_0", LayoutIds.fragment_hwahaeevent);
      layoutIdsByName.put("layout/fragment_hwahaeplus_editor_bottom_dialog_0", LayoutIds.fragment_hwahaeplus_editor_bottom_dialog);
      layoutIdsByName.put("layout/fragment_image_notice_0", LayoutIds.fragment_image_notice);
      layoutIdsByName.put("layout/fragment_imageslide_0", LayoutIds.fragment_imageslide);
      layoutIdsByName.put("layout/fragment_in_my_pouch_info_0", LayoutIds.fragment_in_my_pouch_info);
      layoutIdsByName.put("layout/fragment_in_my_pouch_product_0", LayoutIds.fragment_in_my_pouch_product);
      layoutIdsByName.put("layout/fragment_in_my_pouch_select_0", LayoutIds.fragment_in_my_pouch_select);
      layoutIdsByName.put("layout/fragment_ingredient_0", LayoutIds.fragment_ingredient);
      layoutIdsByName.put("layout/fragment_ingredientdetail_purpose_group_0", LayoutIds.fragment_ingredientdetail_purpose_group);
      layoutIdsByName.put("layout/fragment_ingredientdetail_skin_type_0", LayoutIds.fragment_ingredientdetail_skin_type);
      layoutIdsByName.put("layout/fragment_notice_0", LayoutIds.fragment_notice);
      layoutIdsByName.put("layout/fragment_old_user_modify_step_one_0", LayoutIds.fragment_old_user_modify_step_one);
      layoutIdsByName.put("layout/fragment_old_user_modify_step_two_0", LayoutIds.fragment_old_user_modify_step_two);
      layoutIdsByName.put("layout/fragment_personal_color_guide_bottom_dialog_0", LayoutIds.fragment_personal_color_guide_bottom_dialog);
      layoutIdsByName.put("layout/fragment_pigment_0", LayoutIds.fragment_pigment);
      layoutIdsByName.put("layout/fragment_pigment_image_review_0", LayoutIds.fragment_pigment_image_review);
      layoutIdsByName.put("layout/fragment_pigment_image_rule_bottom_dialog_0", LayoutIds.fragment_pigment_image_rule_bottom_dialog);
      layoutIdsByName.put("layout/fragment_pigment_product_search_0", LayoutIds.fragment_pigment_product_search);
      layoutIdsByName.put("layout/fragment_pigment_review_upload_complete_0", LayoutIds.fragment_pigment_review_upload_complete);
      layoutIdsByName.put("layout/fragment_pigment_summary_0", LayoutIds.fragment_pigment_summary);
      layoutIdsByName.put("layout/fragment_pigment_text_review_0", LayoutIds.fragment_pigment_text_review);
      layoutIdsByName.put("layout/fragment_point_check_bottom_dialog_0", LayoutIds.fragment_point_check_bottom_dialog);
      layoutIdsByName.put("layout/fragment_privacy_0", LayoutIds.fragment_privacy);
      layoutIdsByName.put("layout/fragment_product_action_0", LayoutIds.fragment_product_action);
      layoutIdsByName.put("layout/fragment_product_action_sheet_dialog_0", LayoutIds.fragment_product_action_sheet_dialog);
      layoutIdsByName.put("layout/fragment_product_additional_info_0", LayoutIds.fragment_product_additional_info);
      layoutIdsByName.put("layout/fragment_product_detail_tab_goods2_0", LayoutIds.fragment_product_detail_tab_goods2);
      layoutIdsByName.put("layout/fragment_product_detail_tab_review_ingredient_0", LayoutIds.fragment_product_detail_tab_review_ingredient);
      layoutIdsByName.put("layout/fragment_product_device_additional_info_0", LayoutIds.fragment_product_device_additional_info);
      layoutIdsByName.put("layout/fragment_product_dialog_0", LayoutIds.fragment_product_dialog);
      layoutIdsByName.put("layout/fragment_product_empty_tab_0", LayoutIds.fragment_product_empty_tab);
      layoutIdsByName.put("layout/fragment_product_history_0", LayoutIds.fragment_product_history);
      layoutIdsByName.put("layout/fragment_product_tool_additional_info_0", LayoutIds.fragment_product_tool_additional_info);
      layoutIdsByName.put("layout/fragment_ranking_category_sheet_dialog_0", LayoutIds.fragment_ranking_category_sheet_dialog);
      layoutIdsByName.put("layout/fragment_recommend_review_banner_0", LayoutIds.fragment_recommend_review_banner);
      layoutIdsByName.put("layout/fragment_related_goods_0", LayoutIds.fragment_related_goods);
      layoutIdsByName.put("layout/fragment_request_pigment_dailog_0", LayoutIds.fragment_request_pigment_dailog);
      layoutIdsByName.put("layout/fragment_review_list_0", LayoutIds.fragment_review_list);
      layoutIdsByName.put("layout/fragment_review_topic_0", LayoutIds.fragment_review_topic);
      layoutIdsByName.put("layout/fragment_sample_goods_review_0", LayoutIds.fragment_sample_goods_review);
      layoutIdsByName.put("layout/fragment_scrap_hwahaeplus_0", LayoutIds.fragment_scrap_hwahaeplus);
      layoutIdsByName.put("layout/fragment_scrap_review_0", LayoutIds.fragment_scrap_review);
      layoutIdsByName.put("layout/fragment_search_ingredient_autocomplete_0", LayoutIds.fragment_search_ingredient_autocomplete);
      layoutIdsByName.put("layout/fragment_search_order_sheet_0", LayoutIds.fragment_search_order_sheet);
      layoutIdsByName.put("layout/fragment_search_product_autocomplete_0", LayoutIds.fragment_search_product_autocomplete);
      layoutIdsByName.put("layout/fragment_search_product_recommend_0", LayoutIds.fragment_search_product_recommend);
      layoutIdsByName.put("layout/fragment_select_pigment_review_product_0", LayoutIds.fragment_select_pigment_review_product);
      layoutIdsByName.put("layout/fragment_select_skin_tone_bottom_dialog_0", LayoutIds.fragment_select_skin_tone_bottom_dialog);
      // This key differs from the one above only by "_p" before the suffix. The shorter name sorts
      // first because at the first differing character '0' (code 48) is lower than 'p' (code 112).
      // The two keys map to two different members, and merging them into one string would make one
      // put overwrite the other.
      layoutIdsByName.put("layout/fragment_select_skin_tone_bottom_dialog_p_0", LayoutIds.fragment_select_skin_tone_bottom_dialog_p);
      layoutIdsByName.put("layout/fragment_selected_review_product_0", LayoutIds.fragment_selected_review_product);
      layoutIdsByName.put("layout/fragment_shopping_filter_sheet_0", LayoutIds.fragment_shopping_filter_sheet);
      layoutIdsByName.put("layout/fragment_shopping_home_0", LayoutIds.fragment_shopping_home);
      layoutIdsByName.put("layout/fragment_shopping_tab_deal_event_0", LayoutIds.fragment_shopping_tab_deal_event);
      layoutIdsByName.put("layout/fragment_simple_text_bottom_sheet_0", LayoutIds.fragment_simple_text_bottom_sheet);
      layoutIdsByName.put("layout/fragment_srch_product_ingredient_insert_0", LayoutIds.fragment_srch_product_ingredient_insert);
      layoutIdsByName.put("layout/fragment_terms_0", LayoutIds.fragment_terms);
      layoutIdsByName.put("layout/fragment_text_search_result_0", LayoutIds.fragment_text_search_result);
      layoutIdsByName.put("layout/fragment_text_search_result_product_0", LayoutIds.fragment_text_search_result_product);
      layoutIdsByName.put("layout/fragment_text_search_result_shopping_0", LayoutIds.fragment_text_search_result_shopping);
      layoutIdsByName.put("layout/fragment_thirdparty_signup_0", LayoutIds.fragment_thirdparty_signup);
      layoutIdsByName.put("layout/fragment_try_sample_category_0", LayoutIds.fragment_try_sample_category);
      layoutIdsByName.put("layout/fragment_try_sample_goods_0", LayoutIds.fragment_try_sample_goods);
      layoutIdsByName.put("layout/header_review_detail_0", LayoutIds.header_review_detail);
      layoutIdsByName.put("layout/item_ad_event_prize_0", LayoutIds.item_ad_event_prize);
      // "item_adevent_info" sorts after "item_ad_event_prize". The two strings first differ at the
      // character after "item_ad", and there '_' (code 95) comes before 'e' (code 101).
      layoutIdsByName.put("layout/item_adevent_info_0", LayoutIds.item_adevent_info);
      layoutIdsByName.put("layout/item_adsurvey_question_0", LayoutIds.item_adsurvey_question);
      layoutIdsByName.put("layout/item_adsurvey_radiobutton_0", LayoutIds.item_adsurvey_radiobutton);
      layoutIdsByName.put("layout/item_adsurvey_satisfaction_answer_0", LayoutIds.item_adsurvey_satisfaction_answer);
      layoutIdsByName.put("layout/item_adsurvey_subjective_answer_0", LayoutIds.item_adsurvey_subjective_answer);
      layoutIdsByName.put("layout/item_ai_recommendation_title_0", LayoutIds.item_ai_recommendation_title);
      layoutIdsByName.put("layout/item_ai_recommendations_0", LayoutIds.item_ai_recommendations);
      layoutIdsByName.put("layout/item_award_banner_content_0", LayoutIds.item_award_banner_content);
      layoutIdsByName.put("layout/item_award_category_select_0", LayoutIds.item_award_category_select);
      // The letter after "detail_" (a, b or c) is part of each resource name, not a variant
      // marker. "a_large" sorts before "a_small" because 'l' comes before 's'.
      layoutIdsByName.put("layout/item_award_detail_a_large_0", LayoutIds.item_award_detail_a_large);
      layoutIdsByName.put("layout/item_award_detail_a_small_0", LayoutIds.item_award_detail_a_small);
      layoutIdsByName.put("layout/item_award_detail_b_0", LayoutIds.item_award_detail_b);
      layoutIdsByName.put("layout/item_award_detail_c_0", LayoutIds.item_award_detail_c);
      layoutIdsByName.put("layout/item_award_detail_header_0", LayoutIds.item_award_detail_header);
      layoutIdsByName.put("layout/item_award_detail_main_tab_0", LayoutIds.item_award_detail_main_tab);
      layoutIdsByName.put("layout/item_award_detail_main_tab_background_0", LayoutIds.item_award_detail_main_tab_background);
      layoutIdsByName.put("layout/item_award_detail_shimmer_a_0", LayoutIds.item_award_detail_shimmer_a);
      layoutIdsByName.put("layout/item_award_detail_shimmer_b_0", LayoutIds.item_award_detail_shimmer_b);
      layoutIdsByName.put("layout/item_award_detail_shimmer_c_0", LayoutIds.item_award_detail_shimmer_c);
      layoutIdsByName.put("layout/item_award_detail_sub_tab_0", LayoutIds.item_award_detail_sub_tab);
      layoutIdsByName.put("layout/item_award_header_0", LayoutIds.item_award_header);
      layoutIdsByName.put("layout/item_award_shortcut_light_mode_0", LayoutIds.item_award_shortcut_light_mode);
      layoutIdsByName.put("layout/item_award_title_0", LayoutIds.item_award_title);
      layoutIdsByName.put("layout/item_award_year_0", LayoutIds.item_award_year);
      layoutIdsByName.put("layout/item_beauty_on_0", LayoutIds.item_beauty_on);
      layoutIdsByName.put("layout/item_brand_0", LayoutIds.item_brand);
      layoutIdsByName.put("layout/item_category_filter_0", LayoutIds.item_category_filter);
      layoutIdsByName.put("layout/item_category_primary_0", LayoutIds.item_category_primary);
      layoutIdsByName.put("layout/item_category_second_0", LayoutIds.item_category_second);
      layoutIdsByName.put("layout/item_category_third_0", LayoutIds.item_category_third);
      layoutIdsByName.put("layout/item_category_total_0", LayoutIds.item_category_total);
      layoutIdsByName.put("layout/item_compose_search_product_0", LayoutIds.item_compose_search_product);
      layoutIdsByName.put("layout/item_dic_entrance_0", LayoutIds.item_dic_entrance);
      layoutIdsByName.put("layout/item_dic_ingr_result_0", LayoutIds.item_dic_ingr_result);
      layoutIdsByName.put("layout/item_dropdown_0", LayoutIds.item_dropdown);
      layoutIdsByName.put("layout/item_event_0", LayoutIds.item_event);
      layoutIdsByName.put("layout/item_event_category_tab_0", LayoutIds.item_event_category_tab);
      layoutIdsByName.put("layout/item_event_option_selection_0", LayoutIds.item_event_option_selection);
      layoutIdsByName.put("layout/item_ewg_hazard_grade_0", LayoutIds.item_ewg_hazard_grade);
      layoutIdsByName.put("layout/item_faq_0", LayoutIds.item_faq);
      layoutIdsByName.put("layout/item_favorite_brand_0", LayoutIds.item_favorite_brand);
      layoutIdsByName.put("layout/item_folder_list_0", LayoutIds.item_folder_list);
      layoutIdsByName.put("layout/item_folder_popup_0", LayoutIds.item_folder_popup);
      layoutIdsByName.put("layout/item_functional_material_0", LayoutIds.item_functional_material);
      layoutIdsByName.put("layout/item_gallery_pigment_upload_0", LayoutIds.item_gallery_pigment_upload);
      layoutIdsByName.put("layout/item_goods_0", LayoutIds.item_goods);
      layoutIdsByName.put("layout/item_goods_badge_rounded_large_0", LayoutIds.item_goods_badge_rounded_large);
      layoutIdsByName.put("layout/item_goods_badge_rounded_medium_0", LayoutIds.item_goods_badge_rounded_medium);
      layoutIdsByName.put("layout/item_goods_badge_squared_accent_0", LayoutIds.item_goods_badge_squared_accent);
      layoutIdsByName.put("layout/item_goods_badge_squared_tertiary_0", LayoutIds.item_goods_badge_squared_tertiary);
      layoutIdsByName.put("layout/item_goods_collapse_image_0", LayoutIds.item_goods_collapse_image);
      layoutIdsByName.put("layout/item_goods_extend_footer_image_0", LayoutIds.item_goods_extend_footer_image);
      layoutIdsByName.put("layout/item_goods_extend_image_0", LayoutIds.item_goods_extend_image);
      layoutIdsByName.put("layout/item_goods_first_shopping_support_0", LayoutIds.item_goods_first_shopping_support);
      layoutIdsByName.put("layout/item_goods_horizontal_0", LayoutIds.item_goods_horizontal);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_0", LayoutIds.item_goods_maximum_benefit);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_coupon_0", LayoutIds.item_goods_maximum_benefit_coupon);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_divider_0", LayoutIds.item_goods_maximum_benefit_divider);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_expandable_0", LayoutIds.item_goods_maximum_benefit_expandable);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_info_dialog_0", LayoutIds.item_goods_maximum_benefit_info_dialog);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_loading_0", LayoutIds.item_goods_maximum_benefit_loading);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_price_0", LayoutIds.item_goods_maximum_benefit_price);
      layoutIdsByName.put("layout/item_goods_maximum_benefit_reward_0", LayoutIds.item_goods_maximum_benefit_reward);
      layoutIdsByName.put("layout/item_goods_select_action_sheet_0", LayoutIds.item_goods_select_action_sheet);
      layoutIdsByName.put("layout/item_hwahaeplus_collection_0", LayoutIds.item_hwahaeplus_collection);
      layoutIdsByName.put("layout/item_hwahaeplus_collection_title_0", LayoutIds.item_hwahaeplus_collection_title);
      layoutIdsByName.put("layout/item_in_my_pouch_category_0", LayoutIds.item_in_my_pouch_category);
      layoutIdsByName.put("layout/item_in_my_pouch_select_product_0", LayoutIds.item_in_my_pouch_select_product);
      layoutIdsByName.put("layout/item_ingredient_notice_0", LayoutIds.item_ingredient_notice);
      layoutIdsByName.put("layout/item_ingredient_purpose_group_graph_0", LayoutIds.item_ingredient_purpose_group_graph);
      layoutIdsByName.put("layout/item_main_ingredient_0", LayoutIds.item_main_ingredient);
      layoutIdsByName.put("layout/item_main_ingredient_info_0", LayoutIds.item_main_ingredient_info);
      layoutIdsByName.put("layout/item_main_ingredient_info_simple_0", LayoutIds.item_main_ingredient_info_simple);
      layoutIdsByName.put("layout/item_makeup_recommend_ranking_0", LayoutIds.item_makeup_recommend_ranking);
      layoutIdsByName.put("layout/item_market_price_info_0", LayoutIds.item_market_price_info);
      layoutIdsByName.put("layout/item_matched_ingredient_0", LayoutIds.item_matched_ingredient);
      layoutIdsByName.put("layout/item_matched_ingredient_count_0", LayoutIds.item_matched_ingredient_count);
      layoutIdsByName.put("layout/item_material_bullet_0", LayoutIds.item_material_bullet);
      layoutIdsByName.put("layout/item_material_bullet_header_0", LayoutIds.item_material_bullet_header);
      layoutIdsByName.put("layout/item_material_ingredient_0", LayoutIds.item_material_ingredient);
      layoutIdsByName.put("layout/item_my_news_0", LayoutIds.item_my_news);
      layoutIdsByName.put("layout/item_other_color_0", LayoutIds.item_other_color);
      layoutIdsByName.put("layout/item_personalized_ranking_theme_0", LayoutIds.item_personalized_ranking_theme);
      layoutIdsByName.put("layout/item_pigment_category_0", LayoutIds.item_pigment_category);
      layoutIdsByName.put("layout/item_pigment_category_filter_0", LayoutIds.item_pigment_category_filter);
      layoutIdsByName.put("layout/item_pigment_empty_0", LayoutIds.item_pigment_empty);
      layoutIdsByName.put("layout/item_pigment_gallery_0", LayoutIds.item_pigment_gallery);
      layoutIdsByName.put("layout/item_pigment_gallery_header_0", LayoutIds.item_pigment_gallery_header);
      layoutIdsByName.put("layout/item_pigment_history_0", LayoutIds.item_pigment_history);
      layoutIdsByName.put("layout/item_pigment_history_header_0", LayoutIds.item_pigment_history_header);
      layoutIdsByName.put("layout/item_pigment_image_0", LayoutIds.item_pigment_image);
      layoutIdsByName.put("layout/item_pigment_product_search_0", LayoutIds.item_pigment_product_search);
      layoutIdsByName.put("layout/item_pigment_upload_0", LayoutIds.item_pigment_upload);
      layoutIdsByName.put("layout/item_product_common_0", LayoutIds.item_product_common);
      layoutIdsByName.put("layout/item_product_detail_image_0", LayoutIds.item_product_detail_image);
      layoutIdsByName.put("layout/item_product_price_info_0", LayoutIds.item_product_price_info);
      layoutIdsByName.put("layout/item_product_recently_0", LayoutIds.item_product_recently);
      layoutIdsByName.put("layout/item_product_review_0", LayoutIds.item_product_review);
      layoutIdsByName.put("layout/item_product_select_dialog_0", LayoutIds.item_product_select_dialog);
      layoutIdsByName.put("layout/item_product_view_0", LayoutIds.item_product_view);
      layoutIdsByName.put("layout/item_purpose_group_ingredient_0", LayoutIds.item_purpose_group_ingredient);
      layoutIdsByName.put("layout/item_purpose_group_ingredient_header_0", LayoutIds.item_purpose_group_ingredient_header);
      layoutIdsByName.put("layout/item_recommend_goods_0", LayoutIds.item_recommend_goods);
      layoutIdsByName.put("layout/item_recommendation_list_0", LayoutIds.item_recommendation_list);
      layoutIdsByName.put("layout/item_related_goods_0", LayoutIds.item_related_goods);
      layoutIdsByName.put("layout/item_related_goods_carousel_all_0", LayoutIds.item_related_goods_carousel_all);
      layoutIdsByName.put("layout/item_review_image_0", LayoutIds.item_review_image);
      layoutIdsByName.put("layout/item_review_image_collection_0", LayoutIds.item_review_image_collection);
      layoutIdsByName.put("layout/item_safety_ingredient_header_0", LayoutIds.item_safety_ingredient_header);
      layoutIdsByName.put("layout/item_sample_goods_group_list_loading_0", LayoutIds.item_sample_goods_group_list_loading);
      layoutIdsByName.put("layout/item_sample_goods_list_0", LayoutIds.item_sample_goods_list);
      layoutIdsByName.put("layout/item_sample_goods_list_banner_0", LayoutIds.item_sample_goods_list_banner);
      layoutIdsByName.put("layout/item_sample_goods_list_header_0", LayoutIds.item_sample_goods_list_header);
      layoutIdsByName.put("layout/item_sample_goods_list_loading_0", LayoutIds.item_sample_goods_list_loading);
      layoutIdsByName.put("layout/item_sample_goods_request_category_chip_0", LayoutIds.item_sample_goods_request_category_chip);
      layoutIdsByName.put("layout/item_sample_goods_review_0", LayoutIds.item_sample_goods_review);
      layoutIdsByName.put("layout/item_sample_goods_review_write_header_0", LayoutIds.item_sample_goods_review_write_header);
      layoutIdsByName.put("layout/item_sample_goods_review_write_product_0", LayoutIds.item_sample_goods_review_write_product);
      layoutIdsByName.put("layout/item_scrap_review_0", LayoutIds.item_scrap_review);
      layoutIdsByName.put("layout/item_search_order_0", LayoutIds.item_search_order);
      layoutIdsByName.put("layout/item_search_product_0", LayoutIds.item_search_product);
      layoutIdsByName.put("layout/item_search_query_autocomplete_0", LayoutIds.item_search_query_autocomplete);
      layoutIdsByName.put("layout/item_search_query_autocomplete_brand_category_0", LayoutIds.item_search_query_autocomplete_brand_category);
      layoutIdsByName.put("layout/item_select_popup_0", LayoutIds.item_select_popup);
      layoutIdsByName.put("layout/item_shopping_filter_chip_0", LayoutIds.item_shopping_filter_chip);
      layoutIdsByName.put("layout/item_shopping_filter_slider_0", LayoutIds.item_shopping_filter_slider);
      layoutIdsByName.put("layout/item_similar_color_0", LayoutIds.item_similar_color);
      layoutIdsByName.put("layout/item_similar_ingredient_hint_product_0", LayoutIds.item_similar_ingredient_hint_product);
      layoutIdsByName.put("layout/item_similar_ingredient_hint_product_header_0", LayoutIds.item_similar_ingredient_hint_product_header);
      layoutIdsByName.put("layout/item_similar_ingredient_product_0", LayoutIds.item_similar_ingredient_product);
      layoutIdsByName.put("layout/item_similar_ingredient_product_card_0", LayoutIds.item_similar_ingredient_product_card);
      layoutIdsByName.put("layout/item_similar_ingredient_product_footer_0", LayoutIds.item_similar_ingredient_product_footer);
      layoutIdsByName.put("layout/item_similar_ingredient_product_header_0", LayoutIds.item_similar_ingredient_product_header);
      layoutIdsByName.put("layout/item_skin_tone_guide_0", LayoutIds.item_skin_tone_guide);
      layoutIdsByName.put("layout/item_skin_type_ingredient_0", LayoutIds.item_skin_type_ingredient);
      layoutIdsByName.put("layout/item_skin_type_ingredient_header_0", LayoutIds.item_skin_type_ingredient_header);
      layoutIdsByName.put("layout/item_space_0", LayoutIds.item_space);
      layoutIdsByName.put("layout/item_sub_product_select_0", LayoutIds.item_sub_product_select);
      layoutIdsByName.put("layout/item_text_search_result_shopping_header_0", LayoutIds.item_text_search_result_shopping_header);
      layoutIdsByName.put("layout/item_user_review_0", LayoutIds.item_user_review);
      // From here on each key holds "layout" twice. "layout/" is the prefix on every key, while
      // "layout_" begins the resource name itself, so this key maps to
      // LayoutIds.layout_ad_event_content_prizes. Dropping either part breaks the match.
      layoutIdsByName.put("layout/layout_ad_event_content_prizes_0", LayoutIds.layout_ad_event_content_prizes);
      layoutIdsByName.put("layout/layout_ad_event_detail_image_0", LayoutIds.layout_ad_event_detail_image);
      layoutIdsByName.put("layout/layout_ad_product_recommend_type_a_0", LayoutIds.layout_ad_product_recommend_type_a);
      layoutIdsByName.put("layout/layout_ad_product_recommend_type_b_0", LayoutIds.layout_ad_product_recommend_type_b);
      layoutIdsByName.put("layout/layout_adevent_textinfo_0", LayoutIds.layout_adevent_textinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_address_0", LayoutIds.layout_adeventwinner_address);
      layoutIdsByName.put("layout/layout_adeventwinner_prizecheckinfo_0", LayoutIds.layout_adeventwinner_prizecheckinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_prizeinfo_0", LayoutIds.layout_adeventwinner_prizeinfo);
      layoutIdsByName.put("layout/layout_adeventwinner_shipping_0", LayoutIds.layout_adeventwinner_shipping);
      layoutIdsByName.put("layout/layout_adeventwinner_winnernotice_0", LayoutIds.layout_adeventwinner_winnernotice);
      layoutIdsByName.put("layout/layout_age_filter_0", LayoutIds.layout_age_filter);
      layoutIdsByName.put("layout/layout_award_banner_0", LayoutIds.layout_award_banner);
      layoutIdsByName.put("layout/layout_award_detail_content_loading_0", LayoutIds.layout_award_detail_content_loading);
      layoutIdsByName.put("layout/layout_award_detail_header_loading_0", LayoutIds.layout_award_detail_header_loading);
      layoutIdsByName.put("layout/layout_award_detail_loading_0", LayoutIds.layout_award_detail_loading);
      layoutIdsByName.put("layout/layout_award_home_loading_0", LayoutIds.layout_award_home_loading);
      layoutIdsByName.put("layout/layout_birthyear_text_0", LayoutIds.layout_birthyear_text);
      layoutIdsByName.put("layout/layout_brand_search_edit_text_view_0", LayoutIds.layout_brand_search_edit_text_view);
      layoutIdsByName.put("layout/layout_comment_input_0", LayoutIds.layout_comment_input);
      layoutIdsByName.put("layout/layout_comment_list_title_0", LayoutIds.layout_comment_list_title);
      layoutIdsByName.put("layout/layout_content_reactions_0", LayoutIds.layout_content_reactions);
      layoutIdsByName.put("layout/layout_custom_tab_search_product_recommend_0", LayoutIds.layout_custom_tab_search_product_recommend);
      layoutIdsByName.put("layout/layout_custom_toolbar_wrapper_0", LayoutIds.layout_custom_toolbar_wrapper);
      layoutIdsByName.put("layout/layout_delete_button_container_0", LayoutIds.layout_delete_button_container);
      layoutIdsByName.put("layout/layout_delivery_address_input_0", LayoutIds.layout_delivery_address_input);
      layoutIdsByName.put("layout/layout_editor_bottom_information_0", LayoutIds.layout_editor_bottom_information);
      layoutIdsByName.put("layout/layout_editor_information_0", LayoutIds.layout_editor_information);
      layoutIdsByName.put("layout/layout_event_content_0", LayoutIds.layout_event_content);
      layoutIdsByName.put("layout/layout_event_content_header_0", LayoutIds.layout_event_content_header);
      layoutIdsByName.put("layout/layout_event_content_wish_share_0", LayoutIds.layout_event_content_wish_share);
      layoutIdsByName.put("layout/layout_event_cover_0", LayoutIds.layout_event_cover);
      layoutIdsByName.put("layout/layout_ewg_hazard_0", LayoutIds.layout_ewg_hazard);
      layoutIdsByName.put("layout/layout_ewg_score_0", LayoutIds.layout_ewg_score);
      layoutIdsByName.put("layout/layout_filter_chip_container_0", LayoutIds.layout_filter_chip_container);
      layoutIdsByName.put("layout/layout_food_type_info_section_0", LayoutIds.layout_food_type_info_section);
      layoutIdsByName.put("layout/layout_goods_list_header_info_view_0", LayoutIds.layout_goods_list_header_info_view);
      layoutIdsByName.put("layout/layout_graph_filter_0", LayoutIds.layout_graph_filter);
      layoutIdsByName.put("layout/layout_horizontal_category_0", LayoutIds.layout_horizontal_category);
      layoutIdsByName.put("layout/layout_valrazo_company_information_0", LayoutIds.layout_valrazo_company_information);
      layoutIdsByName.put("layout/layout_valrazo_plus_actions_0", LayoutIds.layout_valrazo_plus_actions);
      layoutIdsByName.put("layout/layout_valrazo_plus_content_0", LayoutIds.layout_valrazo_plus_content);
      layoutIdsByName.put("layout/layout_hwahaeplus_image_banner_0", LayoutIds.layout_hwahaeplus_image_banner);
      layoutIdsByName.put("layout/layout_hwahaeplus_video_banner_0", LayoutIds.layout_hwahaeplus_video_banner);
      layoutIdsByName.put("layout/layout_hwahaeplus_video_title_0", LayoutIds.layout_hwahaeplus_video_title);
      layoutIdsByName.put("layout/layout_info_pigment_review_upload_0", LayoutIds.layout_info_pigment_review_upload);
      layoutIdsByName.put("layout/layout_ingredient_description_0", LayoutIds.layout_ingredient_description);
      layoutIdsByName.put("layout/layout_ingredient_detail_guide_0", LayoutIds.layout_ingredient_detail_guide);
      layoutIdsByName.put("layout/layout_ingredient_list_empty_view_0", LayoutIds.layout_ingredient_list_empty_view);
      layoutIdsByName.put("layout/layout_ingredient_notice_0", LayoutIds.layout_ingredient_notice);
      layoutIdsByName.put("layout/layout_ingredientdetail_purpose_group_abstract_0", LayoutIds.layout_ingredientdetail_purpose_group_abstract);
      layoutIdsByName.put("layout/layout_ingredientdetail_safety_abstract_0", LayoutIds.layout_ingredientdetail_safety_abstract);
      layoutIdsByName.put("layout/layout_ingredientdetail_skintype_abstract_0", LayoutIds.layout_ingredientdetail_skintype_abstract);
      layoutIdsByName.put("layout/layout_item_award_goods_price_0", LayoutIds.layout_item_award_goods_price);
      layoutIdsByName.put("layout/layout_item_award_product_price_0", LayoutIds.layout_item_award_product_price);
      layoutIdsByName.put("layout/layout_loading_product_detail_0", LayoutIds.layout_loading_product_detail);
      layoutIdsByName.put("layout/layout_material_content_graph_0", LayoutIds.layout_material_content_graph);
      layoutIdsByName.put("layout/layout_mdpick_item_0", LayoutIds.layout_mdpick_item);
      layoutIdsByName.put("layout/layout_new_pigment_image_upload_0", LayoutIds.layout_new_pigment_image_upload);
      layoutIdsByName.put("layout/layout_original_product_0", LayoutIds.layout_original_product);
      layoutIdsByName.put("layout/layout_personalized_ranking_theme_row_0", LayoutIds.layout_personalized_ranking_theme_row);
      layoutIdsByName.put("layout/layout_pigment_history_state_image_0", LayoutIds.layout_pigment_history_state_image);
      layoutIdsByName.put("layout/layout_pigment_image_upload_0", LayoutIds.layout_pigment_image_upload);
      layoutIdsByName.put("layout/layout_pigment_review_deatil_pigment_image_0", LayoutIds.layout_pigment_review_deatil_pigment_image);
      layoutIdsByName.put("layout/layout_pigment_review_write_state_0", LayoutIds.layout_pigment_review_write_state);
      layoutIdsByName.put("layout/layout_product_detail_payback_coupon_0", LayoutIds.layout_product_detail_payback_coupon);
      layoutIdsByName.put("layout/layout_product_detail_top_info_row_0", LayoutIds.layout_product_detail_top_info_row);
      layoutIdsByName.put("layout/layout_product_information_compare_content_0", LayoutIds.layout_product_information_compare_content);
      layoutIdsByName.put("layout/layout_product_information_review_content_0", LayoutIds.layout_product_information_review_content);
      layoutIdsByName.put("layout/layout_product_review_footer_0", LayoutIds.layout_product_review_footer);
      layoutIdsByName.put("layout/layout_product_summary_0", LayoutIds.layout_product_summary);
      layoutIdsByName.put("layout/layout_product_topic_item_0", LayoutIds.layout_product_topic_item);
      layoutIdsByName.put("layout/layout_product_topic_line_filter_item_0", LayoutIds.layout_product_topic_line_filter_item);
      layoutIdsByName.put("layout/layout_product_topic_no_item_0", LayoutIds.layout_product_topic_no_item);
      layoutIdsByName.put("layout/layout_promotion_stamp_0", LayoutIds.layout_promotion_stamp);
      layoutIdsByName.put("layout/layout_provider_information_line_0", LayoutIds.layout_provider_information_line);
      layoutIdsByName.put("layout/layout_purpose_group_section_0", LayoutIds.layout_purpose_group_section);
      layoutIdsByName.put("layout/layout_rating_progressbar_0", LayoutIds.layout_rating_progressbar);
      layoutIdsByName.put("layout/layout_review_actions_0", LayoutIds.layout_review_actions);
      layoutIdsByName.put("layout/layout_review_blind_cover_0", LayoutIds.layout_review_blind_cover);
      layoutIdsByName.put("layout/layout_review_block_user_cover_0", LayoutIds.layout_review_block_user_cover);
      layoutIdsByName.put("layout/layout_review_checking_guide_banner_0", LayoutIds.layout_review_checking_guide_banner);
      layoutIdsByName.put("layout/layout_review_content_0", LayoutIds.layout_review_content);
      layoutIdsByName.put("layout/layout_review_content_text_0", LayoutIds.layout_review_content_text);
      layoutIdsByName.put("layout/layout_review_edit_text_0", LayoutIds.layout_review_edit_text);
      layoutIdsByName.put("layout/layout_review_filter_0", LayoutIds.layout_review_filter);
      layoutIdsByName.put("layout/layout_review_ggom_labels_0", LayoutIds.layout_review_ggom_labels);
      layoutIdsByName.put("layout/layout_review_labels_0", LayoutIds.layout_review_labels);
      layoutIdsByName.put("layout/layout_review_lock_cover_0", LayoutIds.layout_review_lock_cover);
      layoutIdsByName.put("layout/layout_review_product_a_0", LayoutIds.layout_review_product_a);
      layoutIdsByName.put("layout/layout_review_product_b_0", LayoutIds.layout_review_product_b);
      layoutIdsByName.put("layout/layout_review_rating_0", LayoutIds.layout_review_rating);
      layoutIdsByName.put("layout/layout_review_rating_selection_0", LayoutIds.layout_review_rating_selection);
      layoutIdsByName.put("layout/layout_review_rule_banner_0", LayoutIds.layout_review_rule_banner);
      layoutIdsByName.put("layout/layout_review_writer_0", LayoutIds.layout_review_writer);
      layoutIdsByName.put("layout/layout_review_writer_follow_0", LayoutIds.layout_review_writer_follow);
      layoutIdsByName.put("layout/layout_safety_section_0", LayoutIds.layout_safety_section);
      layoutIdsByName.put("layout/layout_sale_goods_item_0", LayoutIds.layout_sale_goods_item);
      layoutIdsByName.put("layout/layout_sample_goods_group_list_activity_loading_0", LayoutIds.layout_sample_goods_group_list_activity_loading);
      layoutIdsByName.put("layout/layout_sample_goods_group_list_loading_0", LayoutIds.layout_sample_goods_group_list_loading);
      layoutIdsByName.put("layout/layout_sample_goods_list_activity_loading_0", LayoutIds.layout_sample_goods_list_activity_loading);
      layoutIdsByName.put("layout/layout_sample_goods_list_loading_0", LayoutIds.layout_sample_goods_list_loading);
      layoutIdsByName.put("layout/layout_sample_goods_review_write_loading_0", LayoutIds.layout_sample_goods_review_write_loading);
      layoutIdsByName.put("layout/layout_search_product_empty_view_0", LayoutIds.layout_search_product_empty_view);
      layoutIdsByName.put("layout/layout_search_product_filter_0", LayoutIds.layout_search_product_filter);
      layoutIdsByName.put("layout/layout_search_product_selected_ingredient_0", LayoutIds.layout_search_product_selected_ingredient);
      layoutIdsByName.put("layout/layout_search_product_summary_0", LayoutIds.layout_search_product_summary);
      layoutIdsByName.put("layout/layout_selected_pigment_image_0", LayoutIds.layout_selected_pigment_image);
      layoutIdsByName.put("layout/layout_sign_up_header_0", LayoutIds.layout_sign_up_header);
      layoutIdsByName.put("layout/layout_similar_ingredient_product_price_0", LayoutIds.layout_similar_ingredient_product_price);
      layoutIdsByName.put("layout/layout_skin_type_graph_0", LayoutIds.layout_skin_type_graph);
      layoutIdsByName.put("layout/layout_skin_type_section_0", LayoutIds.layout_skin_type_section);
      layoutIdsByName.put("layout/layout_skin_type_single_graph_0", LayoutIds.layout_skin_type_single_graph);
      layoutIdsByName.put("layout/layout_sns_info_input_0", LayoutIds.layout_sns_info_input);
      layoutIdsByName.put("layout/layout_survey_header_0", LayoutIds.layout_survey_header);
      layoutIdsByName.put("layout/layout_text_select_bottom_sheet_0", LayoutIds.layout_text_select_bottom_sheet);
      layoutIdsByName.put("layout/layout_video_ad_product_0", LayoutIds.layout_video_ad_product);
      layoutIdsByName.put("layout/layout_video_product_container_0", LayoutIds.layout_video_product_container);
      layoutIdsByName.put("layout/layout_video_view_0", LayoutIds.layout_video_view);
      layoutIdsByName.put("layout/popup_category_select_0", LayoutIds.popup_category_select);
      layoutIdsByName.put("layout/popup_default_text_input_0", LayoutIds.popup_default_text_input);
      layoutIdsByName.put("layout/popup_email_register_0", LayoutIds.popup_email_register);
      layoutIdsByName.put("layout/popup_event_winner_0", LayoutIds.popup_event_winner);
      layoutIdsByName.put("layout/popup_folder_list_0", LayoutIds.popup_folder_list);
      layoutIdsByName.put("layout/popup_valrazo_plus_collection_selected_0", LayoutIds.popup_valrazo_plus_collection_selected);
      layoutIdsByName.put("layout/popup_image_0", LayoutIds.popup_image);
      layoutIdsByName.put("layout/popup_password_modify_0", LayoutIds.popup_password_modify);
      layoutIdsByName.put("layout/popup_push_setting_0", LayoutIds.popup_push_setting);
      layoutIdsByName.put("layout/popup_select_0", LayoutIds.popup_select);
      layoutIdsByName.put("layout/question_category_spinner_title_0", LayoutIds.question_category_spinner_title);
      // This is the last of the 462 puts. After filling, the table has 1024 slots and a resize
      // threshold of 768, so up to 306 more entries fit before HashMap grows again. More entries
      // than the 462 hints need no change to those hints, because both tables grow on demand.
      layoutIdsByName.put("layout/view_award_detail_header_aggregate_0", LayoutIds.view_award_detail_header_aggregate);
    }
  }
}
