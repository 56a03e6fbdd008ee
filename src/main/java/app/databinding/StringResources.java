/*
 * Declares 152 int constants and nothing else: no methods, no instance state and no logic.
 * Constant names are sorted in ascending character order, and the values rise in the same order
 * from 2131820544 to 2131821712, so no two constants share a value. Each one is static final and
 * initialized with a literal, which makes it a compile-time constant that the Java compiler copies
 * into every class referencing it. Changing a value here without recompiling those classes leaves
 * them using the old number. Being compile-time constants, they can also serve as case labels in a
 * switch.
 */
package app.databinding;

public final class StringResources {
  /**
   * The first 27 constants, from here through abc_toolbar_collapse_description, take the
   * consecutive values 2131820544 to 2131820570 with no gap. The nth constant in this run
   * therefore equals 2131820543 plus n; for example, abc_capital_on is the eighth and holds
   * 2131820551.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * Values jump here from 2131820570 to 2131820600, a gap of 30, and from this point on the runs
   * are broken by gaps. The count of constants cannot be worked out from the first and last
   * values: 1169 values span the range, but only 152 constants exist.
   */
  public static final int action_settings = 2131820600;

  /**
   * all_files through all_videos are consecutive, 2131820611 to 2131820614, after a gap of 11 from
   * action_settings.
   */
  public static final int all_files = 2131820611;

  public static final int all_images = 2131820612;

  public static final int all_photos = 2131820613;

  public static final int all_videos = 2131820614;

  /**
   * The api_ group is not contiguous: 2131820620 and 2131820621, then 2131820623, 2131820628 and
   * 2131820631, so neighbouring names do not imply neighbouring values.
   */
  public static final int api_error_details_format_with_body = 2131820620;

  public static final int api_error_details_format_without_body = 2131820621;

  public static final int api_error_message_is_null = 2131820623;

  public static final int api_internal_server_error = 2131820628;

  public static final int api_unknown_internal_server_error = 2131820631;

  public static final int appbar_scrolling_view_behavior = 2131820656;

  public static final int attachments_num = 2131820694;

  public static final int attachments_title_text = 2131820695;

  public static final int bottom_sheet_behavior = 2131820724;

  /**
   * The character_counter_ constants and chip_text fill 2131820745 to 2131820748 in a row;
   * clear_text_end_icon_content_description then skips 2131820749.
   */
  public static final int character_counter_content_description = 2131820745;

  public static final int character_counter_overflowed_content_description = 2131820746;

  public static final int character_counter_pattern = 2131820747;

  public static final int chip_text = 2131820748;

  public static final int clear_text_end_icon_content_description = 2131820750;

  /**
   * The common_ constants form one unbroken run of 18 values, from 2131820752 through
   * common_signin_button_text_long at 2131820769. 2131820751 is not declared here.
   */
  public static final int common_google_play_services_enable_button = 2131820752;

  public static final int common_google_play_services_enable_text = 2131820753;

  public static final int common_google_play_services_enable_title = 2131820754;

  public static final int common_google_play_services_install_button = 2131820755;

  public static final int common_google_play_services_install_text = 2131820756;

  public static final int common_google_play_services_install_title = 2131820757;

  public static final int common_google_play_services_notification_channel_name = 2131820758;

  public static final int common_google_play_services_notification_ticker = 2131820759;

  public static final int common_google_play_services_unknown_issue = 2131820760;

  public static final int common_google_play_services_unsupported_text = 2131820761;

  public static final int common_google_play_services_update_button = 2131820762;

  public static final int common_google_play_services_update_text = 2131820763;

  public static final int common_google_play_services_update_title = 2131820764;

  public static final int common_google_play_services_updating_text = 2131820765;

  public static final int common_google_play_services_wear_update_text = 2131820766;

  public static final int common_open_on_phone = 2131820767;

  public static final int common_signin_button_text = 2131820768;

  public static final int common_signin_button_text_long = 2131820769;

  /**
   * copy sits at 2131820785, and the next constant jumps 160 to 2131820945, the widest gap until
   * search_menu_title.
   */
  public static final int copy = 2131820785;

  /**
   * All 14 dialog_feedback_ constants are consecutive, 2131820945 to 2131820958;
   * dialog_mandatory_permission_missing follows at 2131820960, not 2131820959.
   */
  public static final int dialog_feedback_cannot_please_select_documents = 2131820945;

  public static final int dialog_feedback_cannot_please_select_media = 2131820946;

  public static final int dialog_feedback_cannot_select_more_than_n_items = 2131820947;

  public static final int dialog_feedback_description_template = 2131820948;

  public static final int dialog_feedback_issue_attach_doc = 2131820949;

  public static final int dialog_feedback_issue_attach_media = 2131820950;

  public static final int dialog_feedback_issue_description = 2131820951;

  public static final int dialog_feedback_issue_empty_description = 2131820952;

  public static final int dialog_feedback_issue_empty_summary = 2131820953;

  public static final int dialog_feedback_issue_submit = 2131820954;

  public static final int dialog_feedback_issue_submitted_successfully = 2131820955;

  public static final int dialog_feedback_issue_summary = 2131820956;

  public static final int dialog_feedback_issue_title = 2131820957;

  public static final int dialog_feedback_limit_file_size = 2131820958;

  public static final int dialog_mandatory_permission_missing = 2131820960;

  public static final int dialog_ok = 2131820969;

  public static final int done = 2131820971;

  public static final int error_icon_content_description = 2131820979;

  /**
   * excel_title through fab_transformation_sheet_behavior take six consecutive values, 2131820984
   * to 2131820989.
   */
  public static final int excel_title = 2131820984;

  public static final int expand_button_title = 2131820985;

  public static final int exposed_dropdown_menu_content_description = 2131820986;

  public static final int fab_action = 2131820987;

  public static final int fab_transformation_scrim_behavior = 2131820988;

  public static final int fab_transformation_sheet_behavior = 2131820989;

  /**
   * fcm_fallback_notification_channel_label at 2131820999 and feedback_cancel at 2131821007 are
   * eight apart.
   */
  public static final int fcm_fallback_notification_channel_label = 2131820999;

  public static final int feedback_cancel = 2131821007;

  public static final int fragment_back_button_handler_not_implemented = 2131821045;

  public static final int hello_blank_fragment = 2131821059;

  public static final int hide_bottom_view_on_scroll_behavior = 2131821060;

  public static final int icon_content_description = 2131821064;

  public static final int images = 2131821065;

  /**
   * The 34 mtrl_ constants are the longest unbroken run in the class, 2131821135 to 2131821168,
   * each one above the previous by one.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821135;

  public static final int mtrl_chip_close_icon_content_description = 2131821136;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131821137;

  public static final int mtrl_picker_a11y_next_month = 2131821138;

  public static final int mtrl_picker_a11y_prev_month = 2131821139;

  public static final int mtrl_picker_announce_current_selection = 2131821140;

  public static final int mtrl_picker_cancel = 2131821141;

  public static final int mtrl_picker_confirm = 2131821142;

  public static final int mtrl_picker_date_header_selected = 2131821143;

  public static final int mtrl_picker_date_header_title = 2131821144;

  public static final int mtrl_picker_date_header_unselected = 2131821145;

  public static final int mtrl_picker_day_of_week_column_header = 2131821146;

  public static final int mtrl_picker_invalid_format = 2131821147;

  public static final int mtrl_picker_invalid_format_example = 2131821148;

  public static final int mtrl_picker_invalid_format_use = 2131821149;

  public static final int mtrl_picker_invalid_range = 2131821150;

  public static final int mtrl_picker_navigate_to_year_description = 2131821151;

  public static final int mtrl_picker_out_of_range = 2131821152;

  public static final int mtrl_picker_range_header_only_end_selected = 2131821153;

  public static final int mtrl_picker_range_header_only_start_selected = 2131821154;

  public static final int mtrl_picker_range_header_selected = 2131821155;

  public static final int mtrl_picker_range_header_title = 2131821156;

  public static final int mtrl_picker_range_header_unselected = 2131821157;

  public static final int mtrl_picker_save = 2131821158;

  public static final int mtrl_picker_text_input_date_hint = 2131821159;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821160;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821161;

  public static final int mtrl_picker_text_input_day_abbr = 2131821162;

  public static final int mtrl_picker_text_input_month_abbr = 2131821163;

  public static final int mtrl_picker_text_input_year_abbr = 2131821164;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821165;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821166;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821167;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821168;

  /**
   * no_camera_exists and no_files_found are adjacent at 2131821186 and 2131821187, while not_set
   * at 2131821189 leaves one value out.
   */
  public static final int no_camera_exists = 2131821186;

  public static final int no_files_found = 2131821187;

  public static final int not_set = 2131821189;

  /**
   * password_toggle_content_description through pdf_title hold six consecutive values, 2131821302
   * to 2131821307.
   */
  public static final int password_toggle_content_description = 2131821302;

  public static final int path_password_eye = 2131821303;

  public static final int path_password_eye_mask_strike_through = 2131821304;

  public static final int path_password_eye_mask_visible = 2131821305;

  public static final int path_password_strike_through = 2131821306;

  public static final int pdf_title = 2131821307;

  public static final int permission_filepicker_rationale = 2131821314;

  public static final int ppt_title = 2131821320;

  public static final int preference_copied = 2131821321;

  /**
   * search_menu_title at 2131821576 lies 255 above preference_copied at 2131821321, the largest
   * gap between neighbouring constants in the class.
   */
  public static final int search_menu_title = 2131821576;

  public static final int select_doc_text = 2131821584;

  public static final int select_photo_text = 2131821586;

  /**
   * status_bar_notification_info_overflow at 2131821643 and summary_collapsed_preference_list at
   * 2131821645 are two apart, and txt_title follows at 2131821656.
   */
  public static final int status_bar_notification_info_overflow = 2131821643;

  public static final int summary_collapsed_preference_list = 2131821645;

  public static final int txt_title = 2131821656;

  /**
   * v7_preference_off and v7_preference_on are adjacent, 2131821703 and 2131821704.
   */
  public static final int v7_preference_off = 2131821703;

  public static final int v7_preference_on = 2131821704;

  public static final int videos = 2131821707;

  /**
   * word_title, at 2131821712, is both the last name in order and the largest value.
   */
  public static final int word_title = 2131821712;
}
