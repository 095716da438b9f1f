/*
 * Holds a list of knowledge entries, each a nested data object carrying only an AID and a Title as
 * text. The list reference is stored and returned unchanged, and the non-static inner class data
 * needs an enclosing HealthKlgModule.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 知识库相关返回
 */

public class HealthKlgModule extends BaseModule {

    private List<data> list;

    public void setList(List<data> list) {
        this.list = list;
    }
    public List<data> getList() {
        return this.list;
    }

    public class data{
        private String AID;
        private String Title;

        public void setAID(String AID) {
            this.AID = AID;
        }

        public String getAID(){
            return this.AID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle(){
            return this.Title;
        }
    }
}
