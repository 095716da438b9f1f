/*
 * Lists and saves the user's school entries in the health book for a HealthBookSchoolView. Both
 * methods take the signed-in user's msbUrl from UserManager and stop with an empty message to the
 * view when it is null or empty. Listing passes module.getList() or the error to the view. Saving
 * adds or updates one entry depending on its id, then calls onFinish or reports the error through
 * onSchoolSaved.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookSchoolView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class SchoolPresenter {

    private HealthBookSchoolView view;

    public SchoolPresenter(HealthBookSchoolView view) {
        this.view = view;
    }

    /**
     * A missing URL and a failed request both reach showSchoolError, the first with an empty
     * message.
     */
    public void loadSchoolList(Context context){
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showSchoolError("");
            return;
        }
        App.retrofitClient.getSchoolList(msbUrl)
                .enqueue(new ApiCallback<HealthBookSchollModule>() {
                    @Override
                    public void onSuccess(HealthBookSchollModule module) {
                        view.showSchoolList(module.getList());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showSchoolError(errMsg);
                    }
                });
    }

    /**
     * The data must not be null once the URL is present. An id of zero or below is sent as a new
     * entry through addSchool; any positive id goes through updateSchool with the id right after
     * the URL. For example, id 0 adds an entry and id 3 updates entry 3. Date, course, content and
     * remark go in the same order on both paths.
     */
    public void saveSchool(Context context, HealthBookSchollData data) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onSchoolSaved("");
            return;
        }

        if (data.getId() <= 0) {
            App.retrofitClient.addSchool(msbUrl, data.getLiDate(), data.getCourse(), data.getContent(), data.getRemark())
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule module) {
                            view.onFinish();
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            view.onSchoolSaved(errMsg);
                        }
                    });
        } else {
            App.retrofitClient.updateSchool(msbUrl, data.getId(), data.getLiDate(), data.getCourse(), data.getContent(), data.getRemark())
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule module) {
                            view.onFinish();
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            view.onSchoolSaved(errMsg);
                        }
                    });
        }
    }
}
