/*
 * Checks that AdsManager wants ads shown on a fresh install and stops once the ads-removed flag is
 * saved in SharedPrefs, which it then also reports as a purchase. The same instance sees the
 * change, so the flag is read on each call.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.inapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Test
    public void adsShowUntilTheRemoveAdsPurchaseIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        AdsManager ads = new AdsManager(context);
        assertTrue(ads.isNeedToShowAds());

        SharedPrefs.savePref(context, SharedPrefs.IS_ADS_REMOVED, true);
        assertFalse(ads.isNeedToShowAds());
        assertTrue(ads.isPurchased());
    }
}
