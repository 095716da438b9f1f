/*
 * Plain holder for one home tool: name and icon have setters, while urlScheme has only a getter
 * and no initializer.
 */
package com.prirenia.basictools.mvp.model;

/**
 * 首页工具
 */
public class ToolData {

    private String name;
    private String icon;
    //跳转地址
    private String urlScheme;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrlScheme() {
        return urlScheme;
    }
}
