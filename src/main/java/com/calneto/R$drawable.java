/*
 * Maps each drawable name to a fixed int ID, held as compile-time constants that other code reads
 * by field name. Each value shares the high half 0x7f07, which in Android's packed resource ID
 * form is the package byte 0x7f and type byte 0x07. The low half is an entry index that rises by
 * exactly one per field, from 0x0006 at the first field to 0x0160 at the last. Fields appear in
 * plain string order of their names, so each index follows from the name's sorted position. No
 * field is changed at run time, and no method reads or combines them.
 */
package com.calneto;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor created; it is
 * used purely through its static fields. Every field is a static final int set to a constant
 * expression, so Java inlines the number into any class that reads it at compile time. A class
 * compiled against an older value keeps that older number until it is itself recompiled, even if
 * the value here changes.
 */
public final class R$drawable {
  /**
   * First entry, with index 0x0006 in the low half. Indices 0x0000 to 0x0005 under the same 0x7f07
   * prefix belong to no field in this class. Names are ordered as strings, not as numbers, so a1
   * is followed by a10 rather than a2.
   */
  public static final int a1=0x7f070006;
  /**
   * String ordering in action: comparing "a1" with "a10", the shorter string is a prefix of the
   * longer one and so sorts first, giving a1 0x0006 and a10 0x0007. The same rule explains why a11
   * through a19 all fall before a2.
   */
  public static final int a10=0x7f070007;
  public static final int a11=0x7f070008;
  public static final int a12=0x7f070009;
  public static final int a13=0x7f07000a;
  public static final int a14=0x7f07000b;
  public static final int a15=0x7f07000c;
  public static final int a16=0x7f07000d;
  public static final int a17=0x7f07000e;
  public static final int a18=0x7f07000f;
  public static final int a19=0x7f070010;
  /**
   * a2 gets 0x0011, decimal 17, because eleven names (a1 and a10 through a19) sort ahead of it;
   * that is 0x0006 plus 11. Code that assumes aN maps to a base plus N gets wrong IDs; for
   * example, 0x0006 plus 1 gives 0x0007, which is a10, not a2.
   */
  public static final int a2=0x7f070011;
  public static final int a20=0x7f070012;
  public static final int a21=0x7f070013;
  public static final int a22=0x7f070014;
  public static final int a23=0x7f070015;
  public static final int a24=0x7f070016;
  public static final int a25=0x7f070017;
  public static final int a26=0x7f070018;
  public static final int a27=0x7f070019;
  public static final int a3=0x7f07001a;
  public static final int a4=0x7f07001b;
  public static final int a5=0x7f07001c;
  public static final int a6=0x7f07001d;
  public static final int a7=0x7f07001e;
  public static final int a8=0x7f07001f;
  public static final int a9=0x7f070020;
  /**
   * The abc_ block starts at 0x0021, directly after a9 at 0x0020, because the character 'b' sorts
   * after any digit. Each name under this prefix, including the state and frame variants below,
   * has its own separate entry.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070021;
  public static final int abc_action_bar_item_background_material=0x7f070022;
  public static final int abc_btn_borderless_material=0x7f070023;
  public static final int abc_btn_check_material=0x7f070024;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f070025;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f070026;
  public static final int abc_btn_colored_material=0x7f070027;
  public static final int abc_btn_default_mtrl_shape=0x7f070028;
  public static final int abc_btn_radio_material=0x7f070029;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f07002a;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f07002b;
  /**
   * The two switch-frame names differ only in their trailing digits and still hold neighbouring
   * but distinct IDs, 0x002c and 0x002d; nothing in the numbers ties the frames together.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07002c;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07002d;
  public static final int abc_cab_background_internal_bg=0x7f07002e;
  public static final int abc_cab_background_top_material=0x7f07002f;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070030;
  public static final int abc_control_background_material=0x7f070031;
  public static final int abc_dialog_material_background=0x7f070032;
  public static final int abc_edit_text_material=0x7f070033;
  public static final int abc_ic_ab_back_material=0x7f070034;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070035;
  public static final int abc_ic_clear_material=0x7f070036;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070037;
  public static final int abc_ic_go_search_api_material=0x7f070038;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070039;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07003a;
  public static final int abc_ic_menu_overflow_material=0x7f07003b;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07003c;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07003d;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f07003e;
  public static final int abc_ic_search_api_material=0x7f07003f;
  public static final int abc_ic_star_black_16dp=0x7f070040;
  public static final int abc_ic_star_black_36dp=0x7f070041;
  public static final int abc_ic_star_black_48dp=0x7f070042;
  public static final int abc_ic_star_half_black_16dp=0x7f070043;
  public static final int abc_ic_star_half_black_36dp=0x7f070044;
  public static final int abc_ic_star_half_black_48dp=0x7f070045;
  public static final int abc_ic_voice_search_api_material=0x7f070046;
  public static final int abc_item_background_holo_dark=0x7f070047;
  public static final int abc_item_background_holo_light=0x7f070048;
  public static final int abc_list_divider_material=0x7f070049;
  public static final int abc_list_divider_mtrl_alpha=0x7f07004a;
  public static final int abc_list_focused_holo=0x7f07004b;
  public static final int abc_list_longpressed_holo=0x7f07004c;
  public static final int abc_list_pressed_holo_dark=0x7f07004d;
  public static final int abc_list_pressed_holo_light=0x7f07004e;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f07004f;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070050;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070051;
  public static final int abc_list_selector_disabled_holo_light=0x7f070052;
  public static final int abc_list_selector_holo_dark=0x7f070053;
  public static final int abc_list_selector_holo_light=0x7f070054;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070055;
  public static final int abc_popup_background_mtrl_mult=0x7f070056;
  public static final int abc_ratingbar_indicator_material=0x7f070057;
  public static final int abc_ratingbar_material=0x7f070058;
  public static final int abc_ratingbar_small_material=0x7f070059;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07005a;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07005b;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07005c;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07005d;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f07005e;
  public static final int abc_seekbar_thumb_material=0x7f07005f;
  public static final int abc_seekbar_tick_mark_material=0x7f070060;
  public static final int abc_seekbar_track_material=0x7f070061;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070062;
  public static final int abc_spinner_textfield_background_material=0x7f070063;
  public static final int abc_switch_thumb_material=0x7f070064;
  public static final int abc_switch_track_mtrl_alpha=0x7f070065;
  public static final int abc_tab_indicator_material=0x7f070066;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f070067;
  public static final int abc_text_cursor_material=0x7f070068;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070069;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f07006a;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f07006b;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f07006c;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f07006d;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f07006e;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f07006f;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070070;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070071;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070072;
  public static final int abc_textfield_search_material=0x7f070073;
  /**
   * abc_vector_test at 0x0074 is the last abc_ entry; anim_loading follows at 0x0075 because 'n'
   * sorts after 'b'.
   */
  public static final int abc_vector_test=0x7f070074;
  public static final int anim_loading=0x7f070075;
  /**
   * The app_assets_images_ names share a long common prefix, but each is a complete, separate key.
   * Looking one up by name requires the whole string, and neighbouring names such as checkoff and
   * checkon differ by one in value only because of their sort order.
   */
  public static final int app_assets_images_app_logo=0x7f070076;
  public static final int app_assets_images_avatar_default=0x7f070077;
  public static final int app_assets_images_check=0x7f070078;
  public static final int app_assets_images_checkoff=0x7f070079;
  public static final int app_assets_images_checkon=0x7f07007a;
  public static final int app_assets_images_generelate23=0x7f07007b;
  public static final int app_assets_images_generelate34=0x7f07007c;
  public static final int app_assets_images_generelate46=0x7f07007d;
  public static final int app_assets_images_generelate56=0x7f07007e;
  public static final int app_assets_images_generelate69=0x7f07007f;
  public static final int app_assets_images_generelate9=0x7f070080;
  public static final int app_assets_images_ic_update_tube_color=0x7f070081;
  public static final int app_assets_images_iconcaozuo1=0x7f070082;
  public static final int app_assets_images_iconcaozuo3=0x7f070083;
  public static final int app_assets_images_iconcaozuo3black=0x7f070084;
  public static final int app_assets_images_iconloading=0x7f070085;
  public static final int app_assets_images_img_server_maintaining_app=0x7f070086;
  public static final int app_assets_images_img_update=0x7f070087;
  public static final int app_assets_images_imgacceleratebtn=0x7f070088;
  public static final int app_assets_images_imghead=0x7f070089;
  public static final int app_assets_images_imgsettingwifi=0x7f07008a;
  public static final int app_assets_images_imgsuccessgreen=0x7f07008b;
  public static final int app_assets_images_map_china_shadows=0x7f07008c;
  public static final int app_assets_images_pic=0x7f07008d;
  public static final int app_assets_images_scan_frame=0x7f07008e;
  public static final int app_assets_images_tracingbanner=0x7f07008f;
  public static final int app_assets_images_view_gene=0x7f070090;
  /**
   * app_launch_screen, at 0x0091, sits between the app_assets_ and app_modules_ groups because 'l'
   * sorts between 'a' and 'm'. The prefixes are therefore ordered but not contiguous in meaning.
   */
  public static final int app_launch_screen=0x7f070091;
  public static final int app_modules_account_assets_bg_sign_in=0x7f070092;
  public static final int app_modules_account_assets_feedbackemp=0x7f070093;
  public static final int app_modules_account_assets_replyicon=0x7f070094;
  public static final int app_modules_buy_assets_box_coupon=0x7f070095;
  public static final int app_modules_buy_assets_iconcheckboxchecked=0x7f070096;
  public static final int app_modules_buy_assets_iconcheckboxuncheck=0x7f070097;
  public static final int app_modules_buy_assets_iconpayalipay=0x7f070098;
  public static final int app_modules_buy_assets_iconpaywechat=0x7f070099;
  public static final int app_modules_buy_assets_logo_20_blue=0x7f07009a;
  public static final int app_modules_buy_assets_old_friends_card_shadows=0x7f07009b;
  public static final int app_modules_buy_assets_rounded_rectangle_check_mask=0x7f07009c;
  public static final int app_modules_community_assets_iconcom=0x7f07009d;
  public static final int app_modules_feed_assets_find_relatives=0x7f07009e;
  public static final int app_modules_feed_assets_gene_none=0x7f07009f;
  public static final int app_modules_feed_assets_origin_none=0x7f0700a0;
  public static final int app_modules_mine_assets_find=0x7f0700a1;
  public static final int app_modules_mine_assets_qrcode=0x7f0700a2;
  public static final int app_modules_sct_assets_imgdownloadoriginaldata=0x7f0700a3;
  public static final int app_modules_sct_assets_scan_line=0x7f0700a4;
  public static final int app_modules_sct_assets_updateproductpic=0x7f0700a5;
  public static final int app_modules_tracing_assets_defaulticon=0x7f0700a6;
  public static final int app_modules_tracing_assets_generelationearth=0x7f0700a7;
  public static final int app_modules_tracing_assets_nogenerelation=0x7f0700a8;
  public static final int app_modules_tracing_assets_shadow=0x7f0700a9;
  public static final int app_modules_tracing_assets_share_map=0x7f0700aa;
  public static final int arrow_down=0x7f0700ab;
  public static final int arrow_up=0x7f0700ac;
  public static final int audio_placeholder=0x7f0700ad;
  public static final int avatar_female=0x7f0700ae;
  public static final int avatar_male=0x7f0700af;
  /**
   * The two avd_ entries are adjacent, 0x00b0 and 0x00b1, because "hide" sorts before "show"; the
   * ID alone gives no way to tell which is which.
   */
  public static final int avd_hide_password=0x7f0700b0;
  public static final int avd_show_password=0x7f0700b1;
  public static final int back_white=0x7f0700b2;
  public static final int btn_left_bottom_selector=0x7f0700b3;
  public static final int btn_left_false=0x7f0700b4;
  public static final int btn_left_true=0x7f0700b5;
  public static final int btn_right_bottom_selector=0x7f0700b6;
  public static final int btn_right_false=0x7f0700b7;
  public static final int btn_right_true=0x7f0700b8;
  public static final int buybuybuy=0x7f0700b9;
  public static final int common_full_open_on_phone=0x7f0700ba;
  /**
   * This common_ block runs from 0x00bb to 0x00cc, eighteen entries in a row. Each focused,
   * normal, disabled and background variant is its own constant, so code that picks a variant has
   * to name it directly rather than step through the IDs.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f0700bb;
  public static final int common_google_signin_btn_icon_dark_focused=0x7f0700bc;
  public static final int common_google_signin_btn_icon_dark_normal=0x7f0700bd;
  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0700be;
  public static final int common_google_signin_btn_icon_disabled=0x7f0700bf;
  public static final int common_google_signin_btn_icon_light=0x7f0700c0;
  public static final int common_google_signin_btn_icon_light_focused=0x7f0700c1;
  public static final int common_google_signin_btn_icon_light_normal=0x7f0700c2;
  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0700c3;
  public static final int common_google_signin_btn_text_dark=0x7f0700c4;
  public static final int common_google_signin_btn_text_dark_focused=0x7f0700c5;
  public static final int common_google_signin_btn_text_dark_normal=0x7f0700c6;
  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0700c7;
  public static final int common_google_signin_btn_text_disabled=0x7f0700c8;
  public static final int common_google_signin_btn_text_light=0x7f0700c9;
  public static final int common_google_signin_btn_text_light_focused=0x7f0700ca;
  public static final int common_google_signin_btn_text_light_normal=0x7f0700cb;
  public static final int common_google_signin_btn_text_light_normal_background=0x7f0700cc;
  /**
   * def at 0x00cd comes before def_qq at 0x00ce because a string that is a prefix of another sorts
   * first. The sel and sel_qq pair further down follows the same rule.
   */
  public static final int def=0x7f0700cd;
  public static final int def_qq=0x7f0700ce;
  public static final int default_scroll_handle_bottom=0x7f0700cf;
  public static final int default_scroll_handle_left=0x7f0700d0;
  public static final int default_scroll_handle_right=0x7f0700d1;
  public static final int default_scroll_handle_top=0x7f0700d2;
  public static final int design_bottom_navigation_item_background=0x7f0700d3;
  public static final int design_fab_background=0x7f0700d4;
  public static final int design_ic_visibility=0x7f0700d5;
  public static final int design_ic_visibility_off=0x7f0700d6;
  public static final int design_password_eye=0x7f0700d7;
  public static final int design_snackbar_background=0x7f0700d8;
  public static final int dialog_custom_bg=0x7f0700d9;
  public static final int dialog_shadow=0x7f0700da;
  /**
   * The exo_ entries fill 0x00db through 0x00f6, twenty-eight values. The controls, icon and
   * notification sets repeat action words such as play and pause, but each occurrence is a
   * distinct ID.
   */
  public static final int exo_controls_fastforward=0x7f0700db;
  public static final int exo_controls_fullscreen_enter=0x7f0700dc;
  public static final int exo_controls_fullscreen_exit=0x7f0700dd;
  public static final int exo_controls_next=0x7f0700de;
  public static final int exo_controls_pause=0x7f0700df;
  public static final int exo_controls_play=0x7f0700e0;
  public static final int exo_controls_previous=0x7f0700e1;
  public static final int exo_controls_repeat_all=0x7f0700e2;
  public static final int exo_controls_repeat_off=0x7f0700e3;
  public static final int exo_controls_repeat_one=0x7f0700e4;
  public static final int exo_controls_rewind=0x7f0700e5;
  public static final int exo_controls_shuffle=0x7f0700e6;
  public static final int exo_edit_mode_logo=0x7f0700e7;
  public static final int exo_icon_fastforward=0x7f0700e8;
  public static final int exo_icon_next=0x7f0700e9;
  public static final int exo_icon_pause=0x7f0700ea;
  public static final int exo_icon_play=0x7f0700eb;
  public static final int exo_icon_previous=0x7f0700ec;
  public static final int exo_icon_rewind=0x7f0700ed;
  public static final int exo_icon_stop=0x7f0700ee;
  public static final int exo_notification_fastforward=0x7f0700ef;
  public static final int exo_notification_next=0x7f0700f0;
  public static final int exo_notification_pause=0x7f0700f1;
  public static final int exo_notification_play=0x7f0700f2;
  public static final int exo_notification_previous=0x7f0700f3;
  public static final int exo_notification_rewind=0x7f0700f4;
  public static final int exo_notification_small_icon=0x7f0700f5;
  public static final int exo_notification_stop=0x7f0700f6;
  public static final int gif_tag=0x7f0700f7;
  public static final int googleg_disabled_color_18=0x7f0700f8;
  public static final int googleg_standard_color_18=0x7f0700f9;
  public static final int ic_camera=0x7f0700fa;
  public static final int ic_check=0x7f0700fb;
  public static final int ic_checked=0x7f0700fc;
  public static final int ic_delete_photo=0x7f0700fd;
  public static final int ic_dna=0x7f0700fe;
  /**
   * ic_launcher is an ordinary constant like the rest, 0x00ff. Because its value is inlined where
   * it is read, a reader that copied the literal 0x7f0700ff is not kept in step by edits here.
   */
  public static final int ic_launcher=0x7f0700ff;
  public static final int ic_placeholder=0x7f070100;
  /**
   * ic_richpush_actionbar_back at 0x0101 and jpush_ic_richpush_actionbar_back at 0x0111 differ
   * only by a prefix. They are separate entries sixteen indices apart, so using one in place of
   * the other gives a different drawable, not an alias.
   */
  public static final int ic_richpush_actionbar_back=0x7f070101;
  public static final int ic_richpush_actionbar_divider=0x7f070102;
  public static final int ic_video_play=0x7f070103;
  public static final int icon_add=0x7f070104;
  public static final int icon_audio=0x7f070105;
  public static final int icon_tree=0x7f070106;
  public static final int image_placeholder=0x7f070107;
  public static final int image_select=0x7f070108;
  public static final int image_select_normal=0x7f070109;
  public static final int image_selector=0x7f07010a;
  public static final int img_gene=0x7f07010b;
  public static final int img_logo_black=0x7f07010c;
  public static final int item_select_bg=0x7f07010d;
  public static final int jpush_ic_action_cancle=0x7f07010e;
  public static final int jpush_ic_action_close=0x7f07010f;
  public static final int jpush_ic_action_close2=0x7f070110;
  public static final int jpush_ic_richpush_actionbar_back=0x7f070111;
  public static final int jpush_ic_richpush_actionbar_divider=0x7f070112;
  public static final int jpush_richpush_btn_selector=0x7f070113;
  public static final int jpush_richpush_progressbar=0x7f070114;
  public static final int kprogresshud_spinner=0x7f070115;
  public static final int leak_canary_icon=0x7f070116;
  public static final int leak_canary_notification=0x7f070117;
  public static final int leak_canary_toast_background=0x7f070118;
  public static final int logo_slogan=0x7f070119;
  public static final int more_1x=0x7f07011a;
  public static final int navigation_empty_icon=0x7f07011b;
  public static final int node_bottom_shape=0x7f07011c;
  /**
   * These node_modules_ names are long because they keep each path segment joined by underscores.
   * Only the full string matches; the IDs still rise by one, 0x011d through 0x0125.
   */
  public static final int node_modules_reactnativevideocontrols_assets_img_back=0x7f07011d;
  public static final int node_modules_reactnativevideocontrols_assets_img_bottomvignette=0x7f07011e;
  public static final int node_modules_reactnativevideocontrols_assets_img_erroricon=0x7f07011f;
  public static final int node_modules_reactnativevideocontrols_assets_img_expand=0x7f070120;
  public static final int node_modules_reactnativevideocontrols_assets_img_pause=0x7f070121;
  public static final int node_modules_reactnativevideocontrols_assets_img_play=0x7f070122;
  public static final int node_modules_reactnativevideocontrols_assets_img_shrink=0x7f070123;
  public static final int node_modules_reactnativevideocontrols_assets_img_topvignette=0x7f070124;
  public static final int node_modules_reactnativevideocontrols_assets_img_volume=0x7f070125;
  public static final int node_modules_reactnavigation_src_views_assets_backicon=0x7f070126;
  public static final int node_modules_reactnavigation_src_views_assets_backiconmask=0x7f070127;
  /**
   * The notification_ entries are contiguous from 0x0128 to 0x0132, with normal, low and pressed
   * states each given a separate value.
   */
  public static final int notification_action_background=0x7f070128;
  public static final int notification_bg=0x7f070129;
  public static final int notification_bg_low=0x7f07012a;
  public static final int notification_bg_low_normal=0x7f07012b;
  public static final int notification_bg_low_pressed=0x7f07012c;
  public static final int notification_bg_normal=0x7f07012d;
  public static final int notification_bg_normal_pressed=0x7f07012e;
  public static final int notification_icon_background=0x7f07012f;
  public static final int notification_template_icon_bg=0x7f070130;
  public static final int notification_template_icon_low_bg=0x7f070131;
  public static final int notification_tile_bg=0x7f070132;
  public static final int notify_panel_notification_icon_bg=0x7f070133;
  public static final int num_oval=0x7f070134;
  public static final int orange_oval=0x7f070135;
  public static final int outside_bg_shape=0x7f070136;
  public static final int p_seekbar_thumb_normal=0x7f070137;
  public static final int p_seekbar_thumb_pressed=0x7f070138;
  public static final int picture_audio=0x7f070139;
  public static final int picture_back=0x7f07013a;
  public static final int picture_btn_music_shape=0x7f07013b;
  public static final int picture_checkbox_selector=0x7f07013c;
  public static final int picture_layer_progress=0x7f07013d;
  public static final int picture_sb_thumb=0x7f07013e;
  public static final int picture_warning=0x7f07013f;
  public static final int push_pure_close=0x7f070140;
  public static final int qr_code=0x7f070141;
  public static final int redbox_top_border_background=0x7f070142;
  public static final int richpush_btn_selector=0x7f070143;
  public static final int screen_shot_code=0x7f070144;
  /**
   * sel 0x0145 sorts before sel_qq 0x0146 by the prefix rule, mirroring def and def_qq at 0x00cd
   * and 0x00ce.
   */
  public static final int sel=0x7f070145;
  public static final int sel_qq=0x7f070146;
  public static final int shape_bg_male=0x7f070147;
  public static final int shape_bg_normal=0x7f070148;
  public static final int shape_bg_select=0x7f070149;
  public static final int splashscreen_background=0x7f07014a;
  public static final int stat_sys_third_app_notify=0x7f07014b;
  public static final int tooltip_frame_dark=0x7f07014c;
  public static final int tooltip_frame_light=0x7f07014d;
  /**
   * The ucrop_ entries fill 0x014e through 0x015b, fourteen values; vector_loader and
   * vector_loader_animated are separate IDs, adjacent because the shorter name sorts first.
   */
  public static final int ucrop_ic_angle=0x7f07014e;
  public static final int ucrop_ic_crop=0x7f07014f;
  public static final int ucrop_ic_cross=0x7f070150;
  public static final int ucrop_ic_delete_photo=0x7f070151;
  public static final int ucrop_ic_done=0x7f070152;
  public static final int ucrop_ic_next=0x7f070153;
  public static final int ucrop_ic_reset=0x7f070154;
  public static final int ucrop_ic_rotate=0x7f070155;
  public static final int ucrop_ic_scale=0x7f070156;
  public static final int ucrop_oval_true=0x7f070157;
  public static final int ucrop_shadow_upside=0x7f070158;
  public static final int ucrop_vector_ic_crop=0x7f070159;
  public static final int ucrop_vector_loader=0x7f07015a;
  public static final int ucrop_vector_loader_animated=0x7f07015b;
  /**
   * The upsdk_ entries are 0x015c to 0x015f; cancel_bg, cancel_normal and cancel_pressed_bg keep
   * string order, so "bg" precedes "normal".
   */
  public static final int upsdk_cancel_bg=0x7f07015c;
  public static final int upsdk_cancel_normal=0x7f07015d;
  public static final int upsdk_cancel_pressed_bg=0x7f07015e;
  public static final int upsdk_third_download_bg=0x7f07015f;
  /**
   * Last and highest entry at 0x0160, which is 0x0006 plus 346 for 347 consecutive fields. Since
   * every value is tied to a name's sorted position, the numbers carry identity only; comparing
   * against these fields, not literal numbers, keeps a reader matched to the right entry.
   */
  public static final int video_icon=0x7f070160;
  /**
   * Private and empty, so outside code cannot create an instance; together with final on the
   * class, this leaves the static constants as the only way to use the type.
   */
  private R$drawable() {}
}
