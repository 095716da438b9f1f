/*
 * Holds a list of article entries, each with a picture, titles, an id, issue time, author, and
 * reply and view counts. AID and both counts are primitive ints, so an entry where they were never
 * set reads 0, while unset string fields read null.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class TopicSelfModule extends BaseModule {


    //文章的数据
    private List<TopicData> list;

    public void setList(List<TopicData> list) {
        this.list = list;
    }

    public List<TopicData> getList() {
        return list;
    }

    /**
     * The accessors are declared in no fixed order; each maps one-to-one onto the field of the
     * same name, capitals and underscores included.
     */
    public class TopicData {

        //主题图片
        private String Article_picture;
        //副标题
        private String SubTitle;
        //标题
        private String Title;
        //AID
        private int AID;
        //发布时间
        private String Issue_time;
        //作者
        private String Author_name;

        /**
         * Both counters are stored exactly as given with no bounds check, so negative values pass
         * through unchanged.
         */
        private int ReplyCount;

        private int ViewCount;

        public void setAID(int AID) {
            this.AID = AID;
        }

        public int getAID() {
            return AID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle() {
            return Title;
        }


        public void setArticle_picture(String Article_picture) {
            this.Article_picture = Article_picture;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setAuthor_name(String Author_name) {
            this.Author_name = Author_name;
        }

        public String getAuthor_name() {
            return Author_name;
        }

        public void setIssue_time(String Issue_time) {
            this.Issue_time = Issue_time;
        }

        public String getArticle_picture() {
            return Article_picture;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public String getIssue_time() {
            return Issue_time;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getSubTitle() {
            return SubTitle;
        }

    }



}
