// Stand-in for vlayout (com.alibaba.android.vlayout.LayoutHelper), whose served 1.3.0 is built on the
// support library: how one section of a DelegateAdapter is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
