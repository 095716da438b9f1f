package com.prirenia.basictools.utils;

/**
 * 公用常量。
 */
public class Constants {

    /** 一次最多可选的照片张数。 */
    public static final int MAX_PHOTO_COUNT = 9;
}
