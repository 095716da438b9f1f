/*
 * Holds two Strings, two ints and a selection flag as plain state, with no checks in any setter.
 */
package com.prirenia.basictools.mvp.model.home;

public class PayWayModule {
    private String paycode;
    private int logo;
    private String payway;
    private int check;
    /**
     * isSelected is separate from the int check field; setting one never changes the other, so
     * callers keeping both must update each.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
