/*
 * Same sequence as QuestionFillBlankMultiUI, items first and then one view per part in index
 * order, but each part is added through getView rather than getLayout. The parts use the
 * container's default layout parameters, and no debug text is set.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;

public final class QuestionFillBlankSelectUI extends QuestionFillBlankUI {

	public QuestionFillBlankSelectUI(View view, Question question, int type) {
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
			questionContainer.addView(QuestionPartFactory.create(view, question, clickable, i).getView());
		}
		
	}
}
