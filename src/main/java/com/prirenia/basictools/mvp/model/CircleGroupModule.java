/*
 * Holds a list of CircleGroupData entries, each describing one group by id, name, description,
 * type, status and two image strings. The module only stores and returns the list, and each entry
 * is a plain field holder with a setter and getter per field.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class CircleGroupModule extends BaseModule {
    /**
     * Null until setList is called; getList hands back the same list object that was set.
     */
    private List<CircleGroupData> list;

    public void setList(List<CircleGroupData> list) {
        this.list = list;
    }

    public List<CircleGroupData> getList() {
        return list;
    }

    /**
     * A non-static inner class, so every entry belongs to an enclosing CircleGroupModule.
     * CircleMyTeamsModule declares its own class with the same simple name but different fields,
     * so the two are not interchangeable.
     */
    public class CircleGroupData {
        private String gp_desc;
        private int gp_id;
        private String gp_img_big;
        private String gp_img_small;
        private String gp_name;
        private String gp_type;
        private int gp_status;


        public void setGp_type(String gp_type) {
            this.gp_type = gp_type;
        }

        public String getGp_desc() {
            return gp_desc;
        }

        public void setGp_desc(String gp_desc) {
            this.gp_desc = gp_desc;
        }

        public int getGp_id() {
            return gp_id;
        }

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

        public String getGp_img_big() {
            return gp_img_big;
        }

        public void setGp_img_big(String gp_img_big) {
            this.gp_img_big = gp_img_big;
        }

        public String getGp_img_small() {
            return gp_img_small;
        }

        public void setGp_img_small(String gp_img_small) {
            this.gp_img_small = gp_img_small;
        }

        public String getGp_name() {
            return gp_name;
        }

        public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public String getGp_type() {
            return gp_type;
        }

        public void setGp_status(int gp_status) {
            this.gp_status = gp_status;
        }

        public int getGp_status() {
            return gp_status;
        }
    }
}
