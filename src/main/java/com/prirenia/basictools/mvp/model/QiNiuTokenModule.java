/*
 * Wraps the token one level deep: the string is reached as getEntity().getToken(), and entity may
 * be null.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 七牛上传凭证返回
 */
public class QiNiuTokenModule extends BaseModule {

    private TokenData entity;

    public TokenData getEntity() {
        return entity;
    }

    /**
     * 上传凭证
     */
    public static class TokenData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
