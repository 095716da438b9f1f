/*
 * Wraps a single AppointmentUserData as entity in a BaseModule subclass; getEntity returns the
 * stored reference, null until setEntity is called.
 */
package com.prirenia.basictools.mvp.model.appointment;

import com.prirenia.basictools.mvp.model.BaseModule;

public class AppointmentUserBindCardNoModule extends BaseModule {
    private AppointmentUserData entity;

    public AppointmentUserData getEntity() {
        return entity;
    }

    public void setEntity(AppointmentUserData entity) {
        this.entity = entity;
    }
}
