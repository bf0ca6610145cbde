/*
 * Drives Main2Activity under Robolectric through touches, seek-bar drags and lifecycle steps, then
 * checks what reaches its two SoundPool fields, the music stream volume, the preference files, the
 * window and the ads. The ShadowStreams shadow gives each play a fresh stream id and records stop
 * and release calls. The pool helper reads the activity's private sp field (pad sounds) or sp2
 * field (loop sequences) by reflection and extracts that shadow. Each test starts from launch,
 * which sets the music volume to 4 and opens the activity through the package's launcher intent,
 * so later volume and saved-value checks start from known state.
 */
package com.pelvoro.percusionparacumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Main2ActivityTest.ShadowStreams.class)
public class Main2ActivityTest {

    /** Gives each play its own stream id and records the ids stopped and the release, which SoundPool keeps native. */
    @Implements(SoundPool.class)
    public static class ShadowStreams extends ShadowSoundPool {
        /**
         * Stream ids in the order stop was called; tests compare the list size before and after a
         * press to find the ids that press stopped.
         */
        final List<Integer> stopped = new ArrayList<>();
        /**
         * Set by release; the back test expects both pools to have it after destroy.
         */
        boolean released;
        /**
         * Count of plays on this pool; ids start at 1, so the n-th play gets id n.
         */
        private int streams;

        @Override
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
            // The super call keeps the playback recorded, so getResourcePlaybacks still sees it;
            // only the returned id is replaced.
            super._play(soundId, left, right, priority, loop, rate);
            return ++streams;
        }

        @Implementation
        protected void stop(int streamId) {
            // Only records the id; the stop never reaches the real pool.
            stopped.add(streamId);
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    /**
     * Pad sounds in pad order: TOMS[i] is the sound that PADS[i] must play, and
     * eachPadPlaysItsOwnSoundOnce checks the pairs by index.
     */
    private static final int[] TOMS = {R.raw.sound1tom1, R.raw.sound2tom1, R.raw.sound3tom1,
            R.raw.sound4scrashlargo, R.raw.sound5timbalagudo, R.raw.sound6timbalgrave,
            R.raw.sound7timbalmute, R.raw.sound8scrashcorto, R.raw.sound9kick, R.raw.sound10bongo,
            R.raw.sound11tumba, R.raw.sound12guiro};
    private static final int[] PADS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12};
    /**
     * Loop sequences paired with LOOPS by index. Because sp2 ids follow play order, the k-th loop
     * pressed in a test gets stream id k.
     */
    private static final int[] SEQUENCES = {R.raw.secuencia1, R.raw.secuencia2, R.raw.secuencia3};
    private static final int[] LOOPS = {R.id.playButton1, R.id.playButton2, R.id.playButton3};

    private AudioManager audio;
    private ActivityController<Main2Activity> controller;
    private Main2Activity activity;

    @Before
    public void launch() {
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Known start volume that the master bar must show when the activity opens.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelvoro.percusionparacumbia");
        // Fails if the launcher entry is another activity, so the tests open Main2Activity the way
        // the launcher does.
        assertEquals(Main2Activity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start, resume and visible, so listeners and pools exist before any
        // test touches a view.
        controller = Robolectric.buildActivity(Main2Activity.class, launcher).setup();
        activity = controller.get();
    }

    private ShadowStreams pool(String field) {
        // field names a private SoundPool field of the activity; a wrong name fails here at
        // runtime.
        return Shadow.extract(ReflectionHelpers.getField(activity, field));
    }

    private void touch(int id, int action) {
        // A bare event at 0,0 with zero times, enough for touch listeners that read only the
        // action.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void slide(int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        // Calls the listener's start and stop around setProgress, as a real drag would, so code
        // that runs when tracking stops also runs here.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Presses a tempo button and checks the bar and label it leaves, and its size while held. */
    private void pressTempo(int button, int progress) {
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(progress, ((SeekBar) activity.findViewById(R.id.speedBar)).getProgress());
        assertEquals("" + progress, tempoLabel());
        // Shrinking to 0.9 while held and returning to 1 on release is the press feedback these
        // tests expect from every button.
        assertEquals(0.9f, scale(button), 0f);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1f, scale(button), 0f);
    }

    private String tempoLabel() {
        return ((TextView) activity.findViewById(R.id.textTempo)).getText().toString();
    }

    private Playback lastLoop(int sequence) {
        // Takes the latest playback of that sequence, since earlier presses in the same test may
        // already have played it.
        List<Playback> plays = pool("sp2").getResourcePlaybacks(sequence);
        return plays.get(plays.size() - 1);
    }

    private int saved() {
        // -1 means nothing was saved. Every bar writes this one key, so it holds whichever bar
        // moved last.
        return activity.getSharedPreferences("mySharedPrefsFilename", Context.MODE_PRIVATE).getInt("seekBarValue", -1);
    }

    private float scale(int id) {
        return activity.findViewById(id).getScaleX();
    }

    @Test
    public void opensFullScreenWithAdsSoundsAndMasterVolume() {
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        assertTrue(interstitial.isLoaded());
        assertEquals(activity.getString(R.string.admob_intersticial_id), ReflectionHelpers.getField(interstitial, "adUnitId"));
        // idToRes maps sound id to resource: 12 pad sounds are loaded into sp and 3 sequences into
        // sp2.
        assertEquals(12, ((android.util.SparseIntArray) ReflectionHelpers.getField(pool("sp"), "idToRes")).size());
        assertEquals(3, ((android.util.SparseIntArray) ReflectionHelpers.getField(pool("sp2"), "idToRes")).size());
        SeekBar master = activity.findViewById(R.id.volumenGeneral);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), master.getMax());
        assertEquals(4, master.getProgress());
        // Tempo starts at 50, the bar value that gives rate 1.
        assertEquals("50", tempoLabel());
    }

    @Test
    public void eachPadPlaysItsOwnSoundOnce() {
        for (int pad = 0; pad < PADS.length; pad++) {
            // Cleared on each pass so that only this pad's plays count.
            pool("sp").clearPlayed();
            touch(PADS[pad], MotionEvent.ACTION_DOWN);
            touch(PADS[pad], MotionEvent.ACTION_UP);
            for (int sound = 0; sound < TOMS.length; sound++) {
                // Expects exactly one play of the matching sound and none of the other eleven.
                assertEquals("pad " + (pad + 1) + ", sound " + (sound + 1), sound == pad ? 1 : 0,
                        pool("sp").getResourcePlaybacks(TOMS[sound]).size());
            }
            Playback hit = pool("sp").getResourcePlaybacks(TOMS[pad]).get(0);
            assertEquals(1f, hit.leftVolume, 0f);
            assertEquals(0, hit.loop);
            assertEquals(1f, hit.rate, 0f);
        }
    }

    @Test
    public void eachLoopPlaysItsSequenceAndStopsTheOneBefore() {
        for (int loop = 0; loop < LOOPS.length; loop++) {
            int before = pool("sp2").stopped.size();
            touch(LOOPS[loop], MotionEvent.ACTION_DOWN);
            touch(LOOPS[loop], MotionEvent.ACTION_UP);
            Playback played = lastLoop(SEQUENCES[loop]);
            assertEquals(-1, played.loop);
            assertEquals(1f, played.rightVolume, 0f);
            assertEquals(1f, played.rate, 0f);
            if (loop > 0) {
                // The previous loop's stream has id loop, since ids count plays from 1. For
                // example, pressing the second loop must stop id 1, the first loop's stream.
                assertTrue(pool("sp2").stopped.subList(before, pool("sp2").stopped.size()).contains(loop));
            }
            // The stream just started has id loop + 1 and must not be stopped by its own press.
            assertFalse(pool("sp2").stopped.contains(loop + 1));
            for (int other = 0; other < LOOPS.length; other++) {
                // Only the active loop button stays shrunk after release; the others read 1.
                assertEquals(other == loop ? 0.9f : 1f, scale(LOOPS[other]), 0f);
            }
        }
    }

    @Test
    public void stopStopsTheLoopAndShrinksWhileHeld() {
        touch(R.id.playButton2, MotionEvent.ACTION_DOWN);
        touch(R.id.stopButton, MotionEvent.ACTION_DOWN);
        // Id 1 is the stream playButton2 started, the first play in this test.
        assertTrue(pool("sp2").stopped.contains(1));
        // Stop also returns the loop button to full size.
        assertEquals(1f, scale(R.id.playButton2), 0f);
        assertEquals(0.9f, scale(R.id.stopButton), 0f);
        touch(R.id.stopButton, MotionEvent.ACTION_UP);
        assertEquals(1f, scale(R.id.stopButton), 0f);
    }

    @Test
    public void masterBarSetsTheMusicVolume() {
        slide(R.id.volumenGeneral, 9);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void sequencesBarSetsTheNextLoopsVolumeAndIsSaved() {
        slide(R.id.volumenSecuencias, 40);
        assertEquals(40, saved());
        touch(R.id.playButton1, MotionEvent.ACTION_DOWN);
        // A bar value of 40 gives volume 0.4, so the bar is read as a percentage.
        assertEquals(0.4f, lastLoop(R.raw.secuencia1).leftVolume, 0f);
        assertEquals(0.4f, lastLoop(R.raw.secuencia1).rightVolume, 0f);
    }

    @Test
    public void tomsBarSetsTheNextHitsVolumeAndIsSaved() {
        slide(R.id.volumenToms, 30);
        assertEquals(30, saved());
        touch(R.id.btn5, MotionEvent.ACTION_DOWN);
        Playback hit = pool("sp").getResourcePlaybacks(R.raw.sound5timbalagudo).get(0);
        // As with the sequences bar, 30 on the bar gives 0.3 on both channels.
        assertEquals(0.3f, hit.leftVolume, 0f);
        assertEquals(0.3f, hit.rightVolume, 0f);
    }

    @Test
    public void tempoBarSetsTheNextLoopsRateAndLabelAndIsSaved() {
        slide(R.id.speedBar, 75);
        assertEquals(75, saved());
        assertEquals("75", tempoLabel());
        touch(R.id.playButton3, MotionEvent.ACTION_DOWN);
        // Rate is progress divided by 50: 75 gives 1.5, and 50 gives 1.
        assertEquals(1.5f, lastLoop(R.raw.secuencia3).rate, 0f);
    }

    @Test
    public void tempoButtonsStepByOneWithinTheBar() {
        pressTempo(R.id.next, 51);
        touch(R.id.playButton1, MotionEvent.ACTION_DOWN);
        // 51 / 50 = 1.02; the tolerance absorbs float rounding.
        assertEquals(1.02f, lastLoop(R.raw.secuencia1).rate, 1e-6f);
        pressTempo(R.id.previusNext, 50);

        // At the bar's ends, 100 and 0, the buttons leave the value unchanged instead of stepping
        // past the bounds.
        slide(R.id.speedBar, 100);
        pressTempo(R.id.next, 100);
        slide(R.id.speedBar, 0);
        pressTempo(R.id.previusNext, 0);
    }

    @Test
    public void pauseStopsTheLoopAndEmptiesBothPreferenceFiles() {
        touch(R.id.playButton1, MotionEvent.ACTION_DOWN);
        slide(R.id.volumenToms, 30);
        // Written straight into the second file so the check below can see that pause empties it
        // too.
        activity.getSharedPreferences("mySharedPrefsFilename1", Context.MODE_PRIVATE).edit().putInt("seekBarValue", 1).commit();
        controller.pause();
        // Stream 1 is the loop started at the top of this test.
        assertTrue(pool("sp2").stopped.contains(1));
        assertEquals(1f, scale(R.id.playButton1), 0f);
        for (String file : new String[] {"mySharedPrefsFilename", "mySharedPrefsFilename1"}) {
            SharedPreferences preferences = activity.getSharedPreferences(file, Context.MODE_PRIVATE);
            assertTrue(file, preferences.getAll().isEmpty());
        }
    }

    @Test
    public void backClosesShowsTheInterstitialRequestsTheNextAndReleasesTheSounds() {
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        // The request held before back. The interstitial's show clears its request and calls
        // onAdClosed, so a different non-null request afterwards shows that the activity loaded a
        // new one from its close listener.
        Object shown = ReflectionHelpers.getField(interstitial, "request");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(interstitial.isLoaded());
        assertNotSame(shown, ReflectionHelpers.getField(interstitial, "request"));
        // Sounds are checked only after the full teardown through destroy.
        controller.pause().stop().destroy();
        assertTrue(pool("sp").released);
        assertTrue(pool("sp2").released);
    }
}
