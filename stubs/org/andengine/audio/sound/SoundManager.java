/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
}
