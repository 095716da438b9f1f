/*
 * Holds a user's profile as a serializable bean of plain fields with getters and setters, plus a
 * few accessors that derive their value instead of returning the stored field. setBinding reports
 * a sign-in to Umeng analytics using the current id, so setId must be called before setBinding
 * when both are filled in. getMsbUrl rewrites the stored URL each time it is read. getPeriod and
 * getBinding convert between the stored type and the returned one.
 */
package com.prirenia.basictools.mvp.model;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * id stays at -1 until setId is called, and setBinding sends whatever id holds at that moment,
     * so a binding set first reports "-1".
     */
    private int id = -1;
    private String username;
    private String contact;
    private String husbName;
    private String husbBrith;
    private String province;
    private String city;
    private String region;
    private String address;
    private String hospiatalName;
    private String residence;
    private String msbUrl;
    private String cell;
    private String registered;
    private int bGender;
    private String realName;
    private String birthday;
    private String weight;
    private String idCard;
    private int marriage;
    private String occupation;
    private String education;
    private String height;
    private int userStatus;
    private String headPicUrl;
    private String medicalUrl;

    /**
     * pregnantStage also starts at -1, so reading it before setPregnantStage gives -1, not 0 like
     * the other int fields.
     */
    private int pregnantStage = -1;
    private String bBrith;
    private String confinementDate;
    private String lastPeriod;
    private String cycle;
    /**
     * period is stored as an int but getPeriod hands it out as text.
     */
    private int period;
    private String cityName;
    private String gestation;
    private String binding;
    private String createTime;
    private String bindId;
    private int pwdEdit;
    private int orgnId;
    private String orgAddress;
    private String orgHeadPic;
    /**
     * bmi is a boxed Double, so it stays null when never set, unlike the primitive int fields,
     * which default to 0.
     */
    private Double bmi;
    private String prehospiatalName;

    public String getPrehospiatalName() {
        return prehospiatalName;
    }

    public void setPrehospiatalName(String prehospiatalName) {
        this.prehospiatalName = prehospiatalName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgHeadPic() {
        return orgHeadPic;
    }

    public void setOrgHeadPic(String orgHeadPic) {
        this.orgHeadPic = orgHeadPic;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public int getPwdEdit() {
        return pwdEdit;
    }

    /**
     * getIdCard and getIdcard further down both return this same idCard field.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setOrgnId(int orgnId) {
        this.orgnId = orgnId;
    }

    public int getOrgnId() {
        return orgnId;
    }


    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;

    }

    public int getUserStatus() {
        return userStatus;
    }


    public void setCell(String cell) {
        this.cell = cell;
    }


    public String getCell() {
        return cell;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setGestation(String gestation) {
        this.gestation = gestation;
    }

    public String getGestation() {
        return gestation;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setbGender(int bGender) {
        this.bGender = bGender;
    }

    public int getbGender() {
        return bGender;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdcard() {
        return idCard;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Any non-zero marriage value counts as married; only 0, which is also the value when
     * setMarriage was never called, gives false.
     */
    public boolean alreadyMarriage() {
        return marriage != 0;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setPregnantStage(int pregnantStage) {
        this.pregnantStage = pregnantStage;
    }

    public int getPregnantStage() {
        return pregnantStage;
    }




    public void setbBrith(String bBrith) {
        this.bBrith = bBrith;
    }

    public String getbBrith() {
        return bBrith;
    }

    public void setConfinementDate(String confinementDate) {
        this.confinementDate = confinementDate;
    }

    public String getConfinementDate() {
        return confinementDate;
    }

    public void setLastPeriod(String lastPeriod) {
        this.lastPeriod = lastPeriod;
    }

    public String getLastPeriod() {
        return lastPeriod;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Concatenating with "" turns the int into its decimal text, e.g. 28 becomes "28"; an unset
     * period returns "0", never null.
     */
    public String getPeriod() {
        return period + "";
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getCycle() {
        return cycle;
    }

    public void setMedicalUrl(String medicalUrl) {
        this.medicalUrl = medicalUrl;
    }

    public String getMedicalUrl() {
        return medicalUrl;
    }


    public void setPwdEdit(int pwdEdit) {
        this.pwdEdit = pwdEdit;
    }

    /**
     * Only exactly 1 asks for a password change; 0, 2 or any other value returns false.
     */
    public boolean needEditPassword() {
        return pwdEdit == 1;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBindId() {
        return bindId;
    }

    /**
     * The raw string is stored first, and then only the exact value "1" calls
     * MobclickAgent.onProfileSignIn with the id as text. Null, empty or any other value is stored
     * without reporting. id is read at this moment, so if setId has not run yet the default -1 is
     * sent.
     */
    public void setBinding(String binding) {
        this.binding = binding;
        if (!TextUtils.isEmpty(binding)){
            if ("1".equals(binding)){
                MobclickAgent.onProfileSignIn(id + "");
            }
        }
    }

    public int getBinding() {
        // Null or empty binding reads as 0; otherwise the text is parsed as an int, e.g. "1" gives
        // 1, so binding must hold digits or Integer.valueOf throws NumberFormatException.
        return TextUtils.isEmpty(binding) ? 0 : Integer.valueOf(binding);
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducation() {
        return education;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getRegistered() {
        return registered;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setHusbName(String husbName) {
        this.husbName = husbName;
    }

    public String getHusbName() {
        return husbName;
    }

    public void setHusbBrith(String husbBrith) {
        this.husbBrith = husbBrith;
    }

    public String getHusbBrith() {
        return husbBrith;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setHospiatalName(String hospiatalName) {
        this.hospiatalName = hospiatalName;
    }

    public String getHospiatalName() {
        return hospiatalName;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getResidence() {
        return residence;
    }

    public void setMsbUrl(String msbUrl) {
        this.msbUrl = msbUrl;
    }

    public String getMsbUrl() {
        if (!TextUtils.isEmpty(msbUrl)) {
            if (msbUrl.startsWith("http://")) {
                msbUrl = msbUrl.replace("http://", "");
            } else if (msbUrl.startsWith("https://")) {
                msbUrl = msbUrl.replace("https://", "");
            }

        } else {
            msbUrl = "";
        }
        return msbUrl;
    }

}
