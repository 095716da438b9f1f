package com.prirenia.basictools.mvp.model.appointment;

import java.io.Serializable;

/**
 * One saved patient of the user; passed to the edit screens as the "data" extra, so it is
 * Serializable. isDefault 1 marks the default patient.
 */
public class AppointmentUserData implements Serializable {
    private String id;
    private String name;
    private String gender;
    private String birthday;
    private String idCard;
    private String cell;
    /**
     * Separate from idCard; both are text, so leading zeros survive.
     */
    private String cardNo;
    private String address;
    /**
     * An int, so compare with 1, not "1"; it reads 0 when the data carries no value.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCell() {
        return cell;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
