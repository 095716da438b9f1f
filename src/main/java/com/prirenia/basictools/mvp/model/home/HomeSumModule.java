/*
 * Bundles three independent lists, of PkModule, RumourModule and HomeArticleModule items, with
 * plain getters and setters; any list left unset is null, and the stored references are returned
 * without copying.
 */
package com.prirenia.basictools.mvp.model.home;

import java.util.List;

public class HomeSumModule {
    private List<PkModule> pk;
    private List<RumourModule> rm;
    private List<HomeArticleModule> article;

    public List<PkModule> getPk() {
        return pk;
    }

    public void setPk(List<PkModule> pk) {
        this.pk = pk;
    }

    public List<RumourModule> getRm() {
        return rm;
    }

    public void setRm(List<RumourModule> rm) {
        this.rm = rm;
    }

    public List<HomeArticleModule> getArticle() {
        return article;
    }

    public void setArticle(List<HomeArticleModule> article) {
        this.article = article;
    }
}
