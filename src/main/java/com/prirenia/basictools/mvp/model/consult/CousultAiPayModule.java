/*
 * Holds a single String in a public entity field, readable and writable directly or through
 * accessors.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

public class CousultAiPayModule extends BaseModule{
    public String entity;

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntity() {
        return entity;
    }
}
