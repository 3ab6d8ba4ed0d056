/*
 * Adds a typed PageOrderData payload to BaseResponse.
 */
package com.branoza.entity.response;

public class PageOrderResponse extends BaseResponse {

    private PageOrderData data;

    /**
     * Overrides BaseResponse's getData with a narrower return type, so callers get PageOrderData
     * without a cast.
     */
    @Override
    public PageOrderData getData() {
        return data;
    }

    public void setData(PageOrderData data) {
        this.data = data;
    }

}
