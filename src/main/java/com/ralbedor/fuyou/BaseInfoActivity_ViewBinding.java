/*
 * Binds BaseInfoActivity's views by id from a root view and wires their click handlers, in Butter
 * Knife's generated pattern. Each click target is found once and cast into its field where it has
 * one. It is then stored in a private field and given a DebouncingOnClickListener that calls the
 * target's method. The ids fall into an init group (name, ID card, city, service, certificate) and
 * a detail group (the rest plus the bind button). unbind undoes all of this: it nulls the
 * activity's fields and clears every listener, and it may run only once.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife binding for BaseInfoActivity: the form's fields and section roots, and the click
 * handlers of its pickers, marriage choice and the two submit buttons.
 */
public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a second call.
   */
  private BaseInfoActivity target;
  /**
   * Views that got click listeners, kept so unbind can clear them. Each is also one of the
   * target's fields except viewInitCertificate and viewDetailBind.
   */
  private View viewInitTextCity;
  private View viewInitTextService;
  private View viewTextYunfuDutyValue;
  private View viewTextYunfuEducationValue;
  private View viewTextHomeValue;
  private View viewTextHusbandBirthdayValue;
  private View viewTextLiveValue;
  private View viewImageMarriageHas;
  private View viewImageMarriageUn;
  private View viewInitCertificate;
  private View viewDetailBind;

  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Binds against the window's decor view, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field or method if the id is missing
   * from source, and castView throws if the view has another type, so one missing or mistyped view
   * stops the whole binding.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; the listeners call through the final parameter target, not
    // through this variable.
    View view;
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.base_info_text_name_value, "field 'mNameEditText'", TextView.class);
    target.mBabyBirthday = Utils.findRequiredViewAsType(source, R.id.base_info_text_yunfu_birthday_value, "field 'mBabyBirthday'", TextView.class);
    // Found as a plain View first so the same instance can both fill the field and take the
    // listener.
    view = Utils.findRequiredView(source, R.id.base_info_text_husband_birthday_value, "field 'mHusbandBirthday' and method 'setHusbandTelAction'");
    target.mHusbandBirthday = Utils.castView(view, R.id.base_info_text_husband_birthday_value, "field 'mHusbandBirthday'", TextView.class);
    viewTextHusbandBirthdayValue = view;
    // Butter Knife's debouncing listener ignores clicks on any bound view until the main thread
    // has run the re-enable step posted by the previous click, so a fast double tap fires the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHusbandTelAction();
      }
    });
    target.mIdCardText = Utils.findRequiredViewAsType(source, R.id.base_info_text_yunfu_idcard_value, "field 'mIdCardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_info_text_yunfu_duty_value, "field 'mDutyValueText' and method 'setDuty'");
    target.mDutyValueText = Utils.castView(view, R.id.base_info_text_yunfu_duty_value, "field 'mDutyValueText'", TextView.class);
    viewTextYunfuDutyValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDuty();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_info_text_yunfu_education_value, "field 'mEducationText' and method 'setEducationAction'");
    target.mEducationText = Utils.castView(view, R.id.base_info_text_yunfu_education_value, "field 'mEducationText'", TextView.class);
    viewTextYunfuEducationValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEducationAction();
      }
    });
    // The two marriage images each call their own handler.
    view = Utils.findRequiredView(source, R.id.base_info_image_marriage_un, "field 'mUnMarriageImage' and method 'setUnMarriage'");
    target.mUnMarriageImage = Utils.castView(view, R.id.base_info_image_marriage_un, "field 'mUnMarriageImage'", ImageView.class);
    viewImageMarriageUn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnMarriage();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_info_image_marriage_has, "field 'mAlreadyMarriageImage' and method 'setAlreadyMarriage'");
    target.mAlreadyMarriageImage = Utils.castView(view, R.id.base_info_image_marriage_has, "field 'mAlreadyMarriageImage'", ImageView.class);
    viewImageMarriageHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAlreadyMarriage();
      }
    });
    target.mHusbandEdit = Utils.findRequiredViewAsType(source, R.id.base_info_text_husband_name_value, "field 'mHusbandEdit'", EditText.class);
    target.mHusbandTelEditText = Utils.findRequiredViewAsType(source, R.id.base_info_text_husband_tel_value, "field 'mHusbandTelEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_info_text_home_value, "field 'mHomeText' and method 'setHomeAction'");
    target.mHomeText = Utils.castView(view, R.id.base_info_text_home_value, "field 'mHomeText'", TextView.class);
    viewTextHomeValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHomeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_info_text_live_value, "field 'mLiveText' and method 'setLiveAction'");
    target.mLiveText = Utils.castView(view, R.id.base_info_text_live_value, "field 'mLiveText'", TextView.class);
    viewTextLiveValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLiveAction();
      }
    });
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.base_info_text_tel_value, "field 'mPhoneEditText'", EditText.class);
    // The init group's name and ID card are EditTexts, while the detail group's mNameEditText and
    // mIdCardText above are TextViews; the two name fields differ only in letter case.
    target.mNameEdittext = Utils.findRequiredViewAsType(source, R.id.base_info_init_text_name_value, "field 'mNameEdittext'", EditText.class);
    target.mIDCardedittext = Utils.findRequiredViewAsType(source, R.id.base_info_init_text_yunfu_idcard_value, "field 'mIDCardedittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.base_info_init_text_city, "field 'mCityText' and method 'selectCity'");
    target.mCityText = Utils.castView(view, R.id.base_info_init_text_city, "field 'mCityText'", TextView.class);
    viewInitTextCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // Section roots bound as plain Views, with no listener.
    target.mHusbandView = Utils.findRequiredView(source, R.id.base_info_layout_husband_root, "field 'mHusbandView'");
    target.mRootView = Utils.findRequiredView(source, R.id.base_info_layout_root, "field 'mRootView'");
    target.mDetailView = Utils.findRequiredView(source, R.id.base_info_detail, "field 'mDetailView'");
    view = Utils.findRequiredView(source, R.id.base_info_init_text_service, "field 'mServiceText' and method 'selectService'");
    target.mServiceText = Utils.castView(view, R.id.base_info_init_text_service, "field 'mServiceText'", TextView.class);
    viewInitTextService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectService();
      }
    });
    target.mInitView = Utils.findRequiredView(source, R.id.base_info_init, "field 'mInitView'");
    // Bound for its click only; there is no field, so the view is kept solely in
    // viewInitCertificate.
    view = Utils.findRequiredView(source, R.id.base_info_init_certificate, "method 'bindInitServerAction'");
    viewInitCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindInitServerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_info_detail_bind, "method 'bindServerAction'");
    viewDetailBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindServerAction();
      }
    });
  }

  /**
   * Must run on the UI thread after binding; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so once a call gets this far the binding is spent, even if a
    // later step throws.
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no views after unbinding.
    target.mNameEditText = null;
    target.mBabyBirthday = null;
    target.mHusbandBirthday = null;
    target.mIdCardText = null;
    target.mDutyValueText = null;
    target.mEducationText = null;
    target.mUnMarriageImage = null;
    target.mAlreadyMarriageImage = null;
    target.mHusbandEdit = null;
    target.mHusbandTelEditText = null;
    target.mHomeText = null;
    target.mLiveText = null;
    target.mPhoneEditText = null;
    target.mNameEdittext = null;
    target.mIDCardedittext = null;
    target.mCityText = null;
    target.mHusbandView = null;
    target.mRootView = null;
    target.mDetailView = null;
    target.mServiceText = null;
    target.mInitView = null;

    // Listeners are removed through the stored views, not the target's fields, which are already
    // null; this also covers the two click targets that have no field.
    viewInitTextCity.setOnClickListener(null);
    viewInitTextCity = null;
    viewInitTextService.setOnClickListener(null);
    viewInitTextService = null;
    viewTextYunfuDutyValue.setOnClickListener(null);
    viewTextYunfuDutyValue = null;
    viewTextYunfuEducationValue.setOnClickListener(null);
    viewTextYunfuEducationValue = null;
    viewTextHomeValue.setOnClickListener(null);
    viewTextHomeValue = null;
    viewTextHusbandBirthdayValue.setOnClickListener(null);
    viewTextHusbandBirthdayValue = null;
    viewTextLiveValue.setOnClickListener(null);
    viewTextLiveValue = null;
    viewImageMarriageHas.setOnClickListener(null);
    viewImageMarriageHas = null;
    viewImageMarriageUn.setOnClickListener(null);
    viewImageMarriageUn = null;
    viewInitCertificate.setOnClickListener(null);
    viewInitCertificate = null;
    viewDetailBind.setOnClickListener(null);
    viewDetailBind = null;
  }
}
