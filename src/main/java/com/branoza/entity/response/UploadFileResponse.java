/*
 * Adds a typed UploadFileData payload to BaseResponse.
 */
package com.branoza.entity.response;

public class UploadFileResponse extends BaseResponse {

    private UploadFileData data;

    /**
     * Covariant override of BaseResponse's getData; it returns the private field, which is null
     * until setData runs.
     */
    @Override
    public UploadFileData getData() {
        return data;
    }

    public void setData(UploadFileData data) {
        this.data = data;
    }

}
