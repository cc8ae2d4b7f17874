// Stand-in for uCrop (com.yalantis.ucrop.UCrop): the result keys of the crop screen and the error reader.
package com.yalantis.ucrop;

import android.content.Intent;

public class UCrop {
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
