/*
 * Robolectric tests start the basavadua activity from the package's launch intent and check
 * several things: the landscape orientation, which drawable namazimg shows, paging by buttons and
 * by horizontal swipes, the exit dialog on back, and that Music plays only while the activity is
 * resumed. Before each test, launch runs the activity's whole setup, so every test begins on dua1
 * with music already looping. The helpers read the background's source resource id and simulate
 * clicks and touch pairs on the real views. Music.mp is static and shared with the activity, so
 * the tests inspect it directly.
 */
package com.braterio.vachanagalus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BasavaduaTest {
	private ActivityController<basavadua> controller;
	private basavadua activity;

	@Before
	public void launch() {
		// Registers a 1000 ms duration with no preparation delay for the instr raw resource URI,
		// so the shadow player that MediaPlayer.create builds for it can be prepared and started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.braterio.vachanagalus/" + R.raw.instr),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the launcher intent names any activity other than basavadua.
		assertEquals(basavadua.class.getName(), intent.getComponent().getClassName());
		// setup drives create, start, postCreate, resume and visible, so Music.play has already
		// run.
		controller = Robolectric.buildActivity(basavadua.class, intent).setup();
		activity = controller.get();
	}

	private int shown() {
		// Gives the resource id the namazimg background drawable was created from, which
		// identifies the page shown.
		return shadowOf(activity.findViewById(R.id.namazimg).getBackground()).getCreatedFromResId();
	}

	private void click(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	private void swipe(float from, float to) {
		// Only x differs between down and up, at the same y; per the swipe test, a finger moving
		// left (300 to 100) goes forward, moving right goes back, and equal x keeps the page.
		activity.findViewById(R.id.namazimg).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 50, 0));
		activity.findViewById(R.id.namazimg).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 50, 0));
	}

	private void assertPlaying() {
		assertEquals(State.STARTED, shadowOf(Music.mp).getState());
		assertTrue(Music.mp.isLooping());
	}

	@Test
	public void startsInLandscapeOnDua1WithMusic() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(R.drawable.dua1, shown());
		assertPlaying();
	}

	@Test
	public void buttonsStepThroughPagesAndStopAtTheEnds() {
		// From dua2, 48 clicks reach dua50, so the 49th click checks that next stays on the last
		// page, just as this btnpre checks the first.
		click(R.id.btnpre, 1);
		assertEquals(R.drawable.dua1, shown());
		click(R.id.btnnext, 2);
		assertEquals(R.drawable.dua3, shown());
		click(R.id.btnpre, 1);
		assertEquals(R.drawable.dua2, shown());
		click(R.id.btnnext, 49);
		assertEquals(R.drawable.dua50, shown());
	}

	@Test
	public void swipesStepThroughPagesAndTapsKeepThePage() {
		swipe(100, 300);
		assertEquals(R.drawable.dua1, shown());
		swipe(300, 100);
		assertEquals(R.drawable.dua2, shown());
		swipe(200, 200);
		assertEquals(R.drawable.dua2, shown());
		swipe(100, 300);
		assertEquals(R.drawable.dua1, shown());
		// From dua1, 49 swipes reach dua50; the 50th checks the upper bound.
		for (int i = 0; i < 50; i++) {
			swipe(300, 100);
		}
		assertEquals(R.drawable.dua50, shown());
	}

	@Test
	public void backAsksBeforeLeaving() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btndialogno).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// The second back shows the same dialog object again instead of building a new one.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btndialogyes).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void musicPlaysOnlyWhileInFront() {
		MediaPlayer first = Music.mp;
		controller.pause();
		// Pausing must stop and release the player, which leaves it in END, and must clear
		// Music.mp; resume then creates a fresh player.
		assertEquals(State.END, shadowOf(first).getState());
		assertNull(Music.mp);
		controller.resume();
		assertPlaying();
		controller.pause().stop().destroy();
		assertNull(Music.mp);
	}
}
