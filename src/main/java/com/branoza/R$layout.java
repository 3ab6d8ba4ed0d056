package com.branoza;

/**
 * Layout resource ids, type 0x03 (2130903040 = 0x7F030000), with entries numbered 0 upward by
 * name. Pass them to setContentView or LayoutInflater.inflate.
 */
public final class R$layout {
    /**
     * 2130903040 is entry 0, the first layout in this build. Adding or removing a layout file
     * renumbers the entries after it, so a number must never be stored or persisted in place of
     * the name.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * Each name matches a file in res/layout, so renaming a field means renaming that file and
     * updating every reference to it.
     */
    public static final int activity_active = 2130903065;
    public static final int activity_active_detail = 2130903066;
    public static final int activity_agency_account = 2130903067;
    public static final int activity_appint_room = 2130903068;
    public static final int activity_appint_visit = 2130903069;
    public static final int activity_apply_active = 2130903070;
    public static final int activity_business_change = 2130903071;
    public static final int activity_business_registe = 2130903072;
    public static final int activity_change_password = 2130903073;
    public static final int activity_change_person_info = 2130903074;
    public static final int activity_common_question = 2130903075;
    public static final int activity_common_question_detail = 2130903076;
    public static final int activity_find_password = 2130903077;
    public static final int activity_home = 2130903078;
    public static final int activity_html = 2130903079;
    public static final int activity_image_text_detail = 2130903080;
    public static final int activity_link_us = 2130903081;
    public static final int activity_login = 2130903082;
    public static final int activity_my_order = 2130903083;
    public static final int activity_notice_detail = 2130903084;
    public static final int activity_notice_message = 2130903085;
    public static final int activity_online_crowdfund = 2130903086;
    public static final int activity_online_oppint = 2130903087;
    public static final int activity_pay = 2130903088;
    public static final int activity_person_center = 2130903089;
    public static final int activity_purchase_crowfund = 2130903090;
    public static final int activity_register = 2130903091;
    public static final int activity_venture_consulting = 2130903092;
    public static final int activity_venture_hatch = 2130903093;
    public static final int activity_venture_hetch_apply = 2130903094;
    public static final int activity_webview = 2130903095;
    /**
     * A layout's name must exactly match its file name, including odd spellings; correcting one
     * breaks its references.
     */
    public static final int activty_order_detail = 2130903096;
    public static final int dialog_inpute_info = 2130903097;
    public static final int dialog_network = 2130903098;
    public static final int dialog_time_cycle = 2130903099;
    public static final int fragment_active = 2130903100;
    public static final int fragment_notice = 2130903101;
    public static final int fragment_service = 2130903102;
    public static final int item_activity = 2130903103;
    public static final int item_function_home = 2130903104;
    public static final int item_notify = 2130903105;
    public static final int item_online_crowdfund = 2130903106;
    public static final int item_order_list = 2130903107;
    public static final int item_popup_tab = 2130903108;
    public static final int item_question = 2130903109;
    public static final int item_single_text = 2130903110;
    public static final int item_start_end = 2130903111;
    public static final int item_worklocationbook = 2130903112;
    public static final int layout_addandsub = 2130903113;
    public static final int layout_bottom = 2130903114;
    public static final int layout_datepicker = 2130903115;
    public static final int layout_dialog_sure = 2130903116;
    public static final int layout_dialog_sure_pay = 2130903117;
    public static final int layout_popup_flow = 2130903118;
    public static final int layout_popupwindow = 2130903119;
    public static final int layout_popupwindow_purchase = 2130903120;
    public static final int layout_popupwindow_tab = 2130903121;
    public static final int layout_toolbar = 2130903122;
    public static final int layout_toolbar_home = 2130903123;
    public static final int notification_media_action = 2130903124;
    public static final int notification_media_cancel_action = 2130903125;
    public static final int notification_template_big_media = 2130903126;
    public static final int notification_template_big_media_narrow = 2130903127;
    public static final int notification_template_lines = 2130903128;
    public static final int notification_template_media = 2130903129;
    public static final int notification_template_part_chronometer = 2130903130;
    public static final int notification_template_part_time = 2130903131;
    public static final int popupwindow_address_select = 2130903132;
    public static final int select_dialog_item_material = 2130903133;
    public static final int select_dialog_multichoice_material = 2130903134;
    public static final int select_dialog_singlechoice_material = 2130903135;
    public static final int select_media = 2130903136;
    public static final int support_simple_spinner_dropdown_item = 2130903137;
    public static final int user_icon = 2130903138;
    public static final int view_toast = 2130903139;
    public static final int xlistview_footer = 2130903140;
    public static final int xlistview_header = 2130903141;

    /**
     * Instances carry no state; every member is a static constant.
     */
    public R$layout() {
    }
}
