/*
 * Holds a MotherChangeView, but both callbacks have empty bodies, so calling them has no effect.
 */
package com.ralbedor.fuyou.presenter;

import com.prirenia.basictools.mvp.view.MotherChangeView;

public class MotherChangeStubPresenter  {

    private MotherChangeView view;

    public MotherChangeStubPresenter(MotherChangeView view) {
        this.view = view;
    }

    public void onOlderLoaded(int position) {

    }

    public void onNewerLoaded(int position) {

    }
}
