/*
 * Holds a list of HomeTopInData rows, each carrying babyChange, birthRemain, icon, momChange,
 * weight and crl as text, plus an int days value. The module stores the list reference it is given
 * and returns that same reference. HomeTopInData is non-static, so instances need an enclosing
 * HomeTopInModule.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 顶部日历相关返回
 */

public class HomeTopInModule extends BaseModule {

    private List<HomeTopInData> list;

    public void setList(List<HomeTopInData> list) {
        this.list = list;
    }

    public List<HomeTopInData> getList() {
        return this.list;
    }

    public class HomeTopInData {
        private String babyChange;
        private String birthRemain;
        /**
         * days is the only int; the other six fields are Strings, so an unset row reads days as 0
         * and every other field as null.
         */
        private int days;
        /**
         * icon is kept as text; this class neither loads nor validates it.
         */
        private String icon;
        private String momChange;
        private String weight;
        /**
         * crl, like weight, is text and must be parsed before any numeric use.
         */
        private String crl;

        public void setBabyChange(String babyChange) {
            this.babyChange = babyChange;
        }

        public String getBabyChange() {
            return babyChange;
        }

        public void setBirthRemain(String birthRemain) {
            this.birthRemain = birthRemain;
        }

        public String getBirthRemain() {
            return birthRemain;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getDays() {
            return this.days;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return this.icon;
        }

        public void setMomChange(String momChange) {
            this.momChange = momChange;
        }

        public String getMomChange() {
            return momChange;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeight() {
            return weight;
        }

        public void setCrl(String crl) {
            this.crl = crl;
        }

        public String getCrl() {
            return crl;
        }
    }
}
