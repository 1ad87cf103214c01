/*
 * Plain ImageView subclass; the tests expect named-asset image items (code 10) to be built as this
 * type.
 */
package edu.telrorex.ui.widget;

import android.content.Context;
import android.widget.ImageView;

public class ImageAltView extends ImageView
{
	public ImageAltView(Context context)
	{
		super(context);
	}
}
