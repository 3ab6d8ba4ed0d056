/*
 * Adds a typed WorkLocationBookData payload to BaseResponse.
 */
package com.branoza.entity.response;

public class WorkLocationBookResponse extends BaseResponse {

    private WorkLocationBookData data;

    /**
     * Overrides getData with the WorkLocationBookData type; it returns null until setData stores a
     * value.
     */
    @Override
    public WorkLocationBookData getData() {
        return data;
    }

    public void setData(WorkLocationBookData data) {
        this.data = data;
    }

}
