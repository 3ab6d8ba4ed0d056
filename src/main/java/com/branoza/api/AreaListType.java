/*
 * Gson type token that keeps the erased element type for a List of AreaBean.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.request.AreaBean;

import java.util.List;

class AreaListType extends TypeToken<List<AreaBean>> {
}
