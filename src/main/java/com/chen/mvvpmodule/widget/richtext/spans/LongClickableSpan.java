/*
 * Joins click and long-click callbacks into a single span contract.
 */
package com.chen.mvvpmodule.widget.richtext.spans;

public interface LongClickableSpan extends Clickable, LongClickable {
}
