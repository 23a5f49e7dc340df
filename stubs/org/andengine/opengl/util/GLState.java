/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.opengl.util;

/** GL state handed to preDraw; with no renderer it only keeps the dither flag. */
public class GLState {
	private boolean mDither;

	/**
	 * Only sets a flag; AndEngine calls glEnable.
	 */
	public void enableDither() {
		this.mDither = true;
	}
}
