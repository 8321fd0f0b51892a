/*
 * Maps drawable names to integer resource identifiers, one public static final int per name, so
 * other code can refer to a drawable by name instead of by number. There are no methods or mutable
 * state. Every value shares the high half 0x7f08, and the values run consecutively from 0x7f080007
 * to 0x7f0800b5 in the alphabetical order of the field names.
 */
package com.norvatec.laladan;

/**
 * Each field is a compile-time constant, so javac copies its numeric value into every class that
 * reads it. A class compiled against an earlier value keeps that old number until it is
 * recompiled, which means values here should not be edited on their own. No constructor is
 * declared, so Java supplies a default one, but only the static fields carry data.
 */
public final class R$drawable {
    /**
     * The first low half is 0x0007, not zero, so entries 0x0000 through 0x0006 of the 0x7f08 range
     * have no name in this class. From here on, each constant is exactly one greater than the
     * constant above it.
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
    /**
     * This is the last of the names starting with abc_. That run covers 0x7f080007 through
     * 0x7f08005c, which is 0x5c - 0x07 + 1 = 92 - 7 + 1 = 86 constants.
     */
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Names are ordered character by character. avd_hide_password (0x5d) comes before
     * avd_show_password (0x5e) because h precedes s.
     */
    public static final int avd_hide_password = 0x7f08005d;
    public static final int avd_show_password = 0x7f08005e;
    public static final int bg_search_view = 0x7f08005f;
    /**
     * The ordering shows how the names are sorted at a divergence point. btn_checkbox_checked_mtrl
     * (0x60) comes before btn_checkbox_checked_to_unchecked_mtrl_animation (0x61) because, after
     * the shared prefix btn_checkbox_checked_, m precedes t.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080060;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080061;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080062;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080063;
    public static final int btn_radio_off_mtrl = 0x7f080064;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080065;
    public static final int btn_radio_on_mtrl = 0x7f080066;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080067;
    /**
     * The design_ names occupy 0x68 through 0x6d. design_ic_visibility sorts before
     * design_ic_visibility_off because a name that is a prefix of another sorts first.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080068;
    public static final int design_fab_background = 0x7f080069;
    public static final int design_ic_visibility = 0x7f08006a;
    public static final int design_ic_visibility_off = 0x7f08006b;
    public static final int design_password_eye = 0x7f08006c;
    public static final int design_snackbar_background = 0x7f08006d;
    /**
     * The two ic_launcher_ constants are adjacent, at 0x6e for background and 0x6f for foreground,
     * following the same alphabetical rule.
     */
    public static final int ic_launcher_background = 0x7f08006e;
    public static final int ic_launcher_foreground = 0x7f08006f;
    /**
     * ic_loading_rotate (0x70) is a separate constant from the loading_ frames further down.
     * Alphabetical order puts the ic_ names between the design_ and layer_list_ names, well away
     * from loading_01.
     */
    public static final int ic_loading_rotate = 0x7f080070;
    public static final int ic_mtrl_chip_checked_black = 0x7f080071;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080072;
    public static final int ic_mtrl_chip_close_circle = 0x7f080073;
    public static final int ic_pulltorefresh_arrow = 0x7f080074;
    public static final int layer_list_bottom_black_triangle = 0x7f080075;
    public static final int layer_list_top_black_triangle = 0x7f080076;
    /**
     * The twelve loading_ frames hold consecutive values from 0x7f080077 to 0x7f080082. As the
     * file stands, loading_n equals loading_01 + (n - 1). For example, 0x7f080077 + 4 =
     * 0x7f08007b, which is loading_05. Two-digit zero padding keeps the string order equal to the
     * numeric order, so loading_10 sorts after loading_09 because 1 follows 0 in the first digit.
     */
    public static final int loading_01 = 0x7f080077;
    public static final int loading_02 = 0x7f080078;
    public static final int loading_03 = 0x7f080079;
    public static final int loading_04 = 0x7f08007a;
    public static final int loading_05 = 0x7f08007b;
    public static final int loading_06 = 0x7f08007c;
    public static final int loading_07 = 0x7f08007d;
    public static final int loading_08 = 0x7f08007e;
    public static final int loading_09 = 0x7f08007f;
    public static final int loading_10 = 0x7f080080;
    public static final int loading_11 = 0x7f080081;
    /**
     * loading_12 ends the frame run at 0x82. 0x82 - 0x77 + 1 = 12, which matches the twelve names.
     */
    public static final int loading_12 = 0x7f080082;
    public static final int mtrl_snackbar_background = 0x7f080083;
    public static final int mtrl_tabs_default_indicator = 0x7f080084;
    public static final int navigation_empty_icon = 0x7f080085;
    /**
     * The notification_ names and notify_panel_notification_icon_bg fill 0x86 through 0x91.
     * notification_bg_low (0x88) sorts ahead of notification_bg_low_normal (0x89) and
     * notification_bg_low_pressed (0x8a) because a shorter prefix sorts first.
     */
    public static final int notification_action_background = 0x7f080086;
    public static final int notification_bg = 0x7f080087;
    public static final int notification_bg_low = 0x7f080088;
    public static final int notification_bg_low_normal = 0x7f080089;
    public static final int notification_bg_low_pressed = 0x7f08008a;
    public static final int notification_bg_normal = 0x7f08008b;
    public static final int notification_bg_normal_pressed = 0x7f08008c;
    public static final int notification_icon_background = 0x7f08008d;
    public static final int notification_template_icon_bg = 0x7f08008e;
    public static final int notification_template_icon_low_bg = 0x7f08008f;
    public static final int notification_tile_bg = 0x7f080090;
    public static final int notify_panel_notification_icon_bg = 0x7f080091;
    /**
     * progressbar (0x92) sorts before progressloading (0x93) because b precedes l after the shared
     * prefix progress.
     */
    public static final int progressbar = 0x7f080092;
    public static final int progressloading = 0x7f080093;
    /**
     * selecter_input_number (0x94) sorts ahead of every selector_ name because the two spellings
     * first differ at the seventh letter, where e precedes o. Code must use the name exactly as
     * written here.
     */
    public static final int selecter_input_number = 0x7f080094;
    public static final int selector_btn_common_bg = 0x7f080095;
    public static final int selector_btn_common_bg_fillet = 0x7f080096;
    public static final int selector_input_number_add_btn = 0x7f080097;
    public static final int selector_input_number_less_btn = 0x7f080098;
    public static final int selector_pickerview_btn = 0x7f080099;
    /**
     * The shape_ names run from 0x9a to 0xb2, which is 0xb2 - 0x9a + 1 = 25 constants. Numeric
     * suffixes are ordered as text, not as numbers. shape_red_60 (0xa5) follows shape_red_5 (0xa4)
     * only because 6 is greater than 5 as a character, so a name ending in _10 would sort before
     * one ending in _4.
     */
    public static final int shape_banner_gradient = 0x7f08009a;
    public static final int shape_black_4 = 0x7f08009b;
    public static final int shape_blue_5 = 0x7f08009c;
    public static final int shape_dotted_line = 0x7f08009d;
    public static final int shape_golden_golden_50 = 0x7f08009e;
    public static final int shape_green_5 = 0x7f08009f;
    public static final int shape_grey_3 = 0x7f0800a0;
    public static final int shape_grey_4 = 0x7f0800a1;
    public static final int shape_orange_3 = 0x7f0800a2;
    public static final int shape_red_4 = 0x7f0800a3;
    public static final int shape_red_5 = 0x7f0800a4;
    public static final int shape_red_60 = 0x7f0800a5;
    /**
     * shape_status_bar_gradient (0xa6) precedes shape_status_bar_gradient_1 (0xa7) by the same
     * prefix-first rule that orders the notification_bg_ names.
     */
    public static final int shape_status_bar_gradient = 0x7f0800a6;
    public static final int shape_status_bar_gradient_1 = 0x7f0800a7;
    public static final int shape_transparent50_3 = 0x7f0800a8;
    public static final int shape_transparent_blue_100 = 0x7f0800a9;
    public static final int shape_transparent_grey_100 = 0x7f0800aa;
    public static final int shape_transparent_grey_4 = 0x7f0800ab;
    public static final int shape_transparent_white_100 = 0x7f0800ac;
    public static final int shape_white_3 = 0x7f0800ad;
    public static final int shape_white_5 = 0x7f0800ae;
    public static final int shape_white_blue_4 = 0x7f0800af;
    public static final int shape_white_gold_60 = 0x7f0800b0;
    /**
     * shape_white_gray_4 (0xb1) and shape_white_grey_4 (0xb2) are two distinct constants with
     * different values even though their names differ by one letter. Referencing one does not
     * reference the other.
     */
    public static final int shape_white_gray_4 = 0x7f0800b1;
    public static final int shape_white_grey_4 = 0x7f0800b2;
    /**
     * spinner_arrow_selector (0xb3) follows the last shape_ entry because sp sorts after sh.
     */
    public static final int spinner_arrow_selector = 0x7f0800b3;
    public static final int tooltip_frame_dark = 0x7f0800b4;
    /**
     * This is the last constant, with low half 0x00b5. Together with the first value 0x0007, it
     * gives 0xb5 - 0x07 + 1 = 181 - 7 + 1 = 175 constants in a single gap-free run.
     */
    public static final int tooltip_frame_light = 0x7f0800b5;
}
