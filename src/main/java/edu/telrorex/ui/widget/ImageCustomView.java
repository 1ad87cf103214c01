/*
 * Plain ImageView subclass with only the context constructor, so it cannot be inflated from XML.
 */
package edu.telrorex.ui.widget;

import android.content.Context;
import android.widget.ImageView;

public class ImageCustomView extends ImageView
{
	public ImageCustomView(Context context)
	{
		super(context);
	}
}
