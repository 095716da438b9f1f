/*
 * Extends BaseModule with one HosuserInfoData payload, held in entity, which stays null until
 * setEntity is called.
 */
package com.prirenia.basictools.mvp.model;

public class HosUserInfo extends BaseModule {

    private HosuserInfoData entity;

    public void setEntity(HosuserInfoData entity) {
        this.entity = entity;
    }

    public HosuserInfoData getEntity() {
        return entity;
    }
}
