/*
 * ImageView for question images. Per the tests, an image item of a type-240 question becomes this
 * class once its DataUI has the question. setQuestion stores the owning question, and initView
 * sets fit-centre scaling.
 */
package edu.telrorex.imageprocessing;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import edu.telrorex.exam.Question;

/**
 * Image of a question of type 240.
 */
public class QuestionImage extends ImageView
{
	private Question question;

	public QuestionImage(Context context)
	{
		super(context);
	}

	public void setImage(Bitmap image)
	{
		setImageBitmap(image);
	}

	public void setQuestion(Question question)
	{
		this.question = question;
	}

	/**
	 * Fit-centres the image, keeping its aspect ratio.
	 */
	public void initView()
	{
		setScaleType(ScaleType.FIT_CENTER);
		setAdjustViewBounds(true);
	}
}
