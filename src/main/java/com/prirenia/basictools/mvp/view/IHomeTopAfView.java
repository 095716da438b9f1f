package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HomeTopAfModule;

/**
 * 产后首页顶部：loadTopAf 显示首次加载的天数列表，showTopAf 追加后续加载的天数，showToast 显示提示。
 */
public interface IHomeTopAfView {

    void loadTopAf(HomeTopAfModule module);

    void showTopAf(HomeTopAfModule module);

    void showToast(String msg);
}
