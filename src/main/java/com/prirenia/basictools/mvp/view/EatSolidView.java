/*
 * This uses the same EatSolidData list type as EatSolidListView but adds nothing to
 * ResultCallback.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EatSolidModule;

import java.util.List;

public interface EatSolidView extends ResultCallback<List<EatSolidModule.EatSolidData>>{
}
