/*
 * Plain mutable holder grouping ReportExpChildData rows under one title; it is not a BaseModule
 * response.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 表单化报告中的一组：组标题和组内各行
 */
public class ReportExpGroupData {

    private String title;
    private List<ReportExpChildData> child;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ReportExpChildData> getChild() {
        return child;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getChild().
     */
    public void setChild(List<ReportExpChildData> child) {
        this.child = child;
    }
}
