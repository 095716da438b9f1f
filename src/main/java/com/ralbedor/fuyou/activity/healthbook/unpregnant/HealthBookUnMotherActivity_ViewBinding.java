/*
 * Binds the health book item views in the activity's layout to its fields and sends clicks on four
 * of them to the activity's action methods. The constructor finds each view by id under a root
 * view and stores it on the activity. For the figure and health items it also keeps the view here
 * and sets a click listener on it. unbind undoes all of this: it drops the activity reference,
 * nulls every field set here and detaches the four listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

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

public class HealthBookUnMotherActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, where a null value means the bindings were
     * already cleared.
     */
    private HealthBookUnMotherActivity target;

    /**
     * These hold the views that got click listeners. unbind needs them because it nulls the
     * activity's fields before it removes the listeners.
     */
    private View viewMotherFigure;
    private View viewFatherFigure;
    private View viewMotherHealth;
    private View viewFatherHealth;

    @UiThread
    public HealthBookUnMotherActivity_ViewBinding(HealthBookUnMotherActivity target) {
        // Binds against the window's decor view, so every id used below must already be in the
        // activity's content; calling this before setContentView makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookUnMotherActivity_ViewBinding(final HealthBookUnMotherActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view is not of the given class. A layout that drops one of these ids
        // therefore fails here at bind time instead of later with a null field.
        target.mMotherMarriage = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_marrage_age, "field 'mMotherMarriage'", HealthBookDetailItemView.class);
        target.mFatherMarriage = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_marrage_age, "field 'mFatherMarriage'", HealthBookDetailItemView.class);
        target.mMotherPregnant = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_pregnant, "field 'mMotherPregnant'", HealthBookDetailItemView.class);
        target.mFatherPregnant = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_pregnant, "field 'mFatherPregnant'", HealthBookDetailItemView.class);
        target.mMotherHeight = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_height, "field 'mMotherHeight'", HealthBookDetailItemView.class);
        target.mFatherHeight = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_height, "field 'mFatherHeight'", HealthBookDetailItemView.class);
        target.mMotherWeight = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_weight, "field 'mMotherWeight'", HealthBookDetailItemView.class);
        target.mFatherWeight = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_weight, "field 'mFatherWeight'", HealthBookDetailItemView.class);
        target.mMotherBMI = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_bmi, "field 'mMotherBMI'", HealthBookDetailItemView.class);
        target.mFatherBMI = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_bmi, "field 'mFatherBMI'", HealthBookDetailItemView.class);
        // Clickable items are found first as plain views so the same view can be cast into the
        // field and also get a listener. The description names both the field and the method, for
        // the error message.
        view = Utils.findRequiredView(source, R.id.health_book_un_mother_item_mother_figure, "field 'mMotherFigure' and method 'motherFigureAction'");
        target.mMotherFigure = Utils.castView(view, R.id.health_book_un_mother_item_mother_figure, "field 'mMotherFigure'", HealthBookDetailItemView.class);
        viewMotherFigure = view;
        // The debouncing listener ignores further clicks until the main thread posts back after
        // the first one, so a quick double tap calls motherFigureAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.motherFigureAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_un_mother_item_father_figure, "field 'mFatherFigure' and method 'fatherFigureAction'");
        target.mFatherFigure = Utils.castView(view, R.id.health_book_un_mother_item_father_figure, "field 'mFatherFigure'", HealthBookDetailItemView.class);
        viewFatherFigure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fatherFigureAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_un_mother_item_mother_health, "field 'mMotherHealth' and method 'motherHealthAction'");
        target.mMotherHealth = Utils.castView(view, R.id.health_book_un_mother_item_mother_health, "field 'mMotherHealth'", HealthBookDetailItemView.class);
        viewMotherHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.motherHealthAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_un_mother_item_father_health, "field 'mFatherHealth' and method 'fatherHealthAction'");
        target.mFatherHealth = Utils.castView(view, R.id.health_book_un_mother_item_father_health, "field 'mFatherHealth'", HealthBookDetailItemView.class);
        viewFatherHealth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fatherHealthAction();
            }
        });
        // The feel items use a different item view class from the detail rows above and get no
        // click handler.
        target.mMotherFeel = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_mother_feel, "field 'mMotherFeel'", HealthBookEditItemView.class);
        target.mFatherFeel = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_item_father_feel, "field 'mFatherFeel'", HealthBookEditItemView.class);
        target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_un_mother_recycler, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookUnMotherActivity target = this.target;
        // Reading target into a local first lets the fields still be nulled after this.target is
        // cleared; a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields sees null.
        target.mMotherMarriage = null;
        target.mFatherMarriage = null;
        target.mMotherPregnant = null;
        target.mFatherPregnant = null;
        target.mMotherHeight = null;
        target.mFatherHeight = null;
        target.mMotherWeight = null;
        target.mFatherWeight = null;
        target.mMotherBMI = null;
        target.mFatherBMI = null;
        target.mMotherFigure = null;
        target.mFatherFigure = null;
        target.mMotherHealth = null;
        target.mFatherHealth = null;
        target.mMotherFeel = null;
        target.mFatherFeel = null;
        target.mAddRecyclerView = null;

        // Listeners are removed through the kept views and not through the activity fields,
        // because those fields were nulled above.
        viewMotherFigure.setOnClickListener(null);
        viewMotherFigure = null;
        viewFatherFigure.setOnClickListener(null);
        viewFatherFigure = null;
        viewMotherHealth.setOnClickListener(null);
        viewMotherHealth = null;
        viewFatherHealth.setOnClickListener(null);
        viewFatherHealth = null;
    }
}
