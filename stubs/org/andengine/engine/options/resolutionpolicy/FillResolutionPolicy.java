/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view; Engine.onTouch maps touches that way. */
public class FillResolutionPolicy {
}
