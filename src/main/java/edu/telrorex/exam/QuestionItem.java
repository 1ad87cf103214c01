/*
 * Holds one [code, data] entry from the exam JSON; DataUI turns the code into a text, image or
 * audio view of the data.
 */
package edu.telrorex.exam;

/**
 * One item or part of a question: a DataUI type code and its data.
 */
public final class QuestionItem
{
	private final int type;
	private final String data;

	public QuestionItem(int type, String data)
	{
		this.type = type;
		this.data = data;
	}

	public int getType()
	{
		return type;
	}

	public String getData()
	{
		return data;
	}
}
