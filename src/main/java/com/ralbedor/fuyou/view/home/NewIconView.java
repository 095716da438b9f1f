/*
 * Shows a dot when the stored time of the newest update is later than the stored time of the
 * user's last click. Both times are kept in shared preferences, where 0 means never set. The
 * constructor and refresh read both values; onClick stores the current time and hides the dot.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.SpUtils;

public class NewIconView extends RelativeLayout{

    @BindView(R.id.new_icon_image_point) View mPointImage;
    @BindView(R.id.new_icon_image_new) ImageView mIconImage;

    public NewIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_icon, this);
        ButterKnife.bind(this, view);
        updatePointVisibility();
    }

    /**
     * 数据有更新
     */
    public void showPoint(){
        // Only changes visibility and stores nothing, so a later refresh decides again from the
        // saved times.
        mPointImage.setVisibility(VISIBLE);
    }

    /**
     * 刷新消息状态
     */
    public void refresh(){
        updatePointVisibility();
    }

    /**
     * 更新点
     */
    private void updatePointVisibility(){
        long timeClick = SpUtils.getLong(getContext(), "new_icon_time_click", 0L);
        long timeReceiver = SpUtils.getLong(getContext(), "new_icon_time_receiver", 0L);
        // The checks run in order. No update time hides the dot, and an update with no click shows
        // it. Otherwise the later time wins: an update at 2000 with a click at 1500 shows the dot,
        // and equal times hide it.
        if (timeReceiver == 0){
            mPointImage.setVisibility(GONE);
        } else if (timeClick == 0){
            mPointImage.setVisibility(VISIBLE);
        } else {
            if (timeReceiver > timeClick)
                mPointImage.setVisibility(VISIBLE);
            else
                mPointImage.setVisibility(GONE);
        }
    }
    /**
     * 消息点击
     */
    public void onClick(){
        long time = System.currentTimeMillis();
        // Saving the current time means any update time stored before this moment keeps the dot
        // hidden on the next refresh.
        SpUtils.put(getContext(), "new_icon_time_click", time);
        mPointImage.setVisibility(GONE);
    }
}
