/*
 * Holds one parsed exam question: a type code that ExamActivity maps to a view class, the items
 * shown first and the parts that follow them.
 */
package edu.telrorex.exam;

import java.util.List;

/**
 * One exam question: its type code, the items that pose it and the parts that follow them.
 */
public final class Question
{
	private final int type;
	private final List<QuestionItem> items;
	private final List<QuestionItem> parts;

	public Question(int type, List<QuestionItem> items, List<QuestionItem> parts)
	{
		this.type = type;
		this.items = items;
		this.parts = parts;
	}

	public int getType()
	{
		return type;
	}

	public List<QuestionItem> getItems()
	{
		return items;
	}

	public List<QuestionItem> getParts()
	{
		return parts;
	}
}
