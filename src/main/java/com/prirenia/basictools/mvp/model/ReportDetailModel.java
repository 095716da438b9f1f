/*
 * Wraps one report record: the module holds a single inner data object with a name, an image link,
 * interpretation text and a symptom description, all plain strings.
 */
package com.prirenia.basictools.mvp.model;

public class ReportDetailModel extends BaseModule {

    /**
     * The field and its inner type are both named data; Java keeps type and field names apart, so
     * both resolve here. getData returns this field, which is null until setData runs.
     */
    private data data;

    public class data{
        //报告名称
        private String rep_name;
        //图片链接
        private String img_url;

        //解读内容
        private String rep_read_details;

        //描述症状
        private String text_desc;

        public void setRep_name(String rep_name) {
            this.rep_name = rep_name;
        }

        public String getRep_name() {
            return rep_name;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setRep_read_details(String rep_read_details) {
            this.rep_read_details = rep_read_details;
        }

        public String getRep_read_details() {
            return rep_read_details;
        }

        public void setText_desc(String text_desc) {
            this.text_desc = text_desc;
        }

        public String getText_desc() {
            return text_desc;
        }
    }

    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return data;
    }

}
