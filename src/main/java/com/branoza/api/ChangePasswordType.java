/*
 * Gson type token for a response parsed as a single Boolean.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;

class ChangePasswordType extends TypeToken<Boolean> {
}
