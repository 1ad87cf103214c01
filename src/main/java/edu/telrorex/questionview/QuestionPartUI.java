/*
 * DataUI for one question part; it builds its layout on the first getView call and hands back that
 * same view afterwards.
 */
package edu.telrorex.questionview;

import android.view.View;

/**
 * One part of a question. Being a subclass keeps part images out of ImageObjectQuestionUI's
 * search.
 */
public final class QuestionPartUI extends DataUI
{
	private View partView;

	public QuestionPartUI(View view, int type, String data, boolean clickable)
	{
		// The trailing true matches what QuestionLayoutFactory passes for items.
		super(view, type, data, clickable, true);
	}

	/**
	 * The view built on the first call; later calls return the same view.
	 */
	public View getView()
	{
		if (partView == null)
			partView = getLayout();
		return partView;
	}
}
