/*
 * Gson type token for a response parsed as one OnlineCrowdfundingBean.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.OnlineCrowdfundingBean;

class OnlineCrowdfundingBeanType extends TypeToken<OnlineCrowdfundingBean> {
}
