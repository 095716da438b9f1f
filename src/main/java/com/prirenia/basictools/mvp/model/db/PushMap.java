/*
 * Holds one row of the push map table, pairing a key with the class name of the activity it opens;
 * the static strings name that table and its two columns for queries.
 */
package com.prirenia.basictools.mvp.model.db;

/**
 * 推送映射表的一行：key 对应要打开的 Activity 类名。静态字符串为表名和列名。
 */
public class PushMap {
    public static final String TABLE = "pushmap";
    public static final String KEY = "KEY";
    /**
     * The column is named ACTIVITYPATH while the field is activitypath, so row mapping goes
     * through this constant.
     */
    public static final String PATH = "ACTIVITYPATH";

    private String key;
    private String activitypath;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getActivitypath() {
        return activitypath;
    }

    public void setActivitypath(String activitypath) {
        this.activitypath = activitypath;
    }
}
