/*
 * Holds a list of per-person records, each with identity fields and several date-like values kept
 * as plain strings; nothing here parses or checks their format.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

//孕产检查数据
public class PrengantCheckModule extends BaseModule {

    /**
     * Null until setData is called; getData returns the same list reference, so edits made through
     * it change this module's data.
     */
    private List<PrengantCheck> data;

    /**
     * Each record is a non-static inner class, so an instance can only be created against an
     * enclosing module instance. Every field stays null until its setter runs.
     */
    public class PrengantCheck {

        //身份证

        private String idcard;
        //real_name
        private String realname;
        //预产期
        private String pre_dom;
        //更新日期
        private String last_updatetime;
        //建册日期
        private String first_dom;
        //孕妇编号
        private String rid;
        //末次月经
        private String last_menses;


        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getRealname() {
            return realname;
        }

        public void setPre_dom(String pre_dom) {
            this.pre_dom = pre_dom;
        }

        public String getPre_dom() {
            return pre_dom;
        }

        public void setLast_updatetime(String last_updatetime) {
            this.last_updatetime = last_updatetime;
        }

        public String getLast_updatetime() {
            return last_updatetime;
        }

        public void setFirst_dom(String first_dom) {
            this.first_dom = first_dom;
        }

        public String getFirst_dom() {
            return first_dom;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRid() {
            return rid;
        }

        public void setLast_menses(String last_menses) {
            this.last_menses = last_menses;
        }

        public String getLast_menses() {
            return last_menses;
        }
    }


    public void setData(List<PrengantCheck> data) {
        this.data = data;
    }

    public List<PrengantCheck> getData() {
        return data;
    }
}
