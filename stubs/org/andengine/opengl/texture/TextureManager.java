/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.opengl.texture;

/** Handed to every texture; with no GPU there is nothing for it to track. */
public class TextureManager {
}
