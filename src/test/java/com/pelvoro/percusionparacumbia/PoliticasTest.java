/*
 * Opens the politicas activity only if the package declares it as a launcher entry, then checks
 * its banner, the complete policy text and its scrolling, and the fade transition when back closes
 * it. launch searches the activities that answer the package's MAIN/LAUNCHER intent and builds
 * politicas with the matching entry's intent.
 */
package com.pelvoro.percusionparacumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PoliticasTest {

    private politicas activity;

    @Before
    public void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelvoro.percusionparacumbia");
        Intent entry = null;
        // Keeps the last matching entry; with no match, entry stays null and the assertion below
        // fails.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.equals(politicas.class.getName())) {
                entry = new Intent(launcher).setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            }
        }
        assertNotNull("politicas is no launcher entry", entry);
        activity = Robolectric.buildActivity(politicas.class, entry).setup().get();
    }

    @Test
    public void opensWithTheBannerAndTheWholePolicyScrollable() {
        // A non-null request field shows that loadAd was called on the banner.
        assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        TextView policy = activity.findViewById(R.id.textView2);
        String text = policy.getText().toString();
        // Checking both ends of the text shows the whole policy is in the view and not cut short.
        assertTrue(text.startsWith("POLÍTICA DE PRIVACIDAD\n"));
        assertTrue(text.endsWith("10.\tCONTRATO\n\nAl instalar nuestra aplicación usted está de acuerdo con la política de privacidad. \n"));
        ScrollView scroll = (ScrollView) policy.getParent();
        scroll.fullScroll(ScrollView.FOCUS_DOWN);
        // After fullScroll, the offset equals text height minus viewport height, so the last line
        // reaches the bottom; the next check requires the text to be taller than the view.
        assertEquals(policy.getHeight() - scroll.getHeight(), scroll.getScrollY());
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void backClosesWithTheFadeTransition() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The pending transition set on finishing must be fade_in for entering and fade_out for
        // leaving.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
