/*
 * Holds the list of ArticleCommentData entries passed to setData and returns that same list
 * reference from getData, so changes a caller makes to the returned list change this module's
 * state. Each entry is a plain bean of string identifiers, an int floor, a reply date, face, GUID
 * and nickname strings, reply text and a boolean favor flag, with no validation or derived values.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class ArticleCommentModule extends BaseModule {
  private List<ArticleCommentData> data;

  public void setData(List<ArticleCommentData> data) {
    this.data = data;
  }

  public List<ArticleCommentData> getData() {
    return data;
  }

  /**
   * Non-static inner class, so every instance holds a hidden reference to an enclosing
   * ArticleCommentModule and cannot be created without one.
   */
  public class ArticleCommentData {
    private String AID;

    /**
     * Floor and isFavor are primitives, so unset entries read 0 and false while the String fields
     * read null.
     */
    private int Floor;

    private String GPID;

    private String PID;

    private String ReplyDate;

    private String U_Face;

    private String U_GUID;

    private String U_NickName;

    private String replycontent;

    private boolean isFavor;

    public void setAID(String value) {
      this.AID = value;
    }

    public int getFloor() {
      return this.Floor;
    }

    public void setFavor(boolean favor) {
      isFavor = favor;
    }

    public String getAID() {
      return this.AID;
    }

    public void setFloor(int value) {
      this.Floor = value;
    }

    public String getGPID() {
      return this.GPID;
    }

    public void setGPID(String value) {
      this.GPID = value;
    }

    public String getPID() {
      return this.PID;
    }

    public void setPID(String value) {
      this.PID = value;
    }

    public String getReplycontent() {
      return replycontent;
    }

    public void setReplycontent(String replycontent) {
      this.replycontent = replycontent;
    }

    public String getReplyDate() {
      return this.ReplyDate;
    }

    public void setReplyDate(String value) {
      this.ReplyDate = value;
    }

    public String getU_Face() {
      return this.U_Face;
    }

    public void setU_Face(String value) {
      this.U_Face = value;
    }

    public String getU_GUID() {
      return this.U_GUID;
    }

    public void setU_GUID(String value) {
      this.U_GUID = value;
    }

    public String getU_NickName() {
      return this.U_NickName;
    }

    public void setU_NickName(String value) {
      this.U_NickName = value;
    }
  }
}
