/*
 * Extends BaseModule with one entity of the inner type data, which in turn holds two lists:
 * articleList items and groupList items. Each nested type is a plain bean of private fields with
 * getters and setters and no logic. Both item types declare gp_id as int and gp_name as String.
 * Code that matches articles to groups on those fields depends on both classes keeping the same
 * types.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class KnowSearchModule extends BaseModule {

    private data entity;

    public void setEntity(data entity) {
        this.entity = entity;
    }

    public data getEntity() {
        return entity;
    }

    /**
     * Non-static inner class, so Java code that builds one needs an enclosing KnowSearchModule
     * instance, written as outer.new data().
     */
    public class data {

        /**
         * Stays null until setArticleList is called. The setter stores the caller's list reference
         * as is, so later changes to that list show through getArticleList.
         */
        private List<articleList> articleList;

        public void setArticleList(List<articleList> articleList) {
            this.articleList = articleList;
        }

        public List<articleList> getArticleList() {
            return articleList;
        }

        /**
         * Declared below the articleList accessors, but it is otherwise the same: null until set,
         * and holds the caller's reference.
         */
        private List<groupList> groupList;

        public void setGroupList(List<groupList> groupList) {
            this.groupList = groupList;
        }

        public List<groupList> getGroupList() {
            return groupList;
        }

    }

    /**
     * Non-static inner class like data, so it also needs an enclosing KnowSearchModule to be
     * created in code. Its int gp_id reads 0 until set, and its four strings read null.
     */
    public class groupList {
        private String gp_desc;
        private String gp_img_small;
        private int gp_id;
        private String gp_img_big;
        private String gp_name;

        public void setGp_desc(String gp_desc) {
            this.gp_desc = gp_desc;
        }

        public String getGp_desc() {
            return gp_desc;
        }

        public void setGp_img_small(String gp_img_small) {
            this.gp_img_small = gp_img_small;
        }

        public String getGp_img_small() {
            return gp_img_small;
        }

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

        public int getGp_id() {
            return gp_id;
        }

        public void setGp_img_big(String gp_img_big) {
            this.gp_img_big = gp_img_big;
        }

        public String getGp_img_big() {
            return gp_img_big;
        }

        public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public String getGp_name() {
            return gp_name;
        }

    }

    /**
     * Non-static inner item class. Its four int counters and ids (AID, ReplyCount, ViewCount,
     * CollectCount) read 0 until set, so an unset count cannot be told apart from a count of zero.
     */
    public class articleList {
        private String gp_name;
        private String dateNumber;
        /**
         * Capitalised field names such as AID, ReplyCount and Title differ in case from the
         * property names their accessors imply, so mapping by field name and mapping by accessor
         * see different keys.
         */
        private int AID;
        private int ReplyCount;
        private int ViewCount;
        private int CollectCount;
        private String SubTitle;
        private String Title;
        private int gp_id;
        private String article_picture;

        /**
         * article_picture's accessors are written on one line each, but they behave like the
         * others: plain store and return.
         */
        public void setArticle_picture(String article_picture){this.article_picture=article_picture;}

        public String getArticle_picture(){return article_picture;}

        public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

        public void setAID(int AID) {
            this.AID = AID;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getGp_name() {
            return gp_name;
        }

        public int getGp_id() {
            return gp_id;
        }

        public int getAID() {
            return AID;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getTitle() {
            return Title;
        }

    }


}
