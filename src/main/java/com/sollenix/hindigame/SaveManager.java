/*
 * Keeps the player's progress and audio settings in a private SharedPreferences file, the same
 * file StarManager uses, behind a lazily created singleton. init must run once with a Context
 * before any setter, since it creates the editor; it also loads the cached fields, defaulting each
 * to 1. Getters return those cached fields, and each setter updates its field and then commits it
 * to storage at once.
 */
package com.sollenix.hindigame;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SaveManager {
	// Singleton reference, only accessible using the `getInstance()` method.
	private static SaveManager INSTANCE = null;
	public int levelid;
	public int unlockedlevel;
	public int useAudio;
	public int useSound;
	Context con;

	private static final String LEVELID = "HS_LEVELID";

	private static final String UNLOCKEDLEVEL = "HS_UNLOCKEDLEVEL";

	private static final String AUDIOOPTION = "HS_AUDIO";
	private static final String SOUNDOPTION = "HS_SOUND";

	private static final String PREFS_NAME = "HS_USERDATA";
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;

	SaveManager() {

	}

	public synchronized static SaveManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SaveManager();
			Log.v("", "Creates a new instance of UserData");
		}
		Log.v("", "returns the instance of UserData");
		return INSTANCE;
	}

	public synchronized void init(final Context context) {
		// A second init is ignored, so values changed since the first stay as they are in memory.
		if (mSettings == null) {
			mSettings = context.getApplicationContext().getSharedPreferences(
					PREFS_NAME, Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			unlockedlevel = mSettings.getInt(UNLOCKEDLEVEL, 1);
			levelid = mSettings.getInt(LEVELID, 1);
			useAudio = mSettings.getInt(AUDIOOPTION, 1);
			useSound = mSettings.getInt(SOUNDOPTION, 1);
			Log.v("", "Set up initial values for UserData " + levelid);
		}
	}

	public synchronized int getUnlockedLevel() {
		return unlockedlevel;
	}

	public synchronized void setUnlockedLevel(int unlockedlevel) {
		this.unlockedlevel = unlockedlevel;
		mEditor.putInt(UNLOCKEDLEVEL, this.unlockedlevel);
		// commit writes synchronously, blocking the calling thread until the preferences are
		// saved.
		mEditor.commit();
	}

	public synchronized int getCurrentLevel() {
		Log.v("", "Current level" + levelid);
		return levelid;
	}

	/**
	 * Stores the level SubMenuScene chose to play, as a level number starting at 1.
	 */
	public synchronized void setNextLevel(int levelid) {
		this.levelid = levelid;
		Log.v("", "Set completed level" + levelid);
		mEditor.putInt(LEVELID, levelid);
		mEditor.commit();

	}

	public synchronized int getAudioOption() {
		Log.v("", "Audio preference" + useAudio);
		return useAudio;
	}

	public synchronized void setAudioOption(int value) {
		this.useAudio = value;
		Log.v("", "Set Audio preference" + useAudio);
		mEditor.putInt(AUDIOOPTION, useAudio);
		mEditor.commit();

	}

	public synchronized int getSoundOption() {
		Log.v("", "Sound preference" + useSound);
		return useSound;
	}

	public synchronized void setSoundOption(int value) {
		this.useSound = value;
		Log.v("", "Set Sound preference" + useSound);
		mEditor.putInt(SOUNDOPTION, useSound);
		mEditor.commit();
	}
}
