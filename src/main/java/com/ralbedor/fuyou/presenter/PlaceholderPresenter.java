/*
 * Keeps a PostpartumView, but refreshPlaceholder does nothing, so no request is ever sent.
 */
package com.ralbedor.fuyou.presenter;

import com.prirenia.basictools.mvp.view.PostpartumView;

public class PlaceholderPresenter  {

    private PostpartumView view;

    public PlaceholderPresenter(PostpartumView view) {
        this.view = view;
    }

    public void refreshPlaceholder() {

    }
}
