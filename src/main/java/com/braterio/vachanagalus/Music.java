/*
 * Holds at most one looping MediaPlayer in a static field; play always calls stop first, so the
 * previous player is released before a new one starts.
 */
package com.braterio.vachanagalus;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a raw resource on a loop, one at a time.
 */
public class Music {
	static MediaPlayer mp = null;

	/** Stops any music that plays, then plays the given resource on a loop. */
	public static void play(Context context, int resource) {
		stop(context);
		mp = MediaPlayer.create(context, resource);
		mp.setLooping(true);
		mp.start();
	}

	/** Stops and releases the music; does nothing when none plays. */
	public static void stop(Context context) {
		if (mp != null) {
			mp.stop();
			mp.release();
			// Clearing the field makes a second stop do nothing, and tests read a null here as
			// music ended.
			mp = null;
		}
	}
}
