/*
 * Lets the base class build the question, then searches the question container depth-first for the
 * first image whose tag is a DataUI of type 1 or 10 and gives it a click listener that opens
 * ImageObjectViewerActivity. The tapped DataUI and this question are handed over through
 * ExamSession before the activity starts.
 */
package edu.telrorex.questionview;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import edu.cet.mover1.R;
import edu.telrorex.exam.ExamSession;
import edu.telrorex.exam.Question;
import edu.telrorex.main.ImageObjectViewerActivity;

public final class ImageObjectQuestionUI extends QuestionUIBase {

	public ImageObjectQuestionUI(View view, Question question, int type) {
		super(view, question, type);
		
		// expects the question to have at least one item
		question.getItems().get(0);
		
	}

	/**
	 * Nested groups are searched before later siblings, so the first match in child order wins;
	 * the exact class test skips subclasses of DataUI.
	 */
	private View findImageView(final ViewGroup root)
	{
		for (int i=0; i < root.getChildCount(); i++)
		{
			View subView = root.getChildAt(i);
			
			if (ViewGroup.class.isAssignableFrom(subView.getClass()))
			{
				subView = findImageView((ViewGroup)subView);
				if (subView!=null) return subView;
			}
			else if (subView instanceof ImageView)
			{
				Object tag = subView.getTag();
				
				if (tag!=null && tag.getClass()==DataUI.class) //when it's one of the question's parts
				{
					if (((DataUI)tag).type==10
						|| ((DataUI)tag).type==1)
						return subView;
				}
			}
		
		}
		
		return null;
	}

	@Override
	public final void initLayout()
	{
		// Must run first so the container already holds the item views that the search walks.
		super.initLayout();
		
		//Container object which holds the question itself
		final LinearLayout questionArea = (LinearLayout) view.findViewById(R.id.question_container);
		
		ImageView qImage = (ImageView) findImageView(questionArea);

		if (qImage!=null)
		{
		// Replaces any listener attachImageClick set on the same image.
		qImage.setOnClickListener(
				(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
				     try {
					Activity context = (Activity)view.getContext();
					
					ExamSession.selectedData = (DataUI)view.getTag();
					ExamSession.setCurrentQuestion(question);
					context.startActivity(new Intent(context, ImageObjectViewerActivity.class));
				    }
				catch (Exception e) {
					Toast.makeText(view.getContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show();
					Log.i("setOnClickListener", e.getMessage());
				}
				}
	       }));
		}
		
	}
	
}
