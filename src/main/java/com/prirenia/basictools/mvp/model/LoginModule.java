/*
 * Extends BaseModule with a single LoginJwtModule entity, which stays null until setEntity stores
 * it.
 */
package com.prirenia.basictools.mvp.model;

public class LoginModule extends BaseModule {

    private LoginJwtModule entity;

    public LoginJwtModule getEntity() {
        return entity;
    }

    public void setEntity(LoginJwtModule entity) {
        this.entity = entity;
    }
}
