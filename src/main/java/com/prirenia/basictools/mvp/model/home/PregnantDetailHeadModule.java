/*
 * Wrapper extending BaseModule whose entity is a PreganantDetailHeadData with four String fields:
 * title and three fields named with Chinese identifiers.
 */
package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

public class PregnantDetailHeadModule extends BaseModule {
    private PreganantDetailHeadData entity;

    public void setEntity(PreganantDetailHeadData entity) {
        this.entity = entity;
    }

    public PreganantDetailHeadData getEntity() {
        return entity;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing PregnantDetailHeadModule
     * instance; all four fields are null until set.
     */
    public class PreganantDetailHeadData {
        private String title;
        /**
         * Java allows these non-ASCII identifiers, and the accessor names embed them, so renaming
         * a field means renaming its getter and setter too.
         */
        private String 检查时间;
        private String 报告名称;
        private String 报告类别;

        public void setTitle(String title) {
            this.title = title;
        }

        public void set报告名称(String 报告名称) {
            this.报告名称 = 报告名称;
        }

        public void set报告类别(String 报告类别) {
            this.报告类别 = 报告类别;
        }

        public void set检查时间(String 检查时间) {
            this.检查时间 = 检查时间;
        }

        public String getTitle() {
            return title;
        }

        public String get报告名称() {
            return 报告名称;
        }

        public String get报告类别() {
            return 报告类别;
        }

        public String get检查时间() {
            return 检查时间;
        }
    }
}
