package com.branoza.dateformat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Shared formatters. SimpleDateFormat is not thread-safe, so these shared instances must not be
 * used from several threads at once. They use the default locale and time zone.
 */
public class DateFormats {
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * Minute precision with no separators, for example 201703051430.
     */
    public static final SimpleDateFormat compactMinuteFormat = new SimpleDateFormat(
            "yyyyMMddHHmm");
    /**
     * Same pattern as dayFormat, typed as DateFormat.
     */
    public static final DateFormat isoDayFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * No zero padding: March 5 formats as 2017-3-5. Parsing still accepts two-digit parts.
     */
    public static final DateFormat shortDayFormat = new SimpleDateFormat(
            "yyyy-M-d");

    public static final DateFormat yearMonthFormat = new SimpleDateFormat(
            "yyyy-MM");

    public static final DateFormat minuteFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    public static final DateFormat secondFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Every field is unpadded, so the output varies in length and cannot be parsed back reliably.
     * For example, 2017-03-05 04:07:09 becomes 17354 79.
     */
    public static final DateFormat compactShortFormat = new SimpleDateFormat(
            "yyMdHms");
    public static final DateFormat slashSecondFormat = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss");

    public static final DateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd");
    public static final DateFormat slashMonthDayFormat = new SimpleDateFormat(
            "MM/dd");
    public static final DateFormat hourMinuteFormat = new SimpleDateFormat(
            "HH:mm");
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Seventeen digits down to milliseconds, for example 20170305143005123.
     */
    public static final DateFormat millisecondFormat = new SimpleDateFormat(
            "yyyyMMddHHmmssSSS");

    /**
     * Maps a request code from 0 to 36 to its endpoint path. Any other code returns an empty
     * string, not null.
     */
    public static String getType(int type) {
        String requestType = new String();
        switch (type) {
            case 0:
                requestType = "/fhy/PlaceAccountingOrder";
                break;
            case 1:
                requestType = "/fhy/ApplicationForm";
                break;
            case 2:
                requestType = "/fhy/PlaceRegisterOrder";
                break;
            case 3:
                requestType = "/fhy/PlaceConsultationOrder";
                break;
            case 4:
                requestType = "/fhy/PlaceChangeOrder";
                break;
            case 5:
                requestType = "/user/UpdateUserInfo";
                break;
            case 6:
                requestType = "/fhy/AddActivity";
                break;
            case 7:
                requestType = "/fhy/JoinChips";
                break;
            case 8:
                requestType = "/fhy/JoinActivity";
                break;
            case 9:
                requestType = "/fhy/PlaceDeskOrder";
                break;
            case 10:
                requestType = "/user/login";
                break;
            case 11:
                requestType = "/user/Register";
                break;
            case 12:
                requestType = "/user/UpdatePassword";
                break;
            case 13:
                requestType = "/user/ForgetPassword";
                break;
            case 14:
                requestType = "/upload/BigAndSmallImg";
                break;
            case 15:
                requestType = "/fhy/GetOfficeBuildingList";
                break;
            case 16:
                requestType = "/code/mobileCode";
                break;
            case 17:
                requestType = "/fhy/GetCommonProblemList";
                break;
            case 18:
                requestType = "/fhy/GetCompanyServiceList";
                break;
            case 19:
                requestType = "/fhy/ConfirmOrder";
                break;
            case 20:
                requestType = "/fhy/GetHomeImage";
                break;
            case 21:
                requestType = "/fhy/GetNoticeList";
                break;
            case 22:
                requestType = "/fhy/GetDeskList";
                break;
            case 23:
                requestType = "/fhy/AskAccess";
                break;
            case 24:
                requestType = "/fhy/GetRoomList";
                break;
            case 25:
                requestType = "/fhy/PlaceRoomOrder";
                break;
            case 26:
                requestType = "/fhy/GetActivityList";
                break;
            case 27:
                requestType = "/fhy/GetActivityPastList";
                break;
            case 28:
                requestType = "/fhy/GetActivityInfo";
                break;
            case 29:
                requestType = "/user/GetUserInfo";
                break;
            case 30:
                requestType = "/fhy/GetOrderList";
                break;
            case 31:
                requestType = "/fhy/GetOrderInfo";
                break;
            case 32:
                requestType = "/fhy/GetChipsClass";
                break;
            case 33:
                requestType = "/fhy/GetChipsList";
                break;
            case 34:
                requestType = "/fhy/GetChipsInfo";
                break;
            case 35:
                requestType = "/fhy/Contract";
                break;
            case 36:
                requestType = "/fhy/Agreement2";
                break;
        }
        return requestType;
    }
}
