/*
 * Small view helpers: a background-colour setter and a debug label that appears only when the app
 * info is marked debuggable.
 */
package edu.telrorex.ui.util;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewUtil
{
	public static void setBackgroundColor(View view, int color)
	{
		view.setBackgroundColor(color);
	}

	/**
	 * Appends a line of text to the layout in a debuggable build only.
	 */
	public static void setDebugText(LinearLayout layout, String text)
	{
		// Checks the runtime application flag, so a test can set FLAG_DEBUGGABLE on the app info
		// to make the label appear, as QuestionViewTest does.
		if ((layout.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
		{
			TextView debug = new TextView(layout.getContext());
			debug.setText(text);
			layout.addView(debug);
		}
	}
}
