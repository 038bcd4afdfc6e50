package com.sydanex.android.geometrywars;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;
import java.util.TimerTask;

// Timer tasks that fade in the pause overlay, or fade out the whole battle screen and open the next screen.
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener
{
	public static GWGLSurfaceView mGWGLSurfaceView;
	public static ImageView[] mPortalsMini = new ImageView[9];

	public  ImageView mTimeImageView;
	public  TextView mTimerTextView;		private float mBlackBackgroundAlpha = 0f;				
		
	public TextView mBattleTaskTextView;	public TextView mHitPlayerCounterTextView;
	public TextView mInformationTextView;	public TextView mWoundsTextView;

	public Button mButtonAttack;	public Button mButtonAttackSquad;
	public Button mButtonFindUnitsAround;	public Button mButtonSelectionDelete;
	public Button mButtonStopSquad;	private Button mBattleButton;
	public Button mFirstUnitActivityButton;	public Button mSecondUnitActivityButton;
	public Button mPlusStrengthButton;

	private Button mPauseButton;
	public Button mButtonStop;			public Button mFollowPlayersDroneButton;
	private Button mStrenghtForWinButton;	private Button mAllPlusStrenghtButton;
	public  Button mAdviceButton;	public  Button mEndTextView;
			
	 public Button mPlayersDroneControlButton;	public ImageView mTutorialImageView;
	public Button mUnitsForwardButton;	public Button mUnitsDownButton;

	
	private Button mPauseBackGroundButton;
	private Button mContinueButton;	private Button mRegameButton;	private Button mFinishTheBattleButton;

	public ImageView mGlobalPlayersWoundsImageView;	private ImageView mImageView;				
	
	public static volatile Timer mPauseTimer; 	public static TimerTask mPauseTimerTask;		
	
	/**
	 * Rises by 0.008 per tick and is shared by both fade tasks, so the finish fade continues from
	 * wherever the pause fade left it.
	 */
	private boolean mItIsWinForAd = false;					 class MyStopTimerTask extends TimerTask				
	{		@Override
		public void run()
		{
			// Timer runs tasks on its own thread, so every view change is posted to the UI thread.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{		 if(mBlackBackgroundAlpha < 0.5f)	 {		float ContinueAlfa = mBlackBackgroundAlpha * 2;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
					
						mContinueButton.	setAlpha(ContinueAlfa);	mRegameButton.		setAlpha(ContinueAlfa);		mFinishTheBattleButton.		setAlpha(ContinueAlfa);	
						
							
						// Outside a game, the end text, advice and strength buttons are also shown
						// and take part in the fade.
						if(Constants.mItIsGame == false)
						{	
							mEndTextView.			setAlpha(ContinueAlfa);
							mAdviceButton.			setAlpha(ContinueAlfa);	
							mStrenghtForWinButton.	setAlpha(ContinueAlfa);	mAllPlusStrenghtButton.	setAlpha(ContinueAlfa);
														}
							
						
						mBlackBackgroundAlpha += 0.008f;
					 }		 else			 {
							// Clamps the overlay to exactly 0.5, since the last step can
							// overshoot; 63 steps of 0.008 give 0.504.
							mBlackBackgroundAlpha = 0.5f;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
							
						mContinueButton.	setAlpha(1f);	mRegameButton.		setAlpha(1f);	mFinishTheBattleButton.		setAlpha(1f);	
									
						
						// A cancelled Timer cannot schedule again, so the shared reference is
						// cleared and the next fade needs a new Timer.
						if(mPauseTimer != null)
						{
							mPauseTimer.cancel();
							mPauseTimer.purge();
							mPauseTimer = null;	
							mPauseTimerTask = null;
							
						}
						
						
			}}	});	}}	class MyFinishTheGameTimerTask extends TimerTask	{		@Override
		public void run()
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{	 if(mBlackBackgroundAlpha < 1f)	 {	 		
					// Falls from 1 at overlay 0.5 to 0 at overlay 1. At 0.75 it is 0.5.
					float AlfaButton = 2f - mBlackBackgroundAlpha * 2;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
				
						mContinueButton.	setAlpha(AlfaButton);
						
						// The button for the chosen action gets twice the value and stays visible
						// longer than the others.
						if(Constants.mItIsRegame)
						{	mRegameButton.		setAlpha(AlfaButton * 2);
				
							mFinishTheBattleButton.		setAlpha(AlfaButton);	
						}
						else
						{
							mRegameButton.		setAlpha(AlfaButton);	
				
							mFinishTheBattleButton.		setAlpha(AlfaButton * 2);	
						}	
					
						if(Constants.mItIsGame == false)
						{	 
							mStrenghtForWinButton.	setAlpha(AlfaButton);	mAllPlusStrenghtButton.		setAlpha(AlfaButton);	mFinishTheBattleButton.		setAlpha(AlfaButton);
							
							mEndTextView.			setAlpha(AlfaButton);
							mAdviceButton.			setAlpha(AlfaButton);	}
						
						
						// Music volume follows the buttons, so the sound fades out along with
						// them.
						Constants.mMusic.SetVolume(AlfaButton);	
						
						mBlackBackgroundAlpha += 0.008f;
					 }		 else			 {	 	
							// Runs the drone control click handler while drone control is on,
							// before the screen is left.
							if(Constants.mPlayersDroneControl)mPlayersDroneControlButton.callOnClick();	
					
						Constants.mMusic.StopSound();
						
						mBlackBackgroundAlpha = 1f;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
							
						mGWGLSurfaceView.setAlpha(0);mImageView.setAlpha(0);
						
						mButtonSelectionDelete.setAlpha(0); mButtonFindUnitsAround.		setAlpha(0); 
						
						mButtonAttack.		setAlpha(0);	mButtonStop.		setAlpha(0);

						mButtonAttackSquad.	setAlpha(0);	mButtonStopSquad.	setAlpha(0);	mBattleButton.setAlpha(0); 
						
						mFirstUnitActivityButton.setAlpha(0);	mSecondUnitActivityButton.setAlpha(0);	
											
						mPlayersDroneControlButton.	setAlpha(0);	mFollowPlayersDroneButton.	setAlpha(0);

						mUnitsDownButton.	setAlpha(0);	mUnitsForwardButton.	setAlpha(0);		mPlusStrengthButton.	setAlpha(0);

						mTimerTextView.setAlpha(0); mHitPlayerCounterTextView.setAlpha(0); mBattleTaskTextView.setAlpha(0);	mTimeImageView.setAlpha(0);		mWoundsTextView.setAlpha(0); mInformationTextView.setAlpha(0);
											
						// Every entry of mPortalsMini must be set by this point.
						mGlobalPlayersWoundsImageView.setAlpha(0);	 for(int i = 0; i < mPortalsMini.length; i++)mPortalsMini[i].setAlpha(0);
						
						mEndTextView.setAlpha(0);	mAdviceButton.setAlpha(0);	mRegameButton.setAlpha(0);mFinishTheBattleButton.setAlpha(0);	mContinueButton.setAlpha(0); mStrenghtForWinButton.setAlpha(0);	mAllPlusStrenghtButton.setAlpha(0); mPauseButton.setAlpha(0);
							
						mTutorialImageView.setAlpha(0);
			
						if(mPauseTimer != null)
						{
							mPauseTimer.cancel();
							mPauseTimer.purge();
							mPauseTimer = null;	
							mPauseTimerTask = null;
						}
						
			
						
						
						
					// A win opens AdActivity unless premium is open; every other case opens
					// GWActivity.
					if(mItIsWinForAd) 
					{
						if(Constants.mPlayersValuePremiumIsOpen) 
						{
							Intent IntentGWActivity = new Intent(PlayingOnMapActivity.this, GWActivity.class);
						    
							// finish() closes this screen, so going back does not return to the
							// battle.
							startActivity(IntentGWActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}
						
						else
						{
							Intent IntentAdActivity = new Intent(PlayingOnMapActivity.this, AdActivity.class);
							
							startActivity(IntentAdActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}
						
						}		 else			 {
							
							Intent IntentGWActivity = new Intent(PlayingOnMapActivity.this, GWActivity.class);
							
							startActivity(IntentGWActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}		
						 
						mGWGLSurfaceView.setAlpha(0);	}}	});	}}}
