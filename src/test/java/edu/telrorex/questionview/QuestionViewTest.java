/*
 * Robolectric tests of the question views that do not use the exam asset. They cover single DataUI
 * items by type code, the shared audio player, how each question view fills R.layout.question, the
 * debug label and ScreenMetrics sizes. Before each test, setUp builds a bare activity and points
 * ScreenMetrics at its display metrics, since item padding reads them.
 */
package edu.telrorex.questionview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.cet.mover1.R;
import edu.telrorex.exam.ExamSession;
import edu.telrorex.exam.Question;
import edu.telrorex.exam.QuestionItem;
import edu.telrorex.imageprocessing.QuestionImage;
import edu.telrorex.ui.widget.ImageAltView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionViewTest
{
	/**
	 * Embedded base64 image for code-1 items; the tests expect the decoded bitmap to be 32 pixels
	 * wide.
	 */
	private static final String SQUARE = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAMAAABEpIrGAAAAA1BMVEUAiXuK7LZsAAAAEklEQVQ4y2NgGAWjYBSMAuwAAAQgAAFWu83mAAAAAElFTkSuQmCC";
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ScreenMetrics.metrics = activity.getResources().getDisplayMetrics();
	}

	private View item(int type, String data)
	{
		// Builds one clickable item in a throwaway parent and returns its root view.
		return new DataUI(new LinearLayout(activity), type, data, true, true).getLayout();
	}

	private static String text(View view)
	{
		return ((TextView) view).getText().toString();
	}

	private static int resourceOf(View image)
	{
		// Reads the resource id Robolectric records for the drawable, used to detect the
		// image_not_available placeholder.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void textItemsRenderAsTheirCodeSays()
	{
		// Code 0 shows the data as literal text, while code 9 renders it as HTML so only the inner
		// text remains.
		assertEquals("plain <b>", text(item(0, "plain <b>")));
		assertEquals("bold", text(item(9, "<b>bold</b>")));
		
		// Code 90 is expected to be a centred bold label.
		TextView label = (TextView) item(90, "Title");
		assertEquals(Gravity.CENTER, label.getGravity());
		assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
		
		// Code 120 is expected to give an invisible, zero-height text view, even for empty data.
		View hidden = item(120, "");
		assertEquals(View.INVISIBLE, hidden.getVisibility());
		assertEquals(0, ((TextView) hidden).getMaxHeight());
		
		View unknown = item(55, "x");
		// Unknown codes fall back to a text naming the code; its top padding follows the text
		// rule, for example 16 at scaledDensity 3.
		assertEquals("DataUI.getLayout() type = 55", text(unknown));
		assertEquals((int) (ScreenMetrics.metrics.scaledDensity * 11 / 2), unknown.getPaddingTop());
	}

	@Test
	public void imageItemsDecodeOrShowThePlaceholder()
	{
		// Code 1 decodes base64 data; images get the non-text padding, for example 20 at density
		// 2.
		View base64 = item(1, SQUARE);
		assertEquals(32, ((BitmapDrawable) ((ImageView) base64).getDrawable()).getBitmap().getWidth());
		assertEquals((int) (ScreenMetrics.metrics.density * 20 / 2), base64.getPaddingBottom());
		
		// Code 10 loads a named asset into an ImageAltView.
		View named = item(10, "images/triangle.png");
		assertTrue(named instanceof ImageAltView);
		assertEquals(160, ((BitmapDrawable) ((ImageView) named).getDrawable()).getBitmap().getWidth());
		
		// A missing asset and undecodable base64 both fall back to the placeholder drawable
		// instead of throwing.
		assertEquals(R.drawable.image_not_available, resourceOf(item(10, "images/none.png")));
		assertEquals(R.drawable.image_not_available, resourceOf(item(1, "not base64!")));
	}

	@Test
	public void audioBarPlaysPausesAndStopsTheSharedPlayer()
	{
		// Robolectric's player needs media info for every source; giving each one 1000 ms lets any
		// path prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Children 0, 1 and 2 of the code-20 bar act as play, pause and stop.
		ViewGroup bar = (ViewGroup) item(20, "play.wav");
		
		bar.getChildAt(0).performClick();
		assertTrue(ExamSession.mediaPlayer.isPlaying());
		bar.getChildAt(1).performClick();
		assertFalse(ExamSession.mediaPlayer.isPlaying());
		// Play after pause resumes the same shared player.
		bar.getChildAt(0).performClick();
		assertTrue(ExamSession.mediaPlayer.isPlaying());
		// Stop releases the shared player and clears it, as ExamSession.stopMedia does.
		bar.getChildAt(2).performClick();
		assertNull(ExamSession.mediaPlayer);
		
		// another item's play stops this clip and opens its own (any asset plays under the shadow)
		bar.getChildAt(0).performClick();
		// Kept to confirm that the second item's play releases it.
		MediaPlayer first = ExamSession.mediaPlayer;
		((ViewGroup) item(20, "images/triangle.png")).getChildAt(0).performClick();
		assertNotSame(first, ExamSession.mediaPlayer);
		// END is the shadow state after release, which shows the earlier player was released and
		// not just paused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(ExamSession.mediaPlayer.isPlaying());
	}

	private ViewGroup fill(Class<? extends QuestionUIBase> view, Question question) throws Exception
	{
		View layout = activity.getLayoutInflater().inflate(R.layout.question, null);
		// Every view is created by reflection through the (View, Question, int) constructor, so
		// each subclass must keep that signature.
		view.getConstructor(View.class, Question.class, int.class).newInstance(layout, question, question.getType()).initLayout();
		return (ViewGroup) layout;
	}

	@Test
	public void questionViewsFillTheirContainerWithItemsThenParts() throws Exception
	{
		// One item and two parts let the child count tell part-showing views (3 children) from
		// item-only views (1).
		Question question = new Question(1, Arrays.asList(new QuestionItem(0, "item")),
			Arrays.asList(new QuestionItem(0, "p1"), new QuestionItem(0, "p2")));
		List<Class<? extends QuestionUIBase>> withParts = Arrays.asList(QuestionFillBlankMultiUI.class,
			QuestionFillBlankMultiSubUI.class, QuestionFillBlankMultiAltUI.class, QuestionFillBlankSelectUI.class);
		
		List<Class<? extends QuestionUIBase>> views = new ArrayList<>(withParts);
		views.addAll(Arrays.asList(QuestionPlainUI.class, QuestionFillBlankUI.class, QuestionFillBlankInlineUI.class,
			QuestionGenericUI.class, ImageObjectQuestionUI.class));
		
		for (Class<? extends QuestionUIBase> view : views)
		{
			ViewGroup container = fill(view, question);
			// The class name is the failure message, so a failure names the view that broke.
			assertEquals(view.getName(), withParts.contains(view) ? 3 : 1, container.getChildCount());
			assertEquals("item", text(((ViewGroup) container.getChildAt(0)).getChildAt(0)));
			// Parts follow the items layout, so index 2 holds the second part.
			if (withParts.contains(view))
				assertEquals("p2", text(container.getChildAt(2)));
		}
	}

	@Test
	public void genericViewHandsTheQuestionToItsItemsAndAddsDebugText() throws Exception
	{
		// Setting the debuggable flag makes ViewUtil.setDebugText add its label.
		activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		// Type 240 with null parts; both views tried here accept the null list.
		Question question = new Question(240, Arrays.asList(new QuestionItem(1, SQUARE)), null);
		
		ViewGroup generic = fill(QuestionGenericUI.class, question);
		assertTrue(((ViewGroup) generic.getChildAt(0)).getChildAt(0) instanceof QuestionImage);
		// Child 1 is the debug label the generic view adds after its items.
		assertEquals("QuestionUI.+(): Please add method in sub-class", text(generic.getChildAt(1)));
		
		ViewGroup plain = fill(QuestionPlainUI.class, question);
		// The plain view's items do not get the question, so the same image stays a plain image
		// view.
		assertFalse(((ViewGroup) plain.getChildAt(0)).getChildAt(0) instanceof QuestionImage);
	}

	@Test
	public void screenMetricsScaleWithTheDisplay()
	{
		// Fresh metrics with chosen densities make the expected sizes exact.
		ScreenMetrics.metrics = new android.util.DisplayMetrics();
		ScreenMetrics.metrics.density = 2;
		ScreenMetrics.metrics.scaledDensity = 3;
		// 33 is 11 times scaledDensity 3, and 40 is 20 times density 2.
		assertEquals(33, ScreenMetrics.getScaledFontSize(), 0);
		assertEquals(40, ScreenMetrics.getDensitySize(), 0);
		// 48 is the pixel size the test expects for media_player_control_width at density 2.
		assertEquals(48, ScreenMetrics.getDimensionSize(new View(activity), R.dimen.media_player_control_width));
	}
}
