package com.prirenia.basictools.mvp.model.hospital;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.util.List;

/**
 * Response of the expert question requests: a single question in entity, or a page of them in
 * list.
 */
public class AnswerDocModule extends BaseModule {
    /**
     * Which field a response fills depends on the request; read the one that call returns.
     */
    private AnswerDocData entity;
    private List<AnswerDocData> list;

    public AnswerDocData getEntity() {
        return entity;
    }

    public List<AnswerDocData> getList() {
        return list;
    }
}
