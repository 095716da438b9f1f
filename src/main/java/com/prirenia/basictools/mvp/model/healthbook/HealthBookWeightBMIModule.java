/*
 * Carries one weight and BMI reading for the health book: the module wraps a single
 * HealthWeightBMIData whose advise, upp, low and week values are all kept as strings, and are only
 * stored and returned, never parsed or checked.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookWeightBMIModule extends BaseModule {

    /**
     * This is a non-static inner class, so a new instance needs an enclosing module, for example
     * module.new HealthWeightBMIData().
     */
    public class HealthWeightBMIData{
        private String advise;
        private String upp;
        private String low;
        private String week;

        public String getAdvise() {
            return advise;
        }

        public void setAdvise(String advise) {
            this.advise = advise;
        }

        public String getUpp() {
            return upp;
        }

        public void setUpp(String upp) {
            this.upp = upp;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    private HealthWeightBMIData entity;

    public void setEntity(HealthWeightBMIData entity) {
        this.entity = entity;
    }

    public HealthWeightBMIData getEntity() {
        return entity;
    }
}
