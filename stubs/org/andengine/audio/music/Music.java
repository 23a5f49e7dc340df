/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.audio.music;

/**
 * Keeps whether it is playing, paused, looping or released, and its volume; no sound is output.
 * Once released, each call that changes it throws, as AndEngine's does.
 */
public class Music {
	private boolean mPlaying;
	private boolean mPaused;
	private boolean mLooping;
	private boolean mReleased;
	private float mVolume = 1;

	Music(final MusicManager pMusicManager) {
	}

	public void play() {
		this.assertNotReleased();
		this.mPlaying = true;
		this.mPaused = false;
	}

	public void stop() {
		this.assertNotReleased();
		this.mPlaying = false;
		this.mPaused = false;
	}

	public void pause() {
		this.assertNotReleased();
		this.mPaused = this.mPlaying;
		this.mPlaying = false;
	}

	public void resume() {
		this.assertNotReleased();
		this.mPlaying = this.mPaused;
		this.mPaused = false;
	}

	public void release() {
		this.stop();
		this.mReleased = true;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isReleased() {
		return this.mReleased;
	}

	public void setLooping(final boolean pLooping) {
		this.assertNotReleased();
		this.mLooping = pLooping;
	}

	/**
	 * Only stored here; AndEngine scales it by the manager's master volume.
	 */
	public void setVolume(final float pVolume) {
		this.assertNotReleased();
		this.mVolume = pVolume;
	}

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new IllegalStateException("Music already released");
		}
	}
}
