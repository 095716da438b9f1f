/*
 * Wraps one HomeBindData entity whose only value is the int beepSid, which reads as 0 until set.
 * The module stores and returns the entity reference, which is null until setEntity is called.
 */
package com.prirenia.basictools.mvp.model;

public class HomeBindModule extends BaseModule {

    private HomeBindData entity;

    public void setEntity(HomeBindData entity) {
        this.entity = entity;
    }

    public HomeBindData getEntity() {
        return this.entity;
    }

    public class HomeBindData{
        private int beepSid;

        public void setBeepSid(int beepSid) {
            this.beepSid = beepSid;
        }
        public int getBeepSid() {
            return this.beepSid;
        }
    }
}
