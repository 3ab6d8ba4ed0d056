/*
 * Reads and writes values in one private SharedPreferences file named "YZZC", looked up again from
 * the Context on each call. Writes go through commit, which saves synchronously before returning.
 * String reads default to an empty string, so a missing key and a stored empty string look the
 * same. saveLoginInfo stores login fields under fixed keys through setValue, and clearUserInfo
 * wipes the whole file.
 */
package com.branoza.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.branoza.entity.response.LoginResponseData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefsUtil {

    /**
     * 获取
     * @param cxt
     * @param key
     * @param value 默认值
     */
    public static int  getIntValue(Context cxt, String key, int value) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        // If the key holds a value that is not an int, SharedPreferences throws ClassCastException
        // instead of returning the default.
        int v = prefs.getInt(key, value);
        return v;
    }

    /**
     * 设置
     * @param cxt
     * @param key
     * @param value
     */
    public static void setIntValue(Context cxt, String key, int value) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).commit();
    }
    /**
     * 获取
     */
    public static String getValue(Context cxt, String key) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
    /**
     * 获取保存的时间
     *
     * @param cxt
     * @param key
     */
    public static String getTime(Context cxt, String key) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        // Returns the text written by saveTime, or an empty string if nothing was saved under this
        // key.
        String time = prefs.getString(key, "");
        return time;
    }

    /**
     * 保存当前时间
     *
     * @param cxt
     * @param key
     */
    public static void saveTime(Context cxt, String key) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        // The time is stored as text in the default time zone, so readers must parse it with this
        // same pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String time = formatter.format(new Date());
        prefs.edit().putString(key, time).commit();
    }

    /**
     * 存储
     *
     * @param cxt
     * @param key
     * @param value
     */
    public static void setValue(Context cxt, String key, String value) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }

    /**
     * 清空用户信息
     *
     * @param cxt
     */
    public static void clearUserInfo(Context cxt) {
        SharedPreferences prefs = cxt
                .getSharedPreferences("YZZC",
                        Context.MODE_PRIVATE);
        // clear removes every key in the file, including int values and saved times, not only the
        // login fields.
        prefs.edit().clear().commit();
    }

    /**
     * 保存用户信息
     *
     * @param cxt
     * @param loginResponseData
     */
    public static void saveLoginInfo(Context cxt, LoginResponseData loginResponseData) {
        // Each field is committed on its own, so an exception partway through leaves the earlier
        // keys already written.
        setValue(cxt, "AFACE", loginResponseData.getAFace());
        setValue(cxt, "AID", loginResponseData.getAID());
        setValue(cxt, "AMOBILEYZ", loginResponseData.getAMobileYZ());
        setValue(cxt, "ANO", loginResponseData.getANO());
        setValue(cxt, "ATRUENAME", loginResponseData.getATrueName());
        setValue(cxt, "AUSERNAME", loginResponseData.getAUserName());
        setValue(cxt, "TBLROLEID", loginResponseData.getTblRoleID());

    }

}
