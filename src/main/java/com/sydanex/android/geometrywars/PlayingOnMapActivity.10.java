package com.sydanex.android.geometrywars;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Map screen for a battle. Most game state lives in static fields of Constants, and MyTimerTask
 * reads them once per tick to drive the UI and decide win or fail.
 */
public class PlayingOnMapActivity extends AppCompatActivity
        implements View.OnTouchListener {

    // UI
    public TextView mWoundsTextView;
    public Button mButtonAttack;
    public Button mButtonStop;
    public Button mUnitsForwardButton;
    public Button mUnitsDownButton;
    public TextView mTimerTextView;
    public ImageView mTutorialImageView;
    public TextView mHitPlayerCounterTextView;

    // OBJECTS FOR WORK WITH SOME MAP
    public CreateTheGame mCreateTheGame;

    // INSTRUMENTS
    private GWDrawGame mGWDrawGame;

    // Alpha of inactive buttons
    public float mAlphaNotActive = 0.5f;

    // For Games (errors check)
    private boolean mFirstGameProtocol;
    /**
     * Starts true; level 2 step 80 sets it true again.
     */
    private boolean mTrainingForwardUnitsProtocol = true;
    /**
     * Starts true; level 2 step 80 sets it true again.
     */
    private boolean mTrainingBackUnitsProtocol = true;

    // For Tutorial
    private boolean mItIsTraining;
    /**
     * Cleared at level 1 step 14; step 16 waits until it is true again.
     */
    private boolean mItIsSelectionDeleteTutorial;
    /**
     * Cleared whenever the all-attack hint is shown; the steps after it wait for it to be true
     * again.
     */
    private boolean mItIsAllAttackTutorial;
    /**
     * Level 2 step 6 waits for this before showing the battle hint.
     */
    private boolean mItIsGroupAttackTutorial;
    /**
     * Cleared at level 2 step 80; step 83 waits for it.
     */
    private boolean mItIsAllForwardTutorial;
    /**
     * Set when step 22 had to show the all-attack hint, so that hint is faded out only in that
     * case.
     */
    private boolean mFirstBattleAttackTutorial;
    /**
     * Starts true so that the allocation setup in the tick runs on the first allocation tick only.
     */
    private boolean mAllocationFirstStep = true;
    /**
     * Step position shared by the first-game hints and the level tutorials. Values are matched
     * exactly, so renumbering one step shifts its timing against all the others.
     */
    private int mTrainingCounter;
    /**
     * Zoom at the moment step 3 showed its hint. Step 6 waits until the current zoom differs from
     * it.
     */
    private float mZoomSaveForTutorial;

    // To work with the pause (button)
    private Button mPauseBackGroundButton;
    /**
     * Step 18 makes it clickable. Steps 20 (level 1) and 7 (level 2) proceed only once it is no
     * longer clickable.
     */
    private Button mBattleButton;

    // Timer
    public static volatile Timer mTimer;
    public static TimerTask mTimerTask;
    /**
     * One tick of the map screen: first-game hints, tutorial steps, wounds text, mode timer and
     * win/fail checks. The timer text treats each tick of mTimerCounter as one second.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's own background thread, and views may only be
            // changed on the main thread, so the whole tick is posted there. Posting is
            // asynchronous, so a tick can still run after the timer has been cancelled.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Constants.mItIsGame) {
                        if (Constants.mIsIsFirstGame) {
                            // Runs on the first tick of the first game only. The flag is cleared
                            // so the pause button alpha is not set again.
                            if (mFirstGameProtocol) {
                                mPauseBackGroundButton.setAlpha(1.0f);
                                mFirstGameProtocol = false;
                            }

                            // First game tutorial
                            if (mTrainingCounter == 33) {
                                // Language 0 selects the non-English drawables and any other value
                                // the English ones. Every hint below makes the same choice.
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_one);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_one_english);
                                }
                                // Alpha is restored before the fade-in because earlier steps can
                                // hide the hint with alpha 0.
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            // Each first-game hint stays for 7 ticks: shown at 33, 45 and 57,
                            // faded at 40, 52 and 64.
                            if (mTrainingCounter == 40) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            if (mTrainingCounter == 45) {
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_two);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_two_english);
                                }
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            if (mTrainingCounter == 52) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            if (mTrainingCounter == 57) {
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_three);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_three_english);
                                }
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            if (mTrainingCounter == 64) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            // The first-game sequence has no waiting steps, so this counter only
                            // ever moves forward here.
                            mTrainingCounter++;

                        } else {
                            if (BattleTask.mItIsTaskActivate) {
                                BattleTask.CreateBattleTask();
                            }
                        }

                        // WOUNDS
                        if (Constants.mGlobalWoundsChange) {
                            // The empty-string prefix makes a String. TextView.setText(int) would
                            // treat the number as a string resource id. The flag is cleared so the
                            // text is rewritten only after the next change.
                            mWoundsTextView.setText("" + Constants.mGlobalWounds);
                            Constants.mGlobalWoundsChange = false;
                        }

                        // TUTORIAL
                        if (mItIsTraining) {
                            // Steps are separate ifs in ascending counter order, not else-ifs. A
                            // jump forward to a step whose block comes later runs that block in
                            // the same tick, as when 60 jumps to 64. Reordering the blocks changes
                            // this.
                            if (Constants.mPlayersValueCompanyLevel == 1) {

                                // Zoom
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_zoom);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_zoom_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    // Snapshot for step 6, which compares against it.
                                    mZoomSaveForTutorial = mGWDrawGame.mZoom;
                                }
                                // Drone Selection
                                if (mTrainingCounter == 6) {
                                    // Waits at 6 until the zoom has changed since step 3.
                                    if (mZoomSaveForTutorial != mGWDrawGame.mZoom) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        // Cleared here so step 8 reacts only to a drone click made
                                        // after this hint.
                                        Constants.mItIsDroneClickInTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 5;
                                    }
                                }

                                // Movement
                                if (mTrainingCounter == 8) {
                                    // Waits at 8 until a drone has been clicked.
                                    if (Constants.mItIsDroneClickInTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_muvement);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_muvement_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 7;
                                    }
                                }

                                // The movement hint fades 5 ticks after it appeared, without
                                // checking that anything moved.
                                if (mTrainingCounter == 13) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                // Selection Delete
                                if (mTrainingCounter == 14) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_delete);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_delete_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    // Step 16 waits until this becomes true again.
                                    mItIsSelectionDeleteTutorial = false;
                                }

                                // Attack All
                                if (mTrainingCounter == 16) {
                                    // Waits at 16 for the selection-delete flag.
                                    if (mItIsSelectionDeleteTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mItIsAllAttackTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 15;
                                    }
                                }
                                // Battle
                                if (mTrainingCounter == 18) {
                                    // Waits at 18 for the all-attack flag.
                                    if (mItIsAllAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        // Step 20 treats the button turning unclickable again as
                                        // its signal to move on.
                                        mBattleButton.setClickable(true);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 17;
                                    }
                                }

                                // Wait for the battle start
                                if (mTrainingCounter == 20) {
                                    // Waits at 20 until the battle button is no longer clickable.
                                    if (!mBattleButton.isClickable()) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 19;
                                    }
                                }

                                // Attack All Again
                                if (mTrainingCounter == 22) {
                                    // Waits at 22 while the all-attack flag is false. If the flag
                                    // is true but the player attack indicator is off, the hint is
                                    // shown again, the flag cleared and the step repeated. Once
                                    // the indicator is on, the counter moves to 30; nothing is
                                    // keyed to 30 here, so it runs on to 60.
                                    if (mItIsAllAttackTutorial) {
                                        // Jump
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            mTrainingCounter = 30;
                                            if (mFirstBattleAttackTutorial) {
                                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                            mFirstBattleAttackTutorial = true;
                                            mTrainingCounter = 21;
                                        }
                                    } else {
                                        // Jump
                                        mTrainingCounter = 21;
                                    }
                                }

                                // HiroControl Press Start Again
                                if (mTrainingCounter == 60) {
                                    // If drone control is already on, the jump to 64 runs the
                                    // block below in this same tick and shows the next hint at
                                    // once.
                                    if (Constants.mPlayersDroneControl) {
                                        // Jump
                                        mTrainingCounter = 64;
                                    } else {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    }
                                }

                                // HiroControl
                                if (mTrainingCounter == 64) {
                                    // Waits at 64 until drone control is on.
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 63;
                                    }
                                }

                                if (mTrainingCounter == 74) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                // The hint fades at 74 and is hidden here 4 ticks later.
                                if (mTrainingCounter == 78) {
                                    mTutorialImageView.setAlpha(0.0f);
                                }

                                // Attack All Again
                                if (mTrainingCounter > 80) {
                                    // The all-attack loop from 81 on. With the flag and the attack
                                    // indicator both on, 81 cycles back through 79 to 81 without
                                    // re-hiding. Any larger value goes to 73, so 74 replays the
                                    // fade and 78 hides again. With the indicator off, the hint is
                                    // shown and the flag cleared, and the counter then climbs
                                    // untouched until the flag is set again.
                                    if (mItIsAllAttackTutorial) {
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            if (mTrainingCounter == 81) {
                                                mTrainingCounter = 78;
                                            } else {
                                                // Jump
                                                mTrainingCounter = 73;
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                        }
                                    }
                                }
                            } else if (Constants.mPlayersValueCompanyLevel == 2) {


                                // Level 2 step 1 clears movement, order and attack flags on player
                                // object slots 1 up to PlayingOnAMap.mNumberOfFreeObjectsPlayer -
                                // 1. Slot 0 is never touched.
                                if (mTrainingCounter == 1) {
                                    // RESTART
                                    for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                                        // Empty slots are skipped.
                                        if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mGoToIndicator = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mRotateIndicator = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mObstacleOrder = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mPlayersOrder = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mAttackIndex = false;
                                            // Squad and group are reached through the object's own
                                            // mSquadNumber and that squad's mGroupNumber, so both
                                            // must index existing entries.
                                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mAttackIndex = false;
                                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mGroupNumber].mAttackIndex = false;
                                        }
                                    }
                                    // The player attack indicator starts off, so the later
                                    // all-attack steps begin from a known state.
                                    mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = false;
                                }

                                // Squads Selection
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_sqads_selection);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_sqads_selection_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 4) {
                                    // Waits at 4 until a squad has been selected.
                                    if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_selection);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_selection_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 3;
                                    }
                                }

                                if (mTrainingCounter == 5) {
                                    // At step 5: a group selected shows the next hint. A squad
                                    // selected alone waits at 5. Neither goes to 2, so the next
                                    // tick is 3 and the squad-selection hint is shown again.
                                    if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_selection_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_selection_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                        // Jump
                                        mTrainingCounter = 4;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 2;
                                    }
                                }

                                // Battle
                                if (mTrainingCounter == 6) {
                                    // Waits at 6 for the group-attack flag. Without it: a group
                                    // still selected waits at 6. A squad only goes to 3, so step 4
                                    // re-checks the squad next tick. Nothing selected goes back to
                                    // the step 3 hint.
                                    if (mItIsGroupAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mBattleButton.setClickable(true);
                                    } else {
                                        if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                            // Jump
                                            mTrainingCounter = 5;
                                        } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                            // Jump
                                            mTrainingCounter = 3;
                                        } else {
                                            // Jump
                                            mTrainingCounter = 2;
                                        }
                                    }
                                }

                                // Battle Restart
                                if (mTrainingCounter == 7) {
                                    // Waits at 7 until the battle button is no longer clickable.
                                    if (!mBattleButton.isClickable()) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 6;
                                    }
                                }

                                // Attack All Again
                                if (mTrainingCounter == 24) {
                                    // The all-attack hint is shown only if the flag is still
                                    // false. If it is already true, 28 becomes 29 and steps 25 to
                                    // 28 are skipped.
                                    if (!mItIsAllAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mItIsAllAttackTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 28;
                                    }
                                }

                                // Waits at 25 for the all-attack flag, then fades the hint.
                                if (mTrainingCounter == 25) {
                                    if (mItIsAllAttackTutorial) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        mTrainingCounter = 24;
                                    }
                                }

                                // All Forward
                                if (mTrainingCounter == 80) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_all_forward);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_all_forward_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    // Step 80 clears the all-forward flag, re-arms both
                                    // unit-button flags and resets both button images.
                                    mItIsAllForwardTutorial = false;
                                    mTrainingForwardUnitsProtocol = true;
                                    mTrainingBackUnitsProtocol = true;

                                    mUnitsForwardButton.setBackgroundResource(R.drawable.all_forward);
                                    mUnitsDownButton.setBackgroundResource(R.drawable.all_back);
                                }

                                if (mTrainingCounter == 83) {
                                    // Waits at 83 for the all-forward flag.
                                    if (mItIsAllForwardTutorial) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        mTrainingCounter = 82;
                                    }
                                }

                                // Same loop as level 1 from 81, moved to 86. With the flag and
                                // indicator on, 86 cycles through 84 to 86. Larger values go to
                                // 82, so 83 replays the fade on the next tick.
                                if (mTrainingCounter > 85) {
                                    if (mItIsAllAttackTutorial) {
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            if (mTrainingCounter == 86) {
                                                mTrainingCounter = 83;
                                            } else {
                                                // Jump
                                                mTrainingCounter = 82;
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                        }
                                    }
                                }
                            } else if (Constants.mPlayersValueCompanyLevel == 4) {
                                // Find Units Around
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_find_units_around);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_find_units_around_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);

                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 9) {
                                    // Waits at 9 until the units-around action has happened.
                                    if (mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 8;
                                    }
                                }

                                if (mTrainingCounter == 30) {
                                    // While unit allocation is still on, the counter drops to 20
                                    // and this step is checked again 10 ticks later. After
                                    // allocation: control already on jumps to 33 in this same
                                    // tick; otherwise the control prompt is shown.
                                    if (!Constants.mItIsUnitsAllocation) {
                                        if (Constants.mPlayersDroneControl) {
                                            // Jump
                                            mTrainingCounter = 33;
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        }
                                    } else {
                                        // Jump
                                        mTrainingCounter = 20;
                                    }
                                }

                                if (mTrainingCounter == 33) {
                                    // Waits at 33 until drone control is on.
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_follow_drone);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_follow_drone_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 32;
                                    }
                                }

                                if (mTrainingCounter == 36) {
                                    // Following the drone fades the hint. Control on but not
                                    // following waits at 36. Control lost goes to 29, so step 30
                                    // prompts again on the next tick.
                                    if (Constants.mFollowPlayersDrone) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        if (Constants.mPlayersDroneControl) {
                                            // Jump
                                            mTrainingCounter = 35;
                                        } else {
                                            // Jump
                                            mTrainingCounter = 29;
                                        }
                                    }
                                }

                                if (mTrainingCounter == 66) {
                                    // Control already on jumps to 69, which runs in this same
                                    // tick.
                                    if (Constants.mPlayersDroneControl) {
                                        // Jump
                                        mTrainingCounter = 69;
                                    } else {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    }
                                }

                                if (mTrainingCounter == 69) {
                                    // Waits at 69 until drone control is on.
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_abilites);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_abilites_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 68;
                                    }
                                }

                                if (mTrainingCounter == 77) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                // The last three hints (97, 115, 133) each fade 8 ticks after they
                                // appear.
                                if (mTrainingCounter == 97) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_portal);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_portal_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 105) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 115) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_portal);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_portal_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 123) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 133) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_wounds);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_wounds_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 141) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                // Final step: the hint is hidden and training switched off. The
                                // increment below still runs once, so the counter ends at 1.
                                if (mTrainingCounter == 145) {
                                    mTutorialImageView.setAlpha(0.0f);

                                    mTrainingCounter = 0;
                                    mItIsTraining = false;
                                }

                            }

                            // Every tutorial step is keyed to one exact value of mTrainingCounter,
                            // and this increment runs after all the checks. A step that sets the
                            // counter to its own value minus one sees the same value on the next
                            // tick; that is how steps wait for the player (at step 6, 5 becomes 6
                            // again). Setting it two or more lower replays an earlier step. Levels
                            // without a branch above only advance the counter.
                            mTrainingCounter++;
                        }
                        // TIMER
                        if (!Constants.mItIsUnitsAllocation) {
                            // The timer only moves once unit allocation is over. Mode 1 counts up
                            // to mTimeSurvival and every other mode counts down to 0.
                            if (Constants.mMode == 1) {
                                // GREEN TIMER
                                if (Constants.mTimerCounter == Constants.mTimeSurvivalGreen) {
                                    // Equality is enough because the counter moves by exactly one
                                    // per tick.
                                    mTimerTextView.setTextColor(Color.GREEN);
                                }

                                // Once mTimeSurvival is reached, the counter stops and the outcome
                                // branch runs on this and every later tick while mItIsGame stays
                                // true.
                                if (Constants.mTimerCounter < Constants.mTimeSurvival) {
                                    Constants.mTimerCounter++;
                                } else {
                                    int numberStill = 0;

                                    // All 9 entries of mTargetIsPlayers are counted. Mode 1 needs
                                    // at least 2 set, mode 2 at least 7, and mode 4 all 9.
                                    for (int j = 0; j < 9; j++) {
                                        if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                            numberStill++;
                                        }
                                    }

                                    if (numberStill >= 2) {
                                        DoItForWin();
                                    } else {
                                        DoItForFail();
                                    }
                                }
                            } else {
                                // RED TIMER
                                if (Constants.mTimerCounter == 30) {
                                    // Turns red when 30 remain; exact match works because the
                                    // counter moves by one.
                                    mTimerTextView.setTextColor(Color.RED);
                                }

                                // The counter never goes below 0. At 0, modes 3, 0, 2 and 4 each
                                // decide the outcome. Any other mode value decides nothing here
                                // and stays at 0.
                                if (Constants.mTimerCounter > 0) {
                                    Constants.mTimerCounter--;
                                } else {
                                    // Essence
                                    if (Constants.mMode == 3) {
                                        // Mode 3 needs at least mNumberOfEssencesPlayerToWin
                                        // essences when time runs out.
                                        if (Constants.mNumberOfEssencesPlayer >= Constants.mNumberOfEssencesPlayerToWin) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 0) {
                                        // Mode 0 wins at time-out only if no AI objects remain.
                                        if (Constants.mNumberOfObjectsAI < 1) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 2) {
                                        int numberStill = 0;

                                        for (int j = 0; j < 9; j++) {
                                            if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                                numberStill++;
                                            }
                                        }

                                        if (numberStill >= 7) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 4) {
                                        int numberStill = 0;

                                        for (int j = 0; j < 9; j++) {
                                            if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                                numberStill++;
                                            }
                                        }

                                        if (numberStill >= 9) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }
                                }
                            }

                            // Hit Player Counter
                            if (Constants.mMode == 3) {
                                // The empty-string prefix keeps setText from treating the number
                                // as a resource id.
                                mHitPlayerCounterTextView.setText("" + Constants.mNumberOfEssencesPlayer);

                                // Essence Informer
                                if (Constants.mNumberOfEssencesPlayer % 10 == 0 && Constants.mEssenseInformationProtocol) {
                                    // Runs when the essence count is a multiple of 10, 0 included,
                                    // and the informer flag is set. The flag is cleared, so there
                                    // is one message per arming. Example: target 50 and count 20
                                    // posts 30 left. A count at or above the target wins instead.
                                    int numberStillEssence = Constants.mNumberOfEssencesPlayerToWin - Constants.mNumberOfEssencesPlayer;
                                    if (numberStillEssence > 0) {
                                        if (Constants.mLanguage == 0) {
                                            BattleTask.AddBattleTask("Осталось собрать " + numberStillEssence + " эссенций");
                                        } else {
                                            BattleTask.AddBattleTask("" + numberStillEssence + " more essences left to collect");
                                        }
                                    } else {
                                        DoItForWin();
                                    }
                                    Constants.mEssenseInformationProtocol = false;
                                }
                            } else {
                                // The int cast truncates: 7 hits times a multiplier of 1.5 is 10.5
                                // and shows as 10.
                                mHitPlayerCounterTextView.setText("" + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier));
                            }

                            // Minutes and seconds without zero padding: 125 shows as "2:5".
                            mTimerTextView.setText((Constants.mTimerCounter / 60) + ":" + (Constants.mTimerCounter % 60));

                            // These two checks run every tick in every mode, independent of the
                            // timer, with the win check first.
                            if (Constants.mNumberOfObjectsAI < 1) {
                                DoItForWin();
                            }

                            if (Constants.mGlobalWounds < 1) {
                                DoItForFail();
                            }
                        } else if (mAllocationFirstStep) {
                            // Jump
                            if (Constants.mPlayersValueCompanyLevel > 2) {
                                // From level 3 on, the player attack indicator is switched on when
                                // allocation starts, with the attack button at full alpha and the
                                // stop button dimmed.
                                mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = true;
                                mButtonAttack.setAlpha(1.0f);
                                mButtonStop.setAlpha(mAlphaNotActive);
                            }

                            // AI attack is switched on for every level.
                            mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexAI = true;

                            // Cleared so this setup is not repeated on later allocation ticks.
                            mAllocationFirstStep = false;
                        }
                    } else {
                        // The null check covers ticks that were already posted before the timer
                        // was cancelled, so cancel is not repeated on a null field. cancel() stops
                        // further runs and purge() drops cancelled tasks from the queue. Clearing
                        // both static fields leaves no reference to the dead timer.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;
                            mTimerTask = null;
                        }
                    }
                }
            });
        }
    }
}
