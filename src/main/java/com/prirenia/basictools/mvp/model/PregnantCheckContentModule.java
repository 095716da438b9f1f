/*
 * Models sectioned check content: the module holds sections, each with a name and rows of
 * name/value pairs, and each row turns its untyped value into display text when it is read.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

import java.util.List;

public class PregnantCheckContentModule extends BaseModule {

    //数据源
    private List<CheckData> list;

    public void setList(List<CheckData> list) {
        this.list = list;
    }

    public List<CheckData> getList() {
        return list;
    }

    public class CheckData {

        //每个分区的名字
        private String name;
        //该类下的具体数据
        private List<KeyAndValue> value;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setValue(List<KeyAndValue> value) {
            this.value = value;
        }

        public List<KeyAndValue> getValue() {
            return value;
        }

    }

    public class KeyAndValue {

        //具体数据详细解释 key-value
        private String name;
        //value值
        private Object value;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        /**
         * Reading converts rather than returns the stored Object: null, or a value whose string
         * form is empty, gives "--" before any other check runs.
         */
        public String getValue() {
            if (value == null || TextUtils.isEmpty(value + "")) {
                return "--";
            }
            if (value instanceof Boolean) {
                return ((Boolean) value) ? "有" : "无";
            } else {
                // Non-Boolean values are compared by their string form, so Double 0.0 gives 无 and
                // 1.0 gives 有, while Integer 1 prints as "1" and 2.5 prints as "2.5".
                return "0.0".equals(value + "") ? "无" : "1.0".equals(value + "") ? "有" : value + "";
            }
        }

    }

}
