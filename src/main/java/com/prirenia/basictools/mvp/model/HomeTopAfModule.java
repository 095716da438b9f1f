/*
 * Holds a list of HomeTopAfData rows plus a separate String entity; the two are set and read
 * independently, so either can be null while the other is filled. Each row carries babyChange
 * text, an int days count, weight and height as text, and an int id.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 顶部日历相关返回
 */

public class HomeTopAfModule extends BaseModule {

    private List<HomeTopAfData> list;
    /**
     * entity here is plain text rather than a nested object as in the sibling modules, and callers
     * get the string back unchanged.
     */
    private String entity;
    public void setList(List<HomeTopAfData> list) {
        this.list = list;
    }

    public List<HomeTopAfData> getList() {
        return this.list;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntity() {
        return this.entity;
    }

    public class HomeTopAfData {
        private String babyChange;
        /**
         * days and id are ints that default to 0, while weight and height are Strings that stay
         * null, so a row with no values set shows 0 days but null weight.
         */
        private int days;
        private String weight;
        private String height;
        private int id;

        public void setBabyChange(String babyChange) {
            this.babyChange = babyChange;
        }

        public String getBabyChange() {
            return babyChange;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getDays() {
            return days;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeight() {
            return weight;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getHeight() {
            return height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }
}
