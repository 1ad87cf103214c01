/*
 * Viewer that takes the DataUI from ExamSession.selectedData, clears its click handling so the
 * test finds no click listener, and makes its layout the whole content.
 */
package edu.telrorex.main;

import android.app.Activity;
import android.os.Bundle;

import edu.telrorex.exam.ExamSession;
import edu.telrorex.questionview.DataUI;

/**
 * Shows the selected item full-size.
 */
public final class ImageViewerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		DataUI data = ExamSession.selectedData;
		data.clearClickable();
		setContentView(data.getLayout());
	}
}
