package com.branoza;

/**
 * Table of view ids from layout and menu XML; each field is the int that findViewById and
 * android:id references resolve to. The values follow the Android resource id layout 0xPPTTEEEE:
 * package byte, type byte, then a 16-bit entry index. Every id here starts 0x7F09, so 0x7F is the
 * app package and 0x09 is the id type in this build.
 */
public final class R$id {
    /**
     * 2131296542 is 0x7F09011E, which is entry 0x011E (286) of the id type. Fields are static
     * final compile-time constants, so other classes copy the number into their own bytecode; if
     * these values change, every class that uses them must be recompiled together.
     */
    public static final int about_us = 2131296542;
    public static final int action0 = 2131296563;
    public static final int action_bar = 2131296321;
    /**
     * Ids used by the appcompat support library's own layouts share this table with the app's ids,
     * so a name declared in both places maps to one merged entry.
     */
    public static final int action_bar_activity_content = 2131296259;
    public static final int action_bar_container = 2131296320;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296258;
    public static final int action_bar_subtitle = 2131296290;
    public static final int action_bar_title = 2131296289;
    public static final int action_context_bar = 2131296322;
    public static final int action_divider = 2131296567;
    public static final int action_menu_divider = 2131296261;
    public static final int action_menu_presenter = 2131296262;
    public static final int action_mode_bar = 2131296318;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296291;
    public static final int action_settings = 2131296593;
    public static final int activity_chooser_view_content = 2131296292;
    public static final int alertTitle = 2131296304;
    /**
     * Lowercase names such as always, never, ifRoom, withText, beginning, middle and end are enum
     * values of XML attributes that also appear as ids in the merged resources. They are still
     * valid view ids but are not meant for findViewById.
     */
    public static final int always = 2131296281;
    public static final int beginning = 2131296286;
    /**
     * Matches a view declared with this name in a layout. The number only identifies the view; the
     * view's class comes from the layout XML.
     */
    public static final int bmapView = 2131296422;
    public static final int btn_activity = 2131296337;
    public static final int btn_add = 2131296541;
    public static final int btn_apply = 2131296345;
    public static final int btn_apply_active = 2131296336;
    public static final int btn_business = 2131296465;
    public static final int btn_cancel = 2131296399;
    public static final int btn_cancle = 2131296361;
    public static final int btn_change_name = 2131296384;
    public static final int btn_change_person_address = 2131296383;
    public static final int btn_commit = 2131296362;
    public static final int btn_contract = 2131296549;
    public static final int btn_finance = 2131296466;
    public static final int btn_flow = 2131296386;
    public static final int btn_knowlege = 2131296467;
    public static final int btn_lay = 2131296464;
    public static final int btn_login = 2131296426;
    public static final int btn_next = 2131296369;
    public static final int btn_other = 2131296469;
    public static final int btn_pay = 2131296449;
    public static final int btn_register = 2131296427;
    public static final int btn_security = 2131296468;
    public static final int btn_select_area = 2131296381;
    public static final int btn_select_info = 2131296382;
    public static final int btn_sub = 2131296539;
    public static final int btn_sure = 2131296374;
    public static final int btn_sure_dialog = 2131296504;
    public static final int btn_sure_dialog_a = 2131296550;
    public static final int buttonPanel = 2131296299;
    public static final int cancel_action = 2131296564;
    public static final int cb_agree = 2131296500;
    public static final int cb_invoice = 2131296498;
    public static final int cb_login = 2131296424;
    public static final int checkbox = 2131296313;
    public static final int chronometer = 2131296570;
    public static final int civ_head = 2131296451;
    public static final int collapseActionView = 2131296282;
    public static final int contentPanel = 2131296305;
    public static final int custom = 2131296311;
    public static final int customPanel = 2131296310;
    public static final int datepicker = 2131296546;
    public static final int decor_content_parent = 2131296319;
    public static final int default_activity_button = 2131296295;
    public static final int disableHome = 2131296269;
    public static final int edit_query = 2131296323;
    public static final int end = 2131296287;
    public static final int end_padder = 2131296575;
    public static final int et_activityname = 2131296376;
    public static final int et_address = 2131296380;
    public static final int et_company = 2131296471;
    public static final int et_company_name = 2131296375;
    public static final int et_date = 2131296377;
    public static final int et_des = 2131296359;
    public static final int et_economic_nature = 2131296475;
    public static final int et_email = 2131296404;
    public static final int et_id = 2131296405;
    public static final int et_industry = 2131296472;
    public static final int et_invoice_head = 2131296499;
    public static final int et_legal_indentify = 2131296478;
    public static final int et_legal_person = 2131296476;
    public static final int et_name = 2131296370;
    public static final int et_new_password = 2131296401;
    public static final int et_num = 2131296540;
    public static final int et_old_password = 2131296400;
    public static final int et_password = 2131296423;
    public static final int et_person_amount = 2131296379;
    public static final int et_phone = 2131296371;
    public static final int et_postcode = 2131296479;
    public static final int et_project_des = 2131296480;
    public static final int et_project_plan = 2131296481;
    public static final int et_regiser_num = 2131296474;
    public static final int et_register_money = 2131296473;
    public static final int et_sure_password = 2131296402;
    public static final int et_time = 2131296378;
    public static final int et_verify = 2131296410;
    public static final int expand_activities_button = 2131296293;
    public static final int expanded_menu = 2131296312;
    public static final int gv_function = 2131296414;
    /**
     * Entry 0x0000 of the id type (2131296256 = 0x7F090000). It sits first because framework and
     * support-library ids are numbered before the app's own view ids.
     */
    public static final int home = 2131296256;
    public static final int homeAsUp = 2131296270;
    public static final int icon = 2131296297;
    public static final int id_tool_bar = 2131296559;
    public static final int ifRoom = 2131296283;
    public static final int image = 2131296294;
    public static final int imgbtn_pop = 2131296560;
    public static final int info = 2131296574;
    public static final int iv_active = 2131296515;
    public static final int iv_bg = 2131296412;
    public static final int iv_crowdfund = 2131296524;
    public static final int iv_function = 2131296519;
    public static final int iv_head = 2131296403;
    public static final int iv_info = 2131296420;
    public static final int iv_logo = 2131296561;
    public static final int iv_pop = 2131296562;
    public static final int layout_active = 2131296514;
    public static final int layout_address_select = 2131296363;
    public static final int layout_change_info = 2131296450;
    public static final int layout_content = 2131296548;
    public static final int layout_cycle_select = 2131296366;
    public static final int layout_hour_select = 2131296372;
    public static final int layout_logo = 2131296505;
    public static final int layout_main = 2131296446;
    public static final int layout_no_pay = 2131296497;
    public static final int layout_person_center = 2131296502;
    public static final int layout_point = 2131296413;
    public static final int layout_prompt = 2131296339;
    public static final int layout_time_select = 2131296364;
    public static final int layout_total_price = 2131296555;
    public static final int layout_users = 2131296462;
    public static final int legal_person_phone = 2131296477;
    public static final int legal_statement = 2131296544;
    public static final int line1 = 2131296568;
    public static final int line3 = 2131296572;
    public static final int link_us = 2131296545;
    public static final int listMode = 2131296266;
    public static final int list_item = 2131296296;
    /**
     * Ids are ordered by name, not by value. Entry numbers come from resource compilation order,
     * so code must never rely on neighbouring ids being consecutive or ordered.
     */
    public static final int lv_address = 2131296577;
    public static final int lv_mouth_cycle = 2131296508;
    public static final int lv_tab = 2131296558;
    public static final int lv_week_cycle = 2131296509;
    public static final int media_actions = 2131296566;
    public static final int media_cancel = 2131296581;
    public static final int media_location = 2131296579;
    public static final int media_now = 2131296580;
    public static final int middle = 2131296288;
    public static final int multiply = 2131296276;
    public static final int never = 2131296284;
    public static final int none = 2131296271;
    public static final int normal = 2131296267;
    public static final int pager_notice = 2131296435;
    public static final int parentPanel = 2131296301;
    public static final int privacy_policy = 2131296543;
    public static final int progressBar = 2131296506;
    public static final int progress_circular = 2131296263;
    public static final int progress_horizontal = 2131296264;
    public static final int radio = 2131296315;
    public static final int rb_abc = 2131296443;
    public static final int rb_account_agency = 2131296392;
    public static final int rb_account_self = 2131296391;
    public static final int rb_active = 2131296434;
    public static final int rb_add_tax = 2131296348;
    public static final int rb_adress_had = 2131296388;
    public static final int rb_adress_no = 2131296389;
    public static final int rb_all = 2131296436;
    public static final int rb_announcement = 2131296432;
    public static final int rb_business_tax = 2131296347;
    public static final int rb_common = 2131296352;
    public static final int rb_danger = 2131296439;
    public static final int rb_half_year = 2131296355;
    public static final int rb_industry = 2131296438;
    public static final int rb_ing = 2131296442;
    public static final int rb_new_company = 2131296357;
    public static final int rb_old_company = 2131296358;
    public static final int rb_one_year = 2131296354;
    public static final int rb_price = 2131296440;
    public static final int rb_service = 2131296433;
    public static final int rb_small = 2131296351;
    public static final int rb_state = 2131296437;
    public static final int rb_sucess = 2131296444;
    public static final int rb_year_check_agency = 2131296398;
    public static final int rb_year_check_self = 2131296397;
    public static final int rg_account_select = 2131296390;
    public static final int rg_adress = 2131296387;
    public static final int rg_company_period = 2131296356;
    public static final int rg_company_type = 2131296350;
    public static final int rg_purchase_time = 2131296353;
    public static final int rg_social = 2131296393;
    public static final int rg_tab = 2131296431;
    public static final int rg_tab_sucess_ing = 2131296441;
    public static final int rg_tax_type = 2131296346;
    public static final int rg_year_check = 2131296396;
    public static final int screen = 2131296277;
    public static final int scrollIndicatorDown = 2131296309;
    public static final int scrollIndicatorUp = 2131296306;
    public static final int scrollView = 2131296307;
    public static final int search_badge = 2131296325;
    public static final int search_bar = 2131296324;
    public static final int search_button = 2131296326;
    public static final int search_close_btn = 2131296331;
    public static final int search_edit_frame = 2131296327;
    public static final int search_go_btn = 2131296333;
    public static final int search_mag_icon = 2131296328;
    public static final int search_plate = 2131296329;
    public static final int search_src_text = 2131296330;
    public static final int search_voice_btn = 2131296334;
    public static final int select_dialog_listview = 2131296335;
    public static final int shortcut = 2131296314;
    public static final int showCustom = 2131296272;
    public static final int showHome = 2131296273;
    public static final int showTitle = 2131296274;
    public static final int showtext = 2131296507;
    public static final int social_agency = 2131296395;
    public static final int social_self = 2131296394;
    public static final int spacer = 2131296300;
    public static final int split_action_bar = 2131296260;
    public static final int src_atop = 2131296278;
    public static final int src_in = 2131296279;
    public static final int src_over = 2131296280;
    public static final int status_bar_latest_event_content = 2131296565;
    public static final int submit_area = 2131296332;
    public static final int sv_des = 2131296415;
    public static final int tabMode = 2131296268;
    public static final int text = 2131296573;
    public static final int text2 = 2131296571;
    public static final int textSpacerNoButtons = 2131296308;
    public static final int time = 2131296569;
    public static final int title = 2131296298;
    public static final int title_template = 2131296303;
    public static final int toast_img = 2131296582;
    public static final int toast_message = 2131296583;
    public static final int topPanel = 2131296302;
    public static final int tv_aaa = 2131296576;
    public static final int tv_active_title = 2131296516;
    public static final int tv_address = 2131296342;
    public static final int tv_address_sure = 2131296578;
    public static final int tv_agreement = 2131296496;
    public static final int tv_amount = 2131296529;
    public static final int tv_answer = 2131296409;
    public static final int tv_appoint = 2131296538;
    public static final int tv_back_top = 2131296421;
    public static final int tv_change_password = 2131296406;
    public static final int tv_code = 2131296528;
    public static final int tv_common_question = 2131296553;
    public static final int tv_content = 2131296416;
    public static final int tv_content_des = 2131296419;
    public static final int tv_content_hint = 2131296487;
    public static final int tv_contract = 2131296501;
    public static final int tv_crowfund_time = 2131296418;
    public static final int tv_crowfund_title = 2131296417;
    public static final int tv_crowfunded = 2131296526;
    public static final int tv_date = 2131296457;
    public static final int tv_date_hint = 2131296488;
    public static final int tv_day = 2131296522;
    public static final int tv_days = 2131296517;
    public static final int tv_days_crowfund = 2131296459;
    public static final int tv_days_rest = 2131296527;
    public static final int tv_des = 2131296460;
    public static final int tv_end = 2131296367;
    public static final int tv_find_password = 2131296425;
    public static final int tv_flow = 2131296470;
    public static final int tv_get_verify = 2131296411;
    public static final int tv_heiht = 2131296534;
    public static final int tv_home = 2131296551;
    public static final int tv_hour = 2131296373;
    public static final int tv_log_out = 2131296554;
    public static final int tv_login = 2131296463;
    public static final int tv_message = 2131296495;
    public static final int tv_money = 2131296360;
    public static final int tv_money_crowfund = 2131296458;
    public static final int tv_money_total = 2131296385;
    public static final int tv_month = 2131296523;
    public static final int tv_months = 2131296518;
    public static final int tv_my_order = 2131296455;
    public static final int tv_name = 2131296520;
    public static final int tv_name_item = 2131296531;
    public static final int tv_notice = 2131296454;
    public static final int tv_notice_title = 2131296521;
    public static final int tv_notify = 2131296430;
    public static final int tv_num = 2131296537;
    public static final int tv_numbers = 2131296461;
    public static final int tv_numbers_hint = 2131296484;
    public static final int tv_order_date = 2131296490;
    public static final int tv_order_date_hint = 2131296485;
    public static final int tv_order_money = 2131296448;
    public static final int tv_order_number = 2131296447;
    public static final int tv_person_center = 2131296503;
    public static final int tv_phone = 2131296483;
    public static final int tv_price = 2131296492;
    public static final int tv_price_cancle = 2131296556;
    public static final int tv_price_sure = 2131296557;
    public static final int tv_prompt = 2131296340;
    public static final int tv_question = 2131296408;
    public static final int tv_real_price = 2131296494;
    public static final int tv_register = 2131296428;
    public static final int tv_replace = 2131296349;
    public static final int tv_seat_number = 2131296491;
    public static final int tv_seat_number_hint = 2131296486;
    public static final int tv_start = 2131296365;
    public static final int tv_state = 2131296530;
    public static final int tv_sure_content = 2131296547;
    public static final int tv_sure_cycle = 2131296510;
    public static final int tv_text = 2131296532;
    public static final int tv_time = 2131296343;
    public static final int tv_title = 2131296525;
    public static final int tv_title_active = 2131296341;
    public static final int tv_title_crowfund = 2131296456;
    public static final int tv_total_price = 2131296493;
    public static final int tv_type = 2131296489;
    public static final int tv_user_info = 2131296552;
    public static final int tv_user_name = 2131296482;
    public static final int tv_user_num = 2131296453;
    public static final int tv_username = 2131296452;
    public static final int tv_width = 2131296533;
    public static final int up = 2131296257;
    public static final int useLogo = 2131296275;
    public static final int web_view = 2131296344;
    public static final int wheel_end = 2131296536;
    public static final int wheel_start = 2131296535;
    public static final int withText = 2131296285;
    public static final int wrap_content = 2131296265;
    /**
     * These xlistview_* ids are found by the list view's header and footer layouts; a layout that
     * lacks one of these ids makes that lookup return null.
     */
    public static final int xlistview_footer_content = 2131296584;
    public static final int xlistview_footer_hint_textview = 2131296586;
    public static final int xlistview_footer_progressbar = 2131296585;
    public static final int xlistview_header_arrow = 2131296591;
    public static final int xlistview_header_content = 2131296587;
    public static final int xlistview_header_hint_textview = 2131296589;
    public static final int xlistview_header_progressbar = 2131296592;
    public static final int xlistview_header_text = 2131296588;
    public static final int xlistview_header_time = 2131296590;
    public static final int xlv_active = 2131296511;
    public static final int xlv_activity = 2131296338;
    public static final int xlv_common_question = 2131296407;
    public static final int xlv_crowfund = 2131296445;
    public static final int xlv_notice = 2131296512;
    public static final int xlv_order_list = 2131296429;
    public static final int xlv_seat = 2131296368;
    public static final int xlv_service = 2131296513;

    /**
     * Instances carry no state; every member is a static constant.
     */
    public R$id() {
    }
}
