/*
 * Wraps one version record for the app update check: the module holds a single Serializable
 * VersionData with the update time, download link, description and size as strings, and the
 * version number and forced-update marker as ints.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * 获取App版本更新的实体类
 */

public class UpdateVerionModule extends BaseModule {

    //数据
    private VersionData entity;

    public void setEntity(VersionData entity) {
        this.entity = entity;
    }

    public VersionData getEntity() {
        return entity;
    }

    /**
     * Three setter and getter pairs are declared final and three are not, so a subclass can
     * override only the number, size and update-marker accessors.
     */
    public class VersionData implements Serializable {

        //更新时间
        private String update_time;
        //更新地址
        private String ver_update_url;
        //版本描述
        private String versions_Desc;
        //版本号
        private int versions_number;
        //版本大小
        private String versions_size;
        //是否强制更新
        private int ver_update;

        public final void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public final String getUpdate_time() {
            return update_time;
        }

        public final void setVer_update_url(String url) {
            this.ver_update_url = url;
        }

        public final String getVer_update_url() {
            return ver_update_url;
        }

        public final void setVersions_Desc(String desc) {
            this.versions_Desc = desc;
        }

        public final String getVersions_Desc() {
            return versions_Desc;
        }

        public void setVersions_number(int versions_number) {
            this.versions_number = versions_number;
        }

        public int getVersions_number() {
            return versions_number;
        }

        public void setVersions_size(String versions_size) {
            this.versions_size = versions_size;
        }

        public String getVersions_size() {
            return versions_size;
        }

        /**
         * Stored as a raw int with no range check; nothing here maps particular values to forced
         * or optional updates.
         */
        public void setVer_update(int ver_update) {
            this.ver_update = ver_update;
        }

        public int getVer_update() {
            return ver_update;
        }
    }

}
