/*
 * Carries a list of history entries, each with an int id and the text fields fetaCount, reTime and
 * reDate, as a BaseModule subclass; setList keeps the caller's list object itself, so later
 * changes to it show through getList.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class HealthBookFetailHistoryModule extends BaseModule{
    private List<HealthBookFetailHistoryData> list;

    public void setList(List<HealthBookFetailHistoryData> list) {
        this.list = list;
    }

    public List<HealthBookFetailHistoryData> getList() {
        return list;
    }

    /**
     * HealthBookFetailHistoryData is a non-static inner class, so each instance needs an enclosing
     * module, as in module.new HealthBookFetailHistoryData().
     */
    public class HealthBookFetailHistoryData{
        private int id;
        private String fetaCount;
        private String reTime;
        private String reDate;

        public String getReTime() {
            return reTime;
        }

        public void setReTime(String reTime) {
            this.reTime = reTime;
        }

        public String getReDate() {
            return reDate;
        }

        public void setReDate(String reDate) {
            this.reDate = reDate;
        }

        public String getFetaCount() {
            return fetaCount;
        }

        public void setFetaCount(String fetaCount) {
            this.fetaCount = fetaCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
