/*
 * Holds named int identifiers as public static final fields of one class that declares no instance
 * members, so callers read them as DrawableIds.name. Most fields get their value from a literal
 * initializer, which makes them compile-time constants that javac copies into each reading class.
 * Thirteen are blank finals filled by the static block at the end, so reads of those go through
 * the class and first trigger its initialization. Taken in declaration order, with the
 * block-assigned fields at their declared positions, the values rise strictly, so no two names
 * share a value.
 */
package ui.resources;

/**
 * Declared final so no subclass can add or shadow ids; with no instance state, every use goes
 * through the static fields.
 */
public final class DrawableIds {
    /**
     * A static final int with a literal initializer is a constant variable: javac writes
     * 2131230772 straight into each class that reads abc_ab_share_pack_mtrl_alpha, so a changed
     * value here reaches those classes only after they are recompiled too. Fields of this kind can
     * also serve as switch case labels and annotation arguments.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    public static final int abc_btn_check_material_anim = 2131230776;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_material_anim = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;
    public static final int abc_cab_background_internal_bg = 2131230787;
    public static final int abc_cab_background_top_material = 2131230788;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;
    public static final int abc_control_background_material = 2131230790;
    public static final int abc_dialog_material_background = 2131230791;
    public static final int abc_edit_text_material = 2131230792;
    public static final int abc_ic_ab_back_material = 2131230793;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;
    public static final int abc_ic_clear_material = 2131230795;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;
    public static final int abc_ic_go_search_api_material = 2131230797;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_overflow_material = 2131230800;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;
    public static final int abc_ic_search_api_material = 2131230804;
    public static final int abc_ic_voice_search_api_material = 2131230805;
    public static final int abc_item_background_holo_dark = 2131230806;
    public static final int abc_item_background_holo_light = 2131230807;
    public static final int abc_list_divider_material = 2131230808;
    public static final int abc_list_divider_mtrl_alpha = 2131230809;
    public static final int abc_list_focused_holo = 2131230810;
    public static final int abc_list_longpressed_holo = 2131230811;
    public static final int abc_list_pressed_holo_dark = 2131230812;
    public static final int abc_list_pressed_holo_light = 2131230813;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;
    public static final int abc_list_selector_background_transition_holo_light = 2131230815;
    public static final int abc_list_selector_disabled_holo_dark = 2131230816;
    public static final int abc_list_selector_disabled_holo_light = 2131230817;
    public static final int abc_list_selector_holo_dark = 2131230818;
    public static final int abc_list_selector_holo_light = 2131230819;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;
    public static final int abc_popup_background_mtrl_mult = 2131230821;
    public static final int abc_ratingbar_indicator_material = 2131230822;
    public static final int abc_ratingbar_material = 2131230823;
    public static final int abc_ratingbar_small_material = 2131230824;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;
    public static final int abc_seekbar_thumb_material = 2131230830;
    public static final int abc_seekbar_tick_mark_material = 2131230831;
    public static final int abc_seekbar_track_material = 2131230832;
    public static final int abc_spinner_mtrl_am_alpha = 2131230833;
    public static final int abc_spinner_textfield_background_material = 2131230834;
    public static final int abc_star_black_48dp = 2131230835;
    public static final int abc_star_half_black_48dp = 2131230836;
    public static final int abc_switch_thumb_material = 2131230837;
    public static final int abc_switch_track_mtrl_alpha = 2131230838;
    public static final int abc_tab_indicator_material = 2131230839;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;
    public static final int abc_text_cursor_material = 2131230841;
    public static final int abc_text_select_handle_left_mtrl = 2131230842;
    public static final int abc_text_select_handle_middle_mtrl = 2131230843;
    public static final int abc_text_select_handle_right_mtrl = 2131230844;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    public static final int abc_vector_test = 2131230850;
    /**
     * Values are not contiguous: abc_vector_test is 2131230850 and the next field,
     * avd_hide_password, is 2131230987, a jump of 137, so an id cannot be found by adding an
     * offset to its neighbour.
     */
    public static final int avd_hide_password = 2131230987;
    public static final int avd_show_password = 2131230988;
    public static final int btn_checkbox_checked_mtrl = 2131231050;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231051;
    public static final int btn_checkbox_unchecked_mtrl = 2131231052;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231053;
    public static final int btn_radio_off_mtrl = 2131231056;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231057;
    public static final int btn_radio_on_mtrl = 2131231058;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231059;
    public static final int design_fab_background = 2131231088;
    public static final int design_ic_visibility = 2131231089;
    public static final int design_ic_visibility_off = 2131231090;
    /**
     * A blank final: with no initializer it is not a constant expression, so javac emits a field
     * read instead of the literal, using it as a case label fails to compile, and the first read
     * runs the static block. The compiler requires exactly one assignment to it in that block. Its
     * value there, 2131231091, sits between its neighbours 2131231090 and 2131231092, which keeps
     * the ascending order.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231092;
    /**
     * Also assigned in the static block; its value 2131231138 falls before ic_call_answer at
     * 2131231147, and the numbers between are not named here.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_call_answer = 2131231147;
    public static final int ic_call_answer_low = 2131231148;
    public static final int ic_call_answer_video = 2131231149;
    public static final int ic_call_answer_video_low = 2131231150;
    public static final int ic_call_decline = 2131231151;
    public static final int ic_call_decline_low = 2131231152;
    public static final int ic_clear_black_24 = 2131231164;
    public static final int ic_clock_black_24dp = 2131231166;
    public static final int ic_keyboard_black_24dp = 2131231194;
    public static final int ic_m3_chip_check = 2131231202;
    public static final int ic_m3_chip_checked_circle = 2131231203;
    public static final int ic_m3_chip_close = 2131231204;
    public static final int ic_mtrl_checked_circle = 2131231211;
    public static final int ic_mtrl_chip_checked_black = 2131231212;
    public static final int ic_mtrl_chip_checked_circle = 2131231213;
    public static final int ic_mtrl_chip_close_circle = 2131231214;
    /**
     * Assigned 2131231225 in the static block, which places it after ic_mtrl_chip_close_circle at
     * 2131231214 and before indeterminate_static at 2131231292, matching its alphabetical
     * position.
     */
    public static final int ic_search_black_24;
    public static final int indeterminate_static = 2131231292;
    public static final int m3_avd_hide_password = 2131231301;
    public static final int m3_avd_show_password = 2131231302;
    public static final int m3_bottom_sheet_drag_handle = 2131231303;
    public static final int m3_password_eye = 2131231304;
    public static final int m3_popupmenu_background_overlay = 2131231305;
    public static final int m3_radiobutton_ripple = 2131231306;
    public static final int m3_selection_control_ripple = 2131231307;
    public static final int m3_tabs_background = 2131231308;
    public static final int m3_tabs_line_indicator = 2131231309;
    public static final int m3_tabs_rounded_line_indicator = 2131231310;
    public static final int m3_tabs_transparent_background = 2131231311;
    public static final int material_cursor_drawable = 2131231312;
    /**
     * Together with material_ic_edit_black_24dp below, this blank final fills the one-step holes
     * in the run from 2131231312 to 2131231321: calendar takes 2131231313 and edit takes
     * 2131231315, so that stretch has no gap.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231314;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231316;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231317;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231318;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231319;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231320;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231321;
    public static final int mtrl_bottomsheet_drag_handle = 2131231470;
    /**
     * Three consecutive blank finals take 2131231471, 2131231472 and 2131231473 from the static
     * block. They bridge mtrl_bottomsheet_drag_handle at 2131231470 and the literal 2131231474
     * that follows, so the mtrl_checkbox names form one unbroken run.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231474;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231475;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231476;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231477;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231478;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231479;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231480;
    public static final int mtrl_dialog_background = 2131231481;
    /**
     * mtrl_dropdown_arrow, mtrl_ic_arrow_drop_down, mtrl_ic_cancel and
     * mtrl_navigation_bar_item_background sit among literal-initialized fields. Their static-block
     * values 2131231482, 2131231483, 2131231485 and 2131231491 mean each number from 2131231481 to
     * 2131231506 is used exactly once.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131231484;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131231486;
    public static final int mtrl_ic_checkbox_checked = 2131231487;
    public static final int mtrl_ic_checkbox_unchecked = 2131231488;
    public static final int mtrl_ic_error = 2131231489;
    public static final int mtrl_ic_indeterminate = 2131231490;
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131231492;
    public static final int mtrl_popupmenu_background_overlay = 2131231493;
    public static final int mtrl_switch_thumb = 2131231494;
    public static final int mtrl_switch_thumb_checked = 2131231495;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231496;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231497;
    public static final int mtrl_switch_thumb_pressed = 2131231498;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231499;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231500;
    public static final int mtrl_switch_thumb_unchecked = 2131231501;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231502;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231503;
    public static final int mtrl_switch_track = 2131231504;
    public static final int mtrl_switch_track_decoration = 2131231505;
    public static final int mtrl_tabs_default_indicator = 2131231506;
    /**
     * Its static-block value 2131231559 lies just below notification_action_background at
     * 2131231560. Because it is not a constant, classes that read it pick up a change to its
     * assignment without being recompiled, unlike the literal fields around it.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131231560;
    public static final int notification_bg = 2131231561;
    public static final int notification_bg_low = 2131231562;
    public static final int notification_bg_low_normal = 2131231563;
    public static final int notification_bg_low_pressed = 2131231564;
    public static final int notification_bg_normal = 2131231565;
    public static final int notification_bg_normal_pressed = 2131231566;
    public static final int notification_icon_background = 2131231567;
    public static final int notification_oversize_large_icon_bg = 2131231568;
    public static final int notification_template_icon_bg = 2131231569;
    public static final int notification_template_icon_low_bg = 2131231570;
    public static final int notification_tile_bg = 2131231571;
    public static final int notify_panel_notification_icon_bg = 2131231572;
    /**
     * Values in this tail keep rising but skip numbers: test_level_drawable at 2131231592 follows
     * notify_panel_notification_icon_bg at 2131231572. tooltip_frame_dark at 2131231596 comes
     * next, and tooltip_frame_light at 2131231597 is the largest value in the class.
     */
    public static final int test_level_drawable = 2131231592;
    public static final int tooltip_frame_dark = 2131231596;
    public static final int tooltip_frame_light = 2131231597;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // The block runs once during class initialization, and the JVM finishes it before another
        // class's read of any of these fields returns, so outside code sees the assigned numbers.
        // The order of the assignments does not matter, because none of them reads another field.
        design_password_eye = 2131231091;
        ic_arrow_back_black_24 = 2131231138;
        ic_search_black_24 = 2131231225;
        material_ic_calendar_black_24dp = 2131231313;
        material_ic_edit_black_24dp = 2131231315;
        mtrl_checkbox_button = 2131231471;
        mtrl_checkbox_button_checked_unchecked = 2131231472;
        mtrl_checkbox_button_icon = 2131231473;
        mtrl_dropdown_arrow = 2131231482;
        mtrl_ic_arrow_drop_down = 2131231483;
        mtrl_ic_cancel = 2131231485;
        mtrl_navigation_bar_item_background = 2131231491;
        // Any new blank final declared above needs its own assignment in this block, since the
        // compiler rejects a blank static final that is still unassigned when the block ends.
        navigation_empty_icon = 2131231559;
    }
}
