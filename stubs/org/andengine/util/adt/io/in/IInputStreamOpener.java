// Stand-in for AndEngine (GLES2), written for this app: only the members it calls. No rendering happens.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

/** Opens the image a BitmapTexture is made from. */
public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
