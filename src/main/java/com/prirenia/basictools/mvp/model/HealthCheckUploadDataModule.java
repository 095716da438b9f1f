/*
 * Wraps a single HealthCheckUploadData entity; that nested class declares no fields, only an
 * explicit public no-argument constructor, so an instance holds no data of its own.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * app端批量上传数据
 */

public class HealthCheckUploadDataModule extends BaseModule {

    private HealthCheckUploadData entity;

    public void setEntity(HealthCheckUploadData entity) {
        this.entity = entity;
    }

    public HealthCheckUploadData getEntity() {
        return this.entity;
    }

    public class HealthCheckUploadData implements Serializable{
        public HealthCheckUploadData(){}
    }
}
