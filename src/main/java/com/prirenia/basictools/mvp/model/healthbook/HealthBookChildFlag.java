/*
 * Holds one String per stage or section of a child's health-book record, from base and born
 * through the month and year checkpoints to tooth and safe. Each field is a plain get/set pair
 * with no defaults, so an unset entry reads as null.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * Fields carry no type beyond String, and the class gives no rule for which values mean set or
 * unset, so callers decide how to read each flag.
 */
public class HealthBookChildFlag {
    private String base;
    private String born;
    private String tree;
    private String early;
    private String oneM;
    private String threeM;
    private String sixM;
    /**
     * The field and its accessors are spelled eigthM, getEigthM and setEigthM, and any name-based
     * mapping has to use that exact spelling.
     */
    private String eigthM;
    private String oneY;
    private String oneYsix;
    private String twoY;
    private String twoYsix;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public String getTree() {
        return tree;
    }

    public void setTree(String tree) {
        this.tree = tree;
    }

    public String getEarly() {
        return early;
    }

    public void setEarly(String early) {
        this.early = early;
    }

    public String getOneM() {
        return oneM;
    }

    public void setOneM(String oneM) {
        this.oneM = oneM;
    }

    public String getThreeM() {
        return threeM;
    }

    public void setThreeM(String threeM) {
        this.threeM = threeM;
    }

    public String getSixM() {
        return sixM;
    }

    public void setSixM(String sixM) {
        this.sixM = sixM;
    }

    public String getEigthM() {
        return eigthM;
    }

    public void setEigthM(String eigthM) {
        this.eigthM = eigthM;
    }

    public String getOneY() {
        return oneY;
    }

    public void setOneY(String oneY) {
        this.oneY = oneY;
    }

    public String getOneYsix() {
        return oneYsix;
    }

    public void setOneYsix(String oneYsix) {
        this.oneYsix = oneYsix;
    }

    public String getTwoY() {
        return twoY;
    }

    public void setTwoY(String twoY) {
        this.twoY = twoY;
    }

    public String getTwoYsix() {
        return twoYsix;
    }

    public void setTwoYsix(String twoYsix) {
        this.twoYsix = twoYsix;
    }

    /**
     * threeY through safe are declared at the end of the class; Java lets methods read fields
     * declared later, so this order changes nothing at runtime.
     */
    public String getThreeY() {
        return threeY;
    }

    public void setThreeY(String threeY) {
        this.threeY = threeY;
    }

    public String getFourY() {
        return fourY;
    }

    public void setFourY(String fourY) {
        this.fourY = fourY;
    }

    public String getFiveY() {
        return fiveY;
    }

    public void setFiveY(String fiveY) {
        this.fiveY = fiveY;
    }

    public String getSixY() {
        return sixY;
    }

    public void setSixY(String sixY) {
        this.sixY = sixY;
    }

    public String getTooth() {
        return tooth;
    }

    public void setTooth(String tooth) {
        this.tooth = tooth;
    }

    public String getSafe() {
        return safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

    private String threeY;
    private String fourY;
    private String fiveY;
    private String sixY;
    private String tooth;
    /**
     * safe is the last of the class's 18 fields, all String and all null until their setter runs.
     */
    private String safe;

}
