/*
 * Holds a title string, a value string and a title flag that starts false.
 */
package com.prirenia.basictools.mvp.model;

public class CheckDataModule {
  private String mTitleStr;
  private String mValueStr;
  private boolean isTitle=false;

  public void setTitleStr(String str){
    mTitleStr=str;
  }

  public void setValueStr(String str) {
    mValueStr = str;
  }

  /**
   * Only sets the flag; nothing in the class clears it, so once marked it stays marked.
   */
  public void setTitleTag(){
    isTitle=true;
  }

  public String getmTitleStr() {
    return mTitleStr;
  }

  public String getmValueStr() {
    return mValueStr;
  }

  public boolean isTitleTag(){
    return isTitle;
  }
}
