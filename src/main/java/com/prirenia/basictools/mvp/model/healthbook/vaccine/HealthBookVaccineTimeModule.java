/*
 * Wrapper extending BaseModule whose entity is a VaccineData holding one HealthBookVaccineTimeData
 * under show, so the age-slot lists are reached through getEntity().getShow().
 */
package com.prirenia.basictools.mvp.model.healthbook.vaccine;

import com.prirenia.basictools.mvp.model.BaseModule;

public class HealthBookVaccineTimeModule extends BaseModule {

    private VaccineData entity;

    public void setEntity(VaccineData entity) {
        this.entity = entity;
    }

    public VaccineData getEntity() {
        return entity;
    }

    /**
     * Non-static inner class, so a new VaccineData needs an enclosing module instance.
     */
    public class VaccineData {
        private HealthBookVaccineTimeData show;

        public HealthBookVaccineTimeData getShow() {
            return show;
        }

        public void setShow(HealthBookVaccineTimeData show) {
            this.show = show;
        }
    }
}
