/*
 * Only a constructor is added, so this UI lays out exactly as QuestionFillBlankMultiUI, whose
 * initLayout is final.
 */
package edu.telrorex.questionview;

import android.view.View;

import edu.telrorex.exam.Question;

public final class QuestionFillBlankMultiSubUI extends QuestionFillBlankMultiUI
{

	public QuestionFillBlankMultiSubUI(View view, Question question, int type)
	{
		super(view, question, type);
	}

}
