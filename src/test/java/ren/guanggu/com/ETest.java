/*
 * Robolectric tests for activity E and app start-up. They check E by reading its two text views by
 * id after moving the main looper's clock forward, and by reading the lines the stub MobVista SDK
 * logs under its tag. Each test builds its own E.
 */
package ren.guanggu.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ETest {

    private static List<String> sdkLog() {
        // Keeps only the message of each entry logged under the stub SDK's tag, in logging order,
        // so a test can compare whole lines or count them.
        return ShadowLog.getLogsForTag("MobVistaSDK").stream().map(item -> item.msg).toList();
    }

    private static String text(E e, int id) {
        return ((TextView) e.findViewById(id)).getText().toString();
    }

    @Test
    public void appStartInitialisesTheSdkWithTheAppIdAndKey() {
        // No activity is built in this test, so the single init line comes from app start-up
        // alone.
        assertEquals(List.of("init {appId=YOUR_APP_ID, appKey=YOUR_APP_KEY}"), sdkLog());
    }

    @Test
    public void loadingScreenShowsNoiseAndCountsEvery50ms() {
        E e = Robolectric.buildActivity(E.class).setup().get();
        String noise = text(e, R.id.c);
        // Asks for exactly 120 characters, each a dot or a char from A to h in char order, which
        // also takes in the few signs between Z and a.
        assertTrue(noise, noise.matches("[.A-h]{120}"));
        assertEquals("0 %", text(e, R.id.t));
        idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(noise, text(e, R.id.c));
        // One second is 20 ticks of 50 ms, and each tick adds one, so the count goes from 0 to 20.
        assertEquals("20 %", text(e, R.id.t));
    }

    @Test
    public void everyResumePreloadsTheWall() {
        Robolectric.buildActivity(E.class).setup().pause().resume();
        // setup() resumes once and resume() resumes again, so two preload lines mean one preload
        // per resume.
        assertEquals(2, Collections.frequency(sdkLog(), "preload {layout_type=3, unit_id=YOUR_UNIT_ID}"));
    }

    @Test
    public void afterOneHundredPercentTheWallOpensAndEFinishes() {
        var c = Robolectric.buildActivity(E.class).setup();
        E e = c.get();
        // Six seconds is more than the 100 ticks (5 s) needed to reach 100 %.
        idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("100 %", text(e, R.id.t));
        Intent wall = shadowOf(e).getNextStartedActivity();
        assertEquals("com.mobvista.msdk.shell.MVActivity", wall.getComponent().getClassName());
        assertEquals("YOUR_UNIT_ID", wall.getStringExtra("unit_id"));
        assertTrue(e.isFinishing());
        c.destroy();
        String noise = text(e, R.id.c);
        idleMainLooper(1, TimeUnit.SECONDS);
        // A further second after destroy leaves the noise as it was, so the ticking has stopped.
        assertEquals(noise, text(e, R.id.c));
    }

    @Test
    public void keysAreSwallowedAndBackWithNoAdFinishes() {
        E e = Robolectric.buildActivity(E.class).setup().get();
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Raw back key events are consumed and do not finish E. Only onBackPressed finishes it,
        // because no ad is showing.
        assertFalse(e.isFinishing());
        e.onBackPressed();
        assertTrue(e.isFinishing());
    }
}
