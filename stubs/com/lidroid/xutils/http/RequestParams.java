/*
 * Stand-in for xUtils 2's RequestParams: the content type and the body entity of a request.
 */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public class RequestParams {

    private String contentType;
    private HttpEntity bodyEntity;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public String getContentType() {
        return contentType;
    }

    /** The entity's bytes; none when no entity was set. */
    public byte[] getBodyBytes() {
        try {
            return bodyEntity == null ? new byte[0] : EntityUtils.toByteArray(bodyEntity);
        } catch (IOException e) {
            // A read failure silently sends an empty body.
            return new byte[0];
        }
    }
}
