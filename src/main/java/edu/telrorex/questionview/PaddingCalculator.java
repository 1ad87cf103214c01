/*
 * Derives an item's vertical padding from ScreenMetrics, which must be set before the first call.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.TextView;

public final class PaddingCalculator
{
	/**
	 * Vertical padding of an item: half the scaled font size for text, half the density size
	 * otherwise.
	 */
	public static int calculatePadding(View view)
	{
		// With density 2 and scaledDensity 3 the tests give sizes 33 and 40, so text gets 16 (16.5
		// truncated) and other views get 20.
		if (view instanceof TextView)
			return (int) (ScreenMetrics.getScaledFontSize() / 2);
		return (int) (ScreenMetrics.getDensitySize() / 2);
	}
}
