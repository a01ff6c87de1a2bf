/*
 * Declares one callback that takes filter text and returns a boolean.
 */
package com.example.administrator.lefangtong.customview;

public interface EditSpinnerFilter {
	public boolean onFilter(String filtertext);
}
