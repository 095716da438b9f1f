/*
 * Builds the parameters for an eat evaluation request from one EatModule.data record and shows the
 * returned list. The blood-pressure text is split into two values, with fallbacks. Five history
 * fields are turned into 0/1 integers. All of these are sent, together with blood sugar and fetal
 * heart sound, to App.apiService.evaluateEat.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatModule;
import com.prirenia.basictools.mvp.model.EvaluateModule;
import com.prirenia.basictools.mvp.view.EvaluateView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EvaluatePresenter {
    private EvaluateView view;

    public EvaluatePresenter(EvaluateView view) {
        this.view = view;
    }

    public void evaluateEat(EatModule.data arg) {
        String sptr = "";
        // The defaults "120" and "80" are sent when getBloodPress is null, has no "/", or splits
        // into anything other than two parts. For example, "130/85" sends 130 and 85, while
        // "130/85/1" keeps 120 and 80.
        String sbp = "120";
        String dbp = "80";
        sptr = arg.getBloodPress();
        if (sptr != null && sptr.contains("/")) {
            String[] blood = sptr.split("/");
            if (blood.length == 2) {
                sbp = blood[0];
                dbp = blood[1];
            }
        }
        // Each flag starts at 1 and becomes 0 only for the exact string "0". Null, "1", or any
        // other text all send 1.
        int edema = 1;
        int anemia = 1;
        int heart = 1;
        int thyroid = 1;
        int nephritis = 1;

        if ("0".equals(arg.getEdema())) {
            edema = 0;
        }
        if ("0".equals(arg.getpPastAnemia())) {
            anemia = 0;
        }
        if ("0".equals(arg.getpPastHeart())) {
            heart = 0;
        }
        if ("0".equals(arg.getpPastThyr())) {
            thyroid = 0;
        }
        if ("0".equals(arg.getpPastNephritis())) {
            nephritis = 0;
        }
        App.apiService.evaluateEat(sbp, dbp, arg.getpBloodSugar(), arg.getFetalHeartSound(), edema, anemia, heart, thyroid, nephritis).enqueue(new ApiCallback<EvaluateModule>() {
            @Override
            public void onSuccess(EvaluateModule entity) {
                view.showData(entity.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });

    }
}
