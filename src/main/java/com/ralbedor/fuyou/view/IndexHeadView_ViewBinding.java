/*
 * Wires an IndexHeadView to its layout. The constructor looks up each required view in source by
 * id, stores it into the target's fields, and attaches debounced click listeners that call the
 * target's handler methods. Views that get listeners are also kept in this object's own fields so
 * unbind can detach them. The constructor runs once before use, and unbind may run only once,
 * since a second call throws. Lookups throw if a required id is absent or has another type, and
 * the error names the field or method from the description string.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.home.HomeBindView;
import com.ralbedor.fuyou.view.home.HomeHeaderView;
import com.ralbedor.fuyou.widget.CusConvenientBanner;
import com.ralbedor.fuyou.widget.RollView;

public class IndexHeadView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what makes a second unbind fail.
   */
  private IndexHeadView target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can clear that
   * listener; views bound only for a click have no matching target field.
   */
  private View gotoScoreView;

  private View clickPreTextView;

  private View clickNextTextView;

  private View roumourDetailView;

  private View pastRoumourView;

  private View pkDetailView;

  private View pkRightView;

  private View pkWrongView;

  private View clickPregnantView;

  private View hosDetailView;

  private View hosAppointmentView;

  private View hosReportView;

  private View hosPayView;

  private View roumourRightView;

  private View roumourWrongView;

  private View moreForumView;

  private View moreLastForumView;

  private View moreFamilyView;

  private View moreLastFamView;

  /**
   * Uses the target itself as the root to search, for when the layout is inflated into the
   * IndexHeadView.
   */
  @UiThread
  public IndexHeadView_ViewBinding(IndexHeadView target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id. target receives the fields and handles the clicks,
   * and it must be final so the anonymous listeners can reach it.
   */
  @UiThread
  public IndexHeadView_ViewBinding(final IndexHeadView target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: the view is found untyped
    // once, then cast for the field and given the listener.
    View view;
    // Each plain field is looked up and type-checked in one step, so a missing id or wrong class
    // throws at bind time rather than on first use.
    target.mTypeRecycler = Utils.findRequiredViewAsType(source, R.id.home_list_header_recyclerview_type, "field 'mTypeRecycler'", RecyclerView.class);
    target.mCusConvenientBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mCusConvenientBanner'", CusConvenientBanner.class);
    target.mHomeHeaderView = Utils.findRequiredViewAsType(source, R.id.home_list_header_headerview, "field 'mHomeHeaderView'", HomeHeaderView.class);
    target.mHomeBindView = Utils.findRequiredViewAsType(source, R.id.home_service_bind, "field 'mHomeBindView'", HomeBindView.class);
    target.mForumRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_forum_recyclerview, "field 'mForumRecyclerView'", RecyclerView.class);
    target.mFamilyRv = Utils.findRequiredViewAsType(source, R.id.home_family_recyclerview, "field 'mFamilyRv'", RecyclerView.class);
    target.mFamilyView = Utils.findRequiredViewAsType(source, R.id.head_family_view, "field 'mFamilyView'", LinearLayout.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both.
    view = Utils.findRequiredView(source, R.id.home_service_bind_layout_health, "field 'mHealthView' and method 'gotoScoreAction'");
    // castView checks the view already found against RelativeLayout; the id is passed again only
    // for the error message.
    target.mHealthView = Utils.castView(view, R.id.home_service_bind_layout_health, "field 'mHealthView'", RelativeLayout.class);
    // gotoScoreView holds the same view as mHealthView, so unbind can still clear its listener
    // after the target field is nulled.
    gotoScoreView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a double tap calls gotoScoreAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoScoreAction();
      }
    });
    target.mBindingTv = Utils.findRequiredViewAsType(source, R.id.tv_home_binding, "field 'mBindingTv'", TextView.class);
    target.mHealthRollView = Utils.findRequiredViewAsType(source, R.id.home_service_bind_rollview, "field 'mHealthRollView'", RollView.class);
    // The pre and next text views follow the same pattern and call clickPreTextAction and
    // clickNextTextAction.
    view = Utils.findRequiredView(source, R.id.home_service_bind_text_pre, "field 'mHealthPreText' and method 'clickPreTextAction'");
    target.mHealthPreText = Utils.castView(view, R.id.home_service_bind_text_pre, "field 'mHealthPreText'", TextView.class);
    clickPreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPreTextAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_service_bind_text_next, "field 'mHealthNextText' and method 'clickNextTextAction'");
    target.mHealthNextText = Utils.castView(view, R.id.home_service_bind_text_next, "field 'mHealthNextText'", TextView.class);
    clickNextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextTextAction();
      }
    });
    // These are plain fields with no listeners; unbind only nulls them.
    target.mNotifyImage = Utils.findRequiredViewAsType(source, R.id.home_service_image_notify, "field 'mNotifyImage'", ImageView.class);
    target.mKnowLedge = Utils.findRequiredViewAsType(source, R.id.tv_home_knowledge, "field 'mKnowLedge'", TextView.class);
    target.ll_rumour_vote = Utils.findRequiredViewAsType(source, R.id.ll_rumour_vote, "field 'll_rumour_vote'", LinearLayout.class);
    target.tv_rumour_title = Utils.findRequiredViewAsType(source, R.id.tv_rumour_title, "field 'tv_rumour_title'", TextView.class);
    target.tv_rumour_content = Utils.findRequiredViewAsType(source, R.id.tv_rumour_content, "field 'tv_rumour_content'", TextView.class);
    target.iv_rumour_tag = Utils.findRequiredViewAsType(source, R.id.iv_rumour_tag, "field 'iv_rumour_tag'", ImageView.class);
    // ll_rumour_answer is both a target field and the click source for roumourDetail.
    view = Utils.findRequiredView(source, R.id.ll_rumour_answer, "field 'll_rumour_answer' and method 'roumourDetail'");
    target.ll_rumour_answer = Utils.castView(view, R.id.ll_rumour_answer, "field 'll_rumour_answer'", LinearLayout.class);
    roumourDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roumourDetail();
      }
    });
    // Same two-way binding: the found view becomes ll_past_rumour and also routes clicks to
    // pastroumour.
    view = Utils.findRequiredView(source, R.id.ll_past_rumour, "field 'll_past_rumour' and method 'pastroumour'");
    target.ll_past_rumour = Utils.castView(view, R.id.ll_past_rumour, "field 'll_past_rumour'", LinearLayout.class);
    pastRoumourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pastroumour();
      }
    });
    // rl_pk_percent is a field only; ll_pk_click below is both a field and the click source for
    // pkdetail.
    target.rl_pk_percent = Utils.findRequiredViewAsType(source, R.id.rl_pk_percent, "field 'rl_pk_percent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pk_click, "field 'll_pk_click' and method 'pkdetail'");
    target.ll_pk_click = Utils.castView(view, R.id.ll_pk_click, "field 'll_pk_click'", LinearLayout.class);
    pkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pkdetail();
      }
    });
    // ll_pk_right and ll_pk_wrong below send clicks to pkrightAction and pkwrongAction, and are
    // kept in pkRightView and pkWrongView for unbind.
    target.ll_pk_vote = Utils.findRequiredViewAsType(source, R.id.ll_pk_vote, "field 'll_pk_vote'", LinearLayout.class);
    target.ll_pk_pro = Utils.findRequiredViewAsType(source, R.id.ll_pk_pro, "field 'll_pk_pro'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pk_right, "field 'll_pk_right' and method 'pkrightAction'");
    target.ll_pk_right = Utils.castView(view, R.id.ll_pk_right, "field 'll_pk_right'", LinearLayout.class);
    pkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pkrightAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pk_wrong, "field 'll_pk_wrong' and method 'pkwrongAction'");
    target.ll_pk_wrong = Utils.castView(view, R.id.ll_pk_wrong, "field 'll_pk_wrong'", LinearLayout.class);
    pkWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pkwrongAction();
      }
    });
    // These are plain fields bound without listeners, each type-checked at bind time.
    target.v_pk_right = Utils.findRequiredViewAsType(source, R.id.v_pk_right, "field 'v_pk_right'", TextView.class);
    target.v_pk_wrong = Utils.findRequiredViewAsType(source, R.id.v_pk_wrong, "field 'v_pk_wrong'", TextView.class);
    target.tv_pk_title = Utils.findRequiredViewAsType(source, R.id.tv_pk_title, "field 'tv_pk_title'", TextView.class);
    target.tv_pk_content = Utils.findRequiredViewAsType(source, R.id.tv_pk_content, "field 'tv_pk_content'", TextView.class);
    target.tv_pk_num = Utils.findRequiredViewAsType(source, R.id.tv_pk_num, "field 'tv_pk_num'", TextView.class);
    target.tv_pk_a = Utils.findRequiredViewAsType(source, R.id.tv_pk_a, "field 'tv_pk_a'", TextView.class);
    target.tv_pk_b = Utils.findRequiredViewAsType(source, R.id.tv_pk_b, "field 'tv_pk_b'", TextView.class);
    target.tv_right_per = Utils.findRequiredViewAsType(source, R.id.tv_right_per, "field 'tv_right_per'", TextView.class);
    target.tv_wrong_per = Utils.findRequiredViewAsType(source, R.id.tv_wrong_per, "field 'tv_wrong_per'", TextView.class);
    // The layout must contain every one of these ids; any one missing makes the whole bind fail.
    target.ll_home_rumourview = Utils.findRequiredViewAsType(source, R.id.ll_home_rumourview, "field 'll_home_rumourview'", LinearLayout.class);
    target.ll_home_pkview = Utils.findRequiredViewAsType(source, R.id.ll_home_pkview, "field 'll_home_pkview'", LinearLayout.class);
    target.mForumView = Utils.findRequiredViewAsType(source, R.id.head_forum_view, "field 'mForumView'", LinearLayout.class);
    target.mBindingll = Utils.findRequiredViewAsType(source, R.id.ll_home_binding, "field 'mBindingll'", LinearLayout.class);
    // mPregnantRl is the last view that is both a target field and a click source.
    view = Utils.findRequiredView(source, R.id.home_pregnant_rl, "field 'mPregnantRl' and method 'clickPregnantAction'");
    target.mPregnantRl = Utils.castView(view, R.id.home_pregnant_rl, "field 'mPregnantRl'", RelativeLayout.class);
    clickPregnantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPregnantAction();
      }
    });
    // From here on, each view is found only for its click: it is not stored on the target, only in
    // this binding, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_hos_detail, "method 'hosDetail'");
    hosDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hosDetail();
      }
    });
    // hosAppointment, hosReport and hosPay below follow the same method-only pattern.
    view = Utils.findRequiredView(source, R.id.ll_hos_order, "method 'hosAppointment'");
    hosAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hosAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos_report, "method 'hosReport'");
    hosReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hosReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hos_pay, "method 'hosPay'");
    hosPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hosPay();
      }
    });
    // roumourright and roumourwrong are also bound for their clicks only.
    view = Utils.findRequiredView(source, R.id.ll_rumour_right, "method 'roumourright'");
    roumourRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roumourright();
      }
    });
    // As with the others, a missing id throws here, so the layout must contain every click id even
    // though no field holds the view.
    view = Utils.findRequiredView(source, R.id.ll_rumour_wrong, "method 'roumourwrong'");
    roumourWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roumourwrong();
      }
    });
    // The four more and last views for forum and family call their handlers the same way.
    view = Utils.findRequiredView(source, R.id.home_forum_layout_more, "method 'moreForumAction'");
    moreForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreForumAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_forum_layout_last, "method 'morelastForumAction'");
    moreLastForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morelastForumAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_family_layout_more, "method 'moreFamilyAction'");
    moreFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreFamilyAction();
      }
    });
    // This is the last binding; unbind clears moreLastFamView in the same way as the others.
    view = Utils.findRequiredView(source, R.id.home_family_layout_last, "method 'morelastFamAction'");
    moreLastFamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morelastFamAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep using the target after the field is cleared.
    IndexHeadView target = this.target;
    // A second call throws here because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the view even if a later line
    // throws.
    this.target = null;

    // Nulls each target field so the view stops holding its child views; the order of these lines
    // does not matter.
    target.mTypeRecycler = null;
    target.mCusConvenientBanner = null;
    target.mHomeHeaderView = null;
    target.mHomeBindView = null;
    target.mForumRecyclerView = null;
    target.mFamilyRv = null;
    target.mFamilyView = null;
    target.mHealthView = null;
    target.mBindingTv = null;
    target.mHealthRollView = null;
    target.mHealthPreText = null;
    target.mHealthNextText = null;
    target.mNotifyImage = null;
    target.mKnowLedge = null;
    target.ll_rumour_vote = null;
    target.tv_rumour_title = null;
    target.tv_rumour_content = null;
    target.iv_rumour_tag = null;
    target.ll_rumour_answer = null;
    target.ll_past_rumour = null;
    target.rl_pk_percent = null;
    target.ll_pk_click = null;
    target.ll_pk_vote = null;
    target.ll_pk_pro = null;
    target.ll_pk_right = null;
    target.ll_pk_wrong = null;
    target.v_pk_right = null;
    target.v_pk_wrong = null;
    target.tv_pk_title = null;
    target.tv_pk_content = null;
    target.tv_pk_num = null;
    target.tv_pk_a = null;
    target.tv_pk_b = null;
    target.tv_right_per = null;
    target.tv_wrong_per = null;
    target.ll_home_rumourview = null;
    target.ll_home_pkview = null;
    target.mForumView = null;
    target.mBindingll = null;
    target.mPregnantRl = null;

    // Removing each listener drops the anonymous class's reference to target, so a detached child
    // view cannot call back into the released IndexHeadView.
    gotoScoreView.setOnClickListener(null);
    gotoScoreView = null;
    clickPreTextView.setOnClickListener(null);
    clickPreTextView = null;
    clickNextTextView.setOnClickListener(null);
    clickNextTextView = null;
    roumourDetailView.setOnClickListener(null);
    roumourDetailView = null;
    pastRoumourView.setOnClickListener(null);
    pastRoumourView = null;
    pkDetailView.setOnClickListener(null);
    pkDetailView = null;
    pkRightView.setOnClickListener(null);
    pkRightView = null;
    pkWrongView.setOnClickListener(null);
    pkWrongView = null;
    clickPregnantView.setOnClickListener(null);
    clickPregnantView = null;
    hosDetailView.setOnClickListener(null);
    hosDetailView = null;
    hosAppointmentView.setOnClickListener(null);
    hosAppointmentView = null;
    hosReportView.setOnClickListener(null);
    hosReportView = null;
    hosPayView.setOnClickListener(null);
    hosPayView = null;
    roumourRightView.setOnClickListener(null);
    roumourRightView = null;
    roumourWrongView.setOnClickListener(null);
    roumourWrongView = null;
    moreForumView.setOnClickListener(null);
    moreForumView = null;
    moreLastForumView.setOnClickListener(null);
    moreLastForumView = null;
    moreFamilyView.setOnClickListener(null);
    moreFamilyView = null;
    moreLastFamView.setOnClickListener(null);
    moreLastFamView = null;
  }
}
