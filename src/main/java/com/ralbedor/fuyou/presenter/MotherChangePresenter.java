package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.MotherChangeModule;
import com.prirenia.basictools.mvp.view.MotherChangeView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

import retrofit2.Call;

/**
 * Pages through mother-change records ten at a time; the flag selects the direction, "0" for older
 * and "1" for newer, as for the fetus changes of the same endpoint.
 */
public class MotherChangePresenter  {

    private MotherChangeView view;
    private final String flagOff = "0";
    private final String flagOn = "1";

    public MotherChangePresenter(MotherChangeView view) {
        this.view = view;
    }

    /**
     * 根据条件查询相应产妇妈妈信息
     */
    public void loadOlderMotherChanges(int position) {
        // Fetches the records before position, page size 10, flagOff.
        Call<MotherChangeModule> call = App.apiService.getMotherChanges(position, 10, flagOff);
        call.enqueue(new ApiCallback<MotherChangeModule>() {
            @Override
            public void onSuccess(MotherChangeModule module) {
                List<MotherChangeModule.MotherChangeData> list = module.getList();
                // A full page of 10 or more suggests more may follow; a null or shorter list goes
                // to showMoreItems.
                if (null != list && list.size() >= 10) {
                    view.showExtraItems(list);
                } else {
                    view.showMoreItems(list);
                }
            }

            @Override
            public void onError(String errorMsg) {
                view.showRefreshError(errorMsg);
            }
        });
    }

    /**
     * 根据条件查询相应产妇妈妈信息
     */
    public void loadNewerMotherChanges(int position) {
        // Fetches newer records from position, page size 10, flagOn.
        Call<MotherChangeModule> call = App.apiService.getMotherChanges(position, 10, flagOn);
        call.enqueue(new ApiCallback<MotherChangeModule>() {
            @Override
            public void onSuccess(MotherChangeModule module) {
                List<MotherChangeModule.MotherChangeData> list = module.getList();
                // A full page goes to showNewerItems; a null or short list goes to showItems.
                if (null != list && list.size() >= 10) {
                    view.showData(list);
                } else {
                    view.showItems(list);
                }
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
