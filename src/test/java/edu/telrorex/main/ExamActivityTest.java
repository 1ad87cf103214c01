/*
 * Robolectric tests that launch ExamActivity over the bundled exam.json and check the screen it
 * builds. Each row should carry the expected view class as its tag and have the expected number of
 * item and part views. Tapping an image should open the right viewer. The checks depend on the
 * asset's content, so its questions must appear in the order of the arrays below: codes 1 to 8,
 * then one more code.
 */
package edu.telrorex.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.telrorex.exam.ExamSession;
import edu.telrorex.questionview.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest
{
	private ExamActivity activity;
	private ViewGroup list;

	@Before
	public void launch()
	{
		activity = Robolectric.buildActivity(ExamActivity.class).setup().get();
		// Unwraps the content frame, then the ScrollView, to reach the LinearLayout of rows that
		// ExamActivity.onCreate builds.
		list = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	private ViewGroup items(int question)
	{
		// A row's first child is the items layout added by QuestionUIBase.initLayout; any parts
		// come after it.
		return (ViewGroup) ((ViewGroup) list.getChildAt(question)).getChildAt(0);
	}

	@Test
	public void eachBundledQuestionGetsTheViewItsCodeNamesAndItsItems()
	{
		Class<?>[] views = {QuestionPlainUI.class, QuestionFillBlankUI.class, QuestionFillBlankInlineUI.class,
			QuestionFillBlankMultiUI.class, QuestionFillBlankMultiSubUI.class, QuestionFillBlankMultiAltUI.class,
			QuestionFillBlankSelectUI.class, ImageObjectQuestionUI.class, QuestionGenericUI.class};
		// Indexed like views: question i should have itemCounts[i] items and partCounts[i] parts,
		// so its row has 1 + partCounts[i] children; for example row 3 has 3.
		int[] itemCounts = {3, 1, 1, 2, 2, 2, 2, 2, 2};
		int[] partCounts = {0, 0, 0, 2, 2, 1, 1, 0, 0};
		
		assertEquals(views.length, list.getChildCount());
		for (int i=0; i<views.length; i++)
		{
			assertEquals(views[i], list.getChildAt(i).getTag().getClass());
			assertEquals(itemCounts[i], items(i).getChildCount());
			assertEquals(1 + partCounts[i], ((ViewGroup) list.getChildAt(i)).getChildCount());
		}
		// Index 1 of the first question is its text; the next test taps index 2 as an image.
		assertEquals("1. Which shape is this?", ((TextView) items(0).getChildAt(1)).getText().toString());
	}

	@Test
	public void clickableImageOpensImageViewerThatShowsIt()
	{
		// Robolectric records the started Intent instead of launching it, so the test fetches it
		// and builds the viewer with that intent.
		items(0).getChildAt(2).performClick();
		
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
		ImageView shown = (ImageView) ((ViewGroup) Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get()
			.findViewById(android.R.id.content)).getChildAt(0);
		// 160 is the width the test expects of that bundled image; the viewer shows the same
		// DataUI through ExamSession.selectedData.
		assertEquals(160, shown.getDrawable().getIntrinsicWidth());
		assertFalse(shown.hasOnClickListeners());
		
		// the items of the fill-blank multi views are built not clickable
		assertFalse(items(5).getChildAt(1).hasOnClickListeners());
	}

	@Test
	public void imageObjectImageOpensItsViewerWithTheCurrentQuestion()
	{
		// Row 7 is the type-8 question; tapping its second item is expected to store the question
		// in ExamSession and start ImageObjectViewerActivity.
		items(7).getChildAt(1).performClick();
		
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageObjectViewerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(8, ExamSession.getCurrentQuestion().getType());
		Activity viewer = Robolectric.buildActivity(ImageObjectViewerActivity.class, intent).setup().get();
		// Child 0 is the reused image, child 1 the first part and child 2 the second part, whose
		// text comes from the asset.
		ViewGroup shown = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(shown.getChildAt(0) instanceof ImageView);
		assertEquals("b) What colour is it? ___", ((TextView) shown.getChildAt(2)).getText().toString());
	}
}
