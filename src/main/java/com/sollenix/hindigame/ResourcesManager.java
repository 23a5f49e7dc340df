/*
 * Gathers into one shared instance the texture regions, fonts, sounds and music tracks that other
 * code reads through public fields, and loads them from the app's assets in groups. prepareManager
 * must run first to hand over the engine, activity, camera and vertex buffer manager, because the
 * loaders read activity or engine on their first step. loadMenuResources and loadGameResources
 * each call a chain of private loaders. Most of those loaders create a buildable atlas, queue
 * images from an asset folder, pack them with a Black Pawn builder, upload the result and publish
 * the regions; two read prebuilt texture packs from XML instead. The splash, menu and submenu
 * atlases also have separate load and unload calls.
 */
package com.sollenix.hindigame;

import java.io.IOException;

import com.sollenix.hindigame.textures.questions;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Holds all state in fields of the one INSTANCE reached through getInstance, so a region loaded by
 * one scene is seen by every other caller of getInstance.
 */
public class ResourcesManager {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Assigned only by prepareManager and null before that; the music and sound loaders read its
	 * music and sound managers.
	 */
	public Engine engine;
	/**
	 * Supplies the texture manager, font manager, asset manager and Context that the loaders pass
	 * to the engine's factories; a loader called before prepareManager fails on its first read of
	 * this field.
	 */
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------

	public BuildableBitmapTextureAtlas parallaxTextureAtlas;
	/**
	 * These three regions are filled by loadParallaxGraphics and all live in parallaxTextureAtlas.
	 */
	public ITextureRegion mountains_region;
	public ITextureRegion grassplatform_region;
	public ITextureRegion clouds_region;
	/**
	 * A 2048x2048 atlas filled by loadTigerGraphics; tiger_region is the only image queued in it.
	 */
	public BuildableBitmapTextureAtlas tigerTextureAtlas;
	/**
	 * Tiled 5 columns by 3 rows, giving 15 frames numbered row by row, so frame 7 is row 1, column
	 * 2.
	 */
	public ITiledTextureRegion tiger_region;
	/**
	 * A 2048x2048 atlas filled by loadMan2Graphics; man2TextureRegion is its only image.
	 */
	public BuildableBitmapTextureAtlas man2TextureAtlas;
	/**
	 * Tiled 10 columns by 4 rows from man.png, giving 40 frames, frame 0 at the top left.
	 */
	public ITiledTextureRegion man2TextureRegion;

	// Load and Splash screen
	public ITextureRegion speech1TextureRegion;
	/**
	 * Set each time loadLoadingScreenGraphics runs, which happens on both the menu and the game
	 * loading paths.
	 */
	public ITextureRegion loadingscreenTextureRegion;
	public BuildableBitmapTextureAtlas loadingscreenTextureAtlas;
	/**
	 * A plain, non-buildable atlas: the splash image is placed at a fixed position instead of
	 * being packed, and only loadSplashScreen and unloadSplashScreen touch it.
	 */
	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Reset to null by unloadSplashScreen, so a caller must not hold on to it past that call.
	 */
	public ITextureRegion splash_region;

	// Menu
	public ITextureRegion menu_background_region;
	public ITextureRegion play_region;
	public ITextureRegion title_region;
	public ITextureRegion infobutton_region;
	public ITextureRegion ratebutton_region;
	public ITextureRegion moregames_region;

	/**
	 * Two frames side by side (2 columns, 1 row): frame 0 is the left half of musicbutton.png and
	 * frame 1 the right half; sound_region is cut the same way.
	 */
	public ITiledTextureRegion music_region;
	public ITiledTextureRegion sound_region;

	// Submenu
	public ITextureRegion submenu_background_region;
	public ITextureRegion start_region;
	/**
	 * One column of three frames stacked vertically, so frame 0 is the top third of
	 * levelstars.png.
	 */
	public ITiledTextureRegion levelstars_region;

	// Gameplay
	public ITextureRegion gameback_region;
	public ITextureRegion pauseButtonTextureRegion;
	public ITextureRegion resumeTextureRegion;
	public ITextureRegion endgameTextureRegion;
	public ITextureRegion hintTextureRegion;
	public ITextureRegion hintmsgTextureRegion;
	public ITextureRegion hintmsgyesTextureRegion;
	public ITextureRegion hintmsgnoTextureRegion;
	/**
	 * Each hint bar is one column of ten frames stacked vertically, one tenth of its image's
	 * height each; every one of the five bars is packed into its own 1024x1024 atlas.
	 */
	public ITiledTextureRegion hintbarTextureRegion;
	public ITiledTextureRegion hintbar2TextureRegion;
	public ITiledTextureRegion hintbar3TextureRegion;
	public ITiledTextureRegion hintbar4TextureRegion;
	public ITiledTextureRegion hintbar5TextureRegion;
	public ITextureRegion starparticle_region;

	/**
	 * Kept private and reached only through loadMenuTextures and unloadMenuTextures, which
	 * re-upload or free its texture without rebuilding the regions.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	/**
	 * Assigned in loadGameAudio; if creating correctsound throws, neither sound field is assigned.
	 */
	public Sound correctsound;
	public Sound wrongsound;
	/**
	 * Assigned in loadGameMusic; left as it was, null on a first load, when the asset cannot be
	 * opened.
	 */
	public Music gameplaymusic;

	/**
	 * Packs levelbox.png and lock.png together; built in loadLevelboxGraphics.
	 */
	private BuildableBitmapTextureAtlas levelboxTextureAtlas;
	/**
	 * Tiled 5 columns by 10 rows, 50 frames; frame n sits at row n / 5, column n % 5, so frame 12
	 * is row 2, column 2.
	 */
	public ITiledTextureRegion levelbox_region;
	public ITextureRegion lock_region;

	/**
	 * Reached after loading through loadSubMenuTextures and unloadSubMenuTextures.
	 */
	private BuildableBitmapTextureAtlas submenuTextureAtlas;

	/**
	 * Holds only aboutscreen.png.
	 */
	private BuildableBitmapTextureAtlas aboutTextureAtlas;
	public ITextureRegion aboutscreen_region;

	// question textures
	public ITextureRegion qone_region;
	/**
	 * All 50 question regions point into the single texture built from questions.xml, so none of
	 * them owns a texture of its own.
	 */
	public ITextureRegion qtwo_region;
	public ITextureRegion qthree_region;
	public ITextureRegion qfour_region;
	public ITextureRegion qfive_region;
	public ITextureRegion qsix_region;
	public ITextureRegion qseven_region;
	public ITextureRegion qeight_region;
	public ITextureRegion qnine_region;
	public ITextureRegion qten_region;
	public ITextureRegion q11_region;
	public ITextureRegion q12_region;
	public ITextureRegion q13_region;
	public ITextureRegion q14_region;
	public ITextureRegion q15_region;
	public ITextureRegion q16_region;
	public ITextureRegion q17_region;
	public ITextureRegion q18_region;
	public ITextureRegion q19_region;
	public ITextureRegion q20_region;
	public ITextureRegion q21_region;
	public ITextureRegion q22_region;
	public ITextureRegion q23_region;
	public ITextureRegion q24_region;
	public ITextureRegion q25_region;
	public ITextureRegion q26_region;
	public ITextureRegion q27_region;
	public ITextureRegion q28_region;
	public ITextureRegion q29_region;
	public ITextureRegion q30_region;
	public ITextureRegion q31_region;
	public ITextureRegion q32_region;
	public ITextureRegion q33_region;
	public ITextureRegion q34_region;
	public ITextureRegion q35_region;
	public ITextureRegion q36_region;
	public ITextureRegion q37_region;
	public ITextureRegion q38_region;
	public ITextureRegion q39_region;
	public ITextureRegion q40_region;
	public ITextureRegion q41_region;
	public ITextureRegion q42_region;
	public ITextureRegion q43_region;
	public ITextureRegion q44_region;
	public ITextureRegion q45_region;
	public ITextureRegion q46_region;
	public ITextureRegion q47_region;
	public ITextureRegion q48_region;
	public ITextureRegion q49_region;
	public ITextureRegion q50_region;

	// answer set textures
	public BuildableBitmapTextureAtlas answerTextureAtlas;
	/**
	 * The 50 answer images are split over three 1024x1024 atlases: the first packs ansone to ans25
	 * (25 images), the second ans26 to ans48 (23), the third ans49 and ans50.
	 */
	public BuildableBitmapTextureAtlas answer2TextureAtlas;
	public BuildableBitmapTextureAtlas answer3TextureAtlas;
	/**
	 * Each answer region is a single row of frames whose column count is set in the answer loaders
	 * and is always an even number from 4 to 12.
	 */
	public ITiledTextureRegion ansone_region;
	public ITiledTextureRegion anstwo_region;
	public ITiledTextureRegion ansthree_region;
	public ITiledTextureRegion ansfour_region;
	public ITiledTextureRegion ansfive_region;
	public ITiledTextureRegion anssix_region;
	public ITiledTextureRegion ansseven_region;
	public ITiledTextureRegion anseight_region;
	public ITiledTextureRegion ansnine_region;
	public ITiledTextureRegion ansten_region;
	public ITiledTextureRegion ans11_region;
	public ITiledTextureRegion ans12_region;
	public ITiledTextureRegion ans13_region;
	public ITiledTextureRegion ans14_region;
	public ITiledTextureRegion ans15_region;
	public ITiledTextureRegion ans16_region;
	public ITiledTextureRegion ans17_region;
	public ITiledTextureRegion ans18_region;
	public ITiledTextureRegion ans19_region;
	public ITiledTextureRegion ans20_region;
	public ITiledTextureRegion ans21_region;
	public ITiledTextureRegion ans22_region;
	public ITiledTextureRegion ans23_region;
	public ITiledTextureRegion ans24_region;
	public ITiledTextureRegion ans25_region;
	public ITiledTextureRegion ans26_region;
	public ITiledTextureRegion ans27_region;
	public ITiledTextureRegion ans28_region;
	public ITiledTextureRegion ans29_region;
	public ITiledTextureRegion ans30_region;
	public ITiledTextureRegion ans31_region;
	public ITiledTextureRegion ans32_region;
	public ITiledTextureRegion ans33_region;
	public ITiledTextureRegion ans34_region;
	public ITiledTextureRegion ans35_region;
	public ITiledTextureRegion ans36_region;
	public ITiledTextureRegion ans37_region;
	public ITiledTextureRegion ans38_region;
	public ITiledTextureRegion ans39_region;
	public ITiledTextureRegion ans40_region;
	public ITiledTextureRegion ans41_region;
	public ITiledTextureRegion ans42_region;
	public ITiledTextureRegion ans43_region;
	public ITiledTextureRegion ans44_region;
	public ITiledTextureRegion ans45_region;
	public ITiledTextureRegion ans46_region;
	public ITiledTextureRegion ans47_region;
	public ITiledTextureRegion ans48_region;
	public ITiledTextureRegion ans49_region;
	public ITiledTextureRegion ans50_region;

	/**
	 * Shared by the nine regions created in loadLevelCompleteGraphics, including the three star
	 * strips.
	 */
	private BuildableBitmapTextureAtlas levelCompleteTextureAtlas;
	public ITextureRegion levelcomplete_window_region;
	public ITextureRegion levelfail_region;
	public ITextureRegion replay_region;

	public ITextureRegion returnbutton_region;
	public ITextureRegion replaybutton_region;
	public ITextureRegion nextbutton_region;

	/**
	 * Each star strip is 2 columns by 1 row, so frame 0 is the left half of its image and frame 1
	 * the right half.
	 */
	public ITiledTextureRegion complete_stars_region;
	public ITiledTextureRegion complete_stars2_region;
	public ITiledTextureRegion complete_stars3_region;

	/**
	 * Packs the ten single-image regions of loadGameGraphics into one 1024x1024 texture.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * One atlas per hint bar, so each bar's image may use most of a 1024x1024 texture.
	 */
	public BuildableBitmapTextureAtlas hintTextureAtlas;
	public BuildableBitmapTextureAtlas hint2TextureAtlas;
	public BuildableBitmapTextureAtlas hint3TextureAtlas;
	public BuildableBitmapTextureAtlas hint4TextureAtlas;
	public BuildableBitmapTextureAtlas hint5TextureAtlas;
	/**
	 * Holds only keys.png, cut into keys_region.
	 */
	public BuildableBitmapTextureAtlas keysTextureAtlas;
	/**
	 * Tiled 8 columns by 5 rows, 40 frames; frame 13 is row 1, column 5, since 13 / 8 = 1 and 13 %
	 * 8 = 5.
	 */
	public ITiledTextureRegion keys_region;

	// ---------------------------------------------
	// FONTS
	// ---------------------------------------------

	public Font loadingfont;
	/**
	 * Created and loaded by loadScoreFont during loadGameResources; loadingfont comes from
	 * loadMenuFonts.
	 */
	public Font scorefont;

	// ---------------------------------------------
	// SOUNDS & MUSICS
	// ---------------------------------------------

	public Music mainmenumusic;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void loadMenuResources() {
		// Each loader sets the static asset base path of the factory it uses before reading, so
		// reordering these calls does not make any loader read from another folder; prepareManager
		// must already have run.
		loadMenuGraphics();
		loadSubMenuGraphics();
		loadLevelboxGraphics();
		loadMenuAudio();
		loadMenuMusic();
		loadMenuFonts();

		// The loading screen atlas is loaded on both the menu and game paths; each call creates a
		// new atlas and overwrites loadingscreenTextureAtlas and loadingscreenTextureRegion.
		loadLoadingScreenGraphics();
		loadAboutGraphics();
	}

	/**
	 * Uploads seventeen image textures (twelve single-loader atlases, three answer atlases and two
	 * XML texture packs, counting the loading screen) plus the score font's texture, and creates
	 * two sounds and one music track.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadTigerGraphics();
		loadHintGraphics();
		loadHint2Graphics();
		loadHint3Graphics();
		loadHint4Graphics();
		loadHint5Graphics();
		loadParallaxGraphics();
		loadManGraphics();
		loadMan2Graphics();
		loadQuestionGraphics();
		loadAnswerGraphics();
		loadAnswer2Graphics();
		loadAnswer3Graphics();
		loadKeysGraphics();
		loadGameFonts();
		loadGameAudio();
		loadGameMusic();
		loadScoreFont();
		loadLevelCompleteGraphics();
		loadLoadingScreenGraphics();
	}

	/**
	 * Ten separate images share one 1024x1024 atlas; if they cannot all be packed with the spacing
	 * below, build throws, the atlas is never loaded and the region fields are still assigned.
	 */
	private void loadGameGraphics() {
		// The factory's base path is static state shared by every loader, so it is set before the
		// first createFromAsset; gameback.png is then read as gfx/game/gameback.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		// With a buildable atlas createFromAsset only queues the image and returns a region whose
		// position on the texture is set later, when build() packs the atlas.
		gameback_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "gameback.png");
		pauseButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "pausebutton.png");
		resumeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "resume.png");
		endgameTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "endgame.png");
		hintTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "hint.png");
		speech1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "speech1.png");
		starparticle_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "starparticle.png");
		hintmsgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "hintmsg.png");
		hintmsgyesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "hintmsgyes.png");
		hintmsgnoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "hintmsgno.png");
		try {
			// Adds an empty source spanning the full 1024x1024 area at the origin before build()
			// places the queued images.
			this.gameTextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			// Black Pawn packing with 0 border spacing, 1 pixel between neighbouring images and 0
			// padding; the gap keeps bilinear sampling at one image's edge from picking up pixels
			// of the next.
			this.gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			// load() comes after build() so the texture handed to the texture manager already
			// holds every image at its packed position.
			this.gameTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure is only logged; the method returns normally and callers get
			// regions on an atlas that was never loaded.
			Debug.e(e);
		}
	}

	/**
	 * Reads from gfx/menu/ even though loadGameResources calls it too; the single loading screen
	 * image gets a whole 1024x1024 atlas.
	 */
	private void loadLoadingScreenGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		loadingscreenTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		loadingscreenTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(loadingscreenTextureAtlas, activity,
						"loadingscreen.png");
		try {
			this.loadingscreenTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024,
					1024);
			this.loadingscreenTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.loadingscreenTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	TexturePack manTexturePack;
	TiledTextureRegion manTexture;
	TexturePackTextureRegionLibrary manLib;

	/**
	 * Builds an animated region from a texture pack: the XML lists sub-images of one sheet by id,
	 * and those sub-images become the frames of manTexture in id order.
	 */
	private void loadManGraphics() {
		try {
			// The loader is given gfx/game/man/ as its base folder and reads man.xml under it.
			this.manTexturePack = new TexturePackLoader(activity.getTextureManager(), "gfx/game/man/").loadFromAsset(activity.getAssets(), "man.xml");
			// Loads the pack's texture; its regions are usable only once this has run.
			this.manTexturePack.loadTexture();
			// The library maps each integer id from the XML to its region on the pack texture.
			this.manLib = this.manTexturePack.getTexturePackTextureRegionLibrary();
		}catch (TexturePackParseException e) {
			Debug.e(e);
		}
		// Frame i is the pack entry with id i, so ids in man.xml must run from 0 to size-1 for
		// every slot to be filled; with three entries of ids 0, 1 and 2 the array holds those
		// three regions in that order.
		TexturePackerTextureRegion[] arr = new TexturePackerTextureRegion[manLib.getIDMapping().size()];
		
		for(int i = 0; i < manLib.getIDMapping().size(); i++)
			arr[i] = manLib.get(i);

		
		// The tiled region reuses the pack's texture and takes the array as its frames, so
		// manTexture needs no atlas of its own.
		manTexture = new TiledTextureRegion(manTexturePack.getTexture(), arr);
	}
	
	/**
	 * Same atlas, build and load sequence as the other loaders, on a 2048x2048 atlas holding only
	 * man.png.
	 */
	private void loadMan2Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		man2TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		// 10 columns by 4 rows gives 40 frames; frame n is at row n / 10, column n % 10, so frame
		// 23 is row 2, column 3.
		man2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(man2TextureAtlas, activity, "man.png",
						10, 4);
		try {
			this.man2TextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 2048, 2048);
			this.man2TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.man2TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	/**
	 * Loads tiger.png alone into a 2048x2048 atlas with the same pack, build and load steps.
	 */
	private void loadTigerGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		tigerTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		// 5 columns by 3 rows; each frame is one fifth of the image's width and one third of its
		// height.
		tiger_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(tigerTextureAtlas, activity, "tiger.png",
						5, 3);
		try {
			this.tigerTextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 2048, 2048);
			this.tigerTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.tigerTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * First of five hint bar loaders that differ only in the file and the atlas field; each sets
	 * the base path again because another loader may have changed it in between.
	 */
	private void loadHintGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		hintTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		// 1 column by 10 rows, so frame n is the horizontal strip n tenths down from the top of
		// hintbar.png.
		hintbarTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(hintTextureAtlas, activity,
						"hintbar.png", 1, 10);
		try {
			this.hintTextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.hintTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.hintTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Second hint bar: hintbar2.png into hint2TextureAtlas, again one column of ten frames.
	 */
	private void loadHint2Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		hint2TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		hintbar2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(hint2TextureAtlas, activity,
						"hintbar2.png", 1, 10);
		try {
			this.hint2TextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.hint2TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.hint2TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Third hint bar: hintbar3.png into hint3TextureAtlas with the same ten-frame cut.
	 */
	private void loadHint3Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		hint3TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		hintbar3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(hint3TextureAtlas, activity,
						"hintbar3.png", 1, 10);
		try {
			this.hint3TextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.hint3TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.hint3TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Fourth hint bar: hintbar4.png into hint4TextureAtlas with the same ten-frame cut.
	 */
	private void loadHint4Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		hint4TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		hintbar4TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(hint4TextureAtlas, activity,
						"hintbar4.png", 1, 10);
		try {
			this.hint4TextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.hint4TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.hint4TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Fifth hint bar: hintbar5.png into hint5TextureAtlas with the same ten-frame cut.
	 */
	private void loadHint5Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		hint5TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		hintbar5TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(hint5TextureAtlas, activity,
						"hintbar5.png", 1, 10);
		try {
			this.hint5TextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.hint5TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.hint5TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Packs the three background layers (clouds, grass platform, mountains) into one 1024x1024
	 * atlas; their relative positions on the texture are chosen by the builder, not by the order
	 * of these calls.
	 */
	private void loadParallaxGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		parallaxTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		clouds_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				parallaxTextureAtlas, activity, "clouds.png");
		grassplatform_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				parallaxTextureAtlas, activity, "grassplatform.png");
		mountains_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				parallaxTextureAtlas, activity, "mountains.png");
		try {
			this.parallaxTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.parallaxTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.parallaxTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	/**
	 * Kept after loading so the question pack's texture and id library stay referenced by this
	 * instance.
	 */
	private TexturePack questiontexturePack;
	private TexturePackTextureRegionLibrary questiontexturePackLibrary;
	
	/**
	 * Reads the question images from a texture pack instead of packing them at run time, then
	 * looks each question's region up by an id constant from questions.
	 */
	private void loadQuestionGraphics() {
		try {
			// Both questions.xml and the sheet it names are read under gfx/game/questions/, then
			// the sheet is loaded and its id library taken.
			this.questiontexturePack = new TexturePackLoader(activity.getTextureManager(), "gfx/game/questions/").loadFromAsset(activity.getAssets(), "questions.xml");
			this.questiontexturePack.loadTexture();
			this.questiontexturePackLibrary = this.questiontexturePack.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e) {
			Debug.e(e);
		}
		// texture pack ids do not follow question order
		qone_region = this.questiontexturePackLibrary.get(questions.QONE_ID);
		// Library lookups return null for an id the pack does not contain, so a constant that does
		// not match questions.xml leaves that question field null without any error here.
		qtwo_region = this.questiontexturePackLibrary.get(questions.QTWO_ID);
		qthree_region = this.questiontexturePackLibrary.get(questions.QTHREE_ID);
		qfour_region = this.questiontexturePackLibrary.get(questions.QFOUR_ID);
		qfive_region = this.questiontexturePackLibrary.get(questions.QFIVE_ID);
		qsix_region = this.questiontexturePackLibrary.get(questions.QSIX_ID);
		qseven_region = this.questiontexturePackLibrary.get(questions.QSEVEN_ID);
		qeight_region = this.questiontexturePackLibrary.get(questions.QEIGHT_ID);
		qnine_region = this.questiontexturePackLibrary.get(questions.QNINE_ID);
		qten_region = this.questiontexturePackLibrary.get(questions.QTEN_ID);
		// The constant for question 11 is QELEVEN_ID; from question 12 on, the constant names use
		// digits.
		q11_region = this.questiontexturePackLibrary.get(questions.QELEVEN_ID);
		q12_region = this.questiontexturePackLibrary.get(questions.Q12_ID);
		q13_region = this.questiontexturePackLibrary.get(questions.Q13_ID);
		q14_region = this.questiontexturePackLibrary.get(questions.Q14_ID);
		q15_region = this.questiontexturePackLibrary.get(questions.Q15_ID);
		q16_region = this.questiontexturePackLibrary.get(questions.Q16_ID);
		q17_region = this.questiontexturePackLibrary.get(questions.Q17_ID);
		q18_region = this.questiontexturePackLibrary.get(questions.Q18_ID);
		q19_region = this.questiontexturePackLibrary.get(questions.Q19_ID);
		q20_region = this.questiontexturePackLibrary.get(questions.Q20_ID);
		q21_region = this.questiontexturePackLibrary.get(questions.Q21_ID);
		q22_region = this.questiontexturePackLibrary.get(questions.Q22_ID);
		q23_region = this.questiontexturePackLibrary.get(questions.Q23_ID);
		q24_region = this.questiontexturePackLibrary.get(questions.Q24_ID);
		q25_region = this.questiontexturePackLibrary.get(questions.Q25_ID);
		q26_region = this.questiontexturePackLibrary.get(questions.Q26_ID);
		q27_region = this.questiontexturePackLibrary.get(questions.Q27_ID);
		q28_region = this.questiontexturePackLibrary.get(questions.Q28_ID);
		q29_region = this.questiontexturePackLibrary.get(questions.Q29_ID);
		q30_region = this.questiontexturePackLibrary.get(questions.Q30_ID);
		q31_region = this.questiontexturePackLibrary.get(questions.Q31_ID);
		q32_region = this.questiontexturePackLibrary.get(questions.Q32_ID);
		q33_region = this.questiontexturePackLibrary.get(questions.Q33_ID);
		q34_region = this.questiontexturePackLibrary.get(questions.Q34_ID);
		q35_region = this.questiontexturePackLibrary.get(questions.Q35_ID);
		q36_region = this.questiontexturePackLibrary.get(questions.Q36_ID);
		q37_region = this.questiontexturePackLibrary.get(questions.Q37_ID);
		q38_region = this.questiontexturePackLibrary.get(questions.Q38_ID);
		q39_region = this.questiontexturePackLibrary.get(questions.Q39_ID);
		q40_region = this.questiontexturePackLibrary.get(questions.Q40_ID);
		q41_region = this.questiontexturePackLibrary.get(questions.Q41_ID);
		q42_region = this.questiontexturePackLibrary.get(questions.Q42_ID);
		q43_region = this.questiontexturePackLibrary.get(questions.Q43_ID);
		q44_region = this.questiontexturePackLibrary.get(questions.Q44_ID);
		q45_region = this.questiontexturePackLibrary.get(questions.Q45_ID);
		q46_region = this.questiontexturePackLibrary.get(questions.Q46_ID);
		q47_region = this.questiontexturePackLibrary.get(questions.Q47_ID);
		q48_region = this.questiontexturePackLibrary.get(questions.Q48_ID);
		q49_region = this.questiontexturePackLibrary.get(questions.Q49_ID);
		q50_region = this.questiontexturePackLibrary.get(questions.Q50_ID);
	}

	/**
	 * Queues 25 answer strips into one 1024x1024 atlas; all 25, with one pixel between each, must
	 * fit or build throws and this atlas stays unloaded.
	 */
	private void loadAnswerGraphics() {
		// Answer images live in their own folder, so the shared base path is switched to
		// gfx/game/answers/ here and every later loader sets its own again.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/answers/");
		answerTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		// Each strip is one row: ansone.png is cut into 4 equal frames, each a quarter of its
		// width; the strips below use 6, 8, 10 or 12 frames the same way.
		ansone_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansone.png", 4, 1);
		anstwo_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"anstwo.png", 6, 1);
		ansthree_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansthree.png", 6, 1);
		ansfour_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansfour.png", 4, 1);
		ansfive_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansfive.png", 6, 1);
		anssix_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"anssix.png", 8, 1);
		ansseven_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansseven.png", 4, 1);
		// 12 columns by 1 row, so each frame of anseight.png is one twelfth of its width.
		anseight_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"anseight.png", 12, 1);
		ansnine_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansnine.png", 4, 1);
		ansten_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ansten.png", 12, 1);
		ans11_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans11.png", 8, 1);
		ans12_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans12.png", 10, 1);
		ans13_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans13.png", 4, 1);
		ans14_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans14.png", 6, 1);
		ans15_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans15.png", 8, 1);
		ans16_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans16.png", 6, 1);
		ans17_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans17.png", 8, 1);
		ans18_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans18.png", 12, 1);
		ans19_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans19.png", 10, 1);
		ans20_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans20.png", 8, 1);
		ans21_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans21.png", 6, 1);
		ans22_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(answerTextureAtlas, activity,
						"ans22.png", 4, 1);
		ans23_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answerTextureAtlas, activity, "ans23.png", 6, 1);
		ans24_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answerTextureAtlas, activity, "ans24.png", 8, 1);
		ans25_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answerTextureAtlas, activity, "ans25.png", 8, 1);
		try {
			this.answerTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.answerTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.answerTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Second answer atlas with the 23 strips ans26 to ans48, built and loaded the same way as the
	 * first.
	 */
	private void loadAnswer2Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/answers/");
		answer2TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		ans26_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans26.png", 12, 1);
		ans27_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans27.png", 4, 1);
		ans28_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans28.png", 10, 1);
		ans29_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans29.png", 4, 1);
		ans30_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans30.png", 12, 1);
		ans31_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans31.png", 8, 1);
		ans32_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans32.png", 8, 1);
		ans33_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans33.png", 12, 1);
		ans34_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans34.png", 8, 1);
		ans35_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans35.png", 4, 1);
		ans36_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans36.png", 6, 1);
		ans37_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans37.png", 10, 1);
		ans38_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans38.png", 10, 1);
		ans39_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans39.png", 12, 1);
		ans40_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans40.png", 4, 1);
		ans41_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans41.png", 8, 1);
		ans42_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans42.png", 4, 1);
		ans43_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans43.png", 6, 1);
		ans44_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans44.png", 6, 1);
		ans45_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans45.png", 8, 1);
		ans46_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans46.png", 8, 1);
		ans47_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans47.png", 6, 1);
		ans48_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer2TextureAtlas, activity, "ans48.png", 8, 1);
		try {
			this.answer2TextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.answer2TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.answer2TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Third answer atlas holding only ans49 and ans50.
	 */
	private void loadAnswer3Graphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/answers/");
		answer3TextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		ans49_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer3TextureAtlas, activity, "ans49.png", 10, 1);
		ans50_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				answer3TextureAtlas, activity, "ans50.png", 8, 1);
		try {
			this.answer3TextureAtlas
					.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.answer3TextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.answer3TextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Loads keys.png alone into a 1024x1024 atlas and cuts it into an 8 by 5 grid.
	 */
	private void loadKeysGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		keysTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		keys_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(keysTextureAtlas, activity, "keys.png", 8,
						5);
		try {
			this.keysTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.keysTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.keysTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Public so it can be called on its own as well as from loadGameResources; each call creates a
	 * new atlas and replaces every field it sets.
	 */
	public void loadLevelCompleteGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		levelCompleteTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		levelcomplete_window_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelCompleteTextureAtlas, activity,
						"levelcomplete.png");
		levelfail_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelCompleteTextureAtlas, activity,
						"levelfail.png");
		replay_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				levelCompleteTextureAtlas, activity,
				"replay.png");

		returnbutton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelCompleteTextureAtlas, activity,
						"returnbutton.png");
		replaybutton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelCompleteTextureAtlas, activity,
						"replaybutton.png");
		nextbutton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(levelCompleteTextureAtlas, activity,
						"nextbutton.png");

		// Three star images, each cut into a pair of frames: 2 columns by 1 row, so frame 0 is the
		// left half and frame 1 the right half.
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelCompleteTextureAtlas, activity,
						"star.png", 2, 1);
		complete_stars2_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelCompleteTextureAtlas, activity,
						"star2.png", 2, 1);
		complete_stars3_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelCompleteTextureAtlas, activity,
						"star3.png", 2, 1);
		try {
			this.levelCompleteTextureAtlas.addEmptyTextureAtlasSource(0, 0,
					1024, 1024);
			this.levelCompleteTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.levelCompleteTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Packs the six menu images and the two two-frame toggle strips into menuTextureAtlas, which
	 * loadMenuTextures and unloadMenuTextures later reuse without rebuilding.
	 */
	private void loadMenuGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"menu_background.png");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "play.png");
		title_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "title.png");
		infobutton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"infobutton.png");
		ratebutton_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"ratebutton.png");
		moregames_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"moregames.png");

		// musicbutton.png and soundbutton.png are each split into two halves, frame 0 on the left
		// and frame 1 on the right.
		music_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"musicbutton.png", 2, 1);
		sound_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menuTextureAtlas, activity,
						"soundbutton.png", 2, 1);
		try {
			this.menuTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.menuTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Loads aboutscreen.png alone into its own 1024x1024 atlas.
	 */
	private void loadAboutGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		aboutTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		aboutscreen_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(aboutTextureAtlas, activity,
						"aboutscreen.png");
		try {
			this.aboutTextureAtlas.addEmptyTextureAtlasSource(0, 0, 1024, 1024);
			this.aboutTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.aboutTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Packs the submenu background, start button and three-frame star strip; loadSubMenuTextures
	 * and unloadSubMenuTextures later toggle this atlas.
	 */
	private void loadSubMenuGraphics() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		submenuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		submenu_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(submenuTextureAtlas, activity,
						"submenu_background.png");
		start_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				submenuTextureAtlas, activity, "start.png");
		// 1 column by 3 rows, so levelstars.png is cut into three horizontal strips, frame 0 at
		// the top.
		levelstars_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(submenuTextureAtlas, activity,
						"levelstars.png", 1, 3);
		try {
			this.submenuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.submenuTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Packs levelbox.png, cut into 50 frames, together with lock.png into one 1024x1024 atlas.
	 */
	private void loadLevelboxGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		levelboxTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		levelbox_region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(levelboxTextureAtlas, activity,
						"levelbox.png", 5, 10);
		lock_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				levelboxTextureAtlas, activity, "lock.png");
		try {
			this.levelboxTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			this.levelboxTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * FontFactory has its own static base path, set here so loadingfont.ttf is read from font/.
	 */
	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		// A 256x256 texture reserved for this font's glyphs; premultiplied-alpha filtering is the
		// option used for both fonts here.
		final ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// white text with a black stroke
		loadingfont = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTexture,
				activity.getAssets(), "loadingfont.ttf", 50, true,
				-1, 2, 0xFF000000);
		// In the call above, -1 is 0xFFFFFFFF (opaque white fill), 50 is the size, true turns on
		// antialiasing and 2 is the stroke width; load() then loads the font's texture so it can
		// be used.
		loadingfont.load();
	}

	/**
	 * Same setup as loadMenuFonts but for scorefont.ttf at size 18 on its own 256x256 texture.
	 */
	private void loadScoreFont() {
		FontFactory.setAssetBasePath("font/");
		final ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// white text with a white stroke
		scorefont = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "scorefont.ttf", 18, true,
				-1, 2, -1);
		// Here both the fill and the stroke colour are -1 (0xFFFFFFFF), so the stroke is the same
		// white as the text.
		scorefont.load();
	}

	private void loadMenuAudio() {

	}

	/**
	 * MusicFactory's static base path is set to mfx/ before creating the track.
	 */
	private void loadMenuMusic() {
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// Reads the asset through the engine's music manager; engine must be set, and a
			// failure leaves mainmenumusic as it was, null on a first call.
			mainmenumusic = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "mainmenumusic.mp3");
		} catch (final IllegalStateException e) {
			// IllegalStateException and IOException are caught separately but handled the same
			// way: the stack trace is printed and loading carries on.
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both sounds are created inside one try, so if correct.mp3 fails, wrong.mp3 is never
	 * attempted and both fields keep their previous values.
	 */
	private void loadGameAudio() {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			correctsound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "correct.mp3");
			wrongsound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "wrong.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();

		}
	}

	/**
	 * Same pattern as loadMenuMusic, reading gameplaymusic.mp3 from mfx/ through the engine's
	 * music manager.
	 */
	private void loadGameMusic() {
		MusicFactory.setAssetBasePath("mfx/");
		try {
			gameplaymusic = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "gameplaymusic.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadGameFonts() {

	}

	/**
	 * Uses a plain atlas of 600x1024 with splash.png placed at the top left corner, so there is no
	 * packing step and the atlas can be loaded at once; the image must fit within those bounds.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				600, 1024, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	/**
	 * Must follow loadSplashScreen, since splashTextureAtlas is null before it; frees the texture
	 * and clears splash_region.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splash_region = null;
	}

	public void unloadGameTextures() {
	}

	public void unloadMenuTextures() {
		// Frees only the texture; the region objects stay assigned, so loadMenuTextures can upload
		// the same atlas again. loadMenuResources must have run first or this field is null.
		menuTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		// Loads the atlas built by loadMenuGraphics again after unloadMenuTextures, with no need
		// to recreate the regions.
		menuTextureAtlas.load();
	}

	public void unloadSubMenuTextures() {
		// Frees the submenu texture while keeping its regions; loadSubMenuTextures uploads it
		// again.
		submenuTextureAtlas.unload();
	}

	public void loadSubMenuTextures() {
		// Loads the atlas built by loadSubMenuGraphics again; loadMenuResources must have run
		// first so the atlas exists.
		submenuTextureAtlas.load();
	}

	/**
	 * Must be called before any loader, because they read activity or engine; calling it again
	 * simply overwrites all four fields on the shared instance.
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static ResourcesManager getInstance() {
		// Returns the instance created at class initialisation, so every caller gets the same
		// object and sees the same loaded resources.
		return INSTANCE;
	}

}
