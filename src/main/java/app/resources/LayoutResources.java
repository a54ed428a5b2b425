/*
 * Maps layout names to int identifiers as public static final fields, with no methods, so code
 * that inflates or refers to a layout by number reads one of these fields. The fields appear in
 * character-code order of their names, and the values grow in the same order from 2131492864 to
 * 2131493415, below the lowest drawable identifier 2131558412 in DrawableResources. Fields given a
 * value where declared are compile-time constants inlined into callers. The blank finals get their
 * values in the closing static block and are read from this class at run time.
 */
package app.resources;

/**
 * Final only stops subclassing; since no constructor is declared, the implicit public one remains.
 */
public final class LayoutResources {
    /**
     * Names starting with an underscore come first because '_' has a lower character code than any
     * lowercase letter. The seventeen _xpopup entries run one apart from 2131492864 to 2131492880,
     * and abc_action_bar_title_item continues at 2131492881.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * The abc_ entries keep the step of one up to abc_tooltip at 2131492908. activity_clip_image
     * then jumps to 2131492936, leaving 27 values between them unnamed in this class.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    public static final int activity_clip_image = 2131492936;
    public static final int activity_image_select = 2131492958;
    /**
     * Blank final assigned 2131492962 in the static block, between activity_image_select at
     * 2131492958 and activity_main at 2131492966. Because it is not a constant expression it
     * cannot be a switch case label, unlike its neighbours.
     */
    public static final int activity_install_list;
    public static final int activity_main = 2131492966;
    public static final int activity_preview = 2131492984;
    /**
     * The two sdk upload layouts get consecutive values 2131493000 and 2131493001 in the static
     * block. They come after activity_preview at 2131492984 and before adapter_camera at
     * 2131493024.
     */
    public static final int activity_sdk_upload_history;
    public static final int activity_sdk_upload_main;
    public static final int adapter_camera = 2131493024;
    public static final int adapter_folder = 2131493034;
    public static final int adapter_images_item = 2131493036;
    /**
     * bottom_dialog at 2131493074 precedes brvah_quick_view_load_more at 2131493076. The three
     * blank finals after that take 2131493084 to 2131493086, before custom_dialog at 2131493090.
     */
    public static final int bottom_dialog;
    public static final int brvah_quick_view_load_more = 2131493076;
    public static final int clipboard_dialog_layout;
    public static final int clipboard_item_layout;
    public static final int common_phrase_item_layout;
    public static final int custom_dialog = 2131493090;
    /**
     * The design_ entries run one apart from 2131493092 to 2131493106, with no blank finals among
     * them.
     */
    public static final int design_bottom_navigation_item = 2131493092;
    public static final int design_bottom_sheet_dialog = 2131493093;
    public static final int design_layout_snackbar = 2131493094;
    public static final int design_layout_snackbar_include = 2131493095;
    public static final int design_layout_tab_icon = 2131493096;
    public static final int design_layout_tab_text = 2131493097;
    public static final int design_menu_item_action_area = 2131493098;
    public static final int design_navigation_item = 2131493099;
    public static final int design_navigation_item_header = 2131493100;
    public static final int design_navigation_item_separator = 2131493101;
    public static final int design_navigation_item_subheader = 2131493102;
    public static final int design_navigation_menu = 2131493103;
    public static final int design_navigation_menu_item = 2131493104;
    public static final int design_text_input_end_icon = 2131493105;
    public static final int design_text_input_start_icon = 2131493106;
    /**
     * The dialog_ names mix both kinds of field. dialog_alert_common to dialog_alert_two_vertical
     * hold 2131493114 to 2131493117 as constants, dialog_all_file_permission fills 2131493118 from
     * the static block, and dialog_app_alert_one at 2131493119 is a constant again. Position in
     * the order therefore says nothing about which form a field uses.
     */
    public static final int dialog_alert_common = 2131493114;
    public static final int dialog_alert_two = 2131493115;
    public static final int dialog_alert_two_edt = 2131493116;
    public static final int dialog_alert_two_vertical = 2131493117;
    public static final int dialog_all_file_permission;
    public static final int dialog_app_alert_one = 2131493119;
    public static final int dialog_app_list_permission;
    /**
     * The plain and land quality layouts are neighbours at 2131493127 and 2131493128, and both are
     * set in the static block.
     */
    public static final int dialog_bottom_quality_fragment;
    public static final int dialog_bottom_quality_fragment_land;
    public static final int dialog_choose_cloud_phone;
    public static final int dialog_loading = 2131493149;
    public static final int dialog_whole_function = 2131493166;
    /**
     * fragment_app_upload at 2131493171 and fragment_file_upload at 2131493175 come from the
     * static block. fragment_main at 2131493176 is inlined into callers, so changing its value
     * means recompiling them.
     */
    public static final int fragment_app_upload;
    public static final int fragment_file_upload;
    public static final int fragment_main = 2131493176;
    public static final int guide_first_floatball;
    public static final int item_app_info;
    public static final int item_appwidget_phone = 2131493189;
    /**
     * item_cloud_phone at 2131493193 is followed by item_upload_file at 2131493252. The upload
     * items take 2131493252, 2131493253, 2131493254 and 2131493257, all assigned in the static
     * block.
     */
    public static final int item_cloud_phone;
    public static final int item_upload_file;
    public static final int item_upload_history;
    public static final int item_upload_image;
    public static final int item_upload_video;
    public static final int layout_custom_toast = 2131493269;
    public static final int layout_customized_bottom_bar;
    public static final int layout_item_file = 2131493290;
    public static final int layout_upload_file_empty;
    /**
     * The material_ entries run one apart from 2131493306 to 2131493319. They sort before the
     * mtrl_ entries because 'a' precedes 't', and mtrl_ resumes at 2131493321.
     */
    public static final int material_chip_input_combo = 2131493306;
    public static final int material_clock_display = 2131493307;
    public static final int material_clock_display_divider = 2131493308;
    public static final int material_clock_period_toggle = 2131493309;
    public static final int material_clock_period_toggle_land = 2131493310;
    public static final int material_clockface_textview = 2131493311;
    public static final int material_clockface_view = 2131493312;
    public static final int material_radial_view_group = 2131493313;
    public static final int material_textinput_timepicker = 2131493314;
    public static final int material_time_chip = 2131493315;
    public static final int material_time_input = 2131493316;
    public static final int material_timepicker = 2131493317;
    public static final int material_timepicker_dialog = 2131493318;
    public static final int material_timepicker_textinput_display = 2131493319;
    public static final int mtrl_alert_dialog = 2131493321;
    public static final int mtrl_alert_dialog_actions = 2131493322;
    public static final int mtrl_alert_dialog_title = 2131493323;
    public static final int mtrl_alert_select_dialog_item = 2131493324;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493325;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493326;
    public static final int mtrl_calendar_day = 2131493327;
    public static final int mtrl_calendar_day_of_week = 2131493328;
    public static final int mtrl_calendar_days_of_week = 2131493329;
    public static final int mtrl_calendar_horizontal = 2131493330;
    public static final int mtrl_calendar_month = 2131493331;
    public static final int mtrl_calendar_month_labeled = 2131493332;
    public static final int mtrl_calendar_month_navigation = 2131493333;
    public static final int mtrl_calendar_months = 2131493334;
    public static final int mtrl_calendar_vertical = 2131493335;
    public static final int mtrl_calendar_year = 2131493336;
    public static final int mtrl_layout_snackbar = 2131493337;
    public static final int mtrl_layout_snackbar_include = 2131493338;
    public static final int mtrl_navigation_rail_item = 2131493339;
    public static final int mtrl_picker_actions = 2131493340;
    public static final int mtrl_picker_dialog = 2131493341;
    public static final int mtrl_picker_fullscreen = 2131493342;
    public static final int mtrl_picker_header_dialog = 2131493343;
    public static final int mtrl_picker_header_fullscreen = 2131493344;
    public static final int mtrl_picker_header_selection_text = 2131493345;
    public static final int mtrl_picker_header_title_text = 2131493346;
    public static final int mtrl_picker_header_toggle = 2131493347;
    public static final int mtrl_picker_text_input_date = 2131493348;
    public static final int mtrl_picker_text_input_date_range = 2131493349;
    /**
     * The six notification entries hold 2131493350 to 2131493355, right after
     * mtrl_picker_text_input_date_range at 2131493349.
     */
    public static final int notification_action = 2131493350;
    public static final int notification_action_tombstone = 2131493351;
    public static final int notification_template_custom_big = 2131493352;
    public static final int notification_template_icon_group = 2131493353;
    public static final int notification_template_part_chronometer = 2131493354;
    public static final int notification_template_part_time = 2131493355;
    /**
     * Static-block value 2131493358 sits between notification_template_part_time at 2131493355 and
     * select_dialog_item_material at 2131493369.
     */
    public static final int popup_window_clarity;
    public static final int select_dialog_item_material = 2131493369;
    public static final int select_dialog_multichoice_material = 2131493370;
    public static final int select_dialog_singlechoice_material = 2131493371;
    public static final int srl_classics_footer = 2131493372;
    public static final int srl_classics_header = 2131493373;
    public static final int support_simple_spinner_dropdown_item = 2131493376;
    /**
     * The test_ names sort before text_view_ because 's' precedes 'x'. Together they run one apart
     * from 2131493377 to 2131493391, with uploading_list next at 2131493392.
     */
    public static final int test_action_chip = 2131493377;
    public static final int test_chip_zero_corner_radius = 2131493378;
    public static final int test_design_checkbox = 2131493379;
    public static final int test_design_radiobutton = 2131493380;
    public static final int test_navigation_bar_item_layout = 2131493381;
    public static final int test_reflow_chipgroup = 2131493382;
    public static final int test_toolbar = 2131493383;
    public static final int test_toolbar_custom_background = 2131493384;
    public static final int test_toolbar_elevation = 2131493385;
    public static final int test_toolbar_surface = 2131493386;
    public static final int text_view_with_line_height_from_appearance = 2131493387;
    public static final int text_view_with_line_height_from_layout = 2131493388;
    public static final int text_view_with_line_height_from_style = 2131493389;
    public static final int text_view_with_theme_line_height = 2131493390;
    public static final int text_view_without_line_height = 2131493391;
    public static final int uploading_list = 2131493392;
    /**
     * user_instance_list at 2131493393 and view_customizedfolw at 2131493397 are blank finals.
     * Between them sits view_custom_toast at 2131493396, which is a constant.
     */
    public static final int user_instance_list;
    public static final int view_custom_toast = 2131493396;
    public static final int view_customizedfolw;
    /**
     * ys_dialog at 2131493405 and ys_toast at 2131493413 bracket the constant ys_ entries from
     * 2131493406 to 2131493411. zxing_barcode_scanner and zxing_capture close the class at
     * 2131493414 and 2131493415.
     */
    public static final int ys_dialog;
    public static final int ys_file_list_horizontal = 2131493406;
    public static final int ys_file_list_vertical = 2131493407;
    public static final int ys_float_ball_view = 2131493408;
    public static final int ys_his_load_empty = 2131493409;
    public static final int ys_his_load_finish = 2131493410;
    public static final int ys_layout_activity_title = 2131493411;
    public static final int ys_toast;
    public static final int zxing_barcode_scanner = 2131493414;
    public static final int zxing_capture = 2131493415;

    static {
        // The assignments follow field order and give each blank final exactly one value; a field
        // declared without a value but missing here stops the class from compiling. These lines
        // run once, when the class is first initialized, not on each read.
        activity_install_list = 2131492962;
        activity_sdk_upload_history = 2131493000;
        activity_sdk_upload_main = 2131493001;
        bottom_dialog = 2131493074;
        clipboard_dialog_layout = 2131493084;
        clipboard_item_layout = 2131493085;
        common_phrase_item_layout = 2131493086;
        dialog_all_file_permission = 2131493118;
        dialog_app_list_permission = 2131493121;
        dialog_bottom_quality_fragment = 2131493127;
        dialog_bottom_quality_fragment_land = 2131493128;
        dialog_choose_cloud_phone = 2131493131;
        fragment_app_upload = 2131493171;
        fragment_file_upload = 2131493175;
        guide_first_floatball = 2131493178;
        item_app_info = 2131493187;
        item_cloud_phone = 2131493193;
        item_upload_file = 2131493252;
        item_upload_history = 2131493253;
        item_upload_image = 2131493254;
        item_upload_video = 2131493257;
        layout_customized_bottom_bar = 2131493271;
        layout_upload_file_empty = 2131493305;
        popup_window_clarity = 2131493358;
        user_instance_list = 2131493393;
        view_customizedfolw = 2131493397;
        ys_dialog = 2131493405;
        ys_toast = 2131493413;
    }
}
