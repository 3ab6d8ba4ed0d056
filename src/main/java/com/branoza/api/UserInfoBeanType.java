/*
 * Gson type token naming UserInfoBean as a deserialization target.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.UserInfoBean;

class UserInfoBeanType extends TypeToken<UserInfoBean> {
}
