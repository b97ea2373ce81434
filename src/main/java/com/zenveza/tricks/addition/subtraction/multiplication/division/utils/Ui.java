/*
 * Resizes a view by scaling sizes given for a 1080 by 1920 portrait design to the screen's pixels,
 * swapping the design axes in landscape. It writes into the view's existing layout params, so
 * those params must already be set.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;

public class Ui {
    static int designWidth = 1080;
    static int designHeight = 1920;

    // Scales a size given for a 1080x1920 design to the current screen
    public static void setHeightWidth(Context context, View view, int width, int height) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int real_width, real_height;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // In landscape the screen width is compared with the design's 1920 side; for example,
            // a width of 960 on a 2400-pixel-wide screen gives 2400*960/1920 = 1200.
            real_width = (int) (dm.widthPixels * width / designHeight);
            real_height = (int) (dm.heightPixels * height / designWidth);

        } else {

            // The multiplication runs before the integer division, so only the final fraction is
            // dropped; for example, 1440*500/1080 = 666.
            real_width = (int) (dm.widthPixels * width / designWidth);
            real_height = (int) (dm.heightPixels * height / designHeight);

        }


        view.getLayoutParams().width = real_width;
        view.getLayoutParams().height = real_height;
    }
}
