package com.prirenia.basictools.mvp.model.home;

import java.util.List;
import java.util.Map;

/**
 * One push url scheme: its name, the activity path it opens and the parameter maps stored with it.
 */
public class UrlSchemeData {
    private String name;
    private String activitypath;
    /**
     * A list of maps, so one scheme can carry several parameter sets; null when nothing fills it.
     */
    private List<Map<String, String>> aParams;

    public String getName() {
        return name;
    }

    public String getActivitypath() {
        return activitypath;
    }

    public List<Map<String, String>> getaParams() {
        return aParams;
    }
}
