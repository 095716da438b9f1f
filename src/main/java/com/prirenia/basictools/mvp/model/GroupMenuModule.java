/*
 * Holds a list of MenuData entries, each pairing an int ty_id with a gp_type string. The module
 * only stores the list passed to setList and returns it, and the list is null until set.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class GroupMenuModule extends BaseModule {
    private List<MenuData> list;

    public void setList(List<MenuData> list) {
        this.list = list;
    }

    public List<MenuData> getList() {
        return list;
    }

    public class MenuData {
        private int ty_id;
        private String gp_type;

        public void setTy_id(int ty_id) {
            this.ty_id = ty_id;
        }

        public String getGp_type() {
            return gp_type;
        }

        public void setGp_type(String gp_type) {
            this.gp_type = gp_type;
        }

        public int getTy_id() {
            return ty_id;
        }
    }
}
