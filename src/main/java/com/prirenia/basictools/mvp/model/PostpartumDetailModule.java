/*
 * Plain bean with three String fields and plain accessors. It does not extend BaseModule, and
 * every field stays null until set.
 */
package com.prirenia.basictools.mvp.model;

public class PostpartumDetailModule {

    /**
     * The capitalised field names differ in case from the property names their accessors imply.
     */
    private String Fl_Date;
    private String Fl_Cnt;
    private String Fl_DocName;

    public void setFl_Date(String Fl_Date) {
        this.Fl_Date = Fl_Date;
    }

    public String getFl_Date() {
        return Fl_Date;
    }

    public void setFl_Cnt(String Fl_Cnt) {
        this.Fl_Cnt = Fl_Cnt;
    }

    public String getFl_Cnt() {
        return Fl_Cnt;
    }

    public void setFl_DocName(String Fl_DocName) {
        this.Fl_DocName = Fl_DocName;
    }

    public String getFl_DocName() {
        return Fl_DocName;
    }

}
