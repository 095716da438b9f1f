/*
 * Wraps one HosLoginData entity whose only value is binding, held as a String that stays null
 * until set. The module stores and returns the entity reference unchanged.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 登录返回相关
 */

public class HosLoginModule extends BaseModule {
    private HosLoginData entity;

    public void setEntity(HosLoginData entity) {
        this.entity = entity;
    }
    public HosLoginData getEntity() {
        return this.entity;
    }

    public class HosLoginData{
        private String binding;
        public void setBinding(String binding) {
            this.binding = binding;
        }
        public String getBinding() {
            return this.binding;
        }
    }
}
