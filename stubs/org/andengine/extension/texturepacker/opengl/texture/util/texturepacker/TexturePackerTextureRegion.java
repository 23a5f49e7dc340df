/* A plain stand-in for the AndEngine TexturePacker extension here, not the library: only what the game calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/** A region of a pack, with its id and the name of the image it was packed from. */
public class TexturePackerTextureRegion extends TextureRegion {
	private final int mID;
	private final String mSource;

	public TexturePackerTextureRegion(final ITexture pTexture, final int pX, final int pY, final int pWidth, final int pHeight, final int pID, final String pSource) {
		super(pTexture, pX, pY, pWidth, pHeight);
		this.mID = pID;
		this.mSource = pSource;
	}

	public int getID() {
		return this.mID;
	}

	public String getSource() {
		return this.mSource;
	}
}
