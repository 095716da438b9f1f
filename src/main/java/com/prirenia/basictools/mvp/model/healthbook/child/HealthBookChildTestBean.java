package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * 儿童安全自测的一道题：标题、内容和作答结果 check。
 */
public class HealthBookChildTestBean {
    private String title;
    private String content;
    private int check;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getCheck() {
        return check;
    }
}
