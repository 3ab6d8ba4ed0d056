/*
 * Gson type token keeping List<OrderInfoBean> past erasure.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OrderInfoBean;

import java.util.List;

class OrderInfoBeanListType extends TypeToken<List<OrderInfoBean>>{

}
