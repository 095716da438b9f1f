/*
 * Carries knowledge groups, each GroupData naming a group and holding its LabelData entries;
 * either list may be null, since nothing in this type fills them.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 知识分组返回
 */
public class KnowModule extends BaseModule {

    private List<GroupData> list;

    public List<GroupData> getList() {
        return list;
    }

    /**
     * 知识分组
     */
    public static class GroupData {
        private String name;
        private List<LabelData> labels;

        public String getName() {
            return name;
        }

        public List<LabelData> getLabels() {
            return labels;
        }
    }

    /**
     * 知识标签，id 用于加载该标签下的文章
     */
    public static class LabelData {
        private int id;
        private String name;

        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * restores an empty constructor for code that needs it.
         */
        public LabelData() {
        }

        /** A label as the knowledge search names it (a group's gp_id and gp_name). */
        public LabelData(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
