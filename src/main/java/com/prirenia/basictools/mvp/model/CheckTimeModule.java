/*
 * Holds a list of CheckTimeData summaries, each with an id, a name, an integer status, two
 * descriptive text fields and a reminder time string. Unlike the detail record in
 * CheckTimeDetailModule, the status here is exposed as its raw int through getStatus.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class CheckTimeModule extends BaseModule {
    /**
     * Null until setList is called. The list is stored and returned by reference, so changes a
     * caller makes to it show up here.
     */
    private List<CheckTimeData> list;

    public void setList(List<CheckTimeData> list) {
        this.list = list;
    }

    public List<CheckTimeData> getList() {
        return list;
    }

    public class CheckTimeData {
        private String an_id;
        private String an_name;
        /**
         * Returned unchanged, with no mapping to a flag, so callers decide what each value means.
         */
        private int status;
        private String ante_emphasis;
        private String ante_stage;
        private String remind_time;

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

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setAnte_emphasis(String ante_emphasis) {
            this.ante_emphasis = ante_emphasis;
        }

        public String getAnte_emphasis() {
            return ante_emphasis;
        }

        public void setAnte_stage(String ante_stage) {
            this.ante_stage = ante_stage;
        }

        public String getAnte_stage() {
            return ante_stage;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public String getRemind_time() {
            return remind_time;
        }
    }
}
