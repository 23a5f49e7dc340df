/* A plain stand-in for the AndEngine TexturePacker extension here, not the library: only what the game calls. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a pack's XML: the texture element names its image file and size, and each textureregion
 * element gives an id, the source image name and the region's x, y, width and height.
 */
public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		this.mTextureManager = pTextureManager;
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			// The image is only opened, so a missing file fails the load; AndEngine reads its
			// pixels into the atlas.
			pAssetManager.open(this.mAssetBasePath + texture.getAttribute("file")).close();
			final BitmapTextureAtlas atlas = new BitmapTextureAtlas(this.mTextureManager, number(texture, "width"), number(texture, "height"), TextureOptions.BILINEAR);
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(new TexturePackerTextureRegion(atlas, number(region, "x"), number(region, "y"), number(region, "width"), number(region, "height"), number(region, "id"), region.getAttribute("src")));
			}
			return new TexturePack(atlas, library);
		} catch (final Exception e) {
			throw new TexturePackParseException(e);
		}
	}

	private static int number(final Element pElement, final String pAttribute) {
		return Integer.parseInt(pElement.getAttribute(pAttribute));
	}
}
