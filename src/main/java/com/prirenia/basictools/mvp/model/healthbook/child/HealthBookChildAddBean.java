/*
 * Collects the form values for adding a child before they are sent. It has the same fields as
 * HealthBookData except id and flag.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 新增孩子时提交的资料；image 为本地图片路径，为空表示不上传头像。
 */
public class HealthBookChildAddBean {
    private String name;
    /**
     * Treat null like empty here: null is the default, and the class comment gives empty as the
     * case where no picture is uploaded.
     */
    private String image;
    private String sex;
    private String birthDay;
    /**
     * An int, so an unset count reads 0 rather than null.
     */
    private int gravida;
    private String number;
    private String idcard;
    private String address;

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
