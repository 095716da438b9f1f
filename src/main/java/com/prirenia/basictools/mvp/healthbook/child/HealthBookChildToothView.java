/*
 * Callback contract for tooth records that can deliver either one HealthBookChildToothBean or a
 * list of them, plus message and warning text.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildToothBean;

import java.util.List;

public interface HealthBookChildToothView {

    void showData(HealthBookChildToothBean data);

    void showList(List<HealthBookChildToothBean> list);

    void showMessage(String message);

    void showWarning(String message);
}
