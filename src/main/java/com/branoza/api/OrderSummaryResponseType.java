/*
 * Gson type token naming OrderSummaryResponse as a deserialization target.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OrderSummaryResponse;

class OrderSummaryResponseType extends TypeToken<OrderSummaryResponse>{

}
