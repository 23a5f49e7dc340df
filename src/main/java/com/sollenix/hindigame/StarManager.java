/*
 * Holds the best star count for each of 50 levels, cached in an array and stored in the shared
 * HS_USERDATA preferences. Level n maps to index n-1 and key LEVEL plus n-1, so level 1 is stored
 * under LEVEL0; levels outside 1 to 50 index past the array. init must run before the getters and
 * setters, which read the cache and use the editor it creates.
 */
package com.sollenix.hindigame;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

public class StarManager {
	// VARIABLES //
	private static StarManager INSTANCE = null;
	
	private static final String PREFS_NAME = "HS_USERDATA";
	private SharedPreferences mStarSettings;
	private SharedPreferences.Editor mStarEditor;

	private static String [] LEVELSTAR = new String [50];
	private Integer [] stars = new Integer[50];

	Context con;

	// ---------------------------------------------
	// CLASS CONSTRUCTOR
	// ---------------------------------------------
	StarManager() {
	}

	// ---------------------------------------------
	// SINGLETON
	// ---------------------------------------------
	public synchronized static StarManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new StarManager();
		}
		return INSTANCE;
	}

	/**
	 * Reads the stored stars on the first call only; a second init keeps what is in memory.
	 */
	public synchronized void init(final Context context) {
		if (mStarSettings == null) {
			LEVELSTAR = new String [50];
			stars = new Integer[50];
			mStarSettings = context.getApplicationContext().getSharedPreferences(
					PREFS_NAME, Context.MODE_PRIVATE);
			mStarEditor = mStarSettings.edit();
			for (int i = 0; i < stars.length; i++) {
				LEVELSTAR[i] = "LEVEL"+i;
				stars[i] =  mStarSettings.getInt(LEVELSTAR[i], 0);
			}
		}
	}

	public void setLevelStars(int level, int stars){
		// Only a higher count replaces the cached one: with a best of 2, a new 1 keeps 2, and 2 is
		// still written back.
		if(stars > this.stars[level-1]){
		this.stars[level-1] = stars;
		}
		mStarEditor.putInt(LEVELSTAR[level-1], this.stars[level-1]);
		mStarEditor.commit();
	}
	
	
	public int getLevelStars(int level){
		System.out.println("LEVEL STAR:"+Arrays.asList(stars).get(level-1)+stars[level-1]);
		return stars[level-1];
	}
	
}
