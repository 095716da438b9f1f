package com.prirenia.basictools.mvp.model.consult;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper holding one page of evaluations of a doctor; the list may be null. count is the
 * doctor's total number of evaluations.
 */
public class ConsultEvaluationModule extends BaseModule {
    private List<ConsultEvaluationData> list;
    /**
     * Total across all pages, so it can exceed the size of list; it reads 0 when absent.
     */
    private int count;

    public List<ConsultEvaluationData> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    /**
     * One evaluation: reviewer name and avatar, time, text and score.
     */
    public static class ConsultEvaluationData implements Serializable {
        private String userName;
        private String headPicUrl;
        private String createTime;
        private String content;
        /**
         * A double, so fractional scores such as 4.5 are kept.
         */
        private double score;

        public String getUserName() {
            return userName;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public double getScore() {
            return score;
        }
    }
}
