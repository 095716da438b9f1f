/*
 * Plain bean with three String fields and plain accessors. It does not extend BaseModule, and
 * every field stays null until set.
 */
package com.prirenia.basictools.mvp.model;

public class PostpartumModule {

    /**
     * MR_Date is a string with no enforced format, so sorting by it requires parsing.
     */
    private String MR_Date;
    private String MR_ID;
    private String MR_Name;

    public void setMR_ID(String MR_ID) {
        this.MR_ID = MR_ID;
    }

    public String getMR_ID() {
        return MR_ID;
    }

    public void setMR_Name(String MR_Name) {
        this.MR_Name = MR_Name;
    }

    public String getMR_Name() {
        return MR_Name;
    }

    public void setMR_Date(String MR_Date) {
        this.MR_Date = MR_Date;
    }

    public String getMR_Date() {
        return MR_Date;
    }

}
