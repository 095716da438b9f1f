/*
 * Requests fetus-change records for a pregnancy number from App.apiService, always asking for 10
 * records. loadAfter passes the "1" flag and loadBefore passes the "0" flag. loadAfter picks its
 * view method by whether a full page of 10 came back. The two loaders report failures to different
 * view methods: showError and showRefreshError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.FetusChangeModule;
import com.prirenia.basictools.mvp.view.FetusChangeView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class FetusChangePresenter {
    private FetusChangeView view;
    /**
     * These are the third argument of getFetusChanges. loadAfter sends oneFlag and loadBefore
     * sends zeroFlag.
     */
    private final String zeroFlag = "0";
    private final String oneFlag = "1";
    public FetusChangePresenter(FetusChangeView view) {
        this.view = view;
    }

    public void loadAfter(int pregnancynum) {
        App.apiService.getFetusChanges(pregnancynum, 10, oneFlag)
                .enqueue(new ApiCallback<FetusChangeModule>() {
                    @Override
                    public void onSuccess(FetusChangeModule entity) {
                        List<FetusChangeModule.FetusChangeData> list = entity.getList();
                        // A list of 10 or more items goes to showData. A shorter list, an empty
                        // list or null goes to showItems unchanged, so showItems must accept null.
                        if(list != null && list.size() >= 10){
                            view.showData(list);
                        }else{
                            view.showItems(list);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showError(message);
                    }
                });
    }

    public void loadBefore(int pregnancynum){
        App.apiService.getFetusChanges(pregnancynum, 10, zeroFlag).enqueue(new ApiCallback<FetusChangeModule>() {
            @Override
            public void onSuccess(FetusChangeModule entity) {
                List<FetusChangeModule.FetusChangeData> list = entity.getList();
                // Both branches call showMoreItems, so every successful result reaches that method
                // whatever its size, null included.
                if(list != null && list.size() >= 10){
                    view.showMoreItems(list);
                }else{
                    view.showMoreItems(list);
                }
            }

            @Override
            public void onFailure(String message) {
                view.showRefreshError(message);
            }
        });
    }
}
