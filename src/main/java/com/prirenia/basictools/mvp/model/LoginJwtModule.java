/*
 * Adds a UserInfo and a bearer string to BaseModule's status and message; nothing in this type
 * sets them.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 登录返回的内容：用户信息和 bearer 令牌
 */
public class LoginJwtModule extends BaseModule {

    private UserInfo user;
    private String bearer;

    public UserInfo getUser() {
        return user;
    }

    public String getBearer() {
        return bearer;
    }
}
