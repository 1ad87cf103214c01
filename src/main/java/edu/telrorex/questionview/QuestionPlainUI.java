/*
 * Adds one full-width, wrap-height view built by QuestionLayoutFactory from the question's items
 * to the question container, with no call to the base initLayout and no debug text.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;

public final class QuestionPlainUI extends QuestionUIBase
{
	public QuestionPlainUI(View view, Question question, int type) {
		super(view, question, type);
	}

	@Override
	public final void initLayout()
	{
		
		//Container object which holds the question itself
		LinearLayout questionContainer = (LinearLayout) view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		questionContainer.addView(QuestionLayoutFactory.create(view, question.getItems()), params);
		
	}
	
}
