/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.opengl.vbo;

/** Handed to every entity; with no renderer there are no buffers to manage. */
public class VertexBufferObjectManager {
}
