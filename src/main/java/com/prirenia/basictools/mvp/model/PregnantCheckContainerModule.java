/*
 * Extends BaseModule with one entityItemData and a list of listItemData. Each of these holds a key
 * and an insertion-ordered map of display strings, and list items also carry a params map. The
 * maps are stored by reference without copying, so changes made by the caller show through the
 * getters.
 */
package com.prirenia.basictools.mvp.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PregnantCheckContainerModule extends BaseModule {

    /**
     * Both fields are null until their setters are called, so readers must handle a missing entity
     * or list.
     */
    private entityItemData entity;
    private List<listItemData> list;

    public void setEntity(entityItemData entity) {
        this.entity = entity;
    }

    public entityItemData getEntity() {
        return entity;
    }

    public void setList(List<listItemData> list) {
        this.list = list;
    }

    public List<listItemData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so constructing one in Java code needs an enclosing
     * PregnantCheckContainerModule instance.
     */
    public class entityItemData {

        private String key;
        /**
         * A LinkedHashMap iterates in insertion order, so entries come back in the order they were
         * added. Declaring the field as a plain HashMap would lose that order.
         */
        private LinkedHashMap<String, String> show;//名字/value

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

    public class listItemData {

        private String key;
        /**
         * Values are typed as Object, so readers must cast each one. A HashMap gives no defined
         * iteration order, unlike show.
         */
        private HashMap<String,Object> params;
        private LinkedHashMap<String, String> show;

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }

        public void setParams(HashMap<String, Object> params) {
            this.params = params;
        }

        public HashMap<String, Object > getParams() {
            return params;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

    }
}
