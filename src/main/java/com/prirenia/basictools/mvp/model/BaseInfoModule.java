/*
 * Wraps one BaseInfoData record holding three strings, barcodeuri, beep_sid and uri, each with a
 * plain setter and getter; the same three fields and accessor names also appear in
 * BaseInfoMessageModule.BaseInfoMessageData.
 */
package com.prirenia.basictools.mvp.model;

public class BaseInfoModule extends BaseModule {

  private BaseInfoData data;

  public void setData(BaseInfoData data) {
    this.data = data;
  }

  public BaseInfoData getData() {
    return this.data;
  }

  public class BaseInfoData {
    private String barcodeuri;

    private String beep_sid;

    private String uri;

    public void setUri(String uri) {
      this.uri = uri;
    }

    public String getUri() {
      return this.uri;
    }


    public void setBeep_sid(String beep_sid) {
      this.beep_sid = beep_sid;
    }

    public String getBeep_sid() {
      return this.beep_sid;
    }


    public void setBarcodeuri(String barcodeuri) {
      this.barcodeuri = barcodeuri;
    }

    public String getBarcodeuri() {
      return this.barcodeuri;
    }


  }
}
