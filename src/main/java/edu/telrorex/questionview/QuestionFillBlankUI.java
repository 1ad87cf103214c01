/*
 * Adds a full-width, wrap-height view built from the question's items to the question container
 * and sets a debug label. The subclasses shown override initLayout without calling it, so only
 * this class's own instances get that label.
 */
package edu.telrorex.questionview;

import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;
import edu.telrorex.ui.util.ViewUtil;

public class QuestionFillBlankUI extends QuestionUIBase
{

	public QuestionFillBlankUI(View view, Question question, int type)
	{
		super(view, question, type);
	}


	@Override
	public void initLayout()
	{
		LinearLayout layout = (LinearLayout) this.view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		layout.addView(QuestionLayoutFactory.create(view, question.getItems()), params);
		
		ViewUtil.setDebugText(layout,"QuestionFillBlankUI.initLayout()");

	}

}
