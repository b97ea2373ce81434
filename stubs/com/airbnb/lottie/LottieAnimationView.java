// Stand-in for Airbnb Lottie's LottieAnimationView: a plain android.widget.ImageView (the app calls
// only View members on it, through the gift-icon helper), with the constructors inflation needs.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
