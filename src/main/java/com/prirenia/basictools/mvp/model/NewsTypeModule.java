/*
 * Extends BaseModule with a list of NewsTypeData records. Each record holds three ints and six
 * strings through plain accessors, with no logic. The list is null until setData stores the
 * caller's reference.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class NewsTypeModule extends BaseModule {

    private List<NewsTypeData> data;

    public void setData(List<NewsTypeData> data) {
        this.data = data;
    }

    public List<NewsTypeData> getData() {
        return data;
    }

    /**
     * Non-static inner class, so constructing one in Java code needs an enclosing NewsTypeModule
     * instance.
     */
    public class NewsTypeData {

        /**
         * The upper-case field names differ from the property names their accessors imply (for
         * example getPM_TITLE), so mapping by field name and mapping by accessor see different
         * keys.
         */
        private String PM_TITLE;
        private String SAVE_TIME;
        private String PM_TXT;
        private String ActionParam;
        private String NEXT_VISIT;
        /**
         * PM_TYPE, PM_ATYPE and PM_ID are ints here and read 0 when unset. NotifyMessageModule
         * holds the same-named fields as Strings, so copying values between the two types needs an
         * explicit conversion.
         */
        private int PM_TYPE;
        private int PM_ATYPE;
        /**
         * PM_TIME, SAVE_TIME and NEXT_VISIT are plain strings with no enforced format, so
         * comparing them as times requires parsing.
         */
        private String PM_TIME;
        private int PM_ID;

        public void setPM_TITLE(String PM_TITLE) {
            this.PM_TITLE = PM_TITLE;
        }

        public String getPM_TITLE() {
            return PM_TITLE;
        }

        public void setPM_TXT(String PM_TXT) {
            this.PM_TXT = PM_TXT;
        }

        public String getPM_TXT() {
            return PM_TXT;
        }

        public void setNEXT_VISIT(String NEXT_VISIT) {
            this.NEXT_VISIT = NEXT_VISIT;
        }

        public String getNEXT_VISIT() {
            return NEXT_VISIT;
        }

        public void setPM_TYPE(int PM_TYPE) {
            this.PM_TYPE = PM_TYPE;
        }

        public String getPM_TIME() {
            return PM_TIME;
        }

        public void setActionParam(String ActionParam) {
            this.ActionParam = ActionParam;
        }

        public int getPM_TYPE() {
            return PM_TYPE;
        }

        public void setPM_ATYPE(int PM_ATYPE) {
            this.PM_ATYPE = PM_ATYPE;
        }

        public int getPM_ATYPE() {
            return PM_ATYPE;
        }

        public void setPM_ID(int PM_ID) {
            this.PM_ID = PM_ID;
        }

        public int getPM_ID() {
            return PM_ID;
        }

        public void setPM_TIME(String PM_TIME) {
            this.PM_TIME = PM_TIME;
        }

        public String getActionParam() {
            return ActionParam;
        }

        public void setSAVE_TIME(String SAVE_TIME) {
            this.SAVE_TIME = SAVE_TIME;
        }

        public String getSAVE_TIME() {
            return SAVE_TIME;
        }

    }
}
