/*
 * Plain holder of four String fields, with a getter and setter per field and no checks.
 */
package com.prirenia.basictools.mvp.model.home;

/**
 * All four fields start null; setters accept any value, including null or empty strings,
 * unchanged.
 */
public class AdvModule {
    private String img;//图片地址
    private String urlParam;//URL 参数
    private String title;//标题
    private String urlScheme;//urlscheme

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrlParam() {
        return urlParam;
    }

    public void setUrlParam(String urlParam) {
        this.urlParam = urlParam;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
