/*
 * Turns a list of QuestionItem into a vertical LinearLayout with one DataUI per item, in list
 * order, each at full width and wrapped height. The shorter overloads default to clickable items
 * and no question. An empty list gives an empty layout.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.telrorex.exam.Question;
import edu.telrorex.exam.QuestionItem;

import java.util.List;

/**
 * Builds a vertical layout with one DataUI view per item, in order.
 */
public final class QuestionLayoutFactory
{
	public static LinearLayout create(View view, List<QuestionItem> items)
	{
		return create(view, items, true);
	}

	public static LinearLayout create(View view, List<QuestionItem> items, boolean clickable)
	{
		return create(view, items, clickable, null);
	}

	/**
	 * Each DataUI gets the question first, so a type-240 question's images become QuestionImage
	 * widgets.
	 */
	public static LinearLayout create(View view, List<QuestionItem> items, boolean clickable, Question question)
	{
		LinearLayout layout = new LinearLayout(view.getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		
		for (QuestionItem item : items)
		{
			DataUI dataUI = new DataUI(view, item.getType(), item.getData(), clickable, true);
			// Must stay before getLayout(), which builds the view. QuestionUIBase.initLayout uses
			// the overload without a question, so its images stay plain image views.
			dataUI.question = question;
			layout.addView(dataUI.getLayout(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		
		return layout;
	}
}
