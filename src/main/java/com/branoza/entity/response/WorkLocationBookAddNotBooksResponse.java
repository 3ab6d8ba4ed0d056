/*
 * Adds a typed WorkLocationBookAddNotBooksData payload to BaseResponse.
 */
package com.branoza.entity.response;

public class WorkLocationBookAddNotBooksResponse extends BaseResponse {

    private WorkLocationBookAddNotBooksData data;

    /**
     * Narrows BaseResponse's getData return type so callers need no cast; it returns null until
     * setData is called.
     */
    @Override
    public WorkLocationBookAddNotBooksData getData() {
        return data;
    }

    public void setData(WorkLocationBookAddNotBooksData data) {
        this.data = data;
    }

}
