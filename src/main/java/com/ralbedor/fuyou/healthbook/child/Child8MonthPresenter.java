/*
 * Loads and saves a child's eight-month record for the view handed to the constructor. Both
 * methods first read the service base URL from the current user's info. When that URL is empty
 * they report through the view and send nothing. Otherwise they enqueue one request on the shared
 * client and route its result or error back to the view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild8MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild8MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild8MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child8MonthPresenter {

    /**
     * Package-private, unlike the private view fields of the other presenters in this package; the
     * constructor sets it once.
     */
    HealthBookChild8MonthView view;

    public Child8MonthPresenter(HealthBookChild8MonthView view) {
        this.view = view;
    }

    public void loadChild8Month(Context mContext, String id) {

        String url = UserManager.getInstance(mContext).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            // An empty base URL ends the load here with an empty message, so the view has to cope
            // with a blank error text.
            view.showChild8MonthError("");

        } else {
            App.retrofitClient.getChild8Month(url, id).enqueue(new ApiCallback<HealthBookChild8MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild8MonthModule healthBookChild8MonthModule) {
                    view.showData(healthBookChild8MonthModule.getEntity());
                }

                @Override
                public void onError(String message) {
                    view.showChild8MonthError(message);
                }
            });
        }

    }

    /**
     * The id parameter is sent before the bean's own id, and the remaining bean fields follow in a
     * fixed sequence that the client method's parameter order must match.
     */
    public void saveChild8Month(Context mContext, HealthBookChild8MonthBean bean, String id) {
        String url = UserManager.getInstance(mContext).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showWarning("");
        } else {
            App.retrofitClient.saveChild8Month(
                    url,
                    id,
                    bean.getId(),
                    bean.getAddMeat(),
                    bean.getAddEgg(),
                    bean.getOneTooth(),
                    bean.getBabyPlGa(),
                    bean.getLisVoiceAnsw(),
                    bean.getHnStrFri(),
                    bean.getTwohandTranToy(),
                    bean.getSitAlone(),
                    bean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {
                    // Success only hides the loading state and nothing is fetched again, so the
                    // view keeps showing what the user entered.
                    view.hideLoading();
                }

                @Override
                public void onError(String message) {
                    view.showWarning(message);
                }
            });
        }
    }
}
