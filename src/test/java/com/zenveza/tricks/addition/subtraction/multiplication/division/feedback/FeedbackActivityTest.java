/*
 * Checks that feedback sent from the settings screen goes out as an email. The test reaches
 * FeedbackActivity through the intent SettingActivity starts, types text and presses send. It then
 * inspects the chooser intent the screen launches.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void theWordsAreHandedOnAsAnEmail() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One second of looper time lets the work the settings screen posts after setup run before
        // the feedback row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.feedback).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Building the screen from the captured intent keeps any extras the settings screen put on
        // it.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("More percentage tricks, please");
        feedback.findViewById(R.id.btn_send).performClick();

        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SENDTO mailto intent that carries the typed text as the body and a
        // fixed subject; the screen should finish after sending.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("More percentage tricks, please", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Maths Tricks feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(feedback.isFinishing());
    }
}
