/*
 * Holds one article's data, including ids, author details, titles, picture fields, counters and
 * gp_ prefixed fields, as plain fields with getters and setters. The int type field doubles as the
 * item type: setType writes it and getItemType reads it, so that pair decides how the item is
 * classed. The remaining members only store and return values, with no checks or derived results.
 */
package com.prirenia.basictools.mvp.model.home;

import ldy.com.baserecyclerview.entity.MultiItemEntity;

/**
 * Article row that extends the recycler-view library base type MultiItemEntity, so instances can
 * be handed directly to that library's adapters.
 */
public class HomeArticleModule extends MultiItemEntity{
    /**
     * Field declarations are scattered: article_picture1 and article_picture2 are declared below
     * their accessors and ViewCount below its getter and setter, which Java allows, so search the
     * whole class before adding a field that may already exist.
     */
    private int AID;
    private String AuthorFacelmg;
    private String AuthorID;
    private String AuthorName;
    private String Author_job;
    /**
     * Counters are ints, 0 until set and stored exactly as passed, with no range check.
     */
    private int CollectCount;
    private int Favorcount;
    private int ReplyCount;
    private String SubTitle;

    public String getArticle_picture1() {
        return article_picture1;
    }

    public void setArticle_picture1(String article_picture1) {
        this.article_picture1 = article_picture1;
    }

    public String getArticle_picture2() {
        return article_picture2;
    }

    public void setArticle_picture2(String article_picture2) {
        this.article_picture2 = article_picture2;
    }

    private String Title;
    private String article_picture;
    private String article_showType;
    private String comment;
    /**
     * type has no getter of its own; getItemType is its only read path, so renaming either method
     * breaks the pairing with setType.
     */
    private int type;
    private int order;
    /**
     * saveTime is kept as a String; no date parsing or format check happens here.
     */
    private String saveTime;
    private String gp_type;
    private String gp_desc;
    private String gp_img_small;
    private String gp_img_big;
    private String gp_name;
    private String gp_id;
    /**
     * isHot and isTop are ints rather than booleans, 0 until set, so callers test them by number.
     */
    private int isHot;
    private int isTop;
    private String article_picture1;
    private String article_picture2;

    public int getFavorcount() {
        return Favorcount;
    }

    /**
     * Setters whose parameter differs from the field only by case, as here, assign without this;
     * the match is case-sensitive, so renaming the parameter to the field's exact spelling would
     * turn the line into a self-assignment.
     */
    public void setFavorcount(int favorcount) {
        Favorcount = favorcount;
    }

    public String getGp_type() {
        return gp_type;
    }

    public void setGp_type(String gp_type) {
        this.gp_type = gp_type;
    }

    /**
     * Returns type as written by setType, 0 if never set.
     */
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGp_desc() {
        return gp_desc;
    }

    public void setGp_desc(String gp_desc) {
        this.gp_desc = gp_desc;
    }

    public String getGp_img_small() {
        return gp_img_small;
    }

    public void setGp_img_small(String gp_img_small) {
        this.gp_img_small = gp_img_small;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getGp_img_big() {
        return gp_img_big;
    }

    public void setGp_img_big(String gp_img_big) {
        this.gp_img_big = gp_img_big;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getAID() {
        return AID;
    }

    public void setAID(int AID) {
        this.AID = AID;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(int collectCount) {
        CollectCount = collectCount;
    }

    public String getGp_id() {
        return gp_id;
    }

    public void setGp_id(String gp_id) {
        this.gp_id = gp_id;
    }

    public String getGp_name() {
        return gp_name;
    }

    public void setGp_name(String gp_name) {
        this.gp_name = gp_name;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    private int ViewCount;

    /**
     * Setters below name their parameter exactly like the field, so the this prefix is what makes
     * them store the value.
     */
    public void setAuthorFacelmg(String AuthorFacelmg) {
         this.AuthorFacelmg = AuthorFacelmg;
     }
     public String getAuthorFacelmg() {
         return AuthorFacelmg;
     }

    public void setAuthorID(String AuthorID) {
         this.AuthorID = AuthorID;
     }
     public String getAuthorID() {
         return AuthorID;
     }

    public void setAuthorName(String AuthorName) {
         this.AuthorName = AuthorName;
     }
     public String getAuthorName() {
         return AuthorName;
     }

    public void setSubTitle(String SubTitle) {
         this.SubTitle = SubTitle;
     }
     public String getSubTitle() {
         return SubTitle;
     }

    public void setTitle(String Title) {
         this.Title = Title;
     }
     public String getTitle() {
         return Title;
     }

    public void setArticle_picture(String article_picture) {
         this.article_picture = article_picture;
     }
     public String getArticle_picture() {
         return article_picture;
     }

    public void setArticle_showType(String article_showType) {
         this.article_showType = article_showType;
     }
     public String getArticle_showType() {
         return article_showType;
     }

    public void setComment(String comment) {
         this.comment = comment;
     }
     public String getComment() {
         return comment;
     }

    public void setAuthor_job(String Author_job) {
         this.Author_job = Author_job;
     }
     public String getAuthor_job() {
         return Author_job;
     }

}
