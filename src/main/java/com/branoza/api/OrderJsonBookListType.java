/*
 * Gson type token keeping List<OrderJsonBook> past erasure.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OrderJsonBook;

import java.util.List;

class OrderJsonBookListType extends TypeToken<List<OrderJsonBook>> {

}
