/*
 * Holds the integer IDs of drawable resources as public static final int constants, one per
 * drawable name, with no methods and no state beyond these values. Every value begins with 0x7f07,
 * and no two constants share a value, so any of them can serve as a case label in a single switch.
 * Declaration order does not follow numeric order, since several runs are listed out of sequence,
 * so a lookup by value has to use the numbers rather than neighbouring lines. Each field is a
 * compile-time constant, so callers keep a copy of the number and see a change only after
 * recompiling.
 */
package app.ui.res;

/**
 * Stores helper fields to access android resource IDs.
 *
 */

public final class DrawableResources {
  /**
   * The first run climbs by one per line from 0x7f070028 here to 0x7f070076 at abc_vector_test, 79
   * consecutive values. A new name placed inside this run cannot reuse a nearby number, because
   * every value from 0x28 to 0x76 is already taken.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;
  public static final int abc_action_bar_item_background_material = 0x7f070029;
  public static final int abc_btn_borderless_material = 0x7f07002a;
  public static final int abc_btn_check_material = 0x7f07002b;
  public static final int abc_btn_check_material_anim = 0x7f07002c;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;
  public static final int abc_btn_colored_material = 0x7f07002f;
  public static final int abc_btn_default_mtrl_shape = 0x7f070030;
  public static final int abc_btn_radio_material = 0x7f070031;
  public static final int abc_btn_radio_material_anim = 0x7f070032;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;
  public static final int abc_cab_background_internal_bg = 0x7f070037;
  public static final int abc_cab_background_top_material = 0x7f070038;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;
  public static final int abc_control_background_material = 0x7f07003a;
  public static final int abc_dialog_material_background = 0x7f07003b;
  public static final int abc_edit_text_material = 0x7f07003c;
  public static final int abc_ic_ab_back_material = 0x7f07003d;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;
  public static final int abc_ic_clear_material = 0x7f07003f;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;
  public static final int abc_ic_go_search_api_material = 0x7f070041;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;
  public static final int abc_ic_menu_overflow_material = 0x7f070044;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;
  public static final int abc_ic_search_api_material = 0x7f070048;
  public static final int abc_ic_voice_search_api_material = 0x7f070049;
  public static final int abc_item_background_holo_dark = 0x7f07004a;
  public static final int abc_item_background_holo_light = 0x7f07004b;
  public static final int abc_list_divider_material = 0x7f07004c;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;
  public static final int abc_list_focused_holo = 0x7f07004e;
  public static final int abc_list_longpressed_holo = 0x7f07004f;
  public static final int abc_list_pressed_holo_dark = 0x7f070050;
  public static final int abc_list_pressed_holo_light = 0x7f070051;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;
  public static final int abc_list_selector_holo_dark = 0x7f070056;
  public static final int abc_list_selector_holo_light = 0x7f070057;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;
  public static final int abc_popup_background_mtrl_mult = 0x7f070059;
  public static final int abc_ratingbar_indicator_material = 0x7f07005a;
  public static final int abc_ratingbar_material = 0x7f07005b;
  public static final int abc_ratingbar_small_material = 0x7f07005c;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;
  public static final int abc_seekbar_thumb_material = 0x7f070062;
  public static final int abc_seekbar_tick_mark_material = 0x7f070063;
  public static final int abc_seekbar_track_material = 0x7f070064;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;
  public static final int abc_spinner_textfield_background_material = 0x7f070066;
  public static final int abc_star_black_48dp = 0x7f070067;
  public static final int abc_star_half_black_48dp = 0x7f070068;
  public static final int abc_switch_thumb_material = 0x7f070069;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;
  public static final int abc_tab_indicator_material = 0x7f07006b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;
  public static final int abc_text_cursor_material = 0x7f07006d;
  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;
  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;
  public static final int abc_textfield_search_material = 0x7f070075;
  public static final int abc_vector_test = 0x7f070076;
  public static final int avd_hide_password = 0x7f070079;
  public static final int avd_show_password = 0x7f07007a;
  /**
   * These eight names run from 0x81 to 0x88 in declaration order. Each animation name sits
   * directly after the static state it starts from, for example checked at 0x81 and
   * checked_to_unchecked at 0x82.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070081;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070082;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070083;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070084;
  public static final int btn_radio_off_mtrl = 0x7f070085;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070086;
  public static final int btn_radio_on_mtrl = 0x7f070087;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070088;
  /**
   * design_snackbar_background is declared first but holds 0x7f0700a5, the highest value of this
   * five-name run. The four names after it count up from 0x7f0700a1 to 0x7f0700a4, so the run
   * covers 0xa1 to 0xa5 with no repeat.
   */
  public static final int design_snackbar_background = 0x7f0700a5;
  public static final int design_fab_background = 0x7f0700a1;
  public static final int design_ic_visibility = 0x7f0700a2;
  public static final int design_ic_visibility_off = 0x7f0700a3;
  public static final int design_password_eye = 0x7f0700a4;
  /**
   * The icon names from here to ic_mtrl_chip_close_circle are not in numeric order:
   * ic_clear_black_24 at 0xac comes before ic_arrow_back_black_24 at 0xa9, and ic_search_black_24
   * at 0xc0 comes before ic_clock_black_24dp at 0xad. The highest value in this stretch is
   * therefore 0xc0, not the 0xbd on its last line.
   */
  public static final int ic_clear_black_24 = 0x7f0700ac;
  public static final int ic_arrow_back_black_24 = 0x7f0700a9;
  public static final int ic_search_black_24 = 0x7f0700c0;
  public static final int ic_clock_black_24dp = 0x7f0700ad;
  public static final int ic_keyboard_black_24dp = 0x7f0700b3;
  /**
   * The three ic_m3_chip names take 0xb6, 0xb7 and 0xb8, and the four ic_mtrl names after them
   * take 0xba to 0xbd, each group consecutive within itself.
   */
  public static final int ic_m3_chip_check = 0x7f0700b6;
  public static final int ic_m3_chip_checked_circle = 0x7f0700b7;
  public static final int ic_m3_chip_close = 0x7f0700b8;
  public static final int ic_mtrl_checked_circle = 0x7f0700ba;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700bb;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700bc;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700bd;
  /**
   * The m3_ names span 0xce to 0xd8, eleven values for eleven names. m3_avd_show_password at 0xd0
   * is listed before m3_avd_hide_password at 0xcf, the only swap in that run.
   */
  public static final int m3_appbar_background = 0x7f0700ce;
  public static final int m3_avd_show_password = 0x7f0700d0;
  public static final int m3_avd_hide_password = 0x7f0700cf;
  public static final int m3_password_eye = 0x7f0700d1;
  public static final int m3_popupmenu_background_overlay = 0x7f0700d2;
  public static final int m3_radiobutton_ripple = 0x7f0700d3;
  public static final int m3_selection_control_ripple = 0x7f0700d4;
  public static final int m3_tabs_background = 0x7f0700d5;
  public static final int m3_tabs_line_indicator = 0x7f0700d6;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0700d7;
  public static final int m3_tabs_transparent_background = 0x7f0700d8;
  /**
   * material_ic_clear_black_24dp at 0xdc comes before material_ic_calendar_black_24dp at 0xdb.
   * Apart from that swap, the material_ names climb from 0xda to 0xe3.
   */
  public static final int material_cursor_drawable = 0x7f0700da;
  public static final int material_ic_clear_black_24dp = 0x7f0700dc;
  public static final int material_ic_calendar_black_24dp = 0x7f0700db;
  public static final int material_ic_edit_black_24dp = 0x7f0700dd;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700de;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700df;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700e0;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700e1;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700e2;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700e3;
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0700e4;
  /**
   * The ten mtrl_checkbox_button names use each value from 0x7f0700e5 to 0x7f0700ee exactly once,
   * but in the order e5, e7, e6, ec, e9, ed, eb, e8, ea, ee. A value therefore cannot be worked
   * out from a name's position in this block.
   */
  public static final int mtrl_checkbox_button = 0x7f0700e5;
  public static final int mtrl_checkbox_button_icon = 0x7f0700e7;
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0700e6;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0700ec;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0700e9;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0700ed;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0700eb;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0700e8;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0700ea;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0700ee;
  /**
   * From here to navigation_empty_icon the values rise by one per line again, from 0xef to 0x109,
   * 27 names in a row.
   */
  public static final int mtrl_dialog_background = 0x7f0700ef;
  public static final int mtrl_dropdown_arrow = 0x7f0700f0;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0700f1;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0700f2;
  public static final int mtrl_ic_cancel = 0x7f0700f3;
  public static final int mtrl_ic_check_mark = 0x7f0700f4;
  public static final int mtrl_ic_checkbox_checked = 0x7f0700f5;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f0700f6;
  public static final int mtrl_ic_error = 0x7f0700f7;
  public static final int mtrl_ic_indeterminate = 0x7f0700f8;
  public static final int mtrl_navigation_bar_item_background = 0x7f0700f9;
  public static final int mtrl_popupmenu_background = 0x7f0700fa;
  public static final int mtrl_popupmenu_background_overlay = 0x7f0700fb;
  /**
   * The ten switch-thumb names take 0xfc through 0x105 in declaration order. The two track names
   * follow them at 0x106 and 0x107.
   */
  public static final int mtrl_switch_thumb = 0x7f0700fc;
  public static final int mtrl_switch_thumb_checked = 0x7f0700fd;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0700fe;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0700ff;
  public static final int mtrl_switch_thumb_pressed = 0x7f070100;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f070101;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070102;
  public static final int mtrl_switch_thumb_unchecked = 0x7f070103;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070104;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070105;
  public static final int mtrl_switch_track = 0x7f070106;
  public static final int mtrl_switch_track_decoration = 0x7f070107;
  public static final int mtrl_tabs_default_indicator = 0x7f070108;
  public static final int navigation_empty_icon = 0x7f070109;
  /**
   * The three names at 0x113 to 0x115 are listed ahead of the nine that follow at 0x10a to 0x112.
   * Taken together, these twelve names fill 0x10a to 0x115 with no repeat.
   */
  public static final int notification_template_icon_low_bg = 0x7f070113;
  public static final int notification_tile_bg = 0x7f070114;
  public static final int notify_panel_notification_icon_bg = 0x7f070115;
  public static final int notification_action_background = 0x7f07010a;
  public static final int notification_bg = 0x7f07010b;
  public static final int notification_bg_low = 0x7f07010c;
  public static final int notification_bg_low_normal = 0x7f07010d;
  public static final int notification_bg_low_pressed = 0x7f07010e;
  public static final int notification_bg_normal = 0x7f07010f;
  public static final int notification_bg_normal_pressed = 0x7f070110;
  public static final int notification_icon_background = 0x7f070111;
  public static final int notification_template_icon_bg = 0x7f070112;
  /**
   * The last three values, 0x120, 0x122 and 0x123, lie above every other value in the class. This
   * makes 0x7f070123 the largest ID here and 0x7f070028 the smallest.
   */
  public static final int test_level_drawable = 0x7f070120;
  public static final int tooltip_frame_dark = 0x7f070122;
  public static final int tooltip_frame_light = 0x7f070123;
}
