/*
 * Extends BaseModule with a list of PointDetailData records. Each record holds five strings with
 * plain accessors and no logic. The list is null until setData is called.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class PointDetailModule extends BaseModule {


    private List<PointDetailData> data;

    public void setData(List<PointDetailData> data) {
        this.data = data;
    }

    public List<PointDetailData> getData() {
        return data;
    }

    /**
     * Non-static inner class, so constructing one in Java code needs an enclosing
     * PointDetailModule instance.
     */
    public class PointDetailData {
        /**
         * actiontime is a plain string with no enforced format, so ordering records by time
         * requires parsing.
         */
        private String actiontime;
        private String action;
        private String operator;
        private String actiondes;
        /**
         * rankcredits is a String here, as it is in MyInfoModule, so summing or comparing credits
         * requires Integer.parseInt or similar, which throws on null or non-numeric text.
         */
        private String rankcredits;

        public void setAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        public void setActiondes(String actiondes) {
            this.actiondes = actiondes;
        }

        public String getActiondes() {
            return actiondes;
        }

        public void setActiontime(String actiontime) {
            this.actiontime = actiontime;
        }

        public String getActiontime() {
            return actiontime;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOperator() {
            return operator;
        }

        public void setRankcredits(String rankcredits) {
            this.rankcredits = rankcredits;
        }

        public String getRankcredits() {
            return rankcredits;
        }

    }
}
