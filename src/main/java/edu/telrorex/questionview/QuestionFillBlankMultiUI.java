/*
 * Adds the items' layout to the question container, then one getLayout view per question part, in
 * index order, from QuestionPartFactory with the inherited clickable flag. initLayout is final, so
 * subclasses such as QuestionFillBlankMultiSubUI keep this layout.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;

public class QuestionFillBlankMultiUI extends QuestionFillBlankUI {

	public QuestionFillBlankMultiUI(View view, Question question, int type) {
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
