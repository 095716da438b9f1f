/*
 * Extends BaseModule with a list of inner data records, each holding three strings. The list stays
 * null until setData stores the caller's reference.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class PregmatReportModel extends BaseModule {

    private List<data> data;

    public void setData(List<data> data) {
        this.data = data;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing PregmatReportModel
     * instance.
     */
    public class data {

        private String rep_guid;
        private String rep_name;
        /**
         * saveTime is a plain string with no enforced format, so comparing reports by time
         * requires parsing it first.
         */
        private String saveTime;

        public void setRep_name(String rep_name) {
            this.rep_name = rep_name;
        }

        public String getRep_name() {
            return rep_name;
        }

        public void setRep_guid(String rep_guid) {
            this.rep_guid = rep_guid;
        }

        public String getRep_guid() {
            return rep_guid;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public String getSaveTime() {
            return saveTime;
        }

    }

}
