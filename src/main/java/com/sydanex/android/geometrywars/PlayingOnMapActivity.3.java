package com.sydanex.android.geometrywars;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the button fields and the helpers that reset the battle selection and
 * set up the unit buttons for the player's drone.
 */
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {
    public Button mFirstUnitActivityButton;
    public Button mSecondUnitActivityButton;
    public Button mButtonAttackSquad;
    public Button mButtonStopSquad;
    /**
     * This is the alpha for a button that is shown but not active. Zero is kept for hidden
     * buttons.
     */
    public float mAlphaNotActive = 0.5f;
    public CreateTheGame mCreateTheGame;

    private void BattleSelectionDeleteDoIt(){
        // Constants.mHpIndIsAliveCounter must be a valid index into mHpIndIsAlive.
        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
        mCreateTheGame.mDoItOnTouch.mDown = false;
        mCreateTheGame.mDoItOnTouch.mDownSquad = false;
        mCreateTheGame.mDoItOnTouch.mDownGroup = false;
        // This assumes mSelections holds at least 100 entries and that none are null.
        for(int i = 0; i<100;i++) {
            mCreateTheGame.mPlayingOnAMap.mSelections[i].mItIsSelection = false;
        }
        // Buttons are disabled and animated only if they were active, so calling this again does
        // not replay the end animations.
        if(mButtonAttackSquad.isClickable()){
            mButtonAttackSquad.setClickable(false);
            mButtonStopSquad.setClickable(false);
            mButtonAttackSquad.setAlpha(mAlphaNotActive);
            mButtonStopSquad.setAlpha(mAlphaNotActive);
            mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationEnd4);
            mButtonStopSquad.startAnimation(Constants.mOnClickAnimationEnd5);
        }
        // While the player controls the drone, the two unit buttons hold the drone's abilities, so
        // clearing the selection leaves them alone.
        if(!Constants.mPlayersDroneControl){
            if(mFirstUnitActivityButton.isClickable()){
                mFirstUnitActivityButton.setClickable(false);
                // A button at alpha 0 was hidden because its ability ran out, and
                // PlayersDroneControllerDoIt sets alpha 0 for that. This check keeps it hidden
                // instead of showing it dimmed.
                if(mFirstUnitActivityButton.getAlpha() != 0) {
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                }
                mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd3);
            }
            if(mSecondUnitActivityButton.isClickable()){
                mSecondUnitActivityButton.setClickable(false);
                if(mSecondUnitActivityButton.getAlpha() != 0) {
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                }
                mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd2);
            }
        }
        // Both activation flags are cleared even when the drone is being controlled.
        Constants.mLeftActivityButtonActivate = false;
        Constants.mRightActivityButtonActivate = false;
    }

    /**
     * Sets the two unit buttons for the drone index 0 to 3. Any other value leaves them unchanged.
     * A button is dimmed and clickable only while its charge counter is above zero. At zero or
     * below it is hidden with alpha 0 and made unclickable.
     */
    private void PlayersDroneControllerDoIt(){
        switch (Constants.mPlayersDrone){
            case 0:
                if(Constants.mPlayersDroneOneDeathWaveCounter > 0){
                    // An available ability still starts at the inactive alpha.
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    // Alpha 0 marks the button as hidden. BattleSelectionDeleteDoIt relies on this
                    // and will not dim it back into view.
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneOneShieldCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shield);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 1:
                if(Constants.mPlayersDroneTwoDeathWaveCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneTwoIOCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.four_balls);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 2:
                if(Constants.mPlayersDroneThreeWhiteDeathWaveCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.white_death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneThreeApgradeCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shoot_speed);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 3:
                if(Constants.mPlayersDroneFourLazerCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.laser_cross);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneFourShieldCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shield);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
        }
    }

}
