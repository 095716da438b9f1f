/*
 * Loads the eat-solid list for a pregnancy number through App.apiService. All three loaders call
 * the same getEatSolidList endpoint with the arguments (pregnancynum, offset, size). They differ
 * in which of offset and size is fixed, and in which pair of view methods receives the list or the
 * error. The caller picks the loader that matches the view state it wants updated.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatSolidModule;
import com.prirenia.basictools.mvp.view.EatSolidListView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EatSolidListPresenter {
    private EatSolidListView view;
    public EatSolidListPresenter(EatSolidListView view) {
        this.view = view;
    }

    /**
     * This is the first-page form. It fixes offset at 0 and size at 10. The list goes to showData
     * and errors go to showError.
     */
    public void loadEatSolidList(int pregnancynum) {
        App.apiService.getEatSolidList(pregnancynum, 0, 10).enqueue(new ApiCallback<EatSolidModule>() {
            @Override
            public void onSuccess(EatSolidModule entity) {
                view.showData(entity.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    /**
     * Offset is always 0 here while size is passed through. For example, size 20 requests offset 0
     * and size 20. Results go to showMoreItems and errors go to showNotice.
     */
    public void loadEatSolidListBySize(int pregnancynum, int size) {
        App.apiService.getEatSolidList(pregnancynum, 0, size)
            .enqueue(new ApiCallback<EatSolidModule>() {
                @Override
                public void onSuccess(EatSolidModule entity) {
                    view.showMoreItems(entity.getList());
                }

                @Override
                public void onFailure(String message) {
                    view.showNotice(message);
                }
            });
    }

    /**
     * Size is fixed at 10 and the offset is passed through unchanged. Results go to showItems and
     * errors go to showMessage.
     */
    public void loadEatSolidListByOffset(int pregnancynum, int offset) {
        App.apiService.getEatSolidList(pregnancynum, offset, 10).enqueue(new ApiCallback<EatSolidModule>() {
            @Override
            public void onSuccess(EatSolidModule entity) {
                view.showItems(entity.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showMessage(message);
            }
        });
    }
}
