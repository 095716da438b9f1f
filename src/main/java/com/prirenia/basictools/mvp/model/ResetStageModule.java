/*
 * Carries a single UserInfo entity, null until setEntity runs; the getter returns that same
 * reference.
 */
package com.prirenia.basictools.mvp.model;

public class ResetStageModule extends BaseModule {

    private UserInfo entity;

    public void setEntity(UserInfo entity) {
        this.entity = entity;
    }

    public UserInfo getEntity() {
        return entity;
    }

}
