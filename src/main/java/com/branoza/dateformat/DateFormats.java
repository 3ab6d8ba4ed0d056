/*
 * Shared date formatters as static constants, plus a lookup from numeric codes to server request
 * paths. Each formatter takes the device's default locale and time zone when the class loads.
 */
package com.branoza.dateformat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateFormats {
    /**
     * Same pattern as isoDayFormat, but typed as SimpleDateFormat so its subclass methods are
     * reachable without a cast.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat(
            "yyyy-MM-dd");
    /**
     * Twelve digits with no separators: four for the year, then two each for month, day, hour and
     * minute.
     */
    public static final SimpleDateFormat compactMinuteFormat = new SimpleDateFormat(
            "yyyyMMddHHmm");
    public static final DateFormat isoDayFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * Single M and d print without zero padding, so months and days take one or two digits.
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
     * A two-digit year followed by unpadded month, day, hour, minute and second, so output runs
     * from 7 to 12 characters.
     */
    public static final DateFormat compactShortFormat = new SimpleDateFormat(
            "yyMdHms");
    public static final DateFormat slashSecondFormat = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss");

    public static final DateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd");
    public static final DateFormat slashMonthDayFormat = new SimpleDateFormat(
            "MM/dd");
    /**
     * HH is the 24-hour clock, zero padded to two digits.
     */
    public static final DateFormat hourMinuteFormat = new SimpleDateFormat(
            "HH:mm");
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Seventeen digits: year, month, day, hour, minute, second and three for milliseconds, with no
     * separators.
     */
    public static final DateFormat millisecondFormat = new SimpleDateFormat(
            "yyyyMMddHHmmssSSS");

    /**
     * Maps a request code to a path relative to the server host; for example, getPath(10) returns
     * "/user/login" and getPath(14) returns "/upload/BigAndSmallImg".
     */
    public static String getPath(int code) {
        // Codes outside 0 to 36, negative ones included, match no case and return this initial
        // value.
        String path = "";
        switch (code) {
            // Codes 5, 10, 11, 12, 13 and 29 map under /user, 14 under /upload, 16 under /code,
            // and every other code from 0 to 36 under /fhy.
            case 0:
                path = "/fhy/PlaceAccountingOrder";
                break;
            case 1:
                path = "/fhy/ApplicationForm";
                break;
            case 2:
                path = "/fhy/PlaceRegisterOrder";
                break;
            case 3:
                path = "/fhy/PlaceConsultationOrder";
                break;
            case 4:
                path = "/fhy/PlaceChangeOrder";
                break;
            case 5:
                path = "/user/UpdateUserInfo";
                break;
            case 6:
                path = "/fhy/AddActivity";
                break;
            case 7:
                path = "/fhy/JoinChips";
                break;
            case 8:
                path = "/fhy/JoinActivity";
                break;
            case 9:
                path = "/fhy/PlaceDeskOrder";
                break;
            case 10:
                path = "/user/login";
                break;
            case 11:
                path = "/user/Register";
                break;
            case 12:
                path = "/user/UpdatePassword";
                break;
            case 13:
                path = "/user/ForgetPassword";
                break;
            case 14:
                path = "/upload/BigAndSmallImg";
                break;
            case 15:
                path = "/fhy/GetOfficeBuildingList";
                break;
            case 16:
                path = "/code/mobileCode";
                break;
            case 17:
                path = "/fhy/GetCommonProblemList";
                break;
            case 18:
                path = "/fhy/GetCompanyServiceList";
                break;
            case 19:
                path = "/fhy/ConfirmOrder";
                break;
            case 20:
                path = "/fhy/GetHomeImage";
                break;
            case 21:
                path = "/fhy/GetNoticeList";
                break;
            case 22:
                path = "/fhy/GetDeskList";
                break;
            case 23:
                path = "/fhy/AskAccess";
                break;
            case 24:
                path = "/fhy/GetRoomList";
                break;
            case 25:
                path = "/fhy/PlaceRoomOrder";
                break;
            case 26:
                path = "/fhy/GetActivityList";
                break;
            case 27:
                path = "/fhy/GetActivityPastList";
                break;
            case 28:
                path = "/fhy/GetActivityInfo";
                break;
            case 29:
                path = "/user/GetUserInfo";
                break;
            case 30:
                path = "/fhy/GetOrderList";
                break;
            case 31:
                path = "/fhy/GetOrderInfo";
                break;
            case 32:
                path = "/fhy/GetChipsClass";
                break;
            case 33:
                path = "/fhy/GetChipsList";
                break;
            case 34:
                path = "/fhy/GetChipsInfo";
                break;
            case 35:
                path = "/fhy/Contract";
                break;
            case 36:
                path = "/fhy/Agreement2";
                break;
        }
        return path;
    }
}
