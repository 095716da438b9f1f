/*
 * Holds a list of FetusChangeData entries, each pairing an int day count with three strings. The
 * module only stores and returns the list as given, with no sorting and no lookup by day.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class FetusChangeModule extends BaseModule {
    /**
     * Null until setList is called.
     */
    private List<FetusChangeData> list;

    public void setList(List<FetusChangeData> list) {
        this.list = list;
    }

    public List<FetusChangeData> getList() {
        return list;
    }


    public class FetusChangeData {
        /**
         * An int, so it reads 0 when never set, while the three String fields read null.
         */
        private int days;
        private String babyChange;
        private String pregnantWeek;
        private String icon;

        public void setDays(int days) {
            this.days = days;
        }

        public int getDays() {
            return days;
        }

        public void setBabyChange(String babyChange) {
            this.babyChange = babyChange;
        }

        public String getBabyChange() {
            return babyChange;
        }

        public void setPregnantWeek(String pregnantWeek) {
            this.pregnantWeek = pregnantWeek;
        }

        public String getPregnantWeek() {
            return pregnantWeek;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }
    }
}
