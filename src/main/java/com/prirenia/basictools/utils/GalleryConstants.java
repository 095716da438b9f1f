package com.prirenia.basictools.utils;

/**
 * 图片选择器（GalleryFinal）的配置值。
 */
public class GalleryConstants {

    /** 宝宝成长记录一次最多可选的照片张数。 */
    public static final int PICK_OPTION = 9;

    /** 咨询申请一次最多可选的照片张数。 */
    public static final int GALLERY_OPTION = 9;
}
