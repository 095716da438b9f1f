/*
 * Declares a presenter with no fields or methods.
 */
package com.ralbedor.fuyou.presenter;

public class EmptyPresenter {
}
