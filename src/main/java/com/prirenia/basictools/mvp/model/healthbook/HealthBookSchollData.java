package com.prirenia.basictools.mvp.model.healthbook;

import java.io.Serializable;

/**
 * 孕妇学校的一条听课记录；id 小于等于 0 表示新建的记录。
 * Passed to the edit screen as the "object" extra, so it is Serializable.
 */
public class HealthBookSchollData implements Serializable {
    /**
     * No setter, so a record created with new keeps id 0 and counts as new; only a parsed or
     * deserialized record carries a server id.
     */
    private int id;
    private String liDate; // 上课日期
    private String course; // 课程
    private String content; // 听课内容和体会
    private String remark; // 备注

    public int getId() {
        return id;
    }

    public String getLiDate() {
        return liDate;
    }

    public void setLiDate(String liDate) {
        this.liDate = liDate;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
