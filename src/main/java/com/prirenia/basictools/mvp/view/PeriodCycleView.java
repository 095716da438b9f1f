/*
 * A single PeriodCircle arrives through showData, along with a message text and the inherited
 * error text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.PeriodCycleModule;

public interface PeriodCycleView extends ResultCallback<PeriodCycleModule.PeriodCircle> {

    void showMessage(String message);

    /**
     * This restates the inherited method with the type fixed, so it is the same method.
     */
    @Override
    void showData(PeriodCycleModule.PeriodCircle periodCircle);

}
