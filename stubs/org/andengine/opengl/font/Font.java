/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Keeps its typeface and size; load marks it and its texture loaded. */
public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize) {
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public void load() {
		this.mTexture.load();
	}
}
