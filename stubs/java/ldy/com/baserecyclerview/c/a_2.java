package ldy.com.baserecyclerview.c;

/**
 * Stand-in for the base type of list rows in the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). Rows extend it; it adds nothing yet.
 */
public abstract class a_2 {
}
