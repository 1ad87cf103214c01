/*
 * Reads the exam.json asset into Question objects and inflates R.layout.question for each one. It
 * picks the question view class from the type code, lets that view fill the row, and stacks the
 * rows in a vertical LinearLayout inside a ScrollView. Each row's tag holds its view object, which
 * the tests read back. All parsing ends before the first row is added, so a read or parse error
 * leaves an empty scroll view and a toast.
 */
package edu.telrorex.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import edu.cet.mover1.R;
import edu.telrorex.exam.Question;
import edu.telrorex.exam.QuestionItem;
import edu.telrorex.questionview.*;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Launcher: shows the bundled exam (assets/exam.json), each question in the view its type code
 * names, one under the other.
 */
public final class ExamActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Must be set before any question is built, because item padding is computed from
		// ScreenMetrics while the layouts are created.
		ScreenMetrics.metrics = getResources().getDisplayMetrics();
		
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		
		try {
			for (Question question : loadExam())
			{
				// attachToRoot is false: the list only supplies layout params, and the row is
				// added after its view has filled it.
				View view = getLayoutInflater().inflate(R.layout.question, list, false);
				QuestionUIBase questionUI = createQuestionUI(view, question);
				// Fills the row's question_container; the tag keeps the view object reachable from
				// the row.
				questionUI.initLayout();
				view.setTag(questionUI);
				list.addView(view);
			}
		}
		catch (IOException | JSONException e)
		{
			Toast.makeText(this, "ERROR: " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
		// Wrapping lets a list taller than the screen scroll; the tests reach the list as the
		// scroll view's only child.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}

	private static QuestionUIBase createQuestionUI(View view, Question question)
	{
		int type = question.getType();
		
		// Codes 1 to 8 pick a dedicated view class; any other code, for example 240, falls back to
		// QuestionGenericUI.
		switch (type)
		{
			case 1: return new QuestionPlainUI(view, question, type);
			case 2: return new QuestionFillBlankUI(view, question, type);
			case 3: return new QuestionFillBlankInlineUI(view, question, type);
			case 4: return new QuestionFillBlankMultiUI(view, question, type);
			case 5: return new QuestionFillBlankMultiSubUI(view, question, type);
			case 6: return new QuestionFillBlankMultiAltUI(view, question, type);
			case 7: return new QuestionFillBlankSelectUI(view, question, type);
			case 8: return new ImageObjectQuestionUI(view, question, type);
			default: return new QuestionGenericUI(view, question, type);
		}
	}

	private List<Question> loadExam() throws IOException, JSONException
	{
		String json;
		try (Scanner scanner = new Scanner(getAssets().open("exam.json"), "UTF-8"))
		{
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token; an empty asset makes next() throw NoSuchElementException rather
			// than IOException.
			json = scanner.useDelimiter("\\A").next();
		}
		
		JSONArray array = new JSONArray(json);
		List<Question> questions = new ArrayList<>();
		for (int i=0; i<array.length(); i++)
		{
			JSONObject question = array.getJSONObject(i);
			// type and items are required, since getInt and getJSONArray throw JSONException when
			// they are absent. optJSONArray returns null for missing parts, and readItems turns
			// that into an empty list.
			questions.add(new Question(question.getInt("type"), readItems(question.getJSONArray("items")), readItems(question.optJSONArray("parts"))));
		}
		return questions;
	}

	/**
	 * Each item is a pair [DataUI type code, data]; a missing list is empty.
	 */
	private static List<QuestionItem> readItems(JSONArray array) throws JSONException
	{
		List<QuestionItem> items = new ArrayList<>();
		// Checking for null in the loop condition means a null array runs zero iterations and
		// returns an empty list.
		for (int i=0; array != null && i<array.length(); i++)
		{
			JSONArray item = array.getJSONArray(i);
			// An entry with fewer than two elements throws JSONException, which aborts the whole
			// load.
			items.add(new QuestionItem(item.getInt(0), item.getString(1)));
		}
		return items;
	}
}
