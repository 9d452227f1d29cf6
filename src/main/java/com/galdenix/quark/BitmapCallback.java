/*
 * Receives a downloaded bitmap along with the position it was requested for.
 */
package com.galdenix.quark;

import android.graphics.Bitmap;

public interface BitmapCallback {
	void onBitmapLoaded(Bitmap bitmap, int position);
}
