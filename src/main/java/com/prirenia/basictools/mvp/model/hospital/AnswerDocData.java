package com.prirenia.basictools.mvp.model.hospital;

/**
 * One question put to the experts with its reply; an empty reply means not answered yet.
 * createTime starts with a "yyyy-MM-dd" date.
 */
public class AnswerDocData {
    private String id;
    private String type;
    private String title;
    private String content;
    private String reply;
    /**
     * "yyyy-MM-dd" is ten characters, so substring(0, 10) yields the date; a shorter or null value
     * throws.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }
}
