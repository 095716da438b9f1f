/*
 * Wrapper extending BaseModule whose entity is one PayLoginBean, null until setEntity is called.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

public class PayLoginModule extends BaseModule {
    private PayLoginBean entity;

    public PayLoginBean getEntity() {
        return entity;
    }

    public void setEntity(PayLoginBean entity) {
        this.entity = entity;
    }
}
