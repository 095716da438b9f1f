/*
 * Groups vaccine entries into fifteen separate lists, one per age slot from born through sixYears,
 * each a List of HealthBookVaccineTimeBean. The class only stores and returns those lists; it does
 * not sort, merge or validate them, and nothing ties one slot to another. Any slot left unset
 * stays null, so callers reading a getter must null-check before iterating.
 */
package com.prirenia.basictools.mvp.model.healthbook.vaccine;

import java.util.List;

public class HealthBookVaccineTimeData {

    /**
     * Fields are declared roughly alphabetically, not by age, with sixYears out of place; no
     * method walks them in age order, so a caller listing the schedule must call each getter in
     * the order it wants.
     */
    private List<HealthBookVaccineTimeBean> born;
    private List<HealthBookVaccineTimeBean> eighteenMonth;
    private List<HealthBookVaccineTimeBean> eightMonth;
    private List<HealthBookVaccineTimeBean> fiveMonth;
    private List<HealthBookVaccineTimeBean> fiveYears;
    private List<HealthBookVaccineTimeBean> fourMonth;
    private List<HealthBookVaccineTimeBean> fourYears;
    private List<HealthBookVaccineTimeBean> oneMonth;
    private List<HealthBookVaccineTimeBean> sixMonth;
    private List<HealthBookVaccineTimeBean> threeMonth;
    private List<HealthBookVaccineTimeBean> threeYears;
    private List<HealthBookVaccineTimeBean> sixYears;
    private List<HealthBookVaccineTimeBean> twelveMonth;
    private List<HealthBookVaccineTimeBean> twoMonth;
    private List<HealthBookVaccineTimeBean> twoYears;


    /**
     * Each setter keeps the caller's list reference as is, with no copy, so later changes to that
     * list show up through the matching getter.
     */
    public void setBorn(List<HealthBookVaccineTimeBean> born) {
        this.born = born;
    }

    public void setEighteenMonth(List<HealthBookVaccineTimeBean> eighteenMonth) {
        this.eighteenMonth = eighteenMonth;
    }

    public void setEightMonth(List<HealthBookVaccineTimeBean> eightMonth) {
        this.eightMonth = eightMonth;
    }

    public void setFiveMonth(List<HealthBookVaccineTimeBean> fiveMonth) {
        this.fiveMonth = fiveMonth;
    }

    public void setFiveYears(List<HealthBookVaccineTimeBean> fiveYears) {
        this.fiveYears = fiveYears;
    }

    public void setFourMonth(List<HealthBookVaccineTimeBean> fourMonth) {
        this.fourMonth = fourMonth;
    }

    public void setFourYears(List<HealthBookVaccineTimeBean> fourYears) {
        this.fourYears = fourYears;
    }

    public void setOneMonth(List<HealthBookVaccineTimeBean> oneMonth) {
        this.oneMonth = oneMonth;
    }

    public void setSixMonth(List<HealthBookVaccineTimeBean> sixMonth) {
        this.sixMonth = sixMonth;
    }

    public void setThreeMonth(List<HealthBookVaccineTimeBean> threeMonth) {
        this.threeMonth = threeMonth;
    }

    public void setThreeYears(List<HealthBookVaccineTimeBean> threeYears) {
        this.threeYears = threeYears;
    }

    public void setSixYears(List<HealthBookVaccineTimeBean> sixYears) {
        this.sixYears = sixYears;
    }

    public void setTwelveMonth(List<HealthBookVaccineTimeBean> twelveMonth) {
        this.twelveMonth = twelveMonth;
    }

    public void setTwoMonth(List<HealthBookVaccineTimeBean> twoMonth) {
        this.twoMonth = twoMonth;
    }

    public void setTwoYears(List<HealthBookVaccineTimeBean> twoYears) {
        this.twoYears = twoYears;
    }

    /**
     * Getters hand back the stored reference itself, so adding to or removing from a returned list
     * changes this object's data for every other reader.
     */
    public List<HealthBookVaccineTimeBean> getBorn() {
        return born;
    }

    public List<HealthBookVaccineTimeBean> getEighteenMonth() {
        return eighteenMonth;
    }

    public List<HealthBookVaccineTimeBean> getEightMonth() {
        return eightMonth;
    }

    public List<HealthBookVaccineTimeBean> getFiveMonth() {
        return fiveMonth;
    }

    public List<HealthBookVaccineTimeBean> getFiveYears() {
        return fiveYears;
    }

    public List<HealthBookVaccineTimeBean> getFourMonth() {
        return fourMonth;
    }

    public List<HealthBookVaccineTimeBean> getFourYears() {
        return fourYears;
    }

    public List<HealthBookVaccineTimeBean> getOneMonth() {
        return oneMonth;
    }

    public List<HealthBookVaccineTimeBean> getSixMonth() {
        return sixMonth;
    }

    /**
     * sixYears sits among the getters in alphabetical place but among the fields near the end;
     * both orders are cosmetic, since access is only by name.
     */
    public List<HealthBookVaccineTimeBean> getSixYears() {
        return sixYears;
    }

    public List<HealthBookVaccineTimeBean> getThreeMonth() {
        return threeMonth;
    }

    public List<HealthBookVaccineTimeBean> getThreeYears() {
        return threeYears;
    }

    public List<HealthBookVaccineTimeBean> getTwelveMonth() {
        return twelveMonth;
    }

    public List<HealthBookVaccineTimeBean> getTwoMonth() {
        return twoMonth;
    }

    public List<HealthBookVaccineTimeBean> getTwoYears() {
        return twoYears;
    }
}
