/*
 * Holds one detail entity plus a list of items, all built from ordered string maps. LinkedHashMap
 * keeps keys in insertion order, so iterating title or show yields the pairs in the order they
 * were put.
 */
package com.prirenia.basictools.mvp.model;

import java.util.LinkedHashMap;
import java.util.List;

public class PregnantCheckDetailModule extends BaseModule {

    //对象
    private Entity entity;
    //列表数据
    private List<listItemData> list;


    /**
     * Each item pairs a title map with a show map; the two maps are held separately, and nothing
     * here ties their keys together.
     */
    public class listItemData {
        //title
        private LinkedHashMap<String, String> title;

        //具体数据
        private LinkedHashMap<String, String> show;

        public void setTitle(LinkedHashMap<String, String> title) {
            this.title = title;
        }

        public LinkedHashMap<String, String> getTitle() {
            return title;
        }

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }
    }


    /**
     * Entity keeps a show map and a single key string side by side; it never looks key up in show.
     */
    public class Entity {
        //显示的数据
        private LinkedHashMap<String, String> show;
        //转换的字段
        private String key;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }
    }


    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }


    public void setList(List<listItemData> list) {
        this.list = list;
    }

    public List<listItemData> getList() {
        return list;
    }

}
