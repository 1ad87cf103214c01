/*
 * Fills the question container with one full-width, wrap-height view built by
 * QuestionLayoutFactory from the question's items, then sets a debug label on the container; the
 * base class's initLayout is not called.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;
import edu.telrorex.ui.util.ViewUtil;

public final class QuestionFillBlankInlineUI extends QuestionUIBase
{

	public QuestionFillBlankInlineUI(View view, Question question, int type)
	{
		super(view, question, type);
	}


	@Override
	public final void initLayout()
	{
		LinearLayout layout = (LinearLayout) this.view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		layout.addView(QuestionLayoutFactory.create(view, question.getItems()), params);
		
		ViewUtil.setDebugText(layout,"QuestionFillBlankInlineUI.initLayout()");

	}
	
	

}
