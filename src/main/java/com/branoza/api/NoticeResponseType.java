/*
 * Gson type token naming NoticeResponse as a deserialization target.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.NoticeResponse;

class NoticeResponseType extends TypeToken<NoticeResponse> {
}
