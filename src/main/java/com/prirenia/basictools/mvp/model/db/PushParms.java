/*
 * Maps one pushparms row: the static strings name the table and its two columns, and each instance
 * carries one key and name pair.
 */
package com.prirenia.basictools.mvp.model.db;

public class PushParms {
    public static String TABLE = "pushparms";
    public static String PARMKEY = "PARMKEY";
    public static String PARMNAME = "PARMNAME";

    private String parmkey;
    private String parmname;

    public String getParmkey() {
        return parmkey;
    }

    public void setParmkey(String parmkey) {
        this.parmkey = parmkey;
    }

    public String getParmname() {
        return parmname;
    }

    public void setParmname(String parmname) {
        this.parmname = parmname;
    }
}
