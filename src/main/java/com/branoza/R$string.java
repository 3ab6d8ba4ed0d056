package com.branoza;

/**
 * Android resource ids for string resources. Each value is an int that the platform resolves at
 * run time to the text for the active locale and configuration. The values follow the usual
 * package/type/entry layout. The high byte 0x7f marks resources of this app package, the next byte
 * 0x07 is the string type, and the low 16 bits are the entry index. For example, 0x7f070036 is
 * entry 0x36 (54) of type 0x07. The ids are assigned when resources are built. Code should refer
 * to these fields by name and never store or compare the raw numbers across builds, because adding
 * or removing a string can shift them. The fields are compile-time constants, so callers in the
 * same build may have copied the numbers into their own code. After any change to the string set,
 * every class that uses them must be rebuilt.
 */
public final class R$string {
    /**
     * Fields are listed by name, not by id. The ids are not in order and need not be contiguous
     * with their neighbours here.
     */
    public static final int PwdFormatError = 0x7f070036;
    /**
     * Entries prefixed abc_ come from the support library's action bar and search widgets. Their
     * ids sit at the bottom of the range, from 0x7f070000 upward.
     */
    public static final int abc_action_bar_home_description = 0x7f070001;
    public static final int abc_action_bar_home_description_format = 0x7f070005;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f070006;
    public static final int abc_action_bar_up_description = 0x7f070002;
    public static final int abc_action_menu_overflow_description = 0x7f070003;
    public static final int abc_action_mode_done = 0x7f070000;
    public static final int abc_activity_chooser_view_see_all = 0x7f07000e;
    public static final int abc_activitychooserview_choose_application = 0x7f07000d;
    public static final int abc_capital_off = 0x7f070013;
    public static final int abc_capital_on = 0x7f070012;
    public static final int abc_search_hint = 0x7f070008;
    public static final int abc_searchview_description_clear = 0x7f07000a;
    public static final int abc_searchview_description_query = 0x7f070009;
    public static final int abc_searchview_description_search = 0x7f070007;
    public static final int abc_searchview_description_submit = 0x7f07000b;
    public static final int abc_searchview_description_voice = 0x7f07000c;
    public static final int abc_shareactionprovider_share_with = 0x7f070010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f07000f;
    public static final int abc_toolbar_collapse_description = 0x7f070004;
    public static final int about_distribution = 0x7f07006c;
    public static final int about_sd = 0x7f07006b;
    public static final int action_settings = 0x7f07001a;
    public static final int address = 0x7f070054;
    public static final int app_name = 0x7f070018;
    public static final int attribute = 0x7f070058;
    public static final int balance_is_not_enough = 0x7f070086;
    public static final int cancelOrder = 0x7f070047;
    public static final int cancle = 0x7f07005d;
    public static final int commit = 0x7f070068;
    public static final int completed = 0x7f07008d;
    public static final int content_can_not_empty = 0x7f070069;
    public static final int deliveOrderSuccess = 0x7f070044;
    public static final int deliver_hint = 0x7f070048;
    public static final int deliver_hint_title = 0x7f070049;
    public static final int deliver_time_out = 0x7f070090;
    public static final int detail = 0x7f07006f;
    public static final int distanceToYou = 0x7f07003e;
    public static final int distribution = 0x7f07008c;
    public static final int done = 0x7f070088;
    public static final int doneTime = 0x7f07004e;
    public static final int dou_you_want_exit = 0x7f070077;
    public static final int feedback = 0x7f070064;
    public static final int fetchDood = 0x7f070045;
    public static final int findPwd = 0x7f07002c;
    public static final int findPwdOk = 0x7f07008a;
    public static final int getCode = 0x7f070034;
    public static final int give_time = 0x7f070042;
    public static final int good_des = 0x7f070057;
    public static final int grab = 0x7f07003d;
    public static final int grab_time = 0x7f07004d;
    public static final int hello_blank_fragment = 0x7f07003c;
    public static final int hello_world = 0x7f070019;
    public static final int help_center = 0x7f070065;
    public static final int home = 0x7f070039;
    public static final int income = 0x7f07004a;
    public static final int inputCode = 0x7f070030;
    public static final int inputName = 0x7f07002d;
    public static final int inputPwd = 0x7f07002e;
    public static final int inputRechargeNumber = 0x7f070084;
    public static final int inputcardNo = 0x7f070082;
    public static final int inputmobile = 0x7f070079;
    public static final int inputmoney = 0x7f07007f;
    public static final int input_id_no = 0x7f070076;
    public static final int input_name = 0x7f070075;
    public static final int inputbank = 0x7f070080;
    public static final int inputbankson = 0x7f070081;
    public static final int isExit = 0x7f070070;
    public static final int kilometer = 0x7f07003f;
    public static final int loadFailed = 0x7f070026;
    public static final int login = 0x7f07002a;
    public static final int logout = 0x7f070066;
    public static final int mobileFormatError = 0x7f070035;
    public static final int modify_pwd = 0x7f070063;
    public static final int msg_center = 0x7f070062;
    public static final int my = 0x7f07003b;
    public static final int my_account = 0x7f070061;
    public static final int my_order = 0x7f07003a;
    public static final int navigation = 0x7f07005f;
    public static final int needMoney = 0x7f070041;
    public static final int neterror = 0x7f070027;
    /**
     * This id only names a string resource. The text it resolves to depends on the resource files
     * and locale, not on this constant.
     */
    public static final int notice_url = 0x7f070017;
    public static final int op_ok = 0x7f07005b;
    public static final int other_time = 0x7f070059;
    public static final int partner = 0x7f070014;
    public static final int pleaseInputCode = 0x7f070033;
    public static final int receivables = 0x7f07004b;
    public static final int receivables2 = 0x7f07004c;
    public static final int receiver = 0x7f070055;
    public static final int receiver_mobile = 0x7f070056;
    public static final int recharge = 0x7f07007b;
    public static final int registHint = 0x7f070032;
    public static final int register = 0x7f070031;
    public static final int registerNow = 0x7f07002b;
    public static final int registerOk = 0x7f070092;
    public static final int rejection = 0x7f070071;
    /**
     * This field holds only the resource id, not the string itself. Reading the text requires a
     * Resources lookup with this id.
     */
    public static final int rsa_private = 0x7f070016;
    public static final int scan_text1 = 0x7f070022;
    public static final int scan_text2 = 0x7f070023;
    public static final int scanning = 0x7f070024;
    public static final int scanningResult = 0x7f070025;
    public static final int searchbyzxing = 0x7f070050;
    public static final int selectRechargeType = 0x7f070083;
    public static final int select_pic = 0x7f07008e;
    public static final int seller = 0x7f070015;
    public static final int sendAddress = 0x7f070040;
    public static final int sendCodeHint = 0x7f070037;
    public static final int sendCodeSuccess = 0x7f070038;
    public static final int setNewPwd = 0x7f070089;
    public static final int setPwd = 0x7f07002f;
    public static final int setPwdAgain = 0x7f07007a;
    public static final int sign = 0x7f07005a;
    public static final int sign_dialog_title = 0x7f07005e;
    public static final int signed = 0x7f070046;
    public static final int status_bar_notification_info_overflow = 0x7f070011;
    public static final int sure = 0x7f07005c;
    public static final int title_activity_account_center = 0x7f07006e;
    public static final int title_activity_base_web_view = 0x7f070074;
    public static final int title_activity_certificate = 0x7f070073;
    public static final int title_activity_feedback = 0x7f070067;
    public static final int title_activity_find_pwd = 0x7f070087;
    public static final int title_activity_help_center = 0x7f07006a;
    public static final int title_activity_login = 0x7f070028;
    public static final int title_activity_message_center = 0x7f070060;
    public static final int title_activity_modify_password = 0x7f070078;
    public static final int title_activity_order_detail = 0x7f070043;
    public static final int title_activity_order_op = 0x7f070052;
    public static final int title_activity_recharge = 0x7f07007d;
    public static final int title_activity_register = 0x7f070029;
    public static final int title_activity_training_details = 0x7f070072;
    public static final int title_activity_transaction_details = 0x7f07006d;
    public static final int title_activity_withdrawals = 0x7f07007e;
    public static final int to_pick_up = 0x7f07008b;
    public static final int totalMoney = 0x7f07004f;
    /**
     * totalMoney and totalmoney are separate resources with separate ids, 0x7f07004f and
     * 0x7f070051. The two names differ only in case, so a reference to the wrong one still
     * compiles.
     */
    public static final int totalmoney = 0x7f070051;
    public static final int upload_info_success = 0x7f07008f;
    /**
     * url is the highest id shown, 0x7f070093. A string added later would normally take the next
     * free index.
     */
    public static final int url = 0x7f070093;
    public static final int want_cancel = 0x7f070091;
    public static final int waybill_number = 0x7f070053;
    public static final int withdrawals = 0x7f07007c;
    public static final int withdrawals_success = 0x7f070085;
    /**
     * The xlistview_ entries are consecutive ids, 0x7f07001b through 0x7f070021. They hold the
     * list view's pull and load hint texts.
     */
    public static final int xlistview_footer_hint_end = 0x7f070020;
    public static final int xlistview_footer_hint_normal = 0x7f07001f;
    public static final int xlistview_footer_hint_ready = 0x7f070021;
    public static final int xlistview_header_hint_loading = 0x7f07001d;
    public static final int xlistview_header_hint_normal = 0x7f07001b;
    public static final int xlistview_header_hint_ready = 0x7f07001c;
    public static final int xlistview_header_last_time = 0x7f07001e;
}
