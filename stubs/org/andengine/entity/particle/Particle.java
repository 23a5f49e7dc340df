/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.particle;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.Entity;

/** One particle: its entity, its age in seconds and the handler that moves it. */
public class Particle<T extends Entity> {
	private final T mEntity;
	private final PhysicsHandler mPhysicsHandler;
	private float mLifeTime;

	Particle(final T pEntity) {
		this.mEntity = pEntity;
		this.mPhysicsHandler = new PhysicsHandler(pEntity);
	}

	public T getEntity() {
		return this.mEntity;
	}

	public PhysicsHandler getPhysicsHandler() {
		return this.mPhysicsHandler;
	}

	public float getLifeTime() {
		return this.mLifeTime;
	}

	void onUpdate(final float pSecondsElapsed) {
		this.mLifeTime += pSecondsElapsed;
		this.mPhysicsHandler.onUpdate(pSecondsElapsed);
	}
}
