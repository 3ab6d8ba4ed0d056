/*
 * Gson type token naming ActivityResponse as a deserialization target.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.ActivityResponse;

class ActivityResponseType extends TypeToken<ActivityResponse> {

}
