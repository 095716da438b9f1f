package com.prirenia.basictools.mvp.model.home;

/**
 * Payment login state returned for the user's token; callers only pass it on to the view.
 */
public class PayLoginBean {
}
