/*
 * Carries a list of SolidData entries, each an id, name and picture, on top of BaseModule's status
 * and message.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 食材分类列表返回
 */
public class EatTypeModule extends BaseModule {

    /**
     * Nothing in this type sets the list, so it may be null.
     */
    private List<SolidData> list;

    public List<SolidData> getList() {
        return list;
    }

    /**
     * 食材分类
     */
    public static class SolidData {
        private int id;
        private String name;
        private String pic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
