/*
 * Holds integer identifiers for drawables, one public static final int per name, which other code
 * uses to refer to a particular drawable. Two fields are assigned in the static block at the end,
 * and every other field has a constant initializer, so the compiler copies those values into any
 * class that reads them. In declaration order the values strictly increase, so no two names share
 * a value and each value maps back to exactly one field. The class holds no other state and has no
 * methods.
 */
package app.res;

/**
 * Being final, the class cannot be extended, and since every member is static, callers reach the
 * values only through the class name, as in DrawableIds.icon_back.
 */
public final class DrawableIds {
  /**
   * A constant like this one is inlined at each use. A class compiled while this field held
   * 0x7f080007 keeps 0x7f080007 until that class is itself recompiled, even if the value here
   * changes. Fields of this kind can also serve as case labels in a switch statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * These two fields hold 0x7f080014 and 0x7f080015. They sit in the abc_ run from 0x7f080007 to
   * 0x7f080055, which has 79 fields for 79 consecutive values with no gap at all.
   */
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

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * Here the sequence jumps from 0x7f080055 on abc_vector_test to 0x7f080070, a step of 27 rather
   * than 1. Code must never derive one id from another by adding an offset; each id must be read
   * from its own field.
   */
  public static final int arrow_back_24_false = 0x7f080070;

  public static final int arrow_back_24_true = 0x7f080071;

  public static final int arrow_right_24_5b5b5b = 0x7f080075;

  public static final int arrow_right_24_e0e0e0 = 0x7f080076;

  public static final int avd_hide_password = 0x7f080078;

  public static final int avd_show_password = 0x7f080079;

  public static final int baseline_check_24 = 0x7f08007b;

  /**
   * Another jump follows, from 0x7f08007b on baseline_check_24 to 0x7f080093 here, a step of 24.
   * Two names standing next to each other in this list tells nothing about how close their values
   * are, only that the later one is larger.
   */
  public static final int bottom_sheet_dialog_top_r22 = 0x7f080093;

  public static final int brvah_sample_footer_loading = 0x7f080094;

  public static final int brvah_sample_footer_loading_progress = 0x7f080095;

  public static final int btn_back_selector = 0x7f080096;

  public static final int btn_checkbox_checked_mtrl = 0x7f08009a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009d;

  public static final int btn_foreground_selector = 0x7f08009f;

  public static final int btn_green_shape = 0x7f0800a0;

  public static final int btn_radio_off_mtrl = 0x7f0800a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a2;

  public static final int btn_radio_on_mtrl = 0x7f0800a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a4;

  /**
   * The five design_ fields take consecutive values, 0x7f0800ad to 0x7f0800b1. They start 9 above
   * btn_radio_on_to_off_mtrl_animation's 0x7f0800a4.
   */
  public static final int design_fab_background = 0x7f0800ad;

  public static final int design_ic_visibility = 0x7f0800ae;

  public static final int design_ic_visibility_off = 0x7f0800af;

  public static final int design_password_eye = 0x7f0800b0;

  public static final int design_snackbar_background = 0x7f0800b1;

  public static final int folder_bg = 0x7f0800b8;

  public static final int ic_clock_black_24dp = 0x7f0800be;

  public static final int ic_gif = 0x7f0800c0;

  public static final int ic_keyboard_black_24dp = 0x7f0800c1;

  public static final int ic_launcher_background = 0x7f0800c2;

  public static final int ic_launcher_foreground = 0x7f0800c3;

  public static final int ic_mtrl_checked_circle = 0x7f0800c5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c8;

  public static final int ic_photo_camera = 0x7f0800c9;

  /**
   * icon_back holds 0x7f0800cf. The two fields declared after it get 0x7f0800d7 and 0x7f0800d8 in
   * the static block. That keeps the ascending order intact, because both fall below
   * material_cursor_drawable's 0x7f0800f5.
   */
  public static final int icon_back = 0x7f0800cf;

  // Assigned in the static initializer, so these are not compile-time constants.
  public static final int icon_image_select;

  /**
   * Like icon_image_select, this is a blank final, so it must be assigned exactly once before the
   * static initializer finishes; a second assignment, or none, is a compile error. Neither field
   * is a compile-time constant, so neither can appear as a switch case label. Callers also read
   * the current value from this class at run time instead of holding a copy.
   */
  public static final int icon_image_un_select;

  /**
   * Constant initializers resume here at 0x7f0800f5, which is 29 above icon_image_un_select's
   * 0x7f0800d8.
   */
  public static final int material_cursor_drawable = 0x7f0800f5;

  public static final int material_ic_calendar_black_24dp = 0x7f0800f6;

  public static final int material_ic_clear_black_24dp = 0x7f0800f7;

  public static final int material_ic_edit_black_24dp = 0x7f0800f8;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f9;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800fa;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800fb;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800fc;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800fd;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800fe;

  /**
   * mtrl_dialog_background at 0x7f080100 is 2 above the previous field's 0x7f0800fe. From here
   * through notify_panel_notification_icon_bg at 0x7f080116, the 23 fields take 23 consecutive
   * values.
   */
  public static final int mtrl_dialog_background = 0x7f080100;

  public static final int mtrl_dropdown_arrow = 0x7f080101;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080102;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080103;

  public static final int mtrl_ic_cancel = 0x7f080104;

  public static final int mtrl_ic_error = 0x7f080105;

  public static final int mtrl_navigation_bar_item_background = 0x7f080106;

  public static final int mtrl_popupmenu_background = 0x7f080107;

  public static final int mtrl_popupmenu_background_dark = 0x7f080108;

  public static final int mtrl_tabs_default_indicator = 0x7f080109;

  public static final int navigation_empty_icon = 0x7f08010a;

  public static final int notification_action_background = 0x7f08010b;

  public static final int notification_bg = 0x7f08010c;

  public static final int notification_bg_low = 0x7f08010d;

  public static final int notification_bg_low_normal = 0x7f08010e;

  public static final int notification_bg_low_pressed = 0x7f08010f;

  public static final int notification_bg_normal = 0x7f080110;

  public static final int notification_bg_normal_pressed = 0x7f080111;

  public static final int notification_icon_background = 0x7f080112;

  public static final int notification_template_icon_bg = 0x7f080113;

  public static final int notification_template_icon_low_bg = 0x7f080114;

  public static final int notification_tile_bg = 0x7f080115;

  public static final int notify_panel_notification_icon_bg = 0x7f080116;

  /**
   * selector_arrow_back_24 holds 0x7f08012b and the next field, selector_common, holds 0x7f080144,
   * a step of 25. Names that share a prefix are therefore not guaranteed adjacent values.
   */
  public static final int selector_arrow_back_24 = 0x7f08012b;

  public static final int selector_common = 0x7f080144;

  public static final int selector_common_main = 0x7f080145;

  public static final int selector_dialog_confirm_btn = 0x7f080149;

  /**
   * The shape_bg_ fields run upward from 0x7f080169 to 0x7f0802b7 in ascending order. Some values
   * sit together, such as the six width_1 fields from 0x7f080178 through 0x7f08017d, while
   * elsewhere the steps are larger.
   */
  public static final int shape_bg_1aeb5757_r11 = 0x7f080169;

  public static final int shape_bg_1c4e42_blbr_r12 = 0x7f08016c;

  public static final int shape_bg_1c4e42_tltr_r12 = 0x7f08016d;

  public static final int shape_bg_80ffffff_b_66ffffff_r2 = 0x7f080175;

  public static final int shape_bg_b_main_color_width_1_r12 = 0x7f080178;

  public static final int shape_bg_b_main_color_width_1_r20 = 0x7f080179;

  public static final int shape_bg_b_main_color_width_1_r30 = 0x7f08017a;

  public static final int shape_bg_b_main_color_width_1_r4 = 0x7f08017b;

  public static final int shape_bg_b_main_color_width_1_r60 = 0x7f08017c;

  public static final int shape_bg_b_main_color_width_1_r8 = 0x7f08017d;

  public static final int shape_bg_dialog_cancle = 0x7f080194;

  public static final int shape_bg_dialog_confirm = 0x7f080195;

  public static final int shape_bg_dialog_edt = 0x7f080196;

  public static final int shape_bg_dialog_greyf9_r12 = 0x7f080197;

  public static final int shape_bg_dialog_greyf9_r8 = 0x7f080198;

  public static final int shape_bg_dialog_r4_tv = 0x7f080199;

  public static final int shape_bg_dialog_r8_tv = 0x7f08019a;

  public static final int shape_bg_dialog_white_str1_r12_tv = 0x7f08019b;

  public static final int shape_bg_dialog_white_str1_r20_tv = 0x7f08019c;

  public static final int shape_bg_dialog_white_str1_r4_tv = 0x7f08019d;

  public static final int shape_bg_dialog_white_str1_r8_tv = 0x7f08019e;

  public static final int shape_bg_f0f0f0_r12 = 0x7f0801a2;

  public static final int shape_bg_f2ffffff_r20 = 0x7f0801a3;

  public static final int shape_bg_f2ffffff_tr22 = 0x7f0801a4;

  public static final int shape_bg_fa022918_tlr_br20 = 0x7f0801a9;

  public static final int shape_bg_ff0074ec_r20 = 0x7f0801ab;

  public static final int shape_bg_ff0d84ff_r20 = 0x7f0801ad;

  public static final int shape_bg_ff0d84ff_r3 = 0x7f0801ae;

  public static final int shape_bg_ff0d84ff_r4 = 0x7f0801af;

  public static final int shape_bg_ff14ae5c_oval = 0x7f0801b0;

  public static final int shape_bg_ff1c4e42_r12 = 0x7f0801b1;

  public static final int shape_bg_ff4ce46b_r12 = 0x7f0801b2;

  public static final int shape_bg_ff56ff00_lbr_6_rtr_6 = 0x7f0801b3;

  public static final int shape_bg_ff5838f1_r10 = 0x7f0801b4;

  public static final int shape_bg_ff5838f1_r11 = 0x7f0801b5;

  public static final int shape_bg_ff5838f1_r12 = 0x7f0801b6;

  public static final int shape_bg_ff984802_r6 = 0x7f0801b7;

  public static final int shape_bg_ffe0e0e0_r4 = 0x7f0801b8;

  public static final int shape_bg_ffe5a000_oval = 0x7f0801b9;

  public static final int shape_bg_ffeb5757_oval = 0x7f0801bc;

  public static final int shape_bg_ffeb5757_r11 = 0x7f0801bd;

  public static final int shape_bg_ffeb5757_r_20_6_20_0 = 0x7f0801be;

  public static final int shape_bg_ffeb9af5_ffff0392_r4 = 0x7f0801bf;

  public static final int shape_bg_ffebebeb_r12 = 0x7f0801c0;

  public static final int shape_bg_fff1f1f1_r15 = 0x7f0801ca;

  public static final int shape_bg_fff1f1f1_r20 = 0x7f0801cb;

  public static final int shape_bg_fff1f1f1_r25 = 0x7f0801cc;

  public static final int shape_bg_fff7f7f7_r12 = 0x7f0801cf;

  public static final int shape_bg_fff7f7f7_tr12 = 0x7f0801d2;

  public static final int shape_bg_fff9f9f9_r25 = 0x7f0801d9;

  public static final int shape_bg_fff9f9f9_r6 = 0x7f0801db;

  public static final int shape_bg_fff9f9f9_r8 = 0x7f0801dc;

  public static final int shape_bg_ffff767a_ffff283e_r10 = 0x7f0801de;

  public static final int shape_bg_ffff767a_ffff283e_r12 = 0x7f0801df;

  public static final int shape_bg_ffff767a_ffff283e_r20 = 0x7f0801e0;

  public static final int shape_bg_ffff767a_ffff283e_r_22_10_22_0 = 0x7f0801e1;

  public static final int shape_bg_grey_r12 = 0x7f0801e7;

  public static final int shape_bg_grey_r20 = 0x7f0801e8;

  public static final int shape_bg_light_white100_b1_light_black5_r19 = 0x7f0801f7;

  public static final int shape_bg_main30_r11 = 0x7f0801f8;

  public static final int shape_bg_main30_r30 = 0x7f0801f9;

  public static final int shape_bg_main_color10_r4 = 0x7f0801fa;

  public static final int shape_bg_main_color50_r20 = 0x7f0801fd;

  public static final int shape_bg_main_color5_b1_main_color_r25 = 0x7f0801fe;

  public static final int shape_bg_main_color5_r12 = 0x7f0801ff;

  public static final int shape_bg_main_color5_r18 = 0x7f080200;

  public static final int shape_bg_main_color5_r20 = 0x7f080201;

  public static final int shape_bg_main_color5_r25 = 0x7f080202;

  public static final int shape_bg_main_color5_r30 = 0x7f080203;

  public static final int shape_bg_main_color_r18 = 0x7f080205;

  public static final int shape_bg_main_color_r25 = 0x7f080206;

  public static final int shape_bg_main_color_r30 = 0x7f080207;

  public static final int shape_bg_maincolor80_r16 = 0x7f08020a;

  public static final int shape_bg_rect_f2f3f5 = 0x7f080213;

  public static final int shape_bg_rect_maincolor_str1_r20 = 0x7f080214;

  public static final int shape_bg_rect_maincolor_str1_r4 = 0x7f080215;

  public static final int shape_bg_rect_maincolor_str1_r8 = 0x7f080216;

  /**
   * Another large step: shape_bg_rect_maincolor_str1_r8 holds 0x7f080216 and this field holds
   * 0x7f080270, 90 apart.
   */
  public static final int shape_bg_stroke_main_color_r8 = 0x7f080270;

  public static final int shape_bg_theme30_r27 = 0x7f080271;

  public static final int shape_bg_theme_r12 = 0x7f080273;

  public static final int shape_bg_theme_r16 = 0x7f080274;

  public static final int shape_bg_theme_r16_t10 = 0x7f080275;

  public static final int shape_bg_theme_r18 = 0x7f080276;

  public static final int shape_bg_theme_r2 = 0x7f080277;

  public static final int shape_bg_theme_r20 = 0x7f080278;

  public static final int shape_bg_theme_r3 = 0x7f080279;

  public static final int shape_bg_theme_r30 = 0x7f08027a;

  public static final int shape_bg_theme_r4 = 0x7f08027b;

  public static final int shape_bg_theme_r6 = 0x7f08027c;

  public static final int shape_bg_theme_r7 = 0x7f08027d;

  public static final int shape_bg_theme_r8 = 0x7f08027e;

  public static final int shape_bg_themep10_r8 = 0x7f08027f;

  public static final int shape_bg_themep5_r20 = 0x7f080280;

  public static final int shape_bg_transparent_b1_ffc6c6c6_r12 = 0x7f080281;

  public static final int shape_bg_white30_oval = 0x7f080284;

  public static final int shape_bg_white30_r1 = 0x7f080285;

  public static final int shape_bg_white_border_1_ff0d84ff_r6 = 0x7f080295;

  public static final int shape_bg_white_border_1_main_color_r6 = 0x7f080296;

  public static final int shape_bg_white_br28 = 0x7f080299;

  public static final int shape_bg_white_oval = 0x7f08029b;

  public static final int shape_bg_white_r18 = 0x7f0802a2;

  public static final int shape_bg_white_r18_st_main = 0x7f0802a3;

  public static final int shape_bg_white_r28 = 0x7f0802a6;

  public static final int shape_bg_white_r4 = 0x7f0802a9;

  public static final int shape_bg_white_r6 = 0x7f0802ab;

  public static final int shape_bg_white_r8 = 0x7f0802ac;

  public static final int shape_bg_white_tr28 = 0x7f0802b5;

  public static final int shape_bg_white_tr41 = 0x7f0802b6;

  public static final int shape_bg_white_trr_br20 = 0x7f0802b7;

  public static final int shape_circle_common_sel = 0x7f0802bb;

  public static final int shape_circle_common_unsel = 0x7f0802bc;

  public static final int shape_circle_eb5757_p10 = 0x7f0802bd;

  public static final int shape_dialog_bg_left = 0x7f0802c8;

  public static final int shape_ffe61414_oval = 0x7f0802cb;

  public static final int shape_ffff283e_oval = 0x7f0802ce;

  public static final int shape_ffff767a_ffff283e_r11 = 0x7f0802cf;

  public static final int shape_gradient_ffffe084_ffff5386_r13 = 0x7f0802d0;

  /**
   * shape_view_placeholder jumps from the previous field's 0x7f0802d0 to 0x7f080324, a step of 84.
   * After it, the last four fields are consecutive, from 0x7f08032a to 0x7f08032d.
   */
  public static final int shape_view_placeholder = 0x7f080324;

  public static final int test_custom_background = 0x7f08032a;

  public static final int text_indicator = 0x7f08032b;

  public static final int tooltip_frame_dark = 0x7f08032c;

  public static final int tooltip_frame_light = 0x7f08032d;

  static {
    // This block runs once, when the class is initialized, and the first read of either field
    // triggers it. Reading any constant-initialized field here does not trigger it, since such
    // reads are replaced by the values themselves. The value 0x7f0800d7 is 8 above icon_back's
    // 0x7f0800cf.
    icon_image_select = 0x7f0800d7;
    // This value, 0x7f0800d8, is one above icon_image_select. The order of the two assignments
    // does not matter, since neither reads the other.
    icon_image_un_select = 0x7f0800d8;
  }
}
