/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;

/**
 * Makes entities with its factory at the emitter's point, at a rate between its two rates a second
 * up to its maximum, attaches them as its children, and applies its initializers and modifiers.
 */
public class ParticleSystem<T extends Entity> extends Entity {
	private final IEntityFactory<T> mEntityFactory;
	private final PointParticleEmitter mParticleEmitter;
	private final float mRateMinimum;
	private final float mRateMaximum;
	private final int mParticlesMaximum;
	private final ArrayList<Particle<T>> mParticles = new ArrayList<Particle<T>>();
	private final ArrayList<IParticleInitializer<T>> mParticleInitializers = new ArrayList<IParticleInitializer<T>>();
	private final ArrayList<IParticleModifier<T>> mParticleModifiers = new ArrayList<IParticleModifier<T>>();
	private float mParticlesDueToSpawn;

	public ParticleSystem(final IEntityFactory<T> pEntityFactory, final PointParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum) {
		this.mEntityFactory = pEntityFactory;
		this.mParticleEmitter = pParticleEmitter;
		this.mRateMinimum = pRateMinimum;
		this.mRateMaximum = pRateMaximum;
		this.mParticlesMaximum = pParticlesMaximum;
	}

	public void addParticleInitializer(final IParticleInitializer<T> pParticleInitializer) {
		this.mParticleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(final IParticleModifier<T> pParticleModifier) {
		this.mParticleModifiers.add(pParticleModifier);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final float rate = this.mRateMinimum + (float) Math.random() * (this.mRateMaximum - this.mRateMinimum);
		this.mParticlesDueToSpawn += rate * pSecondsElapsed;
		while (this.mParticlesDueToSpawn >= 1 && this.mParticles.size() < this.mParticlesMaximum) {
			this.mParticlesDueToSpawn--;
			final Particle<T> particle = new Particle<T>(this.mEntityFactory.create(this.mParticleEmitter.getX(), this.mParticleEmitter.getY()));
			for (final IParticleInitializer<T> particleInitializer : this.mParticleInitializers) {
				particleInitializer.onInitializeParticle(particle);
			}
			for (final IParticleModifier<T> particleModifier : this.mParticleModifiers) {
				particleModifier.onInitializeParticle(particle);
			}
			this.mParticles.add(particle);
			this.attachChild(particle.getEntity());
		}
		// Particles stay in the list and stay attached, since none expires or is recycled, so once
		// the maximum is reached no more are made. AndEngine's ParticleSystem drops expired
		// particles and reuses their slots.
		for (final Particle<T> particle : this.mParticles) {
			particle.onUpdate(pSecondsElapsed);
			for (final IParticleModifier<T> particleModifier : this.mParticleModifiers) {
				particleModifier.onUpdateParticle(particle);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
