/*
 * Binds the ten fields of HealthBookChild30MonthActivity to views in its layout and routes taps on
 * five rows to the activity's action methods. The constructor must run after the layout is
 * inflated. unbind undoes everything once, clearing the fields and the five listeners.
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

public class HealthBookChild30MonthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private HealthBookChild30MonthActivity target;

    /**
     * Only the clickable views are kept, so unbind can remove their listeners.
     */
    private View pickyClickView;
    private View bookClickView;
    private View phraseClickView;
    private View sketchClickView;
    private View runClickView;

    @UiThread
    public HealthBookChild30MonthActivity_ViewBinding(HealthBookChild30MonthActivity target) {
        // Searches from the decor view, so any id in the activity's window is in reach.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChild30MonthActivity_ViewBinding(final HealthBookChild30MonthActivity target, View source) {
        this.target = target;

        View view;
        // The picky row is both a field and a click target, so it is found once, cast, stored for
        // unbind and given a listener. A missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.health_book_child_30_month_item_picky_food, "field 'mPickyView' and method 'pickyAction'");
        target.mPickyView = Utils.castView(view, R.id.health_book_child_30_month_item_picky_food, "field 'mPickyView'", HealthBookDetailItemView.class);
        pickyClickView = view;
        // The listener holds the activity through the captured target until unbind removes it.
        // Repeat taps that arrive before it re-enables are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickyAction();
            }
        });
        // These three rows only fill fields, so no view is stored and no listener is set.
        target.mPickyRemarkView = Utils.findRequiredViewAsType(source, R.id.health_book_child_30_month_item_picky_remark, "field 'mPickyRemarkView'", HealthBookDetailItemView.class);
        target.mToothView = Utils.findRequiredViewAsType(source, R.id.health_book_child_30_month_item_tooth_count, "field 'mToothView'", HealthBookDetailItemView.class);
        target.mRhymeView = Utils.findRequiredViewAsType(source, R.id.health_book_child_30_month_item_rhyme_count, "field 'mRhymeView'", HealthBookDetailItemView.class);
        view = Utils.findRequiredView(source, R.id.health_book_child_30_month_item_read_book, "field 'mBookView' and method 'bookAction'");
        target.mBookView = Utils.castView(view, R.id.health_book_child_30_month_item_read_book, "field 'mBookView'", HealthBookDetailItemView.class);
        bookClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bookAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_30_month_item_phrase, "field 'mPhraseView' and method 'phraseAction'");
        target.mPhraseView = Utils.castView(view, R.id.health_book_child_30_month_item_phrase, "field 'mPhraseView'", HealthBookDetailItemView.class);
        phraseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phraseAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_30_month_item_sketch, "field 'mSketchView' and method 'sketchAction'");
        target.mSketchView = Utils.castView(view, R.id.health_book_child_30_month_item_sketch, "field 'mSketchView'", HealthBookDetailItemView.class);
        sketchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sketchAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_30_month_item_run, "field 'mRunView' and method 'runAction'");
        target.mRunView = Utils.castView(view, R.id.health_book_child_30_month_item_run, "field 'mRunView'", HealthBookDetailItemView.class);
        runClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runAction();
            }
        });
        // The feel row must be a HealthBookEditItemView; otherwise the cast fails with the field
        // description.
        target.mFeelView = Utils.findRequiredViewAsType(source, R.id.health_book_child_30_month_item_feel, "field 'mFeelView'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_child_30_month_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookChild30MonthActivity target = this.target;
        // A second call throws here rather than reaching the already-nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views, so any of its code that runs later must not
        // touch these fields.
        target.mPickyView = null;
        target.mPickyRemarkView = null;
        target.mToothView = null;
        target.mRhymeView = null;
        target.mBookView = null;
        target.mPhraseView = null;
        target.mSketchView = null;
        target.mRunView = null;
        target.mFeelView = null;
        target.mAddRecyclerView = null;

        // Removing each listener drops the view's hold on the activity; the stored click views
        // exist only for this step.
        pickyClickView.setOnClickListener(null);
        pickyClickView = null;
        bookClickView.setOnClickListener(null);
        bookClickView = null;
        phraseClickView.setOnClickListener(null);
        phraseClickView = null;
        sketchClickView.setOnClickListener(null);
        sketchClickView = null;
        runClickView.setOnClickListener(null);
        runClickView = null;
    }
}
