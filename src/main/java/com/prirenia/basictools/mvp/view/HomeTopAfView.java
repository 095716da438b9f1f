/*
 * A HomeTopAfModule can arrive through the inherited showData or through showTopAf, plus an error
 * text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HomeTopAfModule;

public interface HomeTopAfView extends ResultCallback<HomeTopAfModule> {

    void showTopAf(HomeTopAfModule topAf);

}
