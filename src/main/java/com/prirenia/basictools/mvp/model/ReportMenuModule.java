/*
 * Carries a list of Reports, each holding one category name read through getCatrgoryName().
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 机构报告分类菜单返回
 */
public class ReportMenuModule extends BaseModule {

    /**
     * May be null, since nothing in this type sets it.
     */
    private List<Reports> list;

    public List<Reports> getList() {
        return list;
    }

    /**
     * 报告分类
     */
    public static class Reports {
        private String catrgoryName;

        public String getCatrgoryName() {
            return catrgoryName;
        }
    }
}
