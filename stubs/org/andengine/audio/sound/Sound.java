/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.audio.sound;

/** A short sound; playing it outputs nothing here. */
public class Sound {
	public void play() {
	}
}
