/*
 * Gson type token keeping List<FAQBean>, so FAQBean field names must match the JSON keys.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.request.FAQBean;

import java.util.List;

class FaqBeanListType extends TypeToken<List<FAQBean>> {

}
