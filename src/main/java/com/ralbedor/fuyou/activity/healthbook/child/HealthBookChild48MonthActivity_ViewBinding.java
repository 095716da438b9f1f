/*
 * Connects a HealthBookChild48MonthActivity to its layout. The constructor finds every view by id
 * and writes it into the activity's fields. Nine of the item views also get click listeners that
 * call the activity's matching action methods, while the two hour items, the feel item and the
 * recycler are bound without one. unbind clears all thirteen fields and the nine listeners. The
 * target field records whether that has already happened.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

/**
 * ButterKnife.bind(this) in the activity's onCreate finds this class by name and runs the
 * one-argument constructor, handing the instance back as the Unbinder.
 */
public class HealthBookChild48MonthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null to refuse a second call.
     */
    private HealthBookChild48MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View fullYearView;
    private View kindergartenView;
    private View cutView;
    private View toiletView;
    private View storyView;
    private View sentenceView;
    private View turnsView;
    private View clotheView;
    private View standView;

    @UiThread
    public HealthBookChild48MonthActivity_ViewBinding(HealthBookChild48MonthActivity target) {
        // Uses the decor view, so the lookups see the content set with setContentView; called
        // before that, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild48MonthActivity_ViewBinding(final HealthBookChild48MonthActivity target, View source) {
        // Set before any lookup, so a failure partway leaves the earlier activity fields assigned.
        this.target = target;

        View view;
        // The description names both the field and the click method, so the IllegalStateException
        // for a missing id tells which binding failed.
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_year, "field 'mFullYearItemView' and method 'fullYearAction'");
        target.mFullYearItemView = Utils.castView(view, R.id.health_book_child_48_month_item_year, "field 'mFullYearItemView'", HealthBookDetailItemView.class);
        fullYearView = view;
        // All DebouncingOnClickListener instances share one enabled flag that a post to the main
        // thread turns back on, so two quick taps on, say, the year and kindergarten items run
        // only fullYearAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, which unbind cannot null, so
                // unbind removes the listener instead.
                target.fullYearAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_kindergarten, "field 'mKindergartenItemView' and method 'kindergartenAction'");
        target.mKindergartenItemView = Utils.castView(view, R.id.health_book_child_48_month_item_kindergarten, "field 'mKindergartenItemView'", HealthBookDetailItemView.class);
        kindergartenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kindergartenAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_cut_things, "field 'mCutItemView' and method 'cutAction'");
        target.mCutItemView = Utils.castView(view, R.id.health_book_child_48_month_item_cut_things, "field 'mCutItemView'", HealthBookDetailItemView.class);
        cutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cutAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_toilet, "field 'mToiletItemView' and method 'toiletAction'");
        target.mToiletItemView = Utils.castView(view, R.id.health_book_child_48_month_item_toilet, "field 'mToiletItemView'", HealthBookDetailItemView.class);
        toiletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toiletAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_story, "field 'mStoryItemView' and method 'storyAction'");
        target.mStoryItemView = Utils.castView(view, R.id.health_book_child_48_month_item_story, "field 'mStoryItemView'", HealthBookDetailItemView.class);
        storyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.storyAction();
            }
        });
        // These two hour items have no action method in the activity, so the lookup and cast
        // happen in one step and no untyped view is kept.
        target.mVideoItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_48_month_item_video_hour, "field 'mVideoItemView'", HealthBookDetailItemView.class);
        target.mOutdoorItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_48_month_item_outdoor_hour, "field 'mOutdoorItemView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_sentence, "field 'mSentenceItemView' and method 'sentenceAction'");
        target.mSentenceItemView = Utils.castView(view, R.id.health_book_child_48_month_item_sentence, "field 'mSentenceItemView'", HealthBookDetailItemView.class);
        sentenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sentenceAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_wait_turns, "field 'mTurnsItemView' and method 'turnsAction'");
        target.mTurnsItemView = Utils.castView(view, R.id.health_book_child_48_month_item_wait_turns, "field 'mTurnsItemView'", HealthBookDetailItemView.class);
        turnsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turnsAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_clothe, "field 'mClotheItemView' and method 'clotheAction'");
        target.mClotheItemView = Utils.castView(view, R.id.health_book_child_48_month_item_clothe, "field 'mClotheItemView'", HealthBookDetailItemView.class);
        clotheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clotheAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_48_month_item_stand_one_foot, "field 'mStandItemView' and method 'standAction'");
        target.mStandItemView = Utils.castView(view, R.id.health_book_child_48_month_item_stand_one_foot, "field 'mStandItemView'", HealthBookDetailItemView.class);
        standView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.standAction();
            }
        });
        // The feel item is a HealthBookEditItemView, unlike the HealthBookDetailItemView items
        // above, so a view of another type at this id fails the cast here.
        target.mFeelItemView = Utils.findRequiredViewAsType(source, R.id.health_book_child_48_month_item_feel, "field 'mFeelItemView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_48_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild48MonthActivity target = this.target;
        // target is read into a local first, so the activity's fields can still be cleared after
        // this.target is nulled; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Thirteen fields are nulled, matching every assignment in the constructor, so the
        // activity holds no views after unbind.
        target.mFullYearItemView = null;
        target.mKindergartenItemView = null;
        target.mCutItemView = null;
        target.mToiletItemView = null;
        target.mStoryItemView = null;
        target.mVideoItemView = null;
        target.mOutdoorItemView = null;
        target.mSentenceItemView = null;
        target.mTurnsItemView = null;
        target.mClotheItemView = null;
        target.mStandItemView = null;
        target.mFeelItemView = null;
        target.mAddRecyclerView = null;

        // Only the nine views that got listeners are handled here; each listener holds the
        // activity, so removing it breaks that link from the view.
        fullYearView.setOnClickListener(null);
        fullYearView = null;
        kindergartenView.setOnClickListener(null);
        kindergartenView = null;
        cutView.setOnClickListener(null);
        cutView = null;
        toiletView.setOnClickListener(null);
        toiletView = null;
        storyView.setOnClickListener(null);
        storyView = null;
        sentenceView.setOnClickListener(null);
        sentenceView = null;
        turnsView.setOnClickListener(null);
        turnsView = null;
        clotheView.setOnClickListener(null);
        clotheView = null;
        standView.setOnClickListener(null);
        standView = null;
    }
}
