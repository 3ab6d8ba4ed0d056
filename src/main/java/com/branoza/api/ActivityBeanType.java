/*
 * Gson type token for deserializing a single ActivityBean.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ActivityBean;

class ActivityBeanType extends TypeToken<ActivityBean> {
}
