package com.prirenia.basictools.mvp.model;

import java.io.Serializable;

/**
 * 推送消息，作为 Serializable 放进 Intent 在启动页之间传递
 */
public class SerializableMap implements Serializable {

}
