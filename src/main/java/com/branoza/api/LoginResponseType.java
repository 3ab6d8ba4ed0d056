/*
 * Gson type token for a response parsed as one LoginResponseData.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.LoginResponseData;

class LoginResponseType extends TypeToken<LoginResponseData> {
}
