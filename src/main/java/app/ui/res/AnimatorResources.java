/*
 * Holds the integer IDs of animator resources as public static final int constants, so code can
 * name an animator, for example fragment_fade_enter, instead of writing its number. The class has
 * only static fields and no methods, so there is no shared state to manage and no call order to
 * keep. Each value is a compile-time constant, so Java copies the number into every class that
 * reads it, and a changed value reaches those classes only when they are recompiled.
 */
package app.ui.res;

/**
 * Stores helper fields to access android resource IDs.
 *
 */
public final class AnimatorResources {

  /**
   * Every value here starts with 0x7f02, and the low half counts up by one per line, from 0x0000
   * here to 0x0020 at mtrl_fab_transformation_sheet_expand_spec. That gives 33 distinct constants
   * whose declaration order matches their numeric order.
   */
  public static final int design_appbar_state_list_animator = 0x7f020000;
  public static final int design_fab_hide_motion_spec = 0x7f020001;
  public static final int design_fab_show_motion_spec = 0x7f020002;
  public static final int fragment_close_enter = 0x7f020003;
  public static final int fragment_close_exit = 0x7f020004;
  public static final int fragment_fade_enter = 0x7f020005;
  public static final int fragment_fade_exit = 0x7f020006;
  public static final int fragment_open_enter = 0x7f020007;
  public static final int fragment_open_exit = 0x7f020008;
  public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020009;
  public static final int m3_btn_state_list_anim = 0x7f02000a;
  public static final int m3_card_elevated_state_list_anim = 0x7f02000b;
  public static final int m3_card_state_list_anim = 0x7f02000c;
  public static final int m3_chip_state_list_anim = 0x7f02000d;
  public static final int m3_elevated_chip_state_list_anim = 0x7f02000e;
  public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f02000f;
  public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f020010;
  public static final int m3_extended_fab_hide_motion_spec = 0x7f020011;
  public static final int m3_extended_fab_show_motion_spec = 0x7f020012;
  public static final int m3_extended_fab_state_list_animator = 0x7f020013;
  public static final int mtrl_btn_state_list_anim = 0x7f020014;
  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020015;
  public static final int mtrl_card_state_list_anim = 0x7f020016;
  public static final int mtrl_chip_state_list_anim = 0x7f020017;
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020018;
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020019;
  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001a;
  public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001b;
  public static final int mtrl_extended_fab_state_list_animator = 0x7f02001c;
  public static final int mtrl_fab_hide_motion_spec = 0x7f02001d;
  public static final int mtrl_fab_show_motion_spec = 0x7f02001e;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001f;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020020;

}
