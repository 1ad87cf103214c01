/*
 * Builds one Android view for one piece of question content, choosing the widget from the numeric
 * type code: an image decoded from Base64 or loaded by name, plain, HTML or centered text, a bar
 * of audio buttons, or an invisible placeholder. getLayout makes a new view on each call and pads
 * it vertically with PaddingCalculator. Image views carry this DataUI as their tag, and when
 * clickable a tap stores it in ExamSession.selectedData before opening ImageViewerActivity. The
 * audio buttons share one MediaPlayer and its asset path through ExamSession static fields.
 */
package edu.telrorex.questionview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import edu.cet.mover1.R;
import edu.telrorex.exam.ExamSession;
import edu.telrorex.exam.Question;
import edu.telrorex.imageprocessing.QuestionImage;
import edu.telrorex.main.ImageViewerActivity;
import edu.telrorex.ui.util.ImageLoader;
import edu.telrorex.ui.util.ViewUtil;
import edu.telrorex.ui.widget.ImageAltView;
import edu.telrorex.ui.widget.ImageCustomView;

import java.io.IOException;

public class DataUI {
	protected View view;
	protected boolean clickable = false;
	/**
	 * Starts true, but the constructor overwrites it; in the named-image case it wins over
	 * useCustomView.
	 */
	protected boolean useAltView = true;
	/**
	 * The constructor does not set it, so it stays false unless changed afterwards; the
	 * named-image case checks it only when useAltView is false.
	 */
	protected boolean useCustomView = false;
	/**
	 * Used only by the centered-label case, where setTextSize(float) reads it in scaled pixels.
	 */
	private int textSize = 28;
	/**
	 * Selects the branch in getLayout; ImageObjectQuestionUI also reads it from image tags,
	 * looking for 1 or 10.
	 */
	int type;
	/**
	 * The constructor leaves it null, and while it is null both image cases build plain image
	 * views instead of a QuestionImage.
	 */
	Question question;
	/**
	 * Read according to type: Base64 image bytes, an image name for ImageLoader, plain text, HTML,
	 * or an asset path for audio.
	 */
	protected String data;
	
	/**
	 * clickable is read by getLayout only when it builds an image view, so it must be set
	 * before getLayout is called.
	 */
	public DataUI(View view, int type, String data, boolean clickable, boolean altView)
	{
		this.view = view;
		this.type = type;
		this.data = data;
		this.clickable = clickable;
		this.useAltView = altView;
	}
	
	/**
	 * Decodes data as Base64 and gives the bitmap and question to a new QuestionImage; if anything
	 * throws, the widget is still returned, without them.
	 */
	private QuestionImage createBase64Widget(Context cx)
	{
		QuestionImage img = new QuestionImage(cx);
		
	    	try {
	    		byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
	    		
	    		Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
	    		
	    		img.setImage(decodedByte);
			img.setQuestion(question);
	    	}
	    	catch (Exception e)
	    	{
	    		
	    	}
	    	
	    	return img;
	}
	
	/**
	 * Like createBase64Widget, but the bitmap comes from ImageLoader by name.
	 */
	private QuestionImage createImageWidget(Context cx)
	{
		QuestionImage qimg = new QuestionImage(cx);
		
	    	try {
	    		Bitmap decodedByte = ImageLoader.loadImage(cx, data);
	    		
	    		qimg.setImage(decodedByte);
	    		
			qimg.setQuestion(question);
	    	}
	    	catch (Exception e)
	    	{
	    		
	    	}
	    	
	    	return qimg;
	}
	
	/**
	 * Every branch, default included, assigns layout, so the padding step always has a view; the
	 * caller must add the returned view to a parent.
	 */
	public View getLayout()
	{
		Context context = view.getContext();
		
		View layout = null;

		ImageView image;
		
		TextView textLabel = null;
		
		switch (type)
		{
		
		
			case 1: // Base64 encoded image
				if (question != null && question.getType() == 240)
				{
					QuestionImage questionImage = createBase64Widget(context);
					layout = questionImage;
					// initView is called only after the image and question were set on the widget.
					questionImage.initView();
				}
				else
				{
					image = new ImageView(context);
					layout = image;
				
					if (useCustomView)
					{
						// image and layout are reassigned together so the returned view is the one
						// that gets the bitmap and listener.
						image = new ImageCustomView(context);
						layout = image;
					}
				
					try {
						byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
						Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
						image.setImageBitmap(decodedByte);
						image.setScaleType(ImageView.ScaleType.FIT_CENTER);
						// Reached only when decoding did not throw, so the fallback picture gets
						// no tag and no listener, and ImageObjectQuestionUI cannot find it.
						attachImageClick(image);
					
					} catch (Exception e)
					{
						image.setImageResource(R.drawable.image_not_available);
					}
				}
				break;
				
				
			case 10: // image loaded by name
				if (question != null && question.getType() == 240)
				{
					QuestionImage questionImage = createImageWidget(context);
					layout = questionImage;
					questionImage.initView();
				}
				else
				{
					image = new ImageView(context);
					layout = image;
				
					// Checked first; with the constructor's altView true, useCustomView has no
					// effect here.
					if (useAltView)
					{
						image = new ImageAltView(context);
						layout = image;
					}
					else if (useCustomView)
					{
						image = new ImageCustomView(context);
						layout = image;
					}
				
					// Set before loading, unlike the Base64 case, so the fallback picture is
					// centered too.
					image.setScaleType(ImageView.ScaleType.FIT_CENTER);
					try {
						image.setImageBitmap(ImageLoader.loadImage(context, data));
						attachImageClick(image);
					} catch (Exception e)
					{
						image.setImageResource(R.drawable.image_not_available);
					}
				}
				break;
				
			case 0: // plain text
				textLabel = new TextView(context);
				layout = textLabel;
				textLabel.setText(this.data);
				break;
				
			case 9: // HTML text
				textLabel = new TextView(context);
				layout = textLabel;
				
				textLabel.setText(Html.fromHtml(data));
				break;		
				
			case 20: // audio player controls
				LinearLayout allAudBar = new LinearLayout(context);
				layout = allAudBar;
				
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins( 0 , 0 , 0 ,0);
				allAudBar.setOrientation(LinearLayout.HORIZONTAL);
				allAudBar.setLayoutParams(lp);
				ViewUtil.setBackgroundColor(allAudBar, view.getResources().getColor(R.color.sys_orange_light_2));
				
				final int ctrlWidth = ScreenMetrics.getDimensionSize(view, R.dimen.media_player_control_width);
				// Each button asks for a square of ctrlWidth pixels with weight 1, so the three
				// split any spare width equally.
				LinearLayout.LayoutParams btnLP = new LinearLayout.LayoutParams(ctrlWidth, ctrlWidth, 1);
				
				// create player buttons
				final ImageView play = new ImageView(context);
				final ImageView pause = new ImageView(context);
				final ImageView stop = new ImageView(context);
				
				MediaControlTag tag = new MediaControlTag(data);
					
				// set play
				play.setImageResource(R.drawable.icon_media_playback_start);
				play.setScaleType(ImageView.ScaleType.CENTER);
				play.setTag(tag);
				
				// set pause
				pause.setImageResource(R.drawable.icon_media_playback_pause);
				pause.setScaleType(ImageView.ScaleType.CENTER);
				pause.setTag(tag);
				
				// set stop
				stop.setImageResource(R.drawable.icon_media_playback_stop);
				stop.setScaleType(ImageView.ScaleType.CENTER);
				stop.setTag(tag);
				
				allAudBar.addView(play, btnLP);
				allAudBar.addView(pause, btnLP);
				allAudBar.addView(stop, btnLP);
				
				play.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v)
						{
							MediaPlayer mp;
							try{
								
								// reuse the shared player if it was loaded from this item's audio
								if (ExamSession.mediaPlayer != null && !data.equals(ExamSession.mediaPath))
								{
									ExamSession.mediaPlayer.release();
									ExamSession.mediaPlayer = null;
								}
								if (ExamSession.mediaPlayer == null)
								{
									mp = new MediaPlayer();
									// Here data is an asset path, and it is opened when no shared
									// player exists or the shared one holds another item's audio.
									AssetFileDescriptor afd = context.getAssets().openFd(data);
									mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
									afd.close();
									mp.prepare();
								}
								else
								{
									mp = ExamSession.mediaPlayer;
								}
								
								mp.start();
								Toast.makeText(context, "Play!", Toast.LENGTH_SHORT).show();
								// Assigned only after start returns, so a failed open, prepare or
								// start leaves the shared fields as they were after the release
								// step.
								ExamSession.mediaPlayer = mp;
								ExamSession.mediaPath = data;
								
									
							}
							catch (IOException ioe)
							{
								Toast.makeText(context, "ERR.IOException: " + ioe.getMessage(), Toast.LENGTH_SHORT).show();
							}
							catch (Exception e)
							{
								
							}
						}
				});
				
				pause.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v)
						{
							// Pause and stop pass only a Context to ExamSession and do not compare
							// mediaPath with this item's data.
							ExamSession.pauseMedia(v.getContext());
						
						}
				});
			
				stop.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v)
						{
							ExamSession.stopMedia(v.getContext());
						
						}
				});
				
				
				break;
				
				
			case 90: // centered label
				textLabel = new TextView(context);
				layout = textLabel;
				textLabel.setText(Html.fromHtml(data));
				textLabel.setGravity(android.view.Gravity.CENTER);
				textLabel.setTextSize(this.textSize);
				textLabel.setTypeface(Typeface.create("serif", Typeface.BOLD));
				
				break;
				
				
			case 100:
			case 110:
			case 120:
			case 130:
				// invisible placeholder
				layout = textLabel = new TextView(context); 
				textLabel.setVisibility(View.INVISIBLE); 
				textLabel.setText("");
				textLabel.setHeight(0);
				break;
				
			default:
				textLabel = new TextView(context);
				layout = textLabel;
				// An unmapped code such as 55 shows up on screen as text instead of failing.
				textLabel.setText("DataUI.getLayout() type = " + type);
				
				break;
		}
		
		
		int padding = PaddingCalculator.calculatePadding(layout);
		layout.setPadding(0, padding, 0, padding);
		
		return layout;
	}
	

	/**
	 * Affects only views built by later getLayout calls, since attachImageClick reads the flag
	 * when a view is created.
	 */
	public final void clearClickable() {
		this.clickable = false;
	}

	/**
	 * The tag is set even when not clickable, so findImageView can still locate the image. The
	 * Intent carries no extras: the item reaches the viewer only through ExamSession.selectedData,
	 * assigned before startActivity, and a non-Activity Context makes the cast throw into the
	 * toast.
	 */
	private void attachImageClick(final ImageView imageview) {
		imageview.setTag(this);

		if ( this.clickable ) {
			imageview.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					try {
						final Activity context = (Activity)view.getContext();
						
						ExamSession.selectedData = (DataUI)view.getTag();
						
						final Intent intent = new Intent(context, ImageViewerActivity.class);
						
						context.startActivity(intent);
					}
					catch (Exception e)
					{
						Toast.makeText(view.getContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

}
