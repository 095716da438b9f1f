/*
 * Extends BaseModule with a list of NewsData items. Each item is a bean holding an int id and
 * seven strings, with plain accessors and no logic. The list is null until setList stores the
 * caller's reference, which is not copied.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class NewsModule extends BaseModule {
    private List<NewsData> list;

    public void setList(List<NewsData> list) {
        this.list = list;
    }

    public List<NewsData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing NewsModule instance.
     */
    public class NewsData {

        /**
         * A primitive int, so an item whose id was never set reads 0.
         */
        private int id;
        /**
         * createTime is a plain string with no enforced format. Ordering items by time requires
         * parsing it first.
         */
        private String createTime;
        private String noticeTitle;
        private String imgUrl;
        private String noticeContent;
        /**
         * openType, openBody and openBodyParam are stored exactly as given. Nothing here checks
         * that they are present or consistent with one another, so any code that acts on them must
         * handle null.
         */
        private String openType;
        private String openBody;
        private String openBodyParam;

        public String getOpenType() {
            return openType;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setOpenBody(String openBody) {
            this.openBody = openBody;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOpenBodyParam(String openBodyParam) {
            this.openBodyParam = openBodyParam;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getOpenBody() {
            return openBody;
        }

        public String getOpenBodyParam() {
            return openBodyParam;
        }

    }
}
