/*
 * Carries the basic record of one child or health book and moves it between screens as a
 * Parcelable. writeToParcel and the Parcel constructor work as a pair: the first writes the ten
 * fields in a fixed order, and the second reads them back in that same order. CREATOR calls the
 * constructor when Android rebuilds the object. No setter in this class assigns id or flag, so the
 * parcel constructor is the only code here that sets them.
 */
package com.prirenia.basictools.mvp.model.healthbook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 妇幼保健手册中的一个孩子（或一本手册）的基本资料。
 * Passed between screens as a Parcelable ("object" extra and Parcelable array lists).
 */
public class HealthBookData implements Parcelable {
    private int id;
    private String name;
    private String image;
    private String sex;
    private String birthDay;
    private int gravida;
    private String number;
    private String idcard;
    private String address;
    private int flag;

    /**
     * Reads in exactly the order writeToParcel writes. Ints and strings share one untagged stream,
     * so moving a line here without moving its match there shifts every later field; for example,
     * name would land in image.
     */
    protected HealthBookData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        sex = in.readString();
        birthDay = in.readString();
        gravida = in.readInt();
        number = in.readString();
        idcard = in.readString();
        address = in.readString();
        flag = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a parcel; newArray only allocates an empty array of the
     * given size.
     */
    public static final Creator<HealthBookData> CREATOR = new Creator<HealthBookData>() {
        @Override
        public HealthBookData createFromParcel(Parcel in) {
            return new HealthBookData(in);
        }

        @Override
        public HealthBookData[] newArray(int size) {
            return new HealthBookData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and a null string passes through writeString and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(sex);
        dest.writeString(birthDay);
        dest.writeInt(gravida);
        dest.writeString(number);
        dest.writeString(idcard);
        dest.writeString(address);
        dest.writeInt(flag);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public int getGravida() {
        return gravida;
    }

    public String getNumber() {
        return number;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAddress() {
        return address;
    }

    public int getFlag() {
        return flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setGravida(int gravida) {
        this.gravida = gravida;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
