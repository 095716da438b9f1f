/*
 * Carries an advertisement list response: BaseModule's status and message plus one
 * AdvertisementData per advert. PointModule reuses AdvertisementData for its own entries. Most
 * fields are read-only; only advUrl, skipType and skipParame have setters, so only where an advert
 * leads can be changed after the object is built.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 广告列表返回
 */
public class AdvertisementModule extends BaseModule {

    /**
     * Nothing in this type sets the list, so it may be null and should be checked before
     * iterating.
     */
    private List<AdvertisementData> list;

    public List<AdvertisementData> getList() {
        return list;
    }

    /**
     * 单条广告
     */
    public static class AdvertisementData {
        //广告id
        private String id;
        //广告图片
        private String advImage;
        //广告链接
        private String advUrl;
        //启动页广告显示秒数
        private String showTime;
        //广告挂件类型：本地0 悬浮1 弹窗2
        private String advType;
        private int advLocalType;
        //投放开始、结束时间，格式 yyyy-MM-dd HH:mm
        private String advBeginTime;
        private String advEndTime;
        //点击跳转类型
        private int skipType;
        //跳转参数
        private String skipParame;

        public String getId() {
            return id;
        }

        public String getAdvImage() {
            return advImage;
        }

        public String getAdvUrl() {
            return advUrl;
        }

        /**
         * Lets a caller replace the link after the object is built, for example to adjust it
         * before opening it.
         */
        public void setAdvUrl(String advUrl) {
            this.advUrl = advUrl;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getAdvType() {
            return advType;
        }

        public int getAdvLocalType() {
            return advLocalType;
        }

        public String getAdvBeginTime() {
            return advBeginTime;
        }

        public String getAdvEndTime() {
            return advEndTime;
        }

        public int getSkipType() {
            return skipType;
        }

        /**
         * Paired with setSkipParame so the jump type and its parameter can be changed together.
         */
        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }

        public String getSkipParame() {
            return skipParame;
        }

        public void setSkipParame(String skipParame) {
            this.skipParame = skipParame;
        }
    }
}
