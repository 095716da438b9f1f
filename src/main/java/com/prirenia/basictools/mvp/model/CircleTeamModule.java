/*
 * Holds one CircleTeamData entity that pairs a GroupInfo describing a group with a list of
 * ArticleData entries. All three payload classes are non-static inner classes of CircleTeamModule,
 * so every instance needs an enclosing CircleTeamModule. ArticleData and GroupInfo are siblings of
 * CircleTeamData, not nested inside it. Nothing links the group to its articles beyond sitting in
 * the same CircleTeamData, so callers read getGropInfo and getArticleList separately.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class CircleTeamModule extends BaseModule {
    /**
     * Null until setEntity is called, so getEntity, and anything reached through it, needs a null
     * check.
     */
    private CircleTeamData entity;

    public void setEntity(CircleTeamData entity) {
        this.entity = entity;
    }

    public CircleTeamData getEntity() {
        return entity;
    }

    /**
     * Both members start null. A CircleTeamData built without setGropInfo or setArticleList
     * returns null from the matching getter rather than an empty value.
     */
    public class CircleTeamData {
        public void setGropInfo(GroupInfo gropInfo) {
            this.gropInfo = gropInfo;
        }

        public GroupInfo getGropInfo() {
            return gropInfo;
        }

        /**
         * The field, setter and getter all share the spelling gropInfo, so renaming one means
         * renaming all three.
         */
        private GroupInfo gropInfo;
        private List<ArticleData> articleList;

        public void setArticleList(List<ArticleData> articleList) {
            this.articleList = articleList;
        }

        public List<ArticleData> getArticleList() {
            return articleList;
        }
    }

    /**
     * Article fields mix naming styles, some starting lower case and most upper case. Favorcount,
     * ReplyCount and ViewCount are ints that default to 0, while CollectCount is a String and
     * stays null when unset.
     */
    public class ArticleData {
        private String article_picture;
        private String article_showType;
        private String AuthorFacelmg;
        private String AuthorID;
        private String AuthorName;
        private String CollectCount;
        private String comment;
        private int Favorcount;
        private int ReplyCount;
        private String saveTime;
        private String SubTitle;
        private String Title;
        private int ViewCount;

        /**
         * Numeric article id, an int that reads 0 when never set.
         */
        private int AID;


        public void setAID(int AID) {
            this.AID = AID;
        }

        public void setArticle_picture(String article_picture) {
            this.article_picture = article_picture;
        }

        public void setArticle_showType(String article_showType) {
            this.article_showType = article_showType;
        }

        public void setAuthorFacelmg(String authorFacelmg) {
            // The parameter name differs from the upper-case field only by case, so plain
            // assignment without this reaches the field. The same holds for the other upper-case
            // setters.
            AuthorFacelmg = authorFacelmg;
        }

        public void setAuthorID(String authorID) {
            AuthorID = authorID;
        }

        public void setAuthorName(String authorName) {
            AuthorName = authorName;
        }

        public void setCollectCount(String collectCount) {
            CollectCount = collectCount;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFavorcount(int favorcount) {
            Favorcount = favorcount;
        }

        public void setReplyCount(int replyCount) {
            ReplyCount = replyCount;
        }

        public void setSaveTime(String saveTime) {
            this.saveTime = saveTime;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }

        public int getAID() {
            return AID;
        }

        public int getFavorcount() {
            return Favorcount;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public String getArticle_picture() {
            return article_picture;
        }

        public String getArticle_showType() {
            return article_showType;
        }

        public String getAuthorFacelmg() {
            return AuthorFacelmg;
        }

        public String getAuthorID() {
            return AuthorID;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public String getCollectCount() {
            return CollectCount;
        }

        public String getComment() {
            return comment;
        }

        public String getSaveTime() {
            return saveTime;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getTitle() {
            return Title;
        }
    }


    /**
     * Carries the same seven group fields as CircleGroupModule.CircleGroupData but is a separate
     * type, so values must be copied field by field to move between the two.
     */
    public class GroupInfo {
        private int gp_id;
        private String gp_name;
        private String gp_img_small;
        private String gp_type;
        private String gp_desc;
        private String gp_img_big;
        private int gp_status;

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

        public int getGp_id() {
            return gp_id;
        }

        public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public String getGp_img_small() {
            return gp_img_small;
        }

        public void setGp_img_small(String gp_img_small) {
            this.gp_img_small = gp_img_small;
        }

        public String getGp_type() {
            return gp_type;
        }

        public void setGp_desc(String gp_desc) {
            this.gp_desc = gp_desc;
        }

        public String getGp_desc() {
            return gp_desc;
        }

        public void setGp_img_big(String gp_img_big) {
            this.gp_img_big = gp_img_big;
        }

        public String getGp_img_big() {
            return gp_img_big;
        }

        public void setGp_type(String gp_type) {
            this.gp_type = gp_type;
        }

        public String getGp_name() {
            return gp_name;
        }

        public void setGp_status(int gp_status) {
            this.gp_status = gp_status;
        }

        public int getGp_status() {
            return gp_status;
        }
    }
}
