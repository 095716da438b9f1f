/*
 * Wrapper extending BaseModule that can carry a single UrlSchemeData as entity and a list of them
 * as list; the two are stored independently, and either may be null.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

public class UrlSchemeModule extends BaseModule {

    private UrlSchemeData entity;
    private List<UrlSchemeData> list;

    public UrlSchemeData getEntity() {
        return entity;
    }

    public void setEntity(UrlSchemeData entity) {
        this.entity = entity;
    }

    public List<UrlSchemeData> getList() {
        return list;
    }

    public void setList(List<UrlSchemeData> list) {
        this.list = list;
    }
}
