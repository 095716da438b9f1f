package com.prirenia.basictools.mvp.model.hospital;

/**
 * One item of the hospital checklist (待产包清单): its group, title, status tag ("必备" or not),
 * content, and whether the user has checked it off.
 */
public class HospitalListBean {
    private String mGroupText;
    private String mTitleText;
    private String mStatusText;
    private String mContentText;
    /**
     * The only mutable field; setmChecked changes it in place, so every holder of this bean sees
     * the new state.
     */
    private boolean mChecked;

    public String getmGroupText() {
        return mGroupText;
    }

    public String getmTitleText() {
        return mTitleText;
    }

    public String getmStatusText() {
        return mStatusText;
    }

    public String getmContentText() {
        return mContentText;
    }

    public boolean getChecked() {
        return mChecked;
    }

    public void setmChecked(boolean mChecked) {
        this.mChecked = mChecked;
    }
}
