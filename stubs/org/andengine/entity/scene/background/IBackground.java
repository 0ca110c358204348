// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.entity.scene.background;

/** What a Scene draws behind its children. */
public interface IBackground {
}
