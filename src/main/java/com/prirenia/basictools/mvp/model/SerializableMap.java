/*
 * Wraps a Map because an Intent extra needs a Serializable; the wrapped map must itself be
 * serializable for the write to succeed.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 推送消息，作为 Serializable 放进 Intent 在启动页之间传递
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
