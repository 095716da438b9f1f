/*
 * Connects the views of a child health-book screen to fields of HealthBookChildActivity and sends
 * clicks on those views to its action methods, then undoes all of it. The constructor finds each
 * view by resource id under a source view, stores the typed ones in the activity's fields, keeps
 * its own reference to every clickable view, and attaches a listener that calls the matching
 * activity method. unbind reverses this exactly once: it nulls the activity's view fields,
 * detaches every listener, and throws if called again. The two methods share the target reference
 * and the clickable-view fields, and they run on the UI thread.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.healthbook.HealthBookContentItemView;

public class HealthBookChildActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set at the start of the full constructor and stays non-null
   * until unbind, where null means the bindings are already cleared and a second unbind must fail.
   */
  private HealthBookChildActivity target;

  /**
   * Each clickable view is held here as well as in the activity's field, so that unbind can still
   * remove the listener after it has nulled the activity field.
   */
  private View viewHeadEdit;

  private View viewBirthday;

  private View viewFamily;

  private View viewEarly;

  private View viewMonth1;

  private View viewMonth3;

  private View viewMonth6;

  private View viewMonth8;

  private View viewTooth;

  private View viewMonth12;

  private View viewMonth18;

  private View viewMonth24;

  private View viewMonth30;

  private View viewMonth36;

  private View viewMonth48;

  private View viewMonth60;

  private View viewMonth72;

  private View viewTest;

  /**
   * This view and the next two have no activity field and are bound only to click methods, so
   * these references are the only handle unbind has on them.
   */
  private View viewAdd;

  private View viewRule;

  private View viewHealth;

  /**
   * Each doc row is also bound only to a click method. The set of doc rows matches the month rows
   * plus the early row, and there is no doc row for birthday, family, tooth or test.
   */
  private View viewEarlyDoc;

  private View viewMonth1Doc;

  private View viewMonth3Doc;

  private View viewMonth6Doc;

  private View viewMonth8Doc;

  private View viewMonth12Doc;

  private View viewMonth18Doc;

  private View viewMonth24Doc;

  private View viewMonth30Doc;

  private View viewMonth36Doc;

  private View viewMonth48Doc;

  private View viewMonth60Doc;

  private View viewMonth72Doc;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public HealthBookChildActivity_ViewBinding(HealthBookChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in a fixed order, and each one throws IllegalStateException if its id is
   * missing from source or the view has the wrong type. On such a failure, fields assigned by
   * earlier steps stay set, and the binding object is never returned, so unbind cannot be called
   * to clear them.
   */
  @UiThread
  public HealthBookChildActivity_ViewBinding(final HealthBookChildActivity target, View source) {
    this.target = target;

    // A scratch variable reused by every step. Each listener is attached to the value it holds at
    // that moment, so a step must not move its setOnClickListener call after the next
    // reassignment.
    View view;
    // The container is kept as a plain View with no cast. The pager and the name text are found
    // and cast in one call, because no click method uses them.
    target.mContainerLayout = Utils.findRequiredView(source, R.id.health_book_child_layout_container, "field 'mContainerLayout'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_book_child_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTextBabyname = Utils.findRequiredViewAsType(source, R.id.health_book_child_babyname, "field 'mTextBabyname'", TextView.class);
    // The description names both the field and the method because one view serves both. The
    // library uses the text only in the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.health_book_child_headedit, "field 'mImageHeadEdit' and method 'childEditAction'");
    // Casting the view that was already found, rather than looking it up again, makes the field
    // and the click target the same instance.
    target.mImageHeadEdit = Utils.castView(view, R.id.health_book_child_headedit, "field 'mImageHeadEdit'", ImageView.class);
    viewHeadEdit = view;
    // The library's debouncing listener runs doClick only while clicks are enabled. It then
    // disables clicks on all such listeners until a re-enable posted to the view runs, so quick
    // double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures the final constructor parameter, not this.target. It would
        // keep calling the activity after unbind, which is why unbind removes every listener.
        target.childEditAction();
      }
    });
    // The remaining rows follow the same pattern as the head-edit view: find, cast to
    // HealthBookContentItemView, store, then attach a listener.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_birthday, "field 'mBornItemView' and method 'birthdayAction'");
    target.mBornItemView = Utils.castView(view, R.id.health_book_child_itemview_birthday, "field 'mBornItemView'", HealthBookContentItemView.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.birthdayAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_family, "field 'mFamilyTreeItemView' and method 'familyAction'");
    target.mFamilyTreeItemView = Utils.castView(view, R.id.health_book_child_itemview_family, "field 'mFamilyTreeItemView'", HealthBookContentItemView.class);
    viewFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.familyAction();
      }
    });
    // The method name in the description string and the method called must both match the
    // activity's member exactly as spelled, or the call will not compile.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_early, "field 'mEarlyItemView' and method 'earilyAction'");
    target.mEarlyItemView = Utils.castView(view, R.id.health_book_child_itemview_early, "field 'mEarlyItemView'", HealthBookContentItemView.class);
    viewEarly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.earilyAction();
      }
    });
    // The month rows run through 1, 3, 6, 8, 12, 18, 24, 30, 36, 48, 60 and 72 months, and each
    // calls its own handler. Adding a month means adding a field here, a lookup step and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_1, "field 'm1MonthItemView' and method 'oneMonthAction'");
    target.m1MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_1, "field 'm1MonthItemView'", HealthBookContentItemView.class);
    viewMonth1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneMonthAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_3, "field 'm3MonthItemView' and method 'threeMonthAction'");
    target.m3MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_3, "field 'm3MonthItemView'", HealthBookContentItemView.class);
    viewMonth3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.threeMonthAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_6, "field 'm6MonthItemView' and method 'sixMonthAction'");
    target.m6MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_6, "field 'm6MonthItemView'", HealthBookContentItemView.class);
    viewMonth6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sixMonthAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_8, "field 'm8MonthItemView' and method 'eightMonthAction'");
    target.m8MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_8, "field 'm8MonthItemView'", HealthBookContentItemView.class);
    viewMonth8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eightMonthAction();
      }
    });
    // The tooth row sits between the 8-month and 12-month rows. Binding order only affects which
    // missing view is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_tooth, "field 'mToothItemView' and method 'toothAction'");
    target.mToothItemView = Utils.castView(view, R.id.health_book_child_itemview_tooth, "field 'mToothItemView'", HealthBookContentItemView.class);
    viewTooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toothAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_12, "field 'm12MonthItemView' and method 'oneYearAction'");
    target.m12MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_12, "field 'm12MonthItemView'", HealthBookContentItemView.class);
    viewMonth12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_18, "field 'm18MonthItemView' and method 'oneHalfYearAction'");
    target.m18MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_18, "field 'm18MonthItemView'", HealthBookContentItemView.class);
    viewMonth18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneHalfYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_24, "field 'm24MonthItemView' and method 'twoYearAction'");
    target.m24MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_24, "field 'm24MonthItemView'", HealthBookContentItemView.class);
    viewMonth24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twoYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_30, "field 'm30MonthItemView' and method 'twoHalfYearAction'");
    target.m30MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_30, "field 'm30MonthItemView'", HealthBookContentItemView.class);
    viewMonth30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twoHalfYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_36, "field 'm36MonthItemView' and method 'threeYearAction'");
    target.m36MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_36, "field 'm36MonthItemView'", HealthBookContentItemView.class);
    viewMonth36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.threeYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_48, "field 'm48MonthItemView' and method 'fourYearAction'");
    target.m48MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_48, "field 'm48MonthItemView'", HealthBookContentItemView.class);
    viewMonth48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fourYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_60, "field 'm60MonthItemView' and method 'fiveYearAction'");
    target.m60MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_60, "field 'm60MonthItemView'", HealthBookContentItemView.class);
    viewMonth60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fiveYearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_72, "field 'm72MonthItemView' and method 'sixYearAction'");
    target.m72MonthItemView = Utils.castView(view, R.id.health_book_child_itemview_month_72, "field 'm72MonthItemView'", HealthBookContentItemView.class);
    viewMonth72 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sixYearAction();
      }
    });
    // The last row that is stored in an activity field. The steps after it have no field.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_test, "field 'mFamilyTestItemView' and method 'testAction'");
    target.mFamilyTestItemView = Utils.castView(view, R.id.health_book_child_itemview_test, "field 'mFamilyTestItemView'", HealthBookContentItemView.class);
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testAction();
      }
    });
    // From here on each view is bound only to a method. The description names just the method, and
    // there is no castView step because no typed field receives the view.
    view = Utils.findRequiredView(source, R.id.health_book_child_layout_add, "method 'childAddAction'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childAddAction();
      }
    });
    // The rule and health views also use the debouncing listener, so a tap on one of them right
    // after a tap on any other bound view can be dropped.
    view = Utils.findRequiredView(source, R.id.health_book_child_layout_rule, "method 'ruleAction'");
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ruleAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_layout_health, "method 'healthAction'");
    viewHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.healthAction();
      }
    });
    // The doc-row handler names vary in spelling and case from one row to the next. Each string
    // and each call must keep the exact spelling of the activity method.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_early_doc, "method 'earilydocAction'");
    viewEarlyDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.earilydocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_1_doc, "method 'oneMonthdocAction'");
    viewMonth1Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneMonthdocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_3_doc, "method 'threeMonthdocAction'");
    viewMonth3Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.threeMonthdocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_6_doc, "method 'sixMonthdocAction'");
    viewMonth6Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sixMonthdocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_8_doc, "method 'eightMonthdocAction'");
    viewMonth8Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eightMonthdocAction();
      }
    });
    // The handler names switch from month counts to years here, but the ids still use months: 12,
    // 18, 24, 30, 36, 48, 60 and 72.
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_12_doc, "method 'oneyeardocAction'");
    viewMonth12Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneyeardocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_18_doc, "method 'oneyearsixmonthdocAction'");
    viewMonth18Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneyearsixmonthdocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_24_doc, "method 'twoyeardocAction'");
    viewMonth24Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twoyeardocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_30_doc, "method 'twoyearhalfdocAction'");
    viewMonth30Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twoyearhalfdocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_36_doc, "method 'threeyeardocAction'");
    viewMonth36Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.threeyeardocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_48_doc, "method 'fouryeardocAction'");
    viewMonth48Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fouryeardocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_60_doc, "method 'fiveyeardocAction'");
    viewMonth60Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fiveyeardocAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_child_itemview_month_72_doc, "method 'sixyeardocAction'");
    viewMonth72Doc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sixyeardocAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep clearing the activity's fields after the shared reference
    // has been nulled.
    HealthBookChildActivity target = this.target;
    // Guards against a double unbind. The first call sets target to null, so a second call throws
    // instead of dereferencing the view fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the bindings as cleared before any other step, so the guard above fires for any later
    // call.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops holding the view tree.
    // Any activity code that reads these fields after unbind gets null.
    target.mContainerLayout = null;
    target.mViewPager = null;
    target.mTextBabyname = null;
    target.mImageHeadEdit = null;
    target.mBornItemView = null;
    target.mFamilyTreeItemView = null;
    target.mEarlyItemView = null;
    target.m1MonthItemView = null;
    target.m3MonthItemView = null;
    target.m6MonthItemView = null;
    target.m8MonthItemView = null;
    target.mToothItemView = null;
    target.m12MonthItemView = null;
    target.m18MonthItemView = null;
    target.m24MonthItemView = null;
    target.m30MonthItemView = null;
    target.m36MonthItemView = null;
    target.m48MonthItemView = null;
    target.m60MonthItemView = null;
    target.m72MonthItemView = null;
    target.mFamilyTestItemView = null;

    // The view fields are non-null here because a binding object only exists after the constructor
    // finishes. Each listener is removed before its reference is dropped, so a click delivered
    // later no longer reaches the activity.
    viewHeadEdit.setOnClickListener(null);
    viewHeadEdit = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewFamily.setOnClickListener(null);
    viewFamily = null;
    viewEarly.setOnClickListener(null);
    viewEarly = null;
    viewMonth1.setOnClickListener(null);
    viewMonth1 = null;
    viewMonth3.setOnClickListener(null);
    viewMonth3 = null;
    viewMonth6.setOnClickListener(null);
    viewMonth6 = null;
    viewMonth8.setOnClickListener(null);
    viewMonth8 = null;
    viewTooth.setOnClickListener(null);
    viewTooth = null;
    viewMonth12.setOnClickListener(null);
    viewMonth12 = null;
    viewMonth18.setOnClickListener(null);
    viewMonth18 = null;
    viewMonth24.setOnClickListener(null);
    viewMonth24 = null;
    viewMonth30.setOnClickListener(null);
    viewMonth30 = null;
    viewMonth36.setOnClickListener(null);
    viewMonth36 = null;
    viewMonth48.setOnClickListener(null);
    viewMonth48 = null;
    viewMonth60.setOnClickListener(null);
    viewMonth60 = null;
    viewMonth72.setOnClickListener(null);
    viewMonth72 = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
    // The method-only views are detached the same way, since their listeners also capture the
    // activity.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewHealth.setOnClickListener(null);
    viewHealth = null;
    // The doc-row listeners are removed last, in the same order in which they were attached.
    viewEarlyDoc.setOnClickListener(null);
    viewEarlyDoc = null;
    viewMonth1Doc.setOnClickListener(null);
    viewMonth1Doc = null;
    viewMonth3Doc.setOnClickListener(null);
    viewMonth3Doc = null;
    viewMonth6Doc.setOnClickListener(null);
    viewMonth6Doc = null;
    viewMonth8Doc.setOnClickListener(null);
    viewMonth8Doc = null;
    viewMonth12Doc.setOnClickListener(null);
    viewMonth12Doc = null;
    viewMonth18Doc.setOnClickListener(null);
    viewMonth18Doc = null;
    viewMonth24Doc.setOnClickListener(null);
    viewMonth24Doc = null;
    viewMonth30Doc.setOnClickListener(null);
    viewMonth30Doc = null;
    viewMonth36Doc.setOnClickListener(null);
    viewMonth36Doc = null;
    viewMonth48Doc.setOnClickListener(null);
    viewMonth48Doc = null;
    viewMonth60Doc.setOnClickListener(null);
    viewMonth60Doc = null;
    // The last detach step. After it, this object holds no view or activity, and any further
    // unbind call throws.
    viewMonth72Doc.setOnClickListener(null);
    viewMonth72Doc = null;
  }
}
