/*
 * Maps each drawable resource name to a fixed int ID held as a compile-time constant, so other
 * code can name a drawable by a symbol instead of a raw number. The class holds only static final
 * fields and a private constructor. It keeps no changing state, and there are no methods to call
 * or to order. Every value shares the upper half 0x7f08, and down this listing the values rise as
 * the names advance alphabetically. They skip numbers, though, so no ID can be worked out from its
 * neighbour.
 */
package com.syreno.libs;

/**
 * Being final with a private constructor, the class serves only as a namespace of constants: it
 * can be neither subclassed nor instantiated. Each field is a static final int set from a literal,
 * so the Java compiler copies its value into every class that reads it. If a value here changes
 * and those readers are not recompiled, they keep the old number.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080009 splits into an upper 16 bits of 0x7f08, shared by
   * every field in this class, and a lower 16 bits of 0x0009. The next field takes 0x7f08000a, one
   * higher.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  /**
   * This field and the next differ only in their numeric suffix and take consecutive IDs,
   * 0x7f08000d and 0x7f08000e. The suffix is part of the name only; the value does not follow from
   * it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  public static final int abc_vector_test = 0x7f08005c;

  /**
   * The values jump here from 0x7f08005c to 0x7f080060, and no field in this class takes 0x5d
   * through 0x5f. IDs therefore cannot be assumed to be contiguous.
   */
  public static final int anim_lead_home_loading_view = 0x7f080060;

  public static final int anim_leadloading_view = 0x7f080061;

  public static final int anim_loading_view = 0x7f080062;

  public static final int arrow_down = 0x7f080065;

  /**
   * The names arrow_down and arrow_up sit side by side, but their IDs, 0x7f080065 and 0x7f080067,
   * differ by two. Code that pairs them must name both constants rather than add an offset to one.
   */
  public static final int arrow_up = 0x7f080067;

  public static final int audio_placeholder = 0x7f080071;

  /**
   * These two fields do take consecutive IDs, 0x7f080073 and 0x7f080074. As the arrow pair above
   * shows, though, that is a fact of these values and not a rule for related names.
   */
  public static final int avd_hide_password = 0x7f080073;

  public static final int avd_show_password = 0x7f080074;

  public static final int background_p50 = 0x7f080077;

  public static final int base_solid_white_p80 = 0x7f08007c;

  public static final int bigv_indicator_normal = 0x7f080088;

  public static final int bigv_indicator_selected = 0x7f080089;

  public static final int btn_left_bottom_selector = 0x7f080090;

  public static final int btn_left_false = 0x7f080091;

  public static final int btn_left_true = 0x7f080092;

  public static final int btn_right_bottom_selector = 0x7f080094;

  public static final int btn_right_false = 0x7f080095;

  public static final int btn_right_true = 0x7f080096;

  public static final int buybuybuy = 0x7f08009c;

  public static final int checkbox_selector = 0x7f0800ca;

  public static final int common_filter_arrow_down = 0x7f0800de;

  public static final int common_filter_arrow_up = 0x7f0800df;

  public static final int common_filter_black_arrow_up = 0x7f0800e0;

  public static final int common_filter_red_arrow_down = 0x7f0800e1;

  public static final int corner_edittext_empty = 0x7f080100;

  public static final int def = 0x7f080129;

  public static final int design_bottom_navigation_item_background = 0x7f080132;

  public static final int design_fab_background = 0x7f080133;

  public static final int design_ic_visibility = 0x7f080134;

  public static final int design_ic_visibility_off = 0x7f080135;

  public static final int design_password_eye = 0x7f080136;

  public static final int design_snackbar_background = 0x7f080137;

  public static final int dialog_custom_bg = 0x7f08013e;

  public static final int dialog_shadow = 0x7f08013f;

  public static final int enter_bottom = 0x7f08014f;

  public static final int fillet_bg_4 = 0x7f080161;

  public static final int fund_screen_screen_black = 0x7f080171;

  public static final int fund_screen_screen_red = 0x7f080172;

  public static final int gif_tag = 0x7f080178;

  public static final int ic_camera = 0x7f08018e;

  /**
   * The fields ic_check and ic_checked are also consecutive, 0x7f08018f and 0x7f080190. Each is
   * looked up through its own constant all the same.
   */
  public static final int ic_check = 0x7f08018f;

  public static final int ic_checked = 0x7f080190;

  public static final int ic_delete_photo = 0x7f080197;

  public static final int ic_fingerprint = 0x7f0801a0;

  public static final int ic_fingerprint_success = 0x7f0801a1;

  public static final int ic_launcher_background = 0x7f0801bb;

  public static final int ic_launcher_foreground = 0x7f0801bc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801c5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801c6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801c7;

  public static final int ic_placeholder = 0x7f0801d1;

  public static final int ic_video_play = 0x7f0801f0;

  public static final int icon_audio = 0x7f0801fa;

  public static final int icon_logo_share = 0x7f080233;

  public static final int icon_mini = 0x7f08023b;

  public static final int image_placeholder = 0x7f08026e;

  public static final int img_share_qq = 0x7f080285;

  public static final int img_share_qzone = 0x7f080286;

  public static final int img_share_sina = 0x7f080287;

  public static final int img_share_wx = 0x7f080288;

  public static final int img_share_wx2 = 0x7f080289;

  public static final int indicator_normal = 0x7f08028f;

  public static final int indicator_selected = 0x7f080290;

  public static final int isb_indicator_rounded_corners = 0x7f080292;

  public static final int isb_indicator_square_corners = 0x7f080293;

  public static final int item_select_bg = 0x7f080296;

  public static final int kprogresshud_spinner = 0x7f0802ad;

  public static final int layer_filter_checked = 0x7f0802b0;

  public static final int layer_filter_unchecked = 0x7f0802b1;

  public static final int level_filter = 0x7f0802fb;

  public static final int level_filter_simple = 0x7f0802fc;

  public static final int mtrl_snackbar_background = 0x7f080315;

  public static final int mtrl_tabs_default_indicator = 0x7f080316;

  public static final int navigation_empty_icon = 0x7f08031c;

  /**
   * The notification entries from here through notify_panel_notification_icon_bg run without gaps,
   * from 0x7f08032b to 0x7f080336. That is twelve consecutive IDs, one per field.
   */
  public static final int notification_action_background = 0x7f08032b;

  public static final int notification_bg = 0x7f08032c;

  public static final int notification_bg_low = 0x7f08032d;

  public static final int notification_bg_low_normal = 0x7f08032e;

  public static final int notification_bg_low_pressed = 0x7f08032f;

  public static final int notification_bg_normal = 0x7f080330;

  public static final int notification_bg_normal_pressed = 0x7f080331;

  public static final int notification_icon_background = 0x7f080332;

  public static final int notification_template_icon_bg = 0x7f080333;

  public static final int notification_template_icon_low_bg = 0x7f080334;

  public static final int notification_tile_bg = 0x7f080335;

  public static final int notify_panel_notification_icon_bg = 0x7f080336;

  public static final int num_oval = 0x7f080337;

  public static final int orange_oval = 0x7f080339;

  public static final int p_seekbar_thumb_normal = 0x7f08033b;

  public static final int p_seekbar_thumb_pressed = 0x7f08033c;

  public static final int picture_audio = 0x7f080340;

  public static final int picture_back = 0x7f080341;

  public static final int picture_btn_music_shape = 0x7f080342;

  public static final int picture_layer_progress = 0x7f080343;

  public static final int picture_loading = 0x7f080344;

  public static final int picture_sb_thumb = 0x7f080345;

  /**
   * The value jumps here from 0x7f080345, for picture_sb_thumb, to 0x7f0803a4, a difference of
   * 0x5f, or 95. No field in this class takes any value in between.
   */
  public static final int sel = 0x7f0803a4;

  public static final int select_btn_main = 0x7f0803aa;

  public static final int selector_filter_left = 0x7f0803b2;

  public static final int selector_tv_filter = 0x7f0803b5;

  public static final int solid_eb9191_4 = 0x7f0803ce;

  public static final int tooltip_frame_dark = 0x7f080406;

  public static final int tooltip_frame_light = 0x7f080407;

  /**
   * The seven fields from here through umeng_socialize_x_button take consecutive IDs, 0x7f08048f
   * to 0x7f080495.
   */
  public static final int umeng_socialize_title_back_bt = 0x7f08048f;

  public static final int umeng_socialize_title_back_bt_normal = 0x7f080490;

  public static final int umeng_socialize_title_back_bt_selected = 0x7f080491;

  public static final int umeng_socialize_title_right_bt = 0x7f080492;

  public static final int umeng_socialize_title_right_bt_normal = 0x7f080493;

  public static final int umeng_socialize_title_right_bt_selected = 0x7f080494;

  public static final int umeng_socialize_x_button = 0x7f080495;

  public static final int video_icon = 0x7f0804a6;

  /**
   * The two widget entries close the listing, and widget_solid_rect_dcdcdc, at 0x7f0804b6, holds
   * the highest value in the class. Any value given to a new field must not repeat one already
   * taken here. Two fields that share an int would name the same resource.
   */
  public static final int widget_solid_rect_dc2828 = 0x7f0804b5;

  public static final int widget_solid_rect_dcdcdc = 0x7f0804b6;

  /**
   * The constructor is private and empty because no instance is needed when every member is
   * static. It also stops outside code from creating one.
   */
  private R$drawable() {
  }
}
