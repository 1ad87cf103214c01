/*
 * Loads a Bitmap from an app asset path such as images/triangle.png.
 */
package edu.telrorex.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class ImageLoader
{
	/**
	 * Decodes the named image from the app's assets; throws when it is missing or not an image.
	 */
	public static Bitmap loadImage(Context context, String name) throws IOException
	{
		// try-with-resources closes the stream both on return and when the IOException below is
		// thrown.
		try (InputStream in = context.getAssets().open(name))
		{
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// decodeStream returns null instead of throwing for undecodable data; this turns that
			// case into an IOException.
			if (bitmap == null)
				throw new IOException("Not an image: " + name);
			return bitmap;
		}
	}
}
