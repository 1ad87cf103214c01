/*
 * Holds static state shared by the exam screens: one MediaPlayer, the asset path it was loaded
 * from, the last selected DataUI and the current question. The viewer activities use selectedData
 * and the current question without a null check, so both must be set before those activities
 * start.
 */
package edu.telrorex.exam;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import edu.telrorex.questionview.DataUI;

/**
 * State shared by the screens of the running exam: the one audio player, the selected item and
 * the current question.
 */
public final class ExamSession
{
	/**
	 * Null when no clip is open; stopMedia sets it back to null after releasing it.
	 */
	public static MediaPlayer mediaPlayer;
	/** Asset path that mediaPlayer was loaded from. */
	public static String mediaPath;
	public static DataUI selectedData;
	private static Question currentQuestion;

	public static void setCurrentQuestion(Question question)
	{
		currentQuestion = question;
	}

	public static Question getCurrentQuestion()
	{
		return currentQuestion;
	}

	public static void pauseMedia(Context context)
	{
		// The isPlaying check means a paused or absent player is left alone and shows no toast.
		if (mediaPlayer != null && mediaPlayer.isPlaying())
		{
			mediaPlayer.pause();
			Toast.makeText(context, "Pause!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Releases the player, so that the next play opens its asset again.
	 */
	public static void stopMedia(Context context)
	{
		if (mediaPlayer != null)
		{
			mediaPlayer.stop();
			// A released player cannot be used again, so the field is cleared right after and the
			// null checks here treat it as gone.
			mediaPlayer.release();
			mediaPlayer = null;
			Toast.makeText(context, "Stop!", Toast.LENGTH_SHORT).show();
		}
	}
}
