/*
 * Manual run rather than a check: it launches ExamActivity on a tall 411x1600 dp screen with
 * native graphics. It prints each row's view class and visible texts, then draws the whole window
 * to target/screen.png. Native graphics mode makes Robolectric render real pixels, so the PNG
 * shows the actual layout.
 */
package edu.telrorex.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, Android's host here, as Android launches it. Kept out of the
 * normal test run: mvn test -Dtest=ExamStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
public class ExamStart
{
	@Test
	public void start() throws Exception
	{
		ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).setup().get();
		
		// Same nesting as ExamActivity builds: content frame, ScrollView, list of rows.
		ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		for (int i=0; i<list.getChildCount(); i++)
		{
			View question = list.getChildAt(i);
			StringBuilder texts = new StringBuilder();
			appendTexts(question, texts);
			// The tag is the view class ExamActivity chose, so each printed block starts with its
			// simple name.
			System.out.println(question.getTag().getClass().getSimpleName() + ":" + texts);
		}
		
		View screen = activity.getWindow().getDecorView();
		// setup() has measured and laid out the decor view, so it has the configured screen size;
		// a zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}

	private static void appendTexts(View view, StringBuilder texts)
	{
		// Text views that are not VISIBLE are skipped, so hidden items such as code-120 ones are
		// left out; recursion visits every descendant depth first.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
			texts.append("\n  ").append(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i=0; i<((ViewGroup) view).getChildCount(); i++)
				appendTexts(((ViewGroup) view).getChildAt(i), texts);
	}
}
