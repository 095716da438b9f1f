/*
 * Holds one detail record as its single entity: a CheckTimeDetailData with identifiers, a name,
 * several descriptive text fields, a reminder time string and an integer status. Callers fill it
 * through the setters and read it back through the getters. The status is never returned as a
 * number; getOverTime turns it into a flag instead.
 */
package com.prirenia.basictools.mvp.model;

public class CheckTimeDetailModule extends BaseModule {
    /**
     * Null until setEntity is called; getEntity returns whatever was last set, including null.
     */
    private CheckTimeDetailData entity;

    public void setEntity(CheckTimeDetailData entity) {
        this.entity = entity;
    }

    public CheckTimeDetailData getEntity() {
        return entity;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CheckTimeDetailModule and
     * cannot be created without one.
     */
    public class CheckTimeDetailData {
        private String an_id;
        private String an_name;
        private String ante_aim;
        private String ante_stage;
        private String ante_emphasis;
        private String ante_annoucement;
        private String ante_content;
        /**
         * Read only through getOverTime; there is no getter for the raw number.
         */
        private int status;
        private String remind_time;
        private String ua_guid;

        public void setAn_id(String an_id) {
            this.an_id = an_id;
        }

        public String getAn_id() {
            return an_id;
        }

        public void setAn_name(String an_name) {
            this.an_name = an_name;
        }

        public String getAn_name() {
            return an_name;
        }

        public void setAnte_aim(String ante_aim) {
            this.ante_aim = ante_aim;
        }

        public String getAnte_aim() {
            return ante_aim;
        }

        public void setAnte_stage(String ante_stage) {
            this.ante_stage = ante_stage;
        }

        public String getAnte_stage() {
            return ante_stage;
        }

        public void setAnte_emphasis(String ante_emphasis) {
            this.ante_emphasis = ante_emphasis;
        }

        public String getAnte_emphasis() {
            return ante_emphasis;
        }

        public void setAnte_annoucement(String ante_annoucement) {
            this.ante_annoucement = ante_annoucement;
        }

        public String getAnte_annoucement() {
            return ante_annoucement;
        }

        public void setAnte_content(String ante_content) {
            this.ante_content = ante_content;
        }

        public String getAnte_content() {
            return ante_content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * True only when status is exactly 1. A status of 0, 2 or any negative value gives false,
         * and so does a status that was never set, since the int default is 0.
         */
        public boolean getOverTime(){
            return status==1;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public String getRemind_time() {
            return remind_time;
        }

        public void setUa_guid(String ua_guid) {
            this.ua_guid = ua_guid;
        }

        public String getUa_guid() {
            return ua_guid;
        }
    }
}
