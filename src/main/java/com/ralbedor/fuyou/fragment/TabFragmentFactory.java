/*
 * Maps tab positions 0 to 3 to HomeFragment, KnowFragment, NewShopFragment and PersonFragment,
 * each taken from that class's own getInstance. The factory is a lazily created singleton guarded
 * by synchronized, and it does not use the Context argument.
 */
package com.ralbedor.fuyou.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.prirenia.basictools.BaseFragment;

public class TabFragmentFactory {
    private static TabFragmentFactory instance = null;

    private TabFragmentFactory(Context context) {
    }

    public synchronized static TabFragmentFactory getInstance(Context context) {
        if (instance == null) {
            instance = new TabFragmentFactory(context);
        }
        return instance;
    }

    public Fragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = HomeFragment.getInstance();
                break;
            case 1:
                fragment = KnowFragment.getInstance();
                break;
            case 2:
                fragment = NewShopFragment.getInstance();
                break;
            case 3:
                fragment = PersonFragment.getInstance();
                break;
        }
        return fragment;
    }
}
