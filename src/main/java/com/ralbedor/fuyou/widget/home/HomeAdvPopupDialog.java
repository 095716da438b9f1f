/*
 * Shows a full-window popup with one advertisement image, loaded with Picasso, and reports taps on
 * it. showAdvertisements copies the list, loads the first entry's image and opens the dialog only
 * after a successful load and a 300 ms delay. Tapping the image logs an analytics event with the
 * ad's id, passes the same first entry to AdvertisementRouter and closes the popup. The close
 * image only dismisses it. The advertisements field is the state shared between loading and click
 * handling.
 */
package com.ralbedor.fuyou.widget.home;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeAdvPopupDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView adImage;
    private ImageView closeButton;
    private Context context;
    private final int backgroundColor = 0x00ffffff;

    /**
     * Only index 0 is ever read; it must be non-empty before the image can be clicked, which holds
     * once showAdvertisements has run.
     */
    List<AdvertisementModule.AdvertisementData> advertisements = new ArrayList<>();

    public HomeAdvPopupDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // Window attributes are set to MATCH_PARENT and then passed as the content's layout
        // params, so the content fills the whole window.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fragment, null);
        adImage = (ImageView) view.findViewById(R.id.home_adv_popup);
        adImage.setOnClickListener(this);
        closeButton = (ImageView) view.findViewById(R.id.home_adv_popup_close);
        closeButton.setOnClickListener(this);
        dialog.setContentView(view, layoutParams);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_adv_popup:
                HashMap<String, String> map = new HashMap<>();
                // The analytics event "PendingAD" carries the tapped ad's id under the key
                // "ad_id", and it is sent before the router handles the click.
                map.put("ad_id", advertisements.get(0).getId());
                MobclickAgent.onEvent(context, "PendingAD", map);
                AdvertisementRouter.handleAdClick(context, advertisements.get(0));
                dismiss();
                break;
            case R.id.home_adv_popup_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> advertisements) {
        // While the popup is already showing, a new call is ignored entirely and the current list
        // is kept.
        if (!dialog.isShowing()) {
            // The list is copied into a new ArrayList, so later changes to the caller's list do
            // not affect click handling; an empty list makes get(0) throw here.
            this.advertisements = new ArrayList<>(advertisements);
            Picasso.with(context)
                    .load(this.advertisements.get(0).getAdvImage())
                    .into(adImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The Handler is bound to the calling thread's looper, so the resize
                            // and show run on that thread 300 ms after Picasso reports success.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();

                                        int mWidth = adImage.getDrawable().getIntrinsicWidth();
                                        int mHeigh = adImage.getDrawable().getIntrinsicHeight();

                                        // The image is enlarged to 1.3 times its drawable's
                                        // intrinsic size, truncated to int; for example, a 200 x
                                        // 101 drawable gives 260 x 131.
                                        layoutParams.width = (int) (mWidth * 1.3);
                                        layoutParams.height = (int) (mHeigh * 1.3);
                                        adImage.setLayoutParams(layoutParams);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    dialog.show();
                                }
                            }, 300);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
