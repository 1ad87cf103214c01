/*
 * Common base of the question rows: keeps the inflated row view and the question, and initLayout
 * adds one layout of the question's items to the row's question_container. The tests expect views
 * that show parts to add them after this layout.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;

/**
 * Base of the question views: fills the view's question_container with the question's items.
 */
public class QuestionUIBase
{
	protected final View view;
	protected final Question question;
	protected boolean clickable = true;

	public QuestionUIBase(View view, Question question, int type)
	{
		this.view = view;
		this.question = question;
	}

	public void initLayout()
	{
		// Precondition: the inflated layout must contain a LinearLayout with the id
		// question_container.
		LinearLayout questionContainer = (LinearLayout) view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Uses the defaults, so items here are clickable and get no question.
		questionContainer.addView(QuestionLayoutFactory.create(view, question.getItems()), params);
	}
}
