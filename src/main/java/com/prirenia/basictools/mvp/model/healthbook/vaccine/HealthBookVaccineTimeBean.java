/*
 * Serializable record for one vaccine entry, holding text fields, integer flags and an isAdd
 * marker; every field is plain get/set state with no checks or derived values.
 */
package com.prirenia.basictools.mvp.model.healthbook.vaccine;

import java.io.Serializable;

/**
 * All field types are String, int or boolean, so standard Java serialization can write every
 * field.
 */
public class HealthBookVaccineTimeBean implements Serializable {
    /**
     * 组分
     */
    private String groupName;
    /**
     * 编码
     */
    private String code;
    /**
     * 是否完成
     */
    private String finish;
    /**
     * Stored as an int, not a boolean, so callers compare numbers; it is 0 until setIsFree runs.
     */
    private int isFree;
    /**
     * 是否必打
     */
    private int isMust;
    /**
     * 名称
     */
    private String name;
    private String reason;
    /**
     * 理论
     */
    private String theory;
    /**
     * 剂次
     */
    private int times;
    /**
     * num sits beside times with no link between them in this class; neither setter checks or
     * changes the other.
     */
    private int num;
    /**
     * 是否是添加的
     */
    private boolean isAdd;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTheory(String theory) {
        this.theory = theory;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsMust() {
        return isMust;
    }

    public String getCode() {
        return code;
    }

    public String getFinish() {
        return finish;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public String getTheory() {
        return theory;
    }

    public int getTimes() {
        return times;
    }

    public int getNum() {
        return num;
    }

    /**
     * The boolean accessors drop the is prefix, so they are setAdd and isAdd rather than setIsAdd
     * and getIsAdd.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
