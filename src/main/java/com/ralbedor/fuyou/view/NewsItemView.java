/*
 * Inflates a news list row into itself and fills its icon, title, content text and divider from
 * the R.styleable.NewsItemView attributes. It also opens an Activity, named in those same
 * attributes, when the row is tapped. ButterKnife binds the time text, which callers change later
 * through setLastTime. The class name read at construction is the only state the click handler
 * uses.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;

public class NewsItemView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.news_main_item_text_time)
    TextView mTimeText;

    private String targetClassName = null;

    public NewsItemView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.news_main_item, this);
        // Inflating with this as root returns this layout itself, so the listener covers the whole
        // row and every tap on it reaches onClick.
        view.setOnClickListener(this);
        // Binding must follow inflation so that mTimeText is found among the inflated children;
        // without it setLastTime would hit a null field.
        ButterKnife.bind(this, view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsItemView);

        TextView icon = (TextView) findViewById(R.id.news_main_item_text_icon);

        // Values are read by index into R.styleable.NewsItemView. A missing string gives null
        // text, and a missing resource gives 0, which clears the icon background.
        icon.setText(typedArray.getString(2));
        icon.setBackgroundResource(typedArray.getResourceId(1, 0));

        TextView title = (TextView) findViewById(R.id.news_main_item_text_title);
        title.setText(typedArray.getString(6));

        TextView text = (TextView) findViewById(R.id.news_main_item_text_content);
        text.setText(typedArray.getString(4));

        // With the attribute absent this defaults to false, so the divider is hidden unless the
        // layout asks for it.
        boolean hasline = typedArray.getBoolean(3, false);
        View line = findViewById(R.id.news_main_item_line);
        if (hasline) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }

        // 点击时要打开的 Activity 类名
        targetClassName = typedArray.getString(0);
    }

    public void setLastTime(String time) {
        mTimeText.setText(time);
    }

    @Override
    public void onClick(View v) {
        // The name is null when the attribute was not set, and a tap then does nothing.
        if (targetClassName != null) {
            try {
                // forName needs a fully qualified class name. Any failure, whether an unknown
                // class or an Activity that cannot be started, is caught and only printed, so the
                // tap has no visible effect.
                Class targetClass = Class.forName(targetClassName);

                Intent intent = new Intent(getContext(), targetClass);

                getContext().startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
