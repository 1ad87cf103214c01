/*
 * The static metrics field stays null until some caller assigns it, and both size getters read it;
 * getDimensionSize uses the view's resources instead.
 */
package edu.telrorex.questionview;

import android.util.DisplayMetrics;
import android.view.View;

public final class ScreenMetrics {

	public static DisplayMetrics metrics;
	
	
	public static float getScaledFontSize()
	{
		// Converts 11 scaled pixels to pixels, e.g. scaledDensity 2 gives 22.
		return metrics.scaledDensity * 11;
	}
	
	public static int getDimensionSize(final View view, int resid)
	{
		return view.getResources().getDimensionPixelSize(resid);
	}
	
	public static float getDensitySize()
	{
		return metrics.density * 20;
	}	
	
}
