/*
 * Checks the language choice. At first nothing is stored and the English app name shows.
 * LocaleManager.setNewLocale stores the code where LanguageHelper also reads it and switches the
 * context's resources to that language. LanguageHelper.updateLanguage then switches the same
 * context again, here to Hindi.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.LanguageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @Test
    public void chosenLanguageIsKeptAndApplied() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(LanguageHelper.INSTANCE.getUserLanguage(context));
        assertEquals("Maths Tricks", context.getString(R.string.app_name));

        LocaleManager.INSTANCE.setNewLocale(context, "fr");
        assertEquals("fr", LocaleManager.INSTANCE.getLanguagePref(context));
        assertEquals("fr", LanguageHelper.INSTANCE.getUserLanguage(context));
        assertEquals("Astuces de maths", context.getString(R.string.app_name));

        LanguageHelper.INSTANCE.updateLanguage(context, "hi");
        assertEquals("गणित ट्रिक्स", context.getString(R.string.app_name));
    }
}
