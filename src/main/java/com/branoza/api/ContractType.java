/*
 * Gson type token for a response parsed as a plain String.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;

class ContractType extends TypeToken<String> {
}
