/*
 * Looks up the postpartum health-book rows of HealthBookGiveBirthAfterActivity in a view tree,
 * stores them in the activity's fields, and routes clicks on fourteen of them to matching activity
 * methods. The constructor must run once the activity's layout is in place, because every lookup
 * is required and fails on a missing id. The fourteen clickable rows are also kept in this
 * object's own fields, which unbind uses to remove the listeners after it has cleared the
 * activity's 21 fields. unbind may be called only once.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class HealthBookGiveBirthAfterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind; a null here is how a repeated unbind is detected.
     */
    private HealthBookGiveBirthAfterActivity target;

    /**
     * The clickable rows are held separately from the activity's fields because unbind nulls those
     * fields first and still needs these references afterwards to remove the click listeners.
     */
    private View loveView;
    private View loveMethodView;
    private View abdominalPainView;
    private View breastView;
    private View feedView;
    private View feedFirstTimeView;
    private View highTemperatureView;
    private View resultView;
    private View resultCheckView;
    private View recoverView;
    private View woundView;
    private View otherView;
    private View moodView;
    private View secretView;

    @UiThread
    public HealthBookGiveBirthAfterActivity_ViewBinding(HealthBookGiveBirthAfterActivity target) {
        // Uses the window's decor view as the search root so every id in the content layout can be
        // reached; called before setContentView, the lookups would find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookGiveBirthAfterActivity_ViewBinding(final HealthBookGiveBirthAfterActivity target, View source) {
        this.target = target;

        // Reused for each clickable row so the same found view can be cast into the activity
        // field, kept locally and given a listener.
        View view;
        // Clickable rows take two steps, a plain find and then castView, because the untyped view
        // is needed again for the local field and the listener.
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_feed, "field 'mFeedItem' and method 'feedStyleAction'");
        target.mFeedItem = Utils.castView(view, R.id.health_book_give_birth_after_item_feed, "field 'mFeedItem'", HealthBookDetailItemView.class);
        feedView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so after one
        // click on any of these rows further clicks are ignored until the main thread next runs
        // the posted reset; a quick double tap therefore calls feedStyleAction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedStyleAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_feed_first_time, "field 'mFeedTimeItem' and method 'feedfirsttimeAction'");
        target.mFeedTimeItem = Utils.castView(view, R.id.health_book_give_birth_after_item_feed_first_time, "field 'mFeedTimeItem'", HealthBookDetailItemView.class);
        feedFirstTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedfirsttimeAction();
            }
        });
        // Rows without a click handler are found and cast in a single call, and no local reference
        // is kept since unbind has no listener to remove from them.
        target.mDaysItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_item_days, "field 'mDaysItem'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_result, "field 'mResultItem' and method 'resultAction'");
        target.mResultItem = Utils.castView(view, R.id.health_book_give_birth_after_item_result, "field 'mResultItem'", HealthBookDetailItemView.class);
        resultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resultAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_result_check, "field 'mResultCheckItem' and method 'resultCheckAction'");
        target.mResultCheckItem = Utils.castView(view, R.id.health_book_give_birth_after_item_result_check, "field 'mResultCheckItem'", HealthBookDetailItemView.class);
        resultCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resultCheckAction();
            }
        });
        target.mWeightItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_item_weight, "field 'mWeightItem'", HealthBookDetailItemView.class);
        // The description text names 'recoverction', which is the exact activity method the
        // listener below calls.
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_recover, "field 'mRecoverItem' and method 'recoverction'");
        target.mRecoverItem = Utils.castView(view, R.id.health_book_give_birth_after_item_recover, "field 'mRecoverItem'", HealthBookDetailItemView.class);
        recoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recoverction();
            }
        });
        // Binding order follows no layout order; each block is independent, so rows can be added
        // or moved without affecting the others.
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_love, "field 'mLoveItem' and method 'loveAction'");
        target.mLoveItem = Utils.castView(view, R.id.health_book_give_birth_after_item_love, "field 'mLoveItem'", HealthBookDetailItemView.class);
        loveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loveAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_love_method, "field 'mLoveMethodItem' and method 'loveMethodAction'");
        target.mLoveMethodItem = Utils.castView(view, R.id.health_book_give_birth_after_item_love_method, "field 'mLoveMethodItem'", HealthBookDetailItemView.class);
        loveMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loveMethodAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_other, "field 'mOtherItem' and method 'otherAction'");
        target.mOtherItem = Utils.castView(view, R.id.health_book_give_birth_after_item_other, "field 'mOtherItem'", HealthBookDetailItemView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.otherAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_abdominal_pain, "field 'mAbdominalPainItem' and method 'abdominalPainAction'");
        target.mAbdominalPainItem = Utils.castView(view, R.id.health_book_give_birth_after_item_abdominal_pain, "field 'mAbdominalPainItem'", HealthBookDetailItemView.class);
        abdominalPainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.abdominalPainAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_high_temperature, "field 'mHighTemperatureItem' and method 'highTemperatureAction'");
        target.mHighTemperatureItem = Utils.castView(view, R.id.health_book_give_birth_after_item_high_temperature, "field 'mHighTemperatureItem'", HealthBookDetailItemView.class);
        highTemperatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.highTemperatureAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_secret, "field 'mSecretItem' and method 'secretAction'");
        target.mSecretItem = Utils.castView(view, R.id.health_book_give_birth_after_item_secret, "field 'mSecretItem'", HealthBookDetailItemView.class);
        secretView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.secretAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_breast, "field 'mBreastItem' and method 'breastAction'");
        target.mBreastItem = Utils.castView(view, R.id.health_book_give_birth_after_item_breast, "field 'mBreastItem'", HealthBookDetailItemView.class);
        breastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.breastAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_wound, "field 'mWoundItem' and method 'woundAction'");
        target.mWoundItem = Utils.castView(view, R.id.health_book_give_birth_after_item_wound, "field 'mWoundItem'", HealthBookDetailItemView.class);
        woundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.woundAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_give_birth_after_item_mood, "field 'mMoodItem' and method 'moodAction'");
        target.mMoodItem = Utils.castView(view, R.id.health_book_give_birth_after_item_mood, "field 'mMoodItem'", HealthBookDetailItemView.class);
        moodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moodAction();
            }
        });
        // The question, proposal and feel rows are HealthBookEditItemView and the last two are
        // recycler widgets; the type check means swapping the widget class in the layout makes
        // binding fail when the screen opens.
        target.mQuestionItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_item_question, "field 'mQuestionItem'", HealthBookEditItemView.class);
        target.mProposalItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_item_proposal, "field 'mProposalItem'", HealthBookEditItemView.class);
        target.mFeelItem = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_item_feel, "field 'mFeelItem'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
        target.mAddRecyclerTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_give_birth_after_recyclertime, "field 'mAddRecyclerTimeView'", HealthBookAddRecyclerTimeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before anything else, so a second call hits
        // the null check and throws instead of running the cleanup again.
        HealthBookGiveBirthAfterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that uses these fields sees null rather than views
        // from the old layout.
        target.mFeedItem = null;
        target.mFeedTimeItem = null;
        target.mDaysItem = null;
        target.mResultItem = null;
        target.mResultCheckItem = null;
        target.mWeightItem = null;
        target.mRecoverItem = null;
        target.mLoveItem = null;
        target.mLoveMethodItem = null;
        target.mOtherItem = null;
        target.mAbdominalPainItem = null;
        target.mHighTemperatureItem = null;
        target.mSecretItem = null;
        target.mBreastItem = null;
        target.mWoundItem = null;
        target.mMoodItem = null;
        target.mQuestionItem = null;
        target.mProposalItem = null;
        target.mFeelItem = null;
        target.mAddRecyclerView = null;
        target.mAddRecyclerTimeView = null;

        // Each anonymous listener holds the activity through the captured target, so clearing the
        // listener drops the view's reference to it; the local field is then cleared as well.
        feedView.setOnClickListener(null);
        feedView = null;
        feedFirstTimeView.setOnClickListener(null);
        feedFirstTimeView = null;
        resultView.setOnClickListener(null);
        resultView = null;
        resultCheckView.setOnClickListener(null);
        resultCheckView = null;
        recoverView.setOnClickListener(null);
        recoverView = null;
        loveView.setOnClickListener(null);
        loveView = null;
        loveMethodView.setOnClickListener(null);
        loveMethodView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        abdominalPainView.setOnClickListener(null);
        abdominalPainView = null;
        highTemperatureView.setOnClickListener(null);
        highTemperatureView = null;
        secretView.setOnClickListener(null);
        secretView = null;
        breastView.setOnClickListener(null);
        breastView = null;
        woundView.setOnClickListener(null);
        woundView = null;
        moodView.setOnClickListener(null);
        moodView = null;
    }
}
