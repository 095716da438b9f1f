/*
 * Extends BaseModule with a list of PeriodCircle records, each holding two strings. The list stays
 * null until setData is called.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class PeriodCycleModule extends BaseModule {

    private List<PeriodCircle> data;

    public void setData(List<PeriodCircle> data) {
        this.data = data;
    }

    public List<PeriodCircle> getData() {
        return data;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing PeriodCycleModule
     * instance. Both fields are strings, so numeric use of them requires parsing.
     */
    public class PeriodCircle {

        private String sycle;
        private String per_this_b;

        public void setSycle(String sycle) {
            this.sycle = sycle;
        }

        public String getSycle() {
            return sycle;
        }

        public void setPer_this_b(String per_this_b) {
            this.per_this_b = per_this_b;
        }

        public String getPer_this_b() {
            return per_this_b;
        }

    }
}
