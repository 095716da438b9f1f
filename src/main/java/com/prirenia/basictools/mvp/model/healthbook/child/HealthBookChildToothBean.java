/*
 * Stores a primary-tooth record and converts its date between two text forms. getToothDate and
 * setToothDateString use the yyyy年MM月dd日 form, while setToothDate and getToothDateInt use the
 * stored form directly.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HealthBookChildToothBean {

    private String id;
    private String number;//乳牙萌出数量
    private String toothDate;//乳牙萌出时间
    transient SimpleDateFormat sdf =new SimpleDateFormat("yyyy年MM月dd日");
    transient SimpleDateFormat sdf1 =new SimpleDateFormat("yyyy-MM-dd");

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Expects the stored value as yyyy-MM-dd. Null gives an empty string, and a value that fails
     * to parse prints a stack trace and also yields an empty string.
     */
    public String getToothDate() {
        String tbDate = "";
        if (toothDate == null) {
            return tbDate;
        }
        try {
            Date dt = sdf1.parse(toothDate);
            tbDate = sdf.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tbDate;
    }

    public String getToothDateInt() {
        return toothDate;
    }

    public void setToothDate(String toothDate) {
        this.toothDate = toothDate;
    }

    /**
     * Parses the yyyy年MM月dd日 form and stores it as yyyy-MM-dd; on a parse failure the stored date
     * becomes an empty string, replacing any earlier value.
     */
    public void setToothDateString(String toothDate) {
        String tbDate = "";
        try {
            Date dt = sdf.parse(toothDate);
            tbDate = sdf1.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.toothDate = tbDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
