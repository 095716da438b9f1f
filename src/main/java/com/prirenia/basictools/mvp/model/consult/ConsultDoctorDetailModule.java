/*
 * Wraps one ConsultDoctorDetailData entity whose only content is a String-to-String map of service
 * flags, set and read through plain accessors.
 */
package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.HashMap;

public class ConsultDoctorDetailModule extends BaseModule {
    private ConsultDoctorDetailData entity;

    public void setEntity(ConsultDoctorDetailData entity) {
        this.entity = entity;
    }

    public ConsultDoctorDetailData getEntity() {
        return entity;
    }

    public class ConsultDoctorDetailData{
        /**
         * Null until setIsService runs; the setter keeps the caller's map object, so later edits
         * to it show here.
         */
        private HashMap<String, String> isService;

        public void setIsService(HashMap<String, String> isService) {
            this.isService = isService;
        }

        public HashMap<String, String> getIsService() {
            return isService;
        }
    }

}
