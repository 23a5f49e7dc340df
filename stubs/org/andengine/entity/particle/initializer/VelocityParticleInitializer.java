/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

/** Gives each particle a velocity picked between the bounds. */
public class VelocityParticleInitializer<T extends Entity> implements IParticleInitializer<T> {
	private final float mMinVelocityX;
	private final float mMaxVelocityX;
	private final float mMinVelocityY;
	private final float mMaxVelocityY;

	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		this.mMinVelocityX = pMinVelocityX;
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMinVelocityY = pMinVelocityY;
		this.mMaxVelocityY = pMaxVelocityY;
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
		pParticle.getPhysicsHandler().setVelocity(
				this.mMinVelocityX + (float) Math.random() * (this.mMaxVelocityX - this.mMinVelocityX),
				this.mMinVelocityY + (float) Math.random() * (this.mMaxVelocityY - this.mMinVelocityY));
	}
}
