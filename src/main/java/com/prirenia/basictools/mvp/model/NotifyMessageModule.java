/*
 * Extends BaseModule with a list of inner data records. Each record has six String fields with
 * plain getters and setters. The list is null until setData stores the caller's reference.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class NotifyMessageModule extends BaseModule {

    private List<data> data;

    public void setData(List<data> data) {
        this.data = data;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so Java code that creates one needs an enclosing NotifyMessageModule
     * instance.
     */
    public class data {

        /**
         * All six fields are Strings, including PM_ID, PM_TYPE and PM_ATYPE, which NewsTypeModule
         * stores as ints. Converting them with Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        private String PM_ID;
        private String PM_TIME;
        private String ActionParam;
        private String PM_ATYPE;
        private String PM_TXT;
        private String PM_TYPE;

        public void setPM_ID(String PM_ID) {
            this.PM_ID = PM_ID;
        }

        public String getPM_ID() {
            return PM_ID;
        }

        public void setPM_TIME(String PM_TIME) {
            this.PM_TIME = PM_TIME;
        }

        public String getPM_TIME() {
            return PM_TIME;
        }

        public void setActionParam(String ActionParam) {
            this.ActionParam = ActionParam;
        }

        public String getActionParam() {
            return ActionParam;
        }

        public void setPM_ATYPE(String PM_ATYPE) {
            this.PM_ATYPE = PM_ATYPE;
        }

        public String getPM_ATYPE() {
            return PM_ATYPE;
        }

        public void setPM_TXT(String PM_TXT) {
            this.PM_TXT = PM_TXT;
        }

        public String getPM_TXT() {
            return PM_TXT;
        }

        public void setPM_TYPE(String PM_TYPE) {
            this.PM_TYPE = PM_TYPE;
        }

        public String getPM_TYPE() {
            return PM_TYPE;
        }

    }
}
