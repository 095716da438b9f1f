/*
 * Wrapper extending BaseModule whose entity is a BindInputData carrying a single int authCode.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

public class BindInputModule extends BaseModule {
    private BindInputData entity;

    public void setEntity(BindInputData entity) {
        this.entity = entity;
    }

    public BindInputData getEntity() {
        return entity;
    }

    /**
     * Non-static inner class, so instances need an enclosing BindInputModule; authCode reads 0
     * until set.
     */
    public class BindInputData{
        private int authCode;

        public void setAuthCode(int authCode) {
            this.authCode = authCode;
        }

        public int getAuthCode() {
            return authCode;
        }
    }
}
