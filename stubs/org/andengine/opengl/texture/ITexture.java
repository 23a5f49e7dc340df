/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();

	boolean isLoadedToHardware();
}
