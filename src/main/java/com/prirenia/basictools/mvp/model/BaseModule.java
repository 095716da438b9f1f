/*
 * Base of the response types here; subclasses add a payload and inherit status, message and
 * getResult().
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * 接口返回的公共外壳：status 为 0 表示成功，message 为服务端给出的说明。
 */
public class BaseModule implements Serializable {

    private int status;

    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 请求是否成功，即 status 为 0。
     */
    public boolean getResult() {
        // An int field defaults to 0, so an object whose status was never set also counts as
        // success.
        return status == 0;
    }
}
