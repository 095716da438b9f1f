/*
 * Holds a list of this module's own CircleGroupData entries, each with a group id, name,
 * description, two image strings and a collect_id string.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class CircleMyTeamsModule extends BaseModule {
    /**
     * The element type is the nested CircleMyTeamsModule.CircleGroupData, not the class of the
     * same name in CircleGroupModule.
     */
    private List<CircleGroupData> list;

    public void setList(List<CircleGroupData> list) {
        this.list = list;
    }

    public List<CircleGroupData> getList() {
        return list;
    }


    public class CircleGroupData {
        private String gp_desc;
        private int gp_id;
        private String gp_img_big;
        private String gp_img_small;
        private String gp_name;
        /**
         * Only this variant of the group entry has this field. It lacks the gp_type and gp_status
         * fields that the CircleGroupModule entry carries, and collect_id is kept as a String
         * while gp_id is an int.
         */
        private String collect_id;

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

        public void setCollect_id(String collect_id) {
            this.collect_id = collect_id;
        }

        public String getCollect_id() {
            return collect_id;
        }
    }
}
