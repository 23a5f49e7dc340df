/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	private final int mFramesPerSecond;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		this.mFramesPerSecond = pFramesPerSecond;
	}

	@Override
	protected long getFrameMillis() {
		return 1000 / this.mFramesPerSecond;
	}
}
