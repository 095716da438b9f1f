package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * One PK (two-sided vote) topic on the home page: title, the two sides' reasons and vote counts,
 * and the link opened for its details.
 */
public class PkModule extends BaseModule {
    private String id;
    private String title;
    private String subTitle;
    /**
     * Counts default to 0, so a topic without votes has aNum + bNum = 0; a share such as 3 of 4 =
     * 75% must guard that zero.
     */
    private int aNum;
    private int bNum;
    private String aReason;
    private String bReason;
    private String urlScheme;
    private String urlParam;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getaNum() {
        return aNum;
    }

    public int getbNum() {
        return bNum;
    }

    public String getaReason() {
        return aReason;
    }

    public String getbReason() {
        return bReason;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public String getUrlParam() {
        return urlParam;
    }
}
