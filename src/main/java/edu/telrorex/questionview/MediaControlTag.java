/*
 * Holds, unchanged, the asset path that an audio control acts on.
 */
package edu.telrorex.questionview;

/**
 * Tag of the audio controls: the media's asset path.
 */
public final class MediaControlTag
{
	public final String path;

	public MediaControlTag(String path)
	{
		this.path = path;
	}
}
