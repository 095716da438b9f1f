/*
 * Bottom-sheet style popup offering album, camera and cancel buttons from R.layout.layout_photo,
 * reporting the choice through PhotoActionListener. Each show override first displays the popup
 * and then dims the host Activity window to alpha 0.5. The dismiss listener restores alpha 1, so
 * however the popup closes, whether by a button, a tap on the content root or another dismissal,
 * the screen returns to full brightness. The context must be an Activity, because the dimming
 * casts it to one.
 */
package com.ralbedor.fuyou.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralbedor.fuyou.R;

/**
 * 拍照或从相册选择
 */
public class PhotoPopupWindow extends PopupWindow implements View.OnClickListener{
    /**
     * Kept for the show overrides, which dim the window after the constructor has returned.
     */
    private Context context;
    public PhotoPopupWindow(Context context,final PhotoActionListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_photo, null);
        this.context = context;
        // A tap on the root that no button consumes reaches onClick and just dismisses.
        view.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.photo_ani);
        setContentView(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(context,1f);
            }
        });
        // The listener is called before dismiss, so its callback runs while the popup is still
        // showing and the window still dimmed.
        view.findViewById(R.id.photo_btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlbumClick();
                dismiss();
            }
        });
        view.findViewById(R.id.photo_btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCameraClick();
                dismiss();
            }
        });
        view.findViewById(R.id.photo_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each show variant dims after super, so the window darkens only once the popup has been
     * shown.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        setWindowAlpha(context,0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setWindowAlpha(context,0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(context,0.5f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(context,0.5f);
    }

    /**
     * Writes the alpha into the Activity window's attributes and sets them back; a non-Activity
     * context fails here with ClassCastException.
     */
    private void setWindowAlpha(Context context,float alpha){
        WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity)context).getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Implemented by the caller to start the chosen photo source; the popup dismisses itself after
     * each callback.
     */
    public interface PhotoActionListener{
        void onAlbumClick();
        void onCameraClick();
    }
}
