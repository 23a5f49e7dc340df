/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.audio;

/** Keeps a master volume; no sound is output. */
public class BaseAudioManager {
	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	/**
	 * Only stored here; AndEngine also reapplies it to every managed sound or music.
	 */
	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
