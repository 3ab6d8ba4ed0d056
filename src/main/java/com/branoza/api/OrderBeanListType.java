/*
 * Gson type token keeping List<OrderBean> past erasure.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OrderBean;

import java.util.List;

class OrderBeanListType extends TypeToken<List<OrderBean>> {
}
