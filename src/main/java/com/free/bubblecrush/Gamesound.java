package com.free.bubblecrush;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Gamesound {
	private static SoundPool sp;
	private static HashMap<Integer, Integer> soundlist;
	private static Context context;
	private static AudioManager am;
	// The stream that play last started for each key, so stop can end that stream.
	private static int[] streamlist = new int[64];

	public static void objcreating(Context theContext) {
		context = theContext;
		// At most 4 streams play at once.
		sp = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundlist = new HashMap<Integer, Integer>();
		am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Keys 51–63 map to SoundPool sound IDs. play and stop must be given one of these keys;
		// any other key unboxes null in play and throws.
		soundlist.put(51, sp.load(context, R.raw.music, 1));
		soundlist.put(52, sp.load(context, R.raw.push, 1));
		soundlist.put(53, sp.load(context, R.raw.erase2, 1));
		soundlist.put(54, sp.load(context, R.raw.good, 1));
		soundlist.put(55, sp.load(context, R.raw.amazing, 1));
		soundlist.put(56, sp.load(context, R.raw.great, 1));
		soundlist.put(57, sp.load(context, R.raw.excelent, 1));
		soundlist.put(58, sp.load(context, R.raw.complete, 1));
		soundlist.put(59, sp.load(context, R.raw.fruiteclick, 1));
		soundlist.put(60, sp.load(context, R.raw.fail, 1));
		soundlist.put(61, sp.load(context, R.raw.bubble, 1));
		soundlist.put(62, sp.load(context, R.raw.bubble1, 1));
		soundlist.put(63, sp.load(context, R.raw.bubble2, 1));
	}
	public static void play(int index) {
		// Nothing plays while effects are switched off. The sound plays once (loop 0) at normal
		// rate (1).
		if(!Game_play.gamesoundof)
		streamlist[index] = sp.play(soundlist.get(index),
				am.getStreamVolume(AudioManager.STREAM_MUSIC),
				 am.getStreamVolume(AudioManager.STREAM_MUSIC), 1, 0, 1);
	}
	public static void stop(int index) {
		sp.stop(streamlist[index]);
	}
	
}
