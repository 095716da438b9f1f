/*
 * Holds the family album record: an id plus nine image strings, one per relative and one for the
 * baby, each with a plain getter and setter. Values are stored and returned unchanged, so any
 * image field left unset reads as null. HealthBookChildFamilyModule carries one instance in its
 * entity field.
 */
package com.prirenia.basictools.mvp.model.healthbook.child;

/**
 * Description:宝宝家族相册
 */

public class  HealthBookChildFamilyBean {

    /**
     * Record key as a String, null until setId runs.
     */
    private String id;
    private String monImage;//母亲照片
    private String faImage;//父亲照片
    private String gMoImage;//母方的奶奶照片
    private String gFaImage;//母方的爷爷照片
    private String gMaImage;//父方的奶奶照片
    private String gPaImage;//父方的爷爷照片
    private String brImage;//哥哥照片
    private String sisImage;//姐姐照片
    private String babyImage;//宝宝照片


    /**
     * Accessors for the g-prefixed fields keep the lowercase g (getgFaImage), so JavaBeans
     * introspection maps them to properties named exactly gFaImage, gMoImage, gPaImage and
     * gMaImage.
     */
    public String getgFaImage() {
        return gFaImage;
    }

    public void setgFaImage(String gFaImage) {
        this.gFaImage = gFaImage;
    }

    public String getgMoImage() {
        return gMoImage;
    }

    public void setgMoImage(String gMoImage) {
        this.gMoImage = gMoImage;
    }

    public String getgPaImage() {
        return gPaImage;
    }

    public void setgPaImage(String gPaImage) {
        this.gPaImage = gPaImage;
    }

    public String getgMaImage() {
        return gMaImage;
    }

    public void setgMaImage(String gMaImage) {
        this.gMaImage = gMaImage;
    }

    public String getFaImage() {
        return faImage;
    }

    public void setFaImage(String faImage) {
        this.faImage = faImage;
    }

    public String getMonImage() {
        return monImage;
    }

    public void setMonImage(String monImage) {
        this.monImage = monImage;
    }

    public String getBrImage() {
        return brImage;
    }

    public void setBrImage(String brImage) {
        this.brImage = brImage;
    }

    public String getSisImage() {
        return sisImage;
    }

    public void setSisImage(String sisImage) {
        this.sisImage = sisImage;
    }

    public String getBabyImage() {
        return babyImage;
    }

    public void setBabyImage(String babyImage) {
        this.babyImage = babyImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
