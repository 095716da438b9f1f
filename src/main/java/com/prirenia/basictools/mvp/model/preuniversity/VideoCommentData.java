package com.prirenia.basictools.mvp.model.preuniversity;

/**
 * One comment on a video; reply, when not null, is the official answer to it.
 */
public class VideoCommentData {
    private String username;
    private String headPicUrl;
    private String createTime;
    private String content;
    /**
     * Same type as the comment, so a reply may hold its own reply; such a chain ends where reply
     * is null.
     */
    private VideoCommentData reply;

    public String getUsername() {
        return username;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public VideoCommentData getReply() {
        return reply;
    }
}
