/*
 * Holds a list of home notification messages, each with title, content, creation time and openBody
 * as text, plus an int goal. The module keeps the list reference it is handed and returns it as
 * is, null before setList is called.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

/**
 * 首页通知消息相关返回
 */

public class HomeNotifyMsgModule extends BaseModule {

    private List<HomeNotifyMsg> list;

    public void setList(List<HomeNotifyMsg> list) {
        this.list = list;
    }

    public List<HomeNotifyMsg> getList() {
        return list;
    }

    public class HomeNotifyMsg {
        private String noticeTitle;
        /**
         * goal is the only numeric field and reads as 0 when absent; nothing in this class
         * interprets its value.
         */
        private int goal;
        private String noticeContent;
        private String createTime;
        /**
         * openBody is stored as plain text; nothing here parses or checks its content.
         */
        private String openBody;


        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public int getGoal() {
            return goal;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setOpenBody(String openBody) {
            this.openBody = openBody;
        }

        public String getOpenBody() {
            return openBody;
        }
    }
}
