/*
 * Wraps a profile response so its UserInfo can be read through getEntity.
 */
package com.prirenia.basictools.mvp.model.person;

import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.UserInfo;

/**
 * 用户资料返回，entity 为服务端保存后的用户信息
 */
public class UpdateModule extends BaseModule {

    private UserInfo entity;

    public UserInfo getEntity() {
        return entity;
    }
}
