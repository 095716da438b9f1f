/*
 * Connects HealthBookPregnant3Activity to its layout for ButterKnife. The two-argument constructor
 * looks up every annotated view by id, assigns it to the matching activity field and, for the nine
 * tap rows, installs a click listener that calls the activity's handler method. Those nine views
 * are also kept here so that unbind can later detach their listeners. unbind reverses the work and
 * may run only once, because a second call throws; the constructors and unbind are marked for the
 * main thread.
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

/**
 * Holds the activity only until unbind, which clears this reference first so that a repeated call
 * fails at once.
 */
public class HealthBookPregnant3Activity_ViewBinding implements Unbinder {
  private HealthBookPregnant3Activity target;

  /**
   * Each tap view is kept so unbind can remove its click listener; the matching activity fields
   * are set to null separately.
   */
  private View viewLastPeriod;

  private View viewDueDate;

  private View viewWeight;

  private View viewScholl;

  private View viewDanger;

  private View viewBleed;

  private View viewAbdominalPain;

  private View viewHighTemperature;

  private View viewVomit;

  @UiThread
  public HealthBookPregnant3Activity_ViewBinding(HealthBookPregnant3Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; onCreate calls bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookPregnant3Activity_ViewBinding(final HealthBookPregnant3Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout, and castView throws when the view is not a
    // HealthBookDetailItemView. Each of the nine tap rows repeats this lookup, cast, store and
    // listener sequence with its own id and handler.
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_last_period, "field 'mLastPeriodItem' and method 'lastPeriodAction'");
    target.mLastPeriodItem = Utils.castView(view, R.id.health_book_pregnant3_item_last_period, "field 'mLastPeriodItem'", HealthBookDetailItemView.class);
    viewLastPeriod = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after each click, so a quick double tap calls the handler once and opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastPeriodAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_due_date, "field 'mDueDateItem' and method 'dueDateAction'");
    target.mDueDateItem = Utils.castView(view, R.id.health_book_pregnant3_item_due_date, "field 'mDueDateItem'", HealthBookDetailItemView.class);
    viewDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dueDateAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_weight, "field 'mWeightAddItem' and method 'weightAddAction'");
    target.mWeightAddItem = Utils.castView(view, R.id.health_book_pregnant3_item_weight, "field 'mWeightAddItem'", HealthBookDetailItemView.class);
    viewWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weightAddAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_scholl, "field 'mSchollItem' and method 'schollAction'");
    target.mSchollItem = Utils.castView(view, R.id.health_book_pregnant3_item_scholl, "field 'mSchollItem'", HealthBookDetailItemView.class);
    viewScholl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.schollAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_danger, "field 'mDangerItem' and method 'dangerAction'");
    target.mDangerItem = Utils.castView(view, R.id.health_book_pregnant3_item_danger, "field 'mDangerItem'", HealthBookDetailItemView.class);
    viewDanger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dangerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_bleed, "field 'mBleedItem' and method 'bleedAction'");
    target.mBleedItem = Utils.castView(view, R.id.health_book_pregnant3_item_bleed, "field 'mBleedItem'", HealthBookDetailItemView.class);
    viewBleed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bleedAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_abdominal_pain, "field 'mAbdominalPainItem' and method 'abdominalPainAction'");
    target.mAbdominalPainItem = Utils.castView(view, R.id.health_book_pregnant3_item_abdominal_pain, "field 'mAbdominalPainItem'", HealthBookDetailItemView.class);
    viewAbdominalPain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abdominalPainAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_high_temperature, "field 'mHighTemperatureItem' and method 'highTemperatureAction'");
    target.mHighTemperatureItem = Utils.castView(view, R.id.health_book_pregnant3_item_high_temperature, "field 'mHighTemperatureItem'", HealthBookDetailItemView.class);
    viewHighTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.highTemperatureAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_pregnant3_item_vomit, "field 'mVomitItem' and method 'vomitAction'");
    target.mVomitItem = Utils.castView(view, R.id.health_book_pregnant3_item_vomit, "field 'mVomitItem'", HealthBookDetailItemView.class);
    viewVomit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vomitAction();
      }
    });
    // The three text rows and the two overlays are only assigned; they get no click listener, so
    // unbind has nothing of theirs to detach.
    target.mQuestionItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3_item_question, "field 'mQuestionItem'", HealthBookEditItemView.class);
    target.mProposalItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3_item_proposal, "field 'mProposalItem'", HealthBookEditItemView.class);
    target.mNotesItem = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3_item_notes, "field 'mNotesItem'", HealthBookEditItemView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    target.mAddRecyclerTimeView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant3_recyclertime, "field 'mAddRecyclerTimeView'", HealthBookAddRecyclerTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookPregnant3Activity target = this.target;
    // Clearing target before any other step makes a second unbind throw instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound activity field is null, so code that runs after unbind must not use
    // them.
    target.mLastPeriodItem = null;
    target.mDueDateItem = null;
    target.mWeightAddItem = null;
    target.mSchollItem = null;
    target.mDangerItem = null;
    target.mBleedItem = null;
    target.mAbdominalPainItem = null;
    target.mHighTemperatureItem = null;
    target.mVomitItem = null;
    target.mQuestionItem = null;
    target.mProposalItem = null;
    target.mNotesItem = null;
    target.mAddRecyclerView = null;
    target.mAddRecyclerTimeView = null;

    // Each listener captures the activity through target, so removing it stops the view from
    // keeping the activity reachable; the view reference is then dropped as well.
    viewLastPeriod.setOnClickListener(null);
    viewLastPeriod = null;
    viewDueDate.setOnClickListener(null);
    viewDueDate = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewScholl.setOnClickListener(null);
    viewScholl = null;
    viewDanger.setOnClickListener(null);
    viewDanger = null;
    viewBleed.setOnClickListener(null);
    viewBleed = null;
    viewAbdominalPain.setOnClickListener(null);
    viewAbdominalPain = null;
    viewHighTemperature.setOnClickListener(null);
    viewHighTemperature = null;
    viewVomit.setOnClickListener(null);
    viewVomit = null;
  }
}
