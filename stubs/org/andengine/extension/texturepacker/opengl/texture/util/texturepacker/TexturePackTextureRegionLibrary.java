/* A plain stand-in for the AndEngine TexturePacker extension here, not the library: only what the game calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	void put(final TexturePackerTextureRegion pTextureRegion) {
		this.mIDMapping.put(pTextureRegion.getID(), pTextureRegion);
	}

	public TexturePackerTextureRegion get(final int pID) {
		return this.mIDMapping.get(pID);
	}

	public HashMap<Integer, TexturePackerTextureRegion> getIDMapping() {
		return this.mIDMapping;
	}
}
