package com.prirenia.basictools.mvp.model.preuniversity;

/**
 * One video topic (专题). code decides where a tap leads: containing "live" opens the live list,
 * "special" the topic list, anything else the topic's videos.
 */
public class VideoSpecialData {
    private String id;
    private String title;
    private String subtitle;
    /**
     * Matched by containment, so any code with "live" inside it, such as "pre_live", opens the
     * live list; a null code throws on contains.
     */
    private String code;
    private String icon;
    private String pic;
    private int view;
    private int counts;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Title and code have setters, unlike most fields, so a topic entry can be built locally.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public String getPic() {
        return pic;
    }

    public int getView() {
        return view;
    }

    public int getCounts() {
        return counts;
    }
}
