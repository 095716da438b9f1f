/*
 * Extends BaseModule with a list of PersonalFile records. Each record holds eight String fields
 * with plain getters and setters, and no validation or conversion happens in the class. The list
 * stays null until setData stores the caller's reference.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class PersonalFileModule extends BaseModule {

    private List<PersonalFile> data;

    public void setData(List<PersonalFile> data) {
        this.data = data;
    }

    public List<PersonalFile> getData() {
        return data;
    }

    /**
     * Non-static inner class, so Java code that builds one needs an enclosing PersonalFileModule
     * instance.
     */
    public class PersonalFile {
        /**
         * The id fields (administration_id, healthcare_id, perinatal_id, rid) are Strings, so
         * leading zeros are kept as given. Compare them with equals, not ==.
         */
        private String administration_id;
        /**
         * Job is capitalised while its accessors are getJob and setJob, so mapping by field name
         * sees "Job" and mapping by accessor sees "job".
         */
        private String Job;
        private String healthcare_id;
        /**
         * idcard and realname are stored unchanged, and no format or length check is applied.
         */
        private String idcard;
        private String perinatal_id;
        private String realname;
        private String work_unit;
        private String rid;

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRid() {
            return rid;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRealname() {
            return realname;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setAdministration_id(String administration_id) {
            this.administration_id = administration_id;
        }

        public String getAdministration_id() {
            return administration_id;
        }

        public void setHealthcare_id(String healthcare_id) {
            this.healthcare_id = healthcare_id;
        }

        public String getHealthcare_id() {
            return healthcare_id;
        }

        public void setJob(String Job) {
            this.Job = Job;
        }

        public String getJob() {
            return Job;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setPerinatal_id(String perinatal_id) {
            this.perinatal_id = perinatal_id;
        }

        public String getPerinatal_id() {
            return perinatal_id;
        }

    }
}
