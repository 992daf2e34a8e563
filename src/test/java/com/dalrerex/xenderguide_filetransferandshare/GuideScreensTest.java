/*
 * Robolectric tests that start each guide screen from a launcher intent, then check its action bar
 * title, guide text and that a dialog is showing. Each screen test goes through showsGuide, which
 * builds the screen with launch only after confirming the launcher can resolve it. The last test
 * checks ordering: nothing shows until the main looper has been idled.
 */
package com.dalrerex.xenderguide_filetransferandshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    // Finds the screen among the launcher's entries and builds it from the launcher's intent.
    private static <T extends AppCompatActivity> ActivityController<T> launch(Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Fails the test when no launcher entry resolves to this class, so the screen is never
        // built without one.
        assertTrue(app.getPackageManager().queryIntentActivities(intent, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(screen.getName())));
        // setClass keeps the MAIN action and LAUNCHER category, so the activity receives the same
        // intent the launcher would send.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen));
    }

    private static void showsGuide(Class<? extends AppCompatActivity> screen, int title, int guide) {
        AppCompatActivity activity = launch(screen).setup().get();
        // Runs tasks posted to the main looper, including the pending ad load; the dialog
        // assertion below depends on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(title), activity.getSupportActionBar().getTitle());
        TextView text = activity.findViewById(R.id.text_guide);
        assertEquals(activity.getString(guide), text.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void about() {
        showsGuide(AboutActivity.class, R.string.title_about, R.string.text_guide_1);
    }

    @Test
    public void transfer() {
        showsGuide(TransferActivity.class, R.string.title_transfer, R.string.text_guide_2);
    }

    @Test
    public void send() {
        showsGuide(SendActivity.class, R.string.title_send, R.string.text_guide_3);
    }

    @Test
    public void fileDestination() {
        showsGuide(FiledestinationActivity.class, R.string.title_filedestination, R.string.text_guide_5);
    }

    @Test
    public void features() {
        showsGuide(FeaturesActivity.class, R.string.title_features, R.string.text_guide_6);
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        AboutActivity activity = launch(AboutActivity.class).create().get();
        // Called before the main looper is idled, so the ad load has not run and no dialog may
        // exist yet.
        activity.displayInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        // Once the posted load runs, the test expects a dialog to be showing, so the earlier
        // display request must still take effect after loading.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
