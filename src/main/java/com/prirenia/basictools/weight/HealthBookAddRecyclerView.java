/*
 * RelativeLayout that inflates a bottom panel with a title and a vertical option list. showOptions
 * makes the view visible, installs a new adapter for the given items and listener each time, and
 * slides the panel up into place. A tap on the surrounding layout hides the whole view without
 * animation. Option clicks go only to the listener, so hiding after a choice is left to the
 * caller.
 */
package com.prirenia.basictools.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.R;

import java.util.List;

/**
 * 底部弹出的选项列表：显示标题和一组文字选项，点击选项时回调 ItemClickListener
 * （由调用方决定何时隐藏）；点击列表外的半透明区域则直接隐藏。
 */
public class HealthBookAddRecyclerView extends RelativeLayout {

    /**
     * Slide-in duration in milliseconds.
     */
    private static final int ANIM_DURATION = 300;

    private final View mShowView;
    private final TextView mTitleText;
    private final RecyclerView mRecyclerView;
    /**
     * Distance the panel slides up from when shown: 100dp.
     */
    private final float slideOffset;

    public HealthBookAddRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.health_book_add_recycler, this);
        mShowView = findViewById(R.id.health_book_add_recycler_show);
        mTitleText = (TextView) findViewById(R.id.health_book_add_recycler_text_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.health_book_add_recycler_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Hides this entire view, not only the panel, and has no reverse animation.
        findViewById(R.id.health_book_add_recycler_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        // Converts 100dp to pixels with the screen density; for example, density 3 gives 300 px.
        slideOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Shows the panel with the given title and options, sliding it up into place.
     */
    public void showOptions(HealthBookAddAdapter.ItemClickListener listener, String title, List<String> items) {
        setVisibility(VISIBLE);
        mTitleText.setText(title);
        // A new adapter on each call replaces the previous options and listener.
        mRecyclerView.setAdapter(new HealthBookAddAdapter(items, listener));
        // Animates translationY from slideOffset to 0, so the panel ends where the layout placed
        // it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShowView, "translationY", slideOffset, 0);
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }
}
