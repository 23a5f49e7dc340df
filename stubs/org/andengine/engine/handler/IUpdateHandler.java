/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	/**
	 * Has no reset(), which AndEngine's interface declares.
	 */
	void onUpdate(float pSecondsElapsed);
}
