/*
 * Holds one item of the video and live lists, read only through getters. It carries display text
 * and a picture, counts, a price and flags, the live state and a list of topics.
 */
package com.prirenia.basictools.mvp.model.preuniversity;

import java.util.List;

/**
 * One video or live broadcast of the pre-natal university. liveStatus "0" means not started, "1"
 * live and "2" ended; isFree 1 means free; isReply 0 turns comments off; category -1 always opens
 * the video detail.
 */
public class PickVideoData {
    private String id;
    private String title;
    private String subtitle;
    private String authorName;
    private String pic;
    private String url;
    private int playCount;
    private int replyCount;
    private int isFree;
    /**
     * The price stays a string, so it is shown as received with no number parsing here.
     */
    private String price;
    private int isReply;
    /**
     * An int, so an absent value reads 0, which is not the -1 that forces the video detail screen.
     */
    private int category;
    /**
     * A string, so test "1".equals(liveStatus) for a running live; an absent status is null, which
     * matches none of the three states.
     */
    private String liveStatus;
    private String liveStartTime;
    private String liveId;
    private String vOnline;
    /**
     * Null when the response has no topics.
     */
    private List<VideoSpecialData> specials;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getPrice() {
        return price;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getCategory() {
        return category;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getvOnline() {
        return vOnline;
    }

    public List<VideoSpecialData> getSpecials() {
        return specials;
    }
}
