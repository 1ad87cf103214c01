/*
 * Builds the items' layout with the factory's extra false argument, then appends one view per
 * question part in index order, each from QuestionPartFactory with the inherited clickable flag.
 * The body matches QuestionFillBlankMultiUI; parent initLayout and debug text are skipped.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;

public final class QuestionFillBlankMultiAltUI extends QuestionFillBlankUI {

	public QuestionFillBlankMultiAltUI(View view, Question question, int type) {
		super(view, question, type);
	}

	
	@Override
	public final void initLayout()
	{
		LinearLayout questionContainer = (LinearLayout) view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		questionContainer.addView(QuestionLayoutFactory.create(view, question.getItems(), false), layoutParams);
		
		for (int i=0; i<question.getParts().size(); i++)
		{
			questionContainer.addView(QuestionPartFactory.create(view, question, clickable, i).getLayout());
		}

	}
}
