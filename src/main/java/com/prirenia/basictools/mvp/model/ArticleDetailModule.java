/*
 * Wraps one article detail record, the inner class data, set and read whole through setData and
 * getData. The record is a plain bean of ids, titles, author fields, counters, group fields,
 * picture and show-type strings, comment text, HTML content and a save time, each with a setter
 * and getter that store and return the value unchanged. Unset String fields read null and unset
 * int fields read 0, so callers cannot tell an unset count from a real zero.
 */
package com.prirenia.basictools.mvp.model;

public class ArticleDetailModule extends BaseModule {
  /**
   * Field and type are both named data; Java resolves the name as the type in declarations and as
   * this field in expressions.
   */
  private data data;

  public void setData(data value) {
    this.data = value;
  }

  public data getData() {
    return this.data;
  }

  /**
   * Non-static inner class, so each instance holds a reference to an enclosing ArticleDetailModule
   * and needs one to be created.
   */
  public class data {
    /**
     * AID is an int here but a String in ArticleCommentModule.ArticleCommentData, and Gp_ID is an
     * int where that class has a String GPID, so comparing values across the two classes needs a
     * conversion.
     */
    private int AID;

    private String AuthorFacelmg;

    private String AuthorID;

    private String AuthorName;

    /**
     * CollectCount is a String while Favorcount, ReplyCount and ViewCount are ints, so it must be
     * parsed before arithmetic and can be null.
     */
    private String CollectCount;

    private int Favorcount;

    private int Gp_ID;

    private String Gp_Name;

    private int ReplyCount;

    private String SubTitle;

    private String Title;

    private int ViewCount;

    private String article_picture;

    private String article_showType;

    private String comment;

    /**
     * contenthtml is stored and returned as the raw string; no method here parses or alters it.
     */
    private String contenthtml;

    private String gp_desc;

    private String gp_img_big;

    private String gp_img_small;

    private String gp_type;

    private String saveTime;

    public void setViewCount(int viewCount) {
      ViewCount = viewCount;
    }

    public String getGp_img_small() {
      return gp_img_small;
    }

    public void setTitle(String value) {
      this.Title = value;
    }

    public String getTitle() {
      return this.Title;
    }

    public void setAID(int value) {
      this.AID = value;
    }

    public String getSubTitle() {
      return this.SubTitle;
    }

    public void setArticle_picture(String article_picture) {
      this.article_picture = article_picture;
    }

    public int getAID() {
      return this.AID;
    }

    public void setArticle_showType(String article_showType) {
      this.article_showType = article_showType;
    }

    public int getFavorcount() {
      return this.Favorcount;
    }

    public void setAuthorFacelmg(String value) {
      this.AuthorFacelmg = value;
    }

    public int getGp_ID() {
      return this.Gp_ID;
    }

    public int getReplyCount() {
      return this.ReplyCount;
    }

    public void setAuthorID(String value) {
      this.AuthorID = value;
    }

    public int getViewCount() {
      return this.ViewCount;
    }

    public void setAuthorName(String value) {
      this.AuthorName = value;
    }

    public String getArticle_picture() {
      return this.article_picture;
    }

    public void setCollectCount(String value) {
      this.CollectCount = value;
    }

    public String getArticle_showType() {
      return this.article_showType;
    }

    public void setComment(String comment) {
      this.comment = comment;
    }

    public String getAuthorFacelmg() {
      return this.AuthorFacelmg;
    }

    public void setContenthtml(String contenthtml) {
      this.contenthtml = contenthtml;
    }

    public String getAuthorID() {
      return this.AuthorID;
    }

    public void setFavorcount(int value) {
      this.Favorcount = value;
    }

    public String getAuthorName() {
      return this.AuthorName;
    }

    public void setGp_desc(String gp_desc) {
      this.gp_desc = gp_desc;
    }

    public String getCollectCount() {
      return this.CollectCount;
    }

    public void setGp_ID(int value) {
      this.Gp_ID = value;
    }

    public String getComment() {
      return this.comment;
    }

    public void setGp_img_big(String gp_img_big) {
      this.gp_img_big = gp_img_big;
    }

    public String getContenthtml() {
      return this.contenthtml;
    }

    public void setGp_img_small(String gp_img_small) {
      this.gp_img_small = gp_img_small;
    }

    public String getGp_desc() {
      return this.gp_desc;
    }

    public void setGp_Name(String value) {
      this.Gp_Name = value;
    }

    public String getGp_img_big() {
      return this.gp_img_big;
    }

    public void setGp_type(String gp_type) {
      this.gp_type = gp_type;
    }

    public String getGp_Name() {
      return this.Gp_Name;
    }

    public void setReplyCount(int value) {
      this.ReplyCount = value;
    }

    public String getGp_type() {
      return this.gp_type;
    }

    public void setSaveTime(String saveTime) {
      this.saveTime = saveTime;
    }

    public String getSaveTime() {
      return this.saveTime;
    }

    public void setSubTitle(String value) {
      this.SubTitle = value;
    }
  }
}
