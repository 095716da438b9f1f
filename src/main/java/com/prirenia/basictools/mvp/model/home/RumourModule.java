package com.prirenia.basictools.mvp.model.home;

/**
 * One rumour item: title, subtitle, verdict (result "1" means true) and the link opened for it.
 * A list item, not a response: it does not extend BaseModule, whose boolean getResult() would
 * clash with the String result here.
 */
public class RumourModule {
    private String id;
    private String title;
    private String subTitle;
    /**
     * Kept as text: "1".equals(result) tests the verdict and copes with a null result without
     * throwing.
     */
    private String result;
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

    public String getResult() {
        return result;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public String getUrlParam() {
        return urlParam;
    }
}
