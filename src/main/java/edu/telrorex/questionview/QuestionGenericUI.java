/*
 * Keeps the view's Context from construction and, in initLayout, adds a full-width view built from
 * the items with the factory's false argument and the question itself, so the factory can consult
 * the question. The debug label is set afterwards; the image field is not assigned in this class.
 */
package edu.telrorex.questionview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;
import edu.telrorex.imageprocessing.QuestionImage;
import edu.telrorex.ui.util.ViewUtil;

public final class QuestionGenericUI extends QuestionUIBase
{
	Context context;
	QuestionImage image = null;
	
	public QuestionGenericUI(View view, Question question, int type)
	{
		super(view, question, type);
		
		this.context = view.getContext();
	}

	@Override
	public final void initLayout()
	{
		LinearLayout layout = (LinearLayout) this.view.findViewById(R.id.question_container);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		layout.addView(QuestionLayoutFactory.create(this.view, this.question.getItems(), false, this.question), params);
		
		ViewUtil.setDebugText(layout, "QuestionUI.+(): Please add method in sub-class");
	}
	
}
