/*
 * Checks that SPHelper starts with game sound on and the seconds challenge selected. Values saved
 * through one instance are read back by a new instance on the same context, so the choice lives in
 * storage rather than in the object.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPHelperTest {

    @Test
    public void soundAndChallengeStartAtTheirDefaultsAndKeepTheChoice() {
        Context context = RuntimeEnvironment.getApplication();
        SPHelper sp = new SPHelper(context);
        assertTrue(sp.get(sp.getIS_GAME_SOUND(), sp.getDefaultSound()));
        assertEquals(sp.getCHALLENGE_SEC(), sp.get(sp.getSELECT_CHALLENGE(), sp.getDefaultChallenge()));

        sp.save(sp.getIS_GAME_SOUND(), false);
        sp.save(sp.getSELECT_CHALLENGE(), sp.getCHALLENGE_NO_LIMIT());

        SPHelper again = new SPHelper(context);
        assertFalse(again.get(again.getIS_GAME_SOUND(), again.getDefaultSound()));
        assertEquals(again.getCHALLENGE_NO_LIMIT(), again.get(again.getSELECT_CHALLENGE(), again.getDefaultChallenge()));
    }
}
