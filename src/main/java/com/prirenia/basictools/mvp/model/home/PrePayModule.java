/*
 * Wrapper that adds its own error code, error message, result data, result message and an isOK
 * flag on top of BaseModule; each field is plain stored state.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

public class PrePayModule extends BaseModule {
    private int ErrorCode;
    private String ErrorMsg;
    private String RstData;
    private String RstMsg;
    /**
     * isOK defaults to false and is independent of ErrorCode; this class never derives one from
     * the other.
     */
    private boolean isOK;

    public boolean isOK() {
        return isOK;
    }

    public void setOK(boolean OK) {
        isOK = OK;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getRstData() {
        return RstData;
    }

    public void setRstData(String rstData) {
        RstData = rstData;
    }

    public String getRstMsg() {
        return RstMsg;
    }

    public void setRstMsg(String rstMsg) {
        RstMsg = rstMsg;
    }
}
