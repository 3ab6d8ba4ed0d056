/*
 * Gson type token keeping List<ServicePriceFather> past erasure.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ServicePriceFather;

import java.util.List;

class ServicePriceFatherListType extends TypeToken<List<ServicePriceFather>> {
}
