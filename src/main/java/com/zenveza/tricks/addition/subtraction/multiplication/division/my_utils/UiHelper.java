/*
 * Converts sizes given against a 1080 by 1920 reference screen into pixels for the current
 * display, then writes them to a view's margins, size or padding. Every method scales horizontal
 * values by widthPixels / SCALE_WIDTH and vertical ones by heightPixels / SCALE_HEIGHT. It
 * multiplies before dividing in int arithmetic, so each result is truncated toward zero. The
 * margin methods change the view only when its layout params are MarginLayoutParams, and then
 * request a new layout. The size and padding methods write directly.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UiHelper {

    // Reference screen size that the passed dimensions are scaled from
    public static int SCALE_HEIGHT = 1920;
    /**
     * Like SCALE_HEIGHT, this field is public and not final, so assigning it changes the scaling
     * of every later call in the class.
     */
    public static int SCALE_WIDTH = 1080;



    /**
     * Applies one reference value to all four sides, so the pixel margins differ by axis when the
     * screen is not 9:16. On 1440 by 2560, 30 gives 1440*30/1080 = 40 left and right and
     * 2560*30/1920 = 40 top and bottom. On 1080 by 2400 it gives 30 and 37.
     */
    public static void setMargins(Context context , View view, int margin) {
        int leftMargin = context.getResources().getDisplayMetrics().widthPixels * margin / SCALE_WIDTH;
        int rightMargin = context.getResources().getDisplayMetrics().widthPixels * margin / SCALE_WIDTH;
        int topMargin = context.getResources().getDisplayMetrics().heightPixels * margin / SCALE_HEIGHT;
        int bottomMargin = context.getResources().getDisplayMetrics().heightPixels * margin / SCALE_HEIGHT;
        // When the params are not MarginLayoutParams, for example when the view has no params yet,
        // the method returns without changing anything.
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * Each side is scaled on its own axis: left and right use width, top and bottom use height.
     * The parameters are reused to hold the pixel results.
     */
    public static void setMargins(Context context , View view,int leftMargin, int topMargin,int rightMargin, int bottomMargin) {
        leftMargin = context.getResources().getDisplayMetrics().widthPixels * leftMargin / SCALE_WIDTH;
        topMargin= context.getResources().getDisplayMetrics().heightPixels * topMargin / SCALE_HEIGHT;
        rightMargin = context.getResources().getDisplayMetrics().widthPixels * rightMargin / SCALE_WIDTH;
        bottomMargin = context.getResources().getDisplayMetrics().heightPixels * bottomMargin / SCALE_HEIGHT;
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            view.requestLayout();
        }
    }

    public static void setMarginRight(Context context , View view, int margin) {
        margin = context.getResources().getDisplayMetrics().widthPixels * margin / SCALE_WIDTH;
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Sets the right margin and resets the other three to zero, so a margin set by an
            // earlier call is discarded. The other single-side margin setters behave the same way.
            params.setMargins(0, 0, margin, 0);
            view.requestLayout();
        }
    }


    public static void setMarginLeft(Context context ,View view, int margin) {
        margin = context.getResources().getDisplayMetrics().widthPixels * margin / SCALE_WIDTH;
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(margin, 0, 0, 0);
            view.requestLayout();
        }
    }

    public static void setMarginBottom(Context context , View view, int margin) {
        margin = context.getResources().getDisplayMetrics().heightPixels * margin / SCALE_HEIGHT;
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, margin);
            view.requestLayout();
        }
    }

    public static void setMarginTop(Context context , View view, int margin) {
        // Truncation shows here: on a 2400-pixel-high screen, 50 becomes 2400*50/1920 = 62.5,
        // stored as 62.
        margin = (context.getResources().getDisplayMetrics().heightPixels * margin) / SCALE_HEIGHT;
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(0, margin, 0, 0);
            view.requestLayout();
        }
    }


    /**
     * The view must already have layout params, because they are dereferenced without a check.
     * This method only writes the new height into that params object and makes no requestLayout
     * call.
     */
    public static void setHeight(Context context ,View view, int height) {
        height = (context.getResources().getDisplayMetrics().heightPixels * height) / SCALE_HEIGHT;
        view.getLayoutParams().height = height;
    }


    public static void setWidth(Context context , View view, int width) {
        width = (context.getResources().getDisplayMetrics().widthPixels * width) / SCALE_WIDTH;
        view.getLayoutParams().width = width;
    }



    /**
     * Width follows widthPixels and height follows heightPixels, so a 100 by 100 reference size
     * stays square only on a 9:16 screen.
     */
    public static void setHeightWidth(Context context , View view, int width, int height) {
        width = (context.getResources().getDisplayMetrics().widthPixels * width) / SCALE_WIDTH;
        height = (context.getResources().getDisplayMetrics().heightPixels * height) / SCALE_HEIGHT;
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
    }


    /**
     * view.setPadding replaces all four paddings, so the other three sides become zero. This
     * includes padding from the layout or from earlier calls. The same holds for the other
     * single-side padding setters.
     */
    public static void setPaddingRight(Context context , View view, int dimension) {
        dimension = context.getResources().getDisplayMetrics().widthPixels * dimension / SCALE_WIDTH;
        view.setPadding(0,0,dimension,0);
    }


    public static void setPaddingLeft(Context context ,  View view, int dimension) {
        dimension = context.getResources().getDisplayMetrics().widthPixels * dimension / SCALE_WIDTH;
        view.setPadding(dimension,0,0,0);
    }

    public static void setPaddingBottom(Context context , View view, int dimension) {
        dimension = context.getResources().getDisplayMetrics().heightPixels * dimension / SCALE_HEIGHT;
        view.setPadding(0,0,0,dimension);
    }

    public static void setPaddingTop(Context context ,View view, int dimension) {
        dimension = context.getResources().getDisplayMetrics().heightPixels * dimension / SCALE_HEIGHT;
        view.setPadding(0,dimension,0,0);
    }

    /**
     * One value is scaled per axis: p for left and right from the width, p2 for top and bottom
     * from the height.
     */
    public static void setPadding(Context context , View view, int dimension) {
        int p = context.getResources().getDisplayMetrics().widthPixels * dimension / SCALE_WIDTH;
        int p2 = context.getResources().getDisplayMetrics().heightPixels * dimension / SCALE_HEIGHT;

        view.setPadding(p, p2, p, p2);
    }
    /**
     * Uses the same per-axis scaling as the four-value margin overload; pass 0 to clear a side.
     */
    public static void setPadding(Context context , View view,
                                  int paddingLeft, int paddingTop,int paddingRight, int paddingBottom) {
        paddingLeft = context.getResources().getDisplayMetrics().widthPixels * paddingLeft / SCALE_WIDTH;
        paddingTop = context.getResources().getDisplayMetrics().heightPixels * paddingTop / SCALE_HEIGHT;
        paddingRight = context.getResources().getDisplayMetrics().widthPixels  * paddingRight / SCALE_WIDTH;
        paddingBottom = context.getResources().getDisplayMetrics().heightPixels * paddingBottom / SCALE_HEIGHT;

        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

}
