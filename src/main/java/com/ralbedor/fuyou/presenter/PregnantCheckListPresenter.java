/*
 * Loads one of three check lists, chosen by an integer type, from the user's base path and hands
 * it to the view. All three requests share one callback field: status 3005 asks the view to
 * reload, and any other success shows the list.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.PregnantCheckListModule;
import com.prirenia.basictools.mvp.view.PregnantCheckListView;
import com.prirenia.basictools.retrofit.StatusCallback;

public class PregnantCheckListPresenter {

    private PregnantCheckListView view;

    public PregnantCheckListPresenter(PregnantCheckListView view)
    {
        this.view=view;
    }

    /**
     * Only types 43, 44 and 45 send a request; any other value returns without touching the view.
     */
    public void loadCheckList(Context context,int type)
    {
        String basePath = UserManager.getInstance(context).getBasePath();
        if(type == 43){
            App.retrofitClient.getCheckList(basePath).enqueue(listener);
        }else if(type == 44){
            App.retrofitClient.getScreenList(basePath).enqueue(listener);
        }else if(type == 45){
            App.retrofitClient.getSickList(basePath).enqueue(listener);
        }

    }

    /**
     * Shared by every request from this presenter. The code passed to onError is ignored and only
     * the message is shown.
     */
    private StatusCallback<PregnantCheckListModule> listener=new StatusCallback<PregnantCheckListModule>() {
        @Override
        public void onSuccess(PregnantCheckListModule module) {
            if(module.getStatus() == 3005){
                view.reload();
            }else{
                view.showData(module.getList());
            }
        }

        @Override
        public void onError(String message,int code) {
            view.showError(message);
        }
    };

}
