/*
 * Gson type token for a boxed Boolean result.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;

class BooleanType extends TypeToken<Boolean> {

}
