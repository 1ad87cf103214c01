/*
 * Second screen for image-object questions. It reuses the DataUI in ExamSession.selectedData and
 * clears its click handling. Below it, every part of the current question is added as a
 * non-clickable part view. In the tests, tapping the image in ExamActivity sets both statics
 * before this screen starts.
 */
package edu.telrorex.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import edu.telrorex.exam.ExamSession;
import edu.telrorex.exam.Question;
import edu.telrorex.questionview.DataUI;
import edu.telrorex.questionview.QuestionPartFactory;

/**
 * Shows the selected image of the current question, and its parts under it.
 */
public final class ImageObjectViewerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		DataUI data = ExamSession.selectedData;
		data.clearClickable();
		layout.addView(data.getLayout());
		
		Question question = ExamSession.getCurrentQuestion();
		for (int i=0; i<question.getParts().size(); i++)
		{
			// Rows follow part order, so child 0 is the image and child i+1 is part i; the test
			// checks the second part at index 2.
			layout.addView(QuestionPartFactory.create(layout, question, false, i).getLayout());
		}
		
		setContentView(layout);
	}
}
