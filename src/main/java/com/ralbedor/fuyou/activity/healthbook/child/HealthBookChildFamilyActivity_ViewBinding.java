/*
 * Looks up the nine album items by id under a root view, writes each into the activity's matching
 * field and gives each a debounced click listener that calls its action method, keeping the view
 * so unbind can detach it. A missing id or a view that is not a HealthBookDetailItemView makes the
 * constructor throw before later items are bound. unbind must run after the constructor and only
 * once; it nulls the nine fields, then removes and forgets the nine listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.view.HealthBookDetailItemView;

/**
 * Connects the family album's items and their click methods to the views in its layout; unbind
 * undoes this once.
 */
public class HealthBookChildFamilyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind fail.
     */
    private HealthBookChildFamilyActivity target;

    /**
     * The nine clickable views, one per item, kept only to clear their listeners in unbind.
     */
    private View gFaView;
    private View gMoView;
    private View gPaView;
    private View gMaView;
    private View faView;
    private View moView;
    private View brView;
    private View sisView;
    private View babyView;

    @UiThread
    public HealthBookChildFamilyActivity_ViewBinding(HealthBookChildFamilyActivity target) {
        // Binds against the whole window content through its decor view; setContentView must have
        // run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookChildFamilyActivity_ViewBinding(final HealthBookChildFamilyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the quoted names only feed that error
        // message.
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_gfa, "field 'mGFaItemView' and method 'gFaAction'");
        // castView throws if the view found is not a HealthBookDetailItemView.
        target.mGFaItemView = Utils.castView(view, R.id.health_book_child_family_item_gfa, "field 'mGFaItemView'", HealthBookDetailItemView.class);
        gFaView = view;
        // target is final so the anonymous listener can call it; the listener therefore holds the
        // activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debounced base drops a click that arrives before the main thread re-enables
                // clicks, so a fast double tap starts one photo pick.
                target.gFaAction();
            }
        });
        // Same pattern for each remaining item: find, cast, keep the view, attach a listener that
        // calls its own action method.
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_gmo, "field 'mGMoItemView' and method 'gMoAction'");
        target.mGMoItemView = Utils.castView(view, R.id.health_book_child_family_item_gmo, "field 'mGMoItemView'", HealthBookDetailItemView.class);
        gMoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gMoAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_gpa, "field 'mGPaItemView' and method 'gPaAction'");
        target.mGPaItemView = Utils.castView(view, R.id.health_book_child_family_item_gpa, "field 'mGPaItemView'", HealthBookDetailItemView.class);
        gPaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gPaAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_gma, "field 'mGMaItemView' and method 'gMaAction'");
        target.mGMaItemView = Utils.castView(view, R.id.health_book_child_family_item_gma, "field 'mGMaItemView'", HealthBookDetailItemView.class);
        gMaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gMaAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_fa, "field 'mFaItemView' and method 'faAction'");
        target.mFaItemView = Utils.castView(view, R.id.health_book_child_family_item_fa, "field 'mFaItemView'", HealthBookDetailItemView.class);
        faView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_mo, "field 'mMoItemView' and method 'moAction'");
        target.mMoItemView = Utils.castView(view, R.id.health_book_child_family_item_mo, "field 'mMoItemView'", HealthBookDetailItemView.class);
        moView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_br, "field 'mBrItemView' and method 'brAction'");
        target.mBrItemView = Utils.castView(view, R.id.health_book_child_family_item_br, "field 'mBrItemView'", HealthBookDetailItemView.class);
        brView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.brAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_sis, "field 'mSisItemView' and method 'sisAction'");
        target.mSisItemView = Utils.castView(view, R.id.health_book_child_family_item_sis, "field 'mSisItemView'", HealthBookDetailItemView.class);
        sisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sisAction();
            }
        });
        // The last item; if any earlier lookup threw, none of the items after it are bound.
        view = Utils.findRequiredView(source, R.id.health_book_child_family_item_baby, "field 'mBabyItemView' and method 'babyAction'");
        target.mBabyItemView = Utils.castView(view, R.id.health_book_child_family_item_baby, "field 'mBabyItemView'", HealthBookDetailItemView.class);
        babyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, because the field is nulled next.
        HealthBookChildFamilyActivity target = this.target;
        // Reached on a second call; nothing is cleared then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first; the listener removal below still works through this class's
        // own view references.
        target.mGFaItemView = null;
        target.mGMoItemView = null;
        target.mGPaItemView = null;
        target.mGMaItemView = null;
        target.mFaItemView = null;
        target.mMoItemView = null;
        target.mBrItemView = null;
        target.mSisItemView = null;
        target.mBabyItemView = null;

        // Removing each listener drops its hold on the activity; the view reference is then
        // forgotten too.
        gFaView.setOnClickListener(null);
        gFaView = null;
        gMoView.setOnClickListener(null);
        gMoView = null;
        gPaView.setOnClickListener(null);
        gPaView = null;
        gMaView.setOnClickListener(null);
        gMaView = null;
        faView.setOnClickListener(null);
        faView = null;
        moView.setOnClickListener(null);
        moView = null;
        brView.setOnClickListener(null);
        brView = null;
        sisView.setOnClickListener(null);
        sisView = null;
        babyView.setOnClickListener(null);
        // After this the binding holds no views and no activity.
        babyView = null;
    }
}
