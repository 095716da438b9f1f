/*
 * Header content of the post-birth home screen: it shows a baby's picture, height and weight for
 * one day at a time from a list of day entries. loadBabyInfo caches the user's id and birthday
 * from UserManager and asks the HomeTopAfPresenter for data. showData replaces the list and
 * showTopAf appends to it, while checkBabyInfo repeats the load only when the cached values are
 * missing or changed. showNextDay and showPreviousDay move dayIndex through the list, and showDay
 * pushes the day count to the MessageListener, so a listener must be set before data is shown.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.activity.home.BabyGrowActivity;
import com.ralbedor.fuyou.activity.tools.BabyChangeActivity;
import com.ralbedor.fuyou.presenter.HomeTopAfPresenter;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HomeTopAfModule;
import com.prirenia.basictools.mvp.model.HomeTopAfModule.HomeTopAfData;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

/**
 * 产后首页产后View
 */
public class HomeTopAfView extends LinearLayout implements com.prirenia.basictools.mvp.view.HomeTopAfView {


    private MessageListener listener;
    @BindView(R.id.home_topview_after_image)
    ImageView mIconImage;
    @BindView(R.id.home_topview_after_text_height)
    TextView mHeightText;
    @BindView(R.id.home_topview_after_text_weight)
    TextView mWeightText;
    @BindView(R.id.tv_home_baby_sex)
    TextView mSexText;

    /**
     * Null until showData receives a non-empty list; dayIndex is kept within the list's bounds by
     * the methods that move it.
     */
    private List<HomeTopAfModule.HomeTopAfData> days;
    private int dayIndex = 0;
    private HomeTopAfPresenter presenter;
    /**
     * -1 and null mean no baby info has been loaded yet, which checkBabyInfo treats as a reason to
     * load.
     */
    private int babyId = -1;
    private String birthday = null;

    public HomeTopAfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_after, this);
        ButterKnife.bind(this, view);
        // The presenter is given this view, which implements the interface whose showData,
        // showTopAf and showError methods are below.
        presenter = new HomeTopAfPresenter(this);

    }

    public void loadBabyInfo() {
        UserManager manager = UserManager.getInstance(getContext());
        UserInfo info = manager.getUserInfo();
        babyId = info.getId();
        birthday = info.getbBrith();
        presenter.loadHomeTop(getContext());
    }

    public void checkBabyInfo() {
        UserManager manager = UserManager.getInstance(getContext());
        UserInfo info = manager.getUserInfo();
        // Reloads when nothing is cached, the birthday is empty, or the user's id or birthday
        // differs. For example, a cached id 5 and a current id 7 trigger loadBabyInfo, while the
        // same id and birthday skip it.
        if (babyId == -1 || TextUtils.isEmpty(birthday) || babyId != info.getId()
                || !birthday.equals(info.getbBrith())) {
            loadBabyInfo();
        }

    }

    @OnClick(R.id.home_topview_after_text_mother)
    public void babyChangeAction() {
        Intent intent = new Intent(getContext(), BabyGrowActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.home_topview_after_button_grow)
    public void babyGrow() {
        Intent intent = new Intent(getContext(), BabyChangeActivity.class);
        // Without loaded days both extras fall back to 0; otherwise both carry the current entry's
        // day count.
        if (days != null) {
            intent.putExtra("id",days.get(dayIndex).getDays());
            intent.putExtra("index", days.get(dayIndex).getDays());
        } else {
            intent.putExtra("id",0);
            intent.putExtra("index", 0);
        }
        getContext().startActivity(intent);
    }

    public void showNextDay() {
        if (days != null) {
            dayIndex++;
            // Moving past the last entry clamps to it and requests more data from its day count.
            // With 3 entries at index 2, the index goes to 3, is reset to 2, and
            // days.get(2).getDays() goes to the presenter, so the display changes only once
            // showTopAf adds entries.
            if (dayIndex >= days.size()) {
                dayIndex = days.size() - 1;
                presenter.loadHomeTopAf(days.get(dayIndex).getDays(), getContext());
            } else {
                showDay(days.get(dayIndex));
            }
        }
    }

    public void showPreviousDay() {
        dayIndex--;
        // At the first entry the index stays 0 and nothing is redrawn.
        if (dayIndex < 0) {
            dayIndex = 0;
        } else {
            showDay(days.get(dayIndex));
        }
    }

    /**
     * Lets the baby picture float gently up and down while the header is on screen.
     */
    public void startAfterAnimation() {
        // Moves up by 10 dp in pixels, e.g. -30 px at density 3. With REVERSE repeating it floats
        // back down, 1.5 s each way, until stopAfterAnimation clears it.
        TranslateAnimation floating = new TranslateAnimation(0, 0, 0, -10 * getResources().getDisplayMetrics().density);
        floating.setDuration(1500);
        floating.setRepeatCount(Animation.INFINITE);
        floating.setRepeatMode(Animation.REVERSE);
        mIconImage.startAnimation(floating);
    }

    public void stopAfterAnimation() {
        mIconImage.clearAnimation();
    }

    public void setOnHomeHeaderToTopListener(MessageListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.home_topview_after_image)
    public void babyRecordAction() {
        // Taps while logged out are ignored.
        if (App.getInstance().isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), BabyGrowActivity.class);
            getContext().startActivity(intent);
        }
    }

    private void showDay(HomeTopAfData data) {
        // The day count goes to the listener with the 天 suffix, e.g. 12 becomes "12天"; height and
        // weight become text by string concatenation.
        listener.onMessage(data.getDays() + "天");
        mHeightText.setText(data.getHeight() + "");
        mWeightText.setText(data.getWeight() + "");
    }

    @Override
    public void showData(HomeTopAfModule module) {
        List<HomeTopAfData> list = module.getList();
        // A null or empty list returns early, leaving the previous days and index untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        days = list;
        dayIndex = 0;
        showDay(list.get(0));
        mSexText.setText("宝宝");
        String entity = module.getEntity();
        if (!TextUtils.isEmpty(entity)) {
            String url = null;
            if (!entity.startsWith("http://") && !entity.startsWith("https://")) {
                url = "file://" + entity;
            } else {
                url = entity;
            }

            mIconImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(getContext()).load(url).transform(new CircleTransform()).into(mIconImage);
        }
    }

    @Override
    public void showTopAf(HomeTopAfModule module) {
        List<HomeTopAfData> list = module.getList();
        // New entries are appended and the index moves one step, clamped to the last entry. From
        // index 2 of 3, adding 3 entries gives index 3 of 6, and adding none leaves it at 2.
        days.addAll(list);
        dayIndex++;
        if (dayIndex >= days.size()) {
            dayIndex = days.size() - 1;
        }
        showDay(days.get(dayIndex));
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Crops the centre square, then draws a circle through a clamped shader onto a new
            // bitmap. A 300×200 bitmap gives size 200 at x 50, y 0, and a circle of radius 100.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the source itself when nothing is cropped, so the source is
            // recycled only when a new bitmap was made.
            if (squaredBitmap != source) {
                source.recycle();
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            squaredBitmap.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // Picasso uses this key as part of its cache key, so it has to differ from any other
            // transformation's key.
            return "circle";
        }
    }
}
