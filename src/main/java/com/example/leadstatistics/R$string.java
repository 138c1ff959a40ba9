/*
 * Maps string resource names to fixed int ids that other code reads as static constants; the class
 * holds no state and no behavior beyond these values. The values are all distinct and rise in
 * declaration order, so an added or renamed entry must keep its value unique.
 */
package com.example.leadstatistics;

/**
 * The class is final and its constructor private, so it can be neither subclassed nor
 * instantiated, and the constants are reached only statically, as R$string.app_name. As static
 * final ints they are compile-time constants, inlined into the code that reads them, so changing a
 * value means recompiling those callers.
 */
public final class R$string {
  /**
   * The abc_ entries run without gaps from this value through abc_toolbar_collapse_description,
   * each one greater than the one before.
   */
  public static final int abc_action_bar_home_description = 0x7f100009;
  
  public static final int abc_action_bar_up_description = 0x7f10000a;
  
  public static final int abc_action_menu_overflow_description = 0x7f10000b;
  
  public static final int abc_action_mode_done = 0x7f10000c;
  
  public static final int abc_activity_chooser_view_see_all = 0x7f10000d;
  
  public static final int abc_activitychooserview_choose_application = 0x7f10000e;
  
  public static final int abc_capital_off = 0x7f10000f;
  
  public static final int abc_capital_on = 0x7f100010;
  
  public static final int abc_font_family_body_1_material = 0x7f100011;
  
  public static final int abc_font_family_body_2_material = 0x7f100012;
  
  public static final int abc_font_family_button_material = 0x7f100013;
  
  public static final int abc_font_family_caption_material = 0x7f100014;
  
  public static final int abc_font_family_display_1_material = 0x7f100015;
  
  public static final int abc_font_family_display_2_material = 0x7f100016;
  
  public static final int abc_font_family_display_3_material = 0x7f100017;
  
  public static final int abc_font_family_display_4_material = 0x7f100018;
  
  public static final int abc_font_family_headline_material = 0x7f100019;
  
  public static final int abc_font_family_menu_material = 0x7f10001a;
  
  public static final int abc_font_family_subhead_material = 0x7f10001b;
  
  public static final int abc_font_family_title_material = 0x7f10001c;
  
  public static final int abc_menu_alt_shortcut_label = 0x7f10001d;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7f10001e;
  
  public static final int abc_menu_delete_shortcut_label = 0x7f10001f;
  
  public static final int abc_menu_enter_shortcut_label = 0x7f100020;
  
  public static final int abc_menu_function_shortcut_label = 0x7f100021;
  
  public static final int abc_menu_meta_shortcut_label = 0x7f100022;
  
  public static final int abc_menu_shift_shortcut_label = 0x7f100023;
  
  public static final int abc_menu_space_shortcut_label = 0x7f100024;
  
  public static final int abc_menu_sym_shortcut_label = 0x7f100025;
  
  public static final int abc_prepend_shortcut_label = 0x7f100026;
  
  public static final int abc_search_hint = 0x7f100027;
  
  public static final int abc_searchview_description_clear = 0x7f100028;
  
  public static final int abc_searchview_description_query = 0x7f100029;
  
  public static final int abc_searchview_description_search = 0x7f10002a;
  
  public static final int abc_searchview_description_submit = 0x7f10002b;
  
  public static final int abc_searchview_description_voice = 0x7f10002c;
  
  public static final int abc_shareactionprovider_share_with = 0x7f10002d;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7f10002e;
  
  public static final int abc_toolbar_collapse_description = 0x7f10002f;
  
  /**
   * From here on the values skip ahead instead of continuing the abc_ run, so these three ids are
   * not adjacent to that block or to each other.
   */
  public static final int app_name = 0x7f100038;
  
  public static final int search_menu_title = 0x7f10042c;
  
  public static final int status_bar_notification_info_overflow = 0x7f10045d;
  
  /**
   * Declaring this constructor replaces the default public one, so no instance can be created from
   * outside the class.
   */
  private R$string() {}
}
