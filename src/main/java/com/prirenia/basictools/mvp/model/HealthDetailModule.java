/*
 * Holds the detail of one article record in a single HealthDatailData object. That object carries
 * title and subtitle, author id, name and face image, group id and name, reply, collect and view
 * counters, a picture, a show-type code, HTML content, a comment and a save time. The module
 * stores the object passed to setData and returns that same reference. HealthDatailData is a
 * non-static inner class, so it must be created through an enclosing HealthDetailModule.
 */
package com.prirenia.basictools.mvp.model;

public class HealthDetailModule extends BaseModule {

    /**
     * Null until setData is called; unlike the sibling modules that keep an entity or a list, this
     * one stores its payload under the name data.
     */
    private HealthDatailData data;

    public void setData(HealthDatailData data) {
        this.data = data;
    }
    public HealthDatailData getData() {
        return this.data;
    }

    public class HealthDatailData {
        /**
         * Title, SubTitle, AuthorID and the other capitalised fields give accessors such as
         * setTitle and getTitle with no case change, while lowercase fields such as comment and
         * contenthtml get setComment and getContenthtml.
         */
        private String Title;
        private String AuthorFacelmg;
        private String Gp_Name;
        /**
         * ReplyCount and CollectCount are Strings while ViewCount is an int, so they differ when
         * unset: the first two read as null and ViewCount as 0. Only ViewCount can be used in
         * arithmetic without parsing.
         */
        private String ReplyCount;
        private String CollectCount;
        /**
         * AID and Gp_ID are ints that default to 0 when not set, which cannot be told apart from
         * an explicit 0; AuthorID, by contrast, is a String.
         */
        private int AID;
        /**
         * article_showType is a bare int code; no constants or checks in this class define which
         * values are valid.
         */
        private int article_showType;
        private int Gp_ID;
        private int ViewCount;
        private String article_picture;
        private String AuthorID;
        private String AuthorName;
        private String comment;
        /**
         * contenthtml holds markup text exactly as set; this class neither parses nor alters it.
         */
        private String contenthtml;
        private String saveTime;
        private String SubTitle;

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setAID(int AID) {
            this.AID = AID;
        }

        public void setArticle_picture(String article_picture) {
            this.article_picture = article_picture;
        }

        public void setArticle_showType(int article_showType) {
            this.article_showType = article_showType;
        }

        public void setAuthorFacelmg(String AuthorFacelmg) {
            this.AuthorFacelmg = AuthorFacelmg;
        }

        public void setAuthorID(String AuthorID) {
            this.AuthorID = AuthorID;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public void setCollectCount(String CollectCount) {
            this.CollectCount = CollectCount;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setContenthtml(String contenthtml) {
            this.contenthtml = contenthtml;
        }

        public void setGp_ID(int Gp_ID) {
            this.Gp_ID = Gp_ID;
        }

        public void setGp_Name(String Gp_Name) {
            this.Gp_Name = Gp_Name;
        }

        public void setReplyCount(String ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getTitle() {
            return this.Title;
        }

        public String getAuthorFacelmg() {
            return this.AuthorFacelmg;
        }

        public int getAID() {
            return this.AID;
        }

        public int getArticle_showType() {
            return this.article_showType;
        }

        public int getGp_ID() {
            return this.Gp_ID;
        }

        public int getViewCount() {
            return this.ViewCount;
        }

        public String getArticle_picture() {
            return this.article_picture;
        }

        public String getAuthorID() {
            return this.AuthorID;
        }

        public String getAuthorName() {
            return this.AuthorName;
        }

        public String getCollectCount() {
            return this.CollectCount;
        }

        public String getComment() {
            return this.comment;
        }

        public String getContenthtml() {
            return this.contenthtml;
        }

        public String getGp_Name() {
            return this.Gp_Name;
        }

        public String getReplyCount() {
            return this.ReplyCount;
        }

        public String getSaveTime() {
            return this.saveTime;
        }

        public String getSubTitle() {
            return this.SubTitle;
        }

    }
}
