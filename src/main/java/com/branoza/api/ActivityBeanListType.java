/*
 * Gson type token that keeps List<ActivityBean> past erasure for deserialization.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ActivityBean;

import java.util.List;

class ActivityBeanListType extends TypeToken<List<ActivityBean>>{
}
