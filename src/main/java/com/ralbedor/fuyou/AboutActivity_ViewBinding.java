/*
 * Connects AboutActivity to its layout. It looks up the title text view and three tappable views
 * by id, stores the title in the activity's field and wires each tappable view to its activity
 * method. unbind reverses this and may run only once.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View giveGoodView;

  private View versionIntroduceView;

  private View versionUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binding to the window's decor view lets the lookup find any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type, so the layout
    // must hold every id used here.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.about_text_title, "field 'mNameText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_give_good, "method 'giveGoodAction'");
    giveGoodView = view;
    // A debounced listener collapses a rapid double tap into one call, so one quick double tap
    // cannot open the store page twice or send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveGoodAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_settings_version_introduce, "method 'versionIntroduce'");
    versionIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionIntroduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_version_update, "method 'versionUpdate'");
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;

    // The listeners hold the activity through target; removing them and clearing the fields drops
    // those references.
    giveGoodView.setOnClickListener(null);
    giveGoodView = null;
    versionIntroduceView.setOnClickListener(null);
    versionIntroduceView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
  }
}
