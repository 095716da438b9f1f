/*
 * Plain mutable holder for one row, filled through its setters and grouped by ReportExpGroupData;
 * it is not a BaseModule response.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 表单化报告中的一行：项目名和结果
 */
public class ReportExpChildData {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
