// Stand-in for vlayout (com.alibaba.android.vlayout.layout.SingleLayoutHelper): a section laid out as
// full-width rows, one under the other.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
