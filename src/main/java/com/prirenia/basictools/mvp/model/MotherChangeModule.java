/*
 * Extends BaseModule with a list of MotherChangeData rows, each holding an int day count and two
 * strings. The list is null until setList stores the caller's reference, which is not copied.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class MotherChangeModule extends BaseModule {

    private List<MotherChangeData> list;

    public void setList(List<MotherChangeData> list) {
        this.list = list;
    }

    public List<MotherChangeData> getList() {
        return list;
    }
    /**
     * Non-static inner class, so creating one in Java code needs an enclosing MotherChangeModule
     * instance.
     */
    public class MotherChangeData {

        /**
         * days is an int and reads 0 when unset. pregnantWeek is a String, so any arithmetic or
         * comparison on the week needs parsing first, and Integer.parseInt throws on null or
         * non-numeric text.
         */
        private int days;
        private String momChange;
        private String pregnantWeek;

        public void setDays(int days) {
            this.days = days;
        }

        public int getDays() {
            return days;
        }

        public void setMomChange(String momChange) {
            this.momChange = momChange;
        }

        public String getMomChange() {
            return momChange;
        }

        public void setPregnantWeek(String pregnantWeek) {
            this.pregnantWeek = pregnantWeek;
        }

        public String getPregnantWeek() {
            return pregnantWeek;
        }

    }
}
