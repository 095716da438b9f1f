/*
 * Builds a profile menu row from the R.styleable.PersonItemView attributes: text, image, divider,
 * a from-main flag and a target Activity class name. When the row is tapped and the user is logged
 * in, it starts that Activity and passes the flag as the extra "from_main". Click wiring comes
 * from the @OnClick method through the generated binding, so the constructor must bind after
 * inflating.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;

public class PersonItemView extends RelativeLayout {

    private String targetClassName = null;
    private boolean fromMain = false;

    public PersonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);


        final View view = LayoutInflater.from(context).inflate(R.layout.persion_main_item, this);
        // Binding attaches the click listener to R.id.persion_main_item, so it has to run after
        // inflate has created that view.
        ButterKnife.bind(this, view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonItemView);

        String item_title = typedArray.getString(4);

        TextView text = (TextView) view.findViewById(R.id.persion_main_item_text);
        text.setText(item_title);

        ImageView image = (ImageView) view.findViewById(R.id.persion_main_item_image);
        image.setImageDrawable(typedArray.getDrawable(1));

        // Kept only for the click handler; defaults to false when the attribute is absent.
        fromMain = typedArray.getBoolean(3, false);

        boolean showline = typedArray.getBoolean(2, false);

        View line = view.findViewById(R.id.main_item_line);
        if (showline) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        // May be null; gotoActivityAction treats null and empty the same way.
        targetClassName = typedArray.getString(0);
    }

    @OnClick(R.id.persion_main_item)
    public void gotoActivityAction(View view){

        // Both checks run on every tap, so the login state is read at click time. When logged out,
        // or when no class name is set, the tap is ignored.
        if(App.getInstance().isLoggedIn(getContext()) && !TextUtils.isEmpty(targetClassName)){
            try {
                Class cls = Class.forName(targetClassName);
                Intent intent = new Intent(getContext(), cls);
                intent.putExtra("from_main", fromMain);
                getContext().startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
