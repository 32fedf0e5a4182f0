/*
 * Declares a fixed table of named int constants, one per string entry, in a final class that
 * cannot be instantiated and so serves only as a namespace. Callers read the constants by name.
 * Each one is a compile-time constant, so Java copies its value into every class that reads it
 * when that class is compiled. Values rise by one within each run of names and jump between
 * groups, for example from adjustable_description at 2131623976 to catalyst_copy_button at
 * 2131624020.
 */
package com.BV.LinearGradient;

/**
 * The class is final, has only static members and has a private constructor, so it is never
 * subclassed or instantiated and its fields are read as R$string.name.
 */
public final class R$string {
  /**
   * The abc_ entries form one unbroken run of 39 values, from 2131623937 to 2131623975. Each value
   * is written out literally, so adding or removing an entry does not shift any other value.
   */
  public static final int abc_action_bar_home_description = 2131623937;
  public static final int abc_action_bar_up_description = 2131623938;
  public static final int abc_action_menu_overflow_description = 2131623939;
  public static final int abc_action_mode_done = 2131623940;
  public static final int abc_activity_chooser_view_see_all = 2131623941;
  public static final int abc_activitychooserview_choose_application = 2131623942;
  public static final int abc_capital_off = 2131623943;
  public static final int abc_capital_on = 2131623944;
  /**
   * The twelve font family names sit in one contiguous block, 2131623945 through 2131623956.
   */
  public static final int abc_font_family_body_1_material = 2131623945;
  public static final int abc_font_family_body_2_material = 2131623946;
  public static final int abc_font_family_button_material = 2131623947;
  public static final int abc_font_family_caption_material = 2131623948;
  public static final int abc_font_family_display_1_material = 2131623949;
  public static final int abc_font_family_display_2_material = 2131623950;
  public static final int abc_font_family_display_3_material = 2131623951;
  public static final int abc_font_family_display_4_material = 2131623952;
  public static final int abc_font_family_headline_material = 2131623953;
  public static final int abc_font_family_menu_material = 2131623954;
  public static final int abc_font_family_subhead_material = 2131623955;
  public static final int abc_font_family_title_material = 2131623956;
  /**
   * The shortcut label entries continue the run without a gap, ending with
   * abc_prepend_shortcut_label at 2131623966.
   */
  public static final int abc_menu_alt_shortcut_label = 2131623957;
  public static final int abc_menu_ctrl_shortcut_label = 2131623958;
  public static final int abc_menu_delete_shortcut_label = 2131623959;
  public static final int abc_menu_enter_shortcut_label = 2131623960;
  public static final int abc_menu_function_shortcut_label = 2131623961;
  public static final int abc_menu_meta_shortcut_label = 2131623962;
  public static final int abc_menu_shift_shortcut_label = 2131623963;
  public static final int abc_menu_space_shortcut_label = 2131623964;
  public static final int abc_menu_sym_shortcut_label = 2131623965;
  public static final int abc_prepend_shortcut_label = 2131623966;
  public static final int abc_search_hint = 2131623967;
  public static final int abc_searchview_description_clear = 2131623968;
  public static final int abc_searchview_description_query = 2131623969;
  public static final int abc_searchview_description_search = 2131623970;
  public static final int abc_searchview_description_submit = 2131623971;
  public static final int abc_searchview_description_voice = 2131623972;
  public static final int abc_shareactionprovider_share_with = 2131623973;
  public static final int abc_shareactionprovider_share_with_application = 2131623974;
  public static final int abc_toolbar_collapse_description = 2131623975;
  public static final int adjustable_description = 2131623976;
  /**
   * After adjustable_description the numbering skips 43 values before the catalyst_ run starts,
   * and that run then climbs by one up to catalyst_settings_title at 2131624043.
   */
  public static final int catalyst_copy_button = 2131624020;
  public static final int catalyst_debugjs = 2131624021;
  public static final int catalyst_debugjs_nuclide = 2131624022;
  public static final int catalyst_debugjs_nuclide_failure = 2131624023;
  public static final int catalyst_debugjs_off = 2131624024;
  public static final int catalyst_dismiss_button = 2131624025;
  public static final int catalyst_element_inspector = 2131624026;
  public static final int catalyst_heap_capture = 2131624027;
  public static final int catalyst_hot_module_replacement = 2131624028;
  public static final int catalyst_hot_module_replacement_off = 2131624029;
  public static final int catalyst_jsload_error = 2131624030;
  public static final int catalyst_live_reload = 2131624031;
  public static final int catalyst_live_reload_off = 2131624032;
  public static final int catalyst_loading_from_url = 2131624033;
  public static final int catalyst_perf_monitor = 2131624034;
  public static final int catalyst_perf_monitor_off = 2131624035;
  public static final int catalyst_poke_sampling_profiler = 2131624036;
  public static final int catalyst_reload_button = 2131624037;
  public static final int catalyst_reloadjs = 2131624038;
  public static final int catalyst_remotedbg_error = 2131624039;
  public static final int catalyst_remotedbg_message = 2131624040;
  public static final int catalyst_report_button = 2131624041;
  public static final int catalyst_settings = 2131624042;
  public static final int catalyst_settings_title = 2131624043;
  /**
   * From here the entries are sparse: header_description is 57 past catalyst_settings_title, and
   * only the two image_ entries and the two search_ entries have adjacent values.
   */
  public static final int header_description = 2131624100;
  public static final int image_button_description = 2131624127;
  public static final int image_description = 2131624128;
  public static final int link_description = 2131624157;
  public static final int search_description = 2131624212;
  public static final int search_menu_title = 2131624213;
  public static final int status_bar_notification_info_overflow = 2131624215;

  /**
   * The private constructor blocks instantiation from outside the class, and no member creates an
   * instance either.
   */
  private R$string() {}
}
