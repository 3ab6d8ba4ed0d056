/*
 * Gson type token for a response parsed as one OnlineCrowdfundingResponse page.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OnlineCrowdfundingResponse;

class OnlineCrowdfundingPageType extends TypeToken<OnlineCrowdfundingResponse> {
}
