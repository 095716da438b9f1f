/*
 * Holds a response made of an int status, a message and one BaseInfoMessageData record, each with
 * a plain setter and getter. It does not extend BaseModule and declares status and message itself.
 * The record is a bean of 23 String fields: the 16 of BaseInfoDetailModule.BaseInfoDetail plus
 * barcodeuri, beep_sid, pCommunity, pIDCard, pName, pStreet and uri. Every getter returns the
 * stored value unchanged, including Marriage.
 */
package com.prirenia.basictools.mvp.model;

public class BaseInfoMessageModule {
  /**
   * A primitive int, so an unpopulated instance reports status 0.
   */
  private int status;

  private String message;

  private BaseInfoMessageData data;

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return this.status;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  public void setData(BaseInfoMessageData data) {
    this.data = data;
  }

  public BaseInfoMessageData getData() {
    return this.data;
  }

  /**
   * Non-static inner class, so each instance needs an enclosing BaseInfoMessageModule.
   */
  public class BaseInfoMessageData {
    /**
     * HusbBirthDate, HusbName, HusbTel and Marriage start with a capital here but are lowercase in
     * BaseInfoDetailModule.BaseInfoDetail, so code moving values between the two classes must map
     * each field by name.
     */
    private String HusbBirthDate;

    private String HusbName;

    private String HusbTel;

    private String Marriage;

    private String bSanjak;

    private String barcodeuri;

    private String beep_sid;

    private String czc;

    private String czp;

    private String hkc;

    private String hkp;

    private String oSanjak;

    private String pAddress;

    private String pBirthDay;

    private String pCommunity;

    private String pEducation;

    private String pHomeTel;

    private String pIDCard;

    private String pName;

    private String pOccupation;

    private String pSanjak;

    private String pStreet;

    private String uri;

    /**
     * barcodeuri, beep_sid and uri, with the same accessor names, also make up the whole of
     * BaseInfoModule.BaseInfoData.
     */
    public void setBarcodeuri(String barcodeuri) {
      this.barcodeuri = barcodeuri;
    }

    public String getBarcodeuri() {
      return this.barcodeuri;
    }

    public void setBeep_sid(String beep_sid) {
      this.beep_sid = beep_sid;
    }

    public String getBeep_sid() {
      return this.beep_sid;
    }

    public void setUri(String uri) {
      this.uri = uri;
    }

    public String getUri() {
      return this.uri;
    }


    public void setbSanjak(String bSanjak) {
      this.bSanjak = bSanjak;
    }

    public String getbSanjak() {
      return this.bSanjak;
    }


    /**
     * Setters and getters for hkc and czc are interleaved, setHkc beside getCzc and setCzc beside
     * getHkc, but each accessor touches only the field in its own name.
     */
    public void setHkc(String hkc) {
      this.hkc = hkc;
    }

    public String getCzc() {
      return this.czc;
    }


    public void setCzp(String czp) {
      this.czp = czp;
    }

    public String getCzp() {
      return this.czp;
    }


    public void setCzc(String czc) {
      this.czc = czc;
    }

    public String getHkc() {
      return this.hkc;
    }


    public void setHkp(String hkp) {
      this.hkp = hkp;
    }

    public String getHkp() {
      return this.hkp;
    }


    public void setoSanjak(String oSanjak) {
      this.oSanjak = oSanjak;
    }

    public String getoSanjak() {
      return this.oSanjak;
    }


    public void setpAddress(String pAddress) {
      this.pAddress = pAddress;
    }

    public String getpAddress() {
      return this.pAddress;
    }


    /**
     * setpSanjak sits beside getpCommunity, but as with hkc and czc each accessor works only on
     * the field its name gives.
     */
    public void setpSanjak(String pSanjak) {
      this.pSanjak = pSanjak;
    }

    public String getpCommunity() {
      return this.pCommunity;
    }

    public void setpCommunity(String pCommunity) {
      this.pCommunity = pCommunity;
    }

    public String getpSanjak() {
      return this.pSanjak;
    }


    public void setpStreet(String pStreet) {
      this.pStreet = pStreet;
    }

    public String getpStreet() {
      return this.pStreet;
    }


    public void setHusbBirthDate(String value) {
      this.HusbBirthDate = value;
    }

    public String getHusbBirthDate() {
      return this.HusbBirthDate;
    }

    public void setHusbName(String value) {
      this.HusbName = value;
    }

    public String getHusbName() {
      return this.HusbName;
    }

    public void setHusbTel(String value) {
      this.HusbTel = value;
    }

    public String getHusbTel() {
      return this.HusbTel;
    }

    public void setMarriage(String value) {
      this.Marriage = value;
    }

    /**
     * Returns the raw String, while BaseInfoDetail.getMarriage maps the same kind of value to a
     * boolean, so a null or "0" here is not converted.
     */
    public String getMarriage() {
      return this.Marriage;
    }

    public void setpBirthDay(String pBirthDay) {
      this.pBirthDay = pBirthDay;
    }

    public String getpBirthDay() {
      return this.pBirthDay;
    }

    public void setpEducation(String pEducation) {
      this.pEducation = pEducation;
    }

    public String getpEducation() {
      return this.pEducation;
    }

    public void setpHomeTel(String pHomeTel) {
      this.pHomeTel = pHomeTel;
    }

    public String getpHomeTel() {
      return this.pHomeTel;
    }

    public void setpIDCard(String pIDCard) {
      this.pIDCard = pIDCard;
    }

    public String getpIDCard() {
      return this.pIDCard;
    }

    public void setpName(String pName) {
      this.pName = pName;
    }

    public String getpName() {
      return this.pName;
    }

    public void setpOccupation(String pOccupation) {
      this.pOccupation = pOccupation;
    }

    public String getpOccupation() {
      return this.pOccupation;
    }
  }
}
