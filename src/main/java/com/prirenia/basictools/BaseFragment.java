package com.prirenia.basictools;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 页面片段基类：视图建好后替子类绑定 ButterKnife 注解的控件。
 * The bound views stay after the view is destroyed: the tab fragments live for the app's life and
 * their server answers, which may come late, write to them without checking.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the subclass's views exist when they are bound.
        ButterKnife.bind(this, view);
    }
}
