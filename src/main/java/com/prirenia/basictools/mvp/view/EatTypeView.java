/*
 * A list of EatTypeModule's SolidData arrives through showData, or an error text through
 * showError.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EatTypeModule;

import java.util.List;

public interface EatTypeView extends ResultCallback<List<EatTypeModule.SolidData>>{
}
