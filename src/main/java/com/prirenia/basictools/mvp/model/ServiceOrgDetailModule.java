/*
 * Carries one ServiceDetail entity, the same type that ServiceOrgModule lists; it stays null until
 * setEntity runs.
 */
package com.prirenia.basictools.mvp.model;

public class ServiceOrgDetailModule extends BaseModule {
    private ServiceDetail entity;

    public void setEntity(ServiceDetail entity) {
        this.entity = entity;
    }

    public ServiceDetail getEntity() {
        return entity;
    }


}
