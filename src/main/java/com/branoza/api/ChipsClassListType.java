/*
 * Gson type token that keeps the erased element type for a List of ChipsClass.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ChipsClass;

import java.util.List;

class ChipsClassListType extends TypeToken<List<ChipsClass>> {
}
