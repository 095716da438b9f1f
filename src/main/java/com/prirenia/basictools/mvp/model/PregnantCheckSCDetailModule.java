/*
 * Holds a flat list of name/value pairs. Unlike the other KeyAndValue types, the value comes back
 * as the raw Object with no text conversion, and its accessors are named setValues and getValues.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class PregnantCheckSCDetailModule extends BaseModule {

    //数据源
    private List<KeyAndValue> list;

    public void setList(List<KeyAndValue> list) {
        this.list = list;
    }

    public List<KeyAndValue> getList() {
        return list;
    }


    public class KeyAndValue {
        //字段与对应的值
        private String name;
        //字段与对应的值
        private Object value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValues(Object value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValues() {
            return value;
        }

    }

}
