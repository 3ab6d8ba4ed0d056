/*
 * Gson type token that keeps List<ADBean> past erasure for deserialization.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ADBean;

import java.util.List;

class AdBeanListType extends TypeToken<List<ADBean>> {

}
