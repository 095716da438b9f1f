/*
 * Connects a CareMeasure to its layout for ButterKnife. The constructor looks up eighteen views,
 * assigns them to CareMeasure fields, and attaches debounced click listeners to five of them.
 * Those listeners call testblue, next_test, startwatch, testweight and startpair. Each lookup
 * throws IllegalStateException if its id is absent, and typed lookups also throw if the view is
 * not a TextView; the description string names the field or method in that message. unbind nulls
 * every field, removes the five listeners and fails if called twice.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class CareMeasure_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CareMeasure target;

    /**
     * These five hold the clickable views so unbind can detach their listeners after the matching
     * target fields have been nulled.
     */
    private View xueyaImage;
    private View nextTestView;
    private View footImage;
    private View weightImage;
    private View pairImage;

    @UiThread
    public CareMeasure_ViewBinding(CareMeasure target) {
        // The target view also serves as the root, so every id is searched among its own children.
        this(target, target);
    }

    @UiThread
    public CareMeasure_ViewBinding(final CareMeasure target, View source) {
        this.target = target;

        View view;
        // Each clickable view is stored twice, in the target field and in a private field. unbind
        // nulls the target field before it clears the listener, so it needs the private copy.
        view = Utils.findRequiredView(source, R.id.check_care_messure_image_xueya, "field 'mXueyaStartImage' and method 'testblue'");
        target.mXueyaStartImage = view;
        xueyaImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testblue();
            }
        });
        // No click handler here, and the field keeps the plain View type.
        target.health_measuring = Utils.findRequiredView(source, R.id.health_measuring, "field 'health_measuring'");
        // The field and its handler share the name next_test; the description string names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.next_test, "field 'next_test' and method 'next_test'");
        target.next_test = view;
        nextTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next_test();
            }
        });
        // Follows the same pattern: target field, private copy for unbind, then a listener that
        // calls startwatch.
        view = Utils.findRequiredView(source, R.id.check_care_messure_image_foot, "field 'mshoubiaoStartImage' and method 'startwatch'");
        target.mshoubiaoStartImage = view;
        footImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startwatch();
            }
        });
        // The weight image is wired to testweight in the same way.
        view = Utils.findRequiredView(source, R.id.check_care_messure_image_weight, "field 'mWeightStartImage' and method 'testweight'");
        target.mWeightStartImage = view;
        weightImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testweight();
            }
        });
        // Two plain views without handlers, looked up only so CareMeasure can reach them.
        target.mSingleView = Utils.findRequiredView(source, R.id.check_care_messure_image_result_single, "field 'mSingleView'");
        target.mMuteView = Utils.findRequiredView(source, R.id.check_care_messure_layout_mute, "field 'mMuteView'");
        // The last clickable view; its listener calls startpair.
        view = Utils.findRequiredView(source, R.id.check_care_messure_image_pair, "field 'mPariView' and method 'startpair'");
        target.mPariView = view;
        pairImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startpair();
            }
        });
        // Ten TextViews follow: value, unit and unit_cn for each of the middle, above and bottom
        // groups, plus one single value. findRequiredViewAsType casts each one to TextView.
        target.check_care_messure_mute_middle_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_unit_cn, "field 'check_care_messure_mute_middle_text_unit_cn'", TextView.class);
        target.check_care_messure_mute_middle_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_unit, "field 'check_care_messure_mute_middle_text_unit'", TextView.class);
        target.check_care_messure_mute_middle_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_value, "field 'check_care_messure_mute_middle_text_value'", TextView.class);
        target.check_care_messure_mute_above_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_unit_cn, "field 'check_care_messure_mute_above_text_unit_cn'", TextView.class);
        target.check_care_messure_mute_above_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_unit, "field 'check_care_messure_mute_above_text_unit'", TextView.class);
        target.check_care_messure_mute_above_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_value, "field 'check_care_messure_mute_above_text_value'", TextView.class);
        target.check_care_messure_mute_bottom_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_unit_cn, "field 'check_care_messure_mute_bottom_text_unit_cn'", TextView.class);
        target.check_care_messure_mute_bottom_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_unit, "field 'check_care_messure_mute_bottom_text_unit'", TextView.class);
        target.check_care_messure_mute_bottom_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_value, "field 'check_care_messure_mute_bottom_text_value'", TextView.class);
        target.check_care_messure_single_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_single_text_value, "field 'check_care_messure_single_text_value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CareMeasure target = this.target;
        // The second call finds target null and throws, so unbind must run once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are released from CareMeasure first. Listener removal below still works because
        // it goes through the private copies.
        target.mXueyaStartImage = null;
        target.health_measuring = null;
        target.next_test = null;
        target.mshoubiaoStartImage = null;
        target.mWeightStartImage = null;
        target.mSingleView = null;
        target.mMuteView = null;
        target.mPariView = null;
        target.check_care_messure_mute_middle_text_unit_cn = null;
        target.check_care_messure_mute_middle_text_unit = null;
        target.check_care_messure_mute_middle_text_value = null;
        target.check_care_messure_mute_above_text_unit_cn = null;
        target.check_care_messure_mute_above_text_unit = null;
        target.check_care_messure_mute_above_text_value = null;
        target.check_care_messure_mute_bottom_text_unit_cn = null;
        target.check_care_messure_mute_bottom_text_unit = null;
        target.check_care_messure_mute_bottom_text_value = null;
        target.check_care_messure_single_text_value = null;

        // Setting each listener to null drops the anonymous listener and its captured target; the
        // private copy is then cleared.
        xueyaImage.setOnClickListener(null);
        xueyaImage = null;
        nextTestView.setOnClickListener(null);
        nextTestView = null;
        footImage.setOnClickListener(null);
        footImage = null;
        weightImage.setOnClickListener(null);
        weightImage = null;
        pairImage.setOnClickListener(null);
        pairImage = null;
    }
}
