/*
 * Builds the view holder for the part at index in a question's parts; an index outside the list
 * throws IndexOutOfBoundsException from get.
 */
package edu.telrorex.questionview;

import android.view.View;

import edu.telrorex.exam.Question;
import edu.telrorex.exam.QuestionItem;

public final class QuestionPartFactory
{
	public static QuestionPartUI create(View view, Question question, boolean clickable, int index)
	{
		QuestionItem part = question.getParts().get(index);
		return new QuestionPartUI(view, part.getType(), part.getData(), clickable);
	}
}
