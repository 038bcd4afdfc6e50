package com.sydanex.android.geometrywars;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Squad picker screen. Each button index is also the unit's slot in
 * Constants.mSquadsNumberSelection, so adding a squad here changes that shared array and
 * Constants.mCommandPoints, not only the numbers shown on this screen.
 */
public class SquadsSelectionActivity extends AppCompatActivity {

    private Button mEllariBigGunsCannonButton;

    /**
     * Thirty slots. Indexes 0 to 24 are wired to units in setEllariButtons; 25 to 29 are shrunk to
     * one pixel. Each index also addresses Constants.mSquadsNumberSelection.
     */
    private Button[] mButtons = new Button[30];

    private TextView mNumberOfSquadsSelectionTextView;
    private TextView mEnergySelectionTextView;
    private TextView mComandPointsTextView;

    private TextView mNumberOfAllSquadsSelectionTextView;
    /**
     * Squads added on this screen across all units; capped at 60. It starts at 0 for each
     * instance.
     */
    private int mNumberOfAllSquadsSelection = 0;

    /**
     * Command points charged for each squad added; compared with and subtracted from
     * Constants.mCommandPoints.
     */
    private int mComandPointLocal;

    /**
     * Energy charged for each squad added; compared with and subtracted from mEnergy.
     */
    private int mEnergyLocal;

        /**
         * Energy budget for this screen, 400 at start, lowered by mEnergyLocal per squad.
         */
        private int mEnergy=400;

    /**
     * Starts at -100, which matches no button index, so no click adds a squad until a unit has
     * been selected.
     */
    private volatile int mUnitSelectionSerialButtonNumber = -100;

    /**
     * Raised by any refused click. It is volatile so the write is visible across threads.
     */
    private volatile boolean mTutorialOn = false;

    private volatile boolean mSelectionSquadButtonOn = false;

    /**
     * Reset to 0 on every refused click.
     */
    private volatile int mTutorialCounter = 0;
    /**
     * Reset to 0 each time a squad is added.
     */
    private volatile int mSelectionSquadButtonCounter = 0;

    /**
     * Mirrors the tutorial view's alpha; set to 1 whenever a refusal image is shown.
     */
    private float mTutorialAlpha = 0f;


    private ImageView mTutorialImageView;

    private int[] mTopImagesId;

    /**
     * Highest grid index in use; set to 24 in setEllariButtons.
     */
    private int mScrollMaxInt = 0;

    /**
     * Last grid button that received a squad; stays null until the first successful add.
     */
    private Button mDragButton;

    /**
     * Wires buttons 0 to 24 and mEllariBigGunsCannonButton, colours each grid button by whether
     * its unit is unlocked, and shrinks slots 25 and up. Every button, text view and
     * mTutorialImageView is used here with no null check, so all must be assigned before this
     * runs.
     */
    private void setEllariButtons() {

        // Taken before any listener is attached, so it keeps the value mSide had when the buttons
        // were built.
        Constants.mSideSave = Constants.mSide;

        mButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click only adds a squad when this button's unit is already the selected one,
                // meaning mUnitSelectionSerialButtonNumber equals its index. With any other
                // selection, including the starting -100, the click goes straight to scrollIt(0).
                if (mUnitSelectionSerialButtonNumber == 0) {
                    // The checks run in a fixed order: unlocked, command points, count of this
                    // unit, energy, total count. The first one that fails picks the tutorial
                    // image, so a locked unit always shows the unit-block image even when points
                    // or energy are short as well. For unit 0 the unlock test is written as > 0,
                    // which is the same test as 0 < max.
                    if (Constants.mPlayersValueMaxEllariUnitNumber > 0) {
                        // Points must cover a whole squad. Equality passes, so spending down to
                        // exactly 0 is allowed.
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            // At most 20 squads of one unit; the 21st click is refused with the
                            // quantity image.
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                // Energy must cover mEnergyLocal. With the starting 400 and a cost
                                // of 150 the balance goes 400, 250, 100, and the third click is
                                // refused.
                                if (mEnergy >= mEnergyLocal) {
                                    // At most 60 squads across all units on this screen.
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // All four counters change together, and only after every
                                        // check has passed; a refused click leaves every one of
                                        // them as it was.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        // mEnergy is a field of this activity and starts at 400
                                        // for each new instance, while Constants.mCommandPoints is
                                        // static and keeps its lowered value after this screen is
                                        // gone.
                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        // Deducted only after the check above confirmed the
                                        // balance covers the cost. For example, 1200 minus 250
                                        // leaves 950, which shows as "950".
                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Shows the balance with a space between the thousands and
                                        // the last three digits, padding those digits to three
                                        // places: 12345 shows as "12 345", 5007 as "5 007", 3040
                                        // as "3 040" and 2000 as "2 000". Below 1000 the number is
                                        // shown plain, so 850 shows as "850" and 0 as "0". Only
                                        // one space is ever added, so 1234567 shows as "1234 567".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            // A remainder of 0 has its own branch so it prints as
                                            // "000", not as a single "0".
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                // Remainders 1 to 9 fall to the branch that adds two
                                                // zeros, so 4005 shows as "4 005".
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    // Remainders 10 to 99 get one zero, so 4050 shows as
                                                    // "4 050"; from 100 up no padding is needed.
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Remembers the last button that took a squad. The counter
                                        // is reset and the flag raised together; both fields are
                                        // volatile, so another thread reading them sees these
                                        // writes.
                                        mDragButton = mButtons[0];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {


                                        // Refused because the total of 60 is reached. Language 0
                                        // picks the first image; any other value picks the
                                        // _english variant.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }

                                        // Every refusal shows the popup at full opacity and sets
                                        // mTutorialCounter back to 0, even when a popup is already
                                        // visible, so each refused tap restarts it.
                                        mTutorialImageView.setAlpha(1f);
                                        // mTutorialAlpha is kept equal to the view's alpha, so
                                        // whatever changes it next starts from 1.
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }
                                } else {




                                    // Refused because mEnergy is below mEnergyLocal.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }

                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {



                                    // Refused because this unit already has 20 squads.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                    }else{

                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                    }




                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {



                            // Refused because Constants.mCommandPoints is below mComandPointLocal.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                            // Refused because the unit is not unlocked; this is the outermost
                            // check, so its image wins over every other reason.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                            }




                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs on every click, whether a squad was added, the click was refused, or
                // another unit was selected.
                scrollIt(0);
            }
        });

        // A green background marks an unlocked unit. This must stay the same test as the handler's
        // unlock check; otherwise a green button would refuse clicks, or a grey one would accept
        // them.
        if (Constants.mPlayersValueMaxEllariUnitNumber > 0) {
            mButtons[0].setBackgroundResource(R.drawable.ellari_drone_button_green);
        } else {
            mButtons[0].setBackgroundResource(R.drawable.ellari_drone_button);
        }


        mButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 1 acts only while unit 1 is selected; with any other selection only
                // scrollIt(1) runs.
                if (mUnitSelectionSerialButtonNumber == 1) {
                    // Unit 1 is unlocked when the unlocked count is above 1, so a count of 1
                    // leaves only unit 0 usable. The background test below must match.
                    if (1 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            // Per-unit cap of 20, the same as for every grid button.
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Counters, energy and points all change only on this
                                        // path, so a refusal never leaves them partly updated.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping as unit 0. For example, 4321 shows as "4
                                        // 321".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 1.
                                        mDragButton = mButtons[1];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {

                                        // Refusal images, from innermost to outermost check: total
                                        // 60 gives block_max, energy gives block_energy, 20 of
                                        // this unit gives block_quantity, points give
                                        // block_strenght, and a locked unit gives unit_block.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }

                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {



                                    // Energy short: mEnergy is below mEnergyLocal.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {


                                // Twenty squads of unit 1 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }



                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {


                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                        // Unit 1 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Called on every click of button 1, including refused and ignored ones.
                scrollIt(1);
            }
        });

        // Green when unit 1 is unlocked; the test matches the handler.
        if (1 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[1].setBackgroundResource(R.drawable.ellari_vita_drone_button_green);
        } else {
            mButtons[1].setBackgroundResource(R.drawable.ellari_vita_drone_button);
        }


        mButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 2 acts only while unit 2 is selected.
                if (mUnitSelectionSerialButtonNumber == 2) {
                    // Unit 2 needs an unlocked count above 2.
                    if (2 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Unit 2 is refused on maps 3 and 10 even when every other
                                        // check has passed. This test comes last, so the
                                        // shield-tower image only appears once points, unit count,
                                        // energy and total are all fine. The single & evaluates
                                        // both comparisons and gives the same result as && for
                                        // these two int tests.
                                        if((Constants.mMap!=3)&(Constants.mMap!=10)) {

                                            // Reached only when the map check above has also
                                            // passed.
                                            Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                            mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                            mNumberOfAllSquadsSelection++;
                                            mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                            mEnergy = mEnergy - mEnergyLocal;
                                            mEnergySelectionTextView.setText("" + mEnergy);

                                            Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                            // Same grouping. For example, 1008 shows as "1 008",
                                            // with two padding zeros.
                                            if (Constants.mCommandPoints / 1000 > 0) {
                                                if (Constants.mCommandPoints % 1000 != 0) {
                                                    if (Constants.mCommandPoints % 1000 > 9) {
                                                        if (Constants.mCommandPoints % 1000 > 99) {
                                                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                        } else {
                                                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                        }
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                                }
                                            } else {
                                                mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                            }

                                            // The last button to take a squad is now button 2.
                                            mDragButton = mButtons[2];

                                            mSelectionSquadButtonCounter = 0;
                                            mSelectionSquadButtonOn = true;
                                        }else {


                                            // Refused because of the map, after every other check
                                            // passed; the images differ by language as elsewhere.
                                            if(Constants.mLanguage==0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_shield_tower);
                                            }else{
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_shield_tower_english);
                                            }

                                            mTutorialImageView.setAlpha(1f);
                                            mTutorialAlpha = 1f;
                                            mTutorialOn = true;
                                            mTutorialCounter = 0;
                                        }

                                    } else {




                                        // Total of 60 reached. This refusal is checked before the
                                        // map test, so at 60 squads this image shows even on maps
                                        // 3 and 10.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Energy short for unit 2.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {


                                // Twenty squads of unit 2 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }

                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 2 is locked; this shows before any other reason.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs for every click of button 2.
                scrollIt(2);
            }
        });

        // Green only when unit 2 is unlocked. The map restriction does not affect the colour, so
        // the button can be green on maps 3 and 10 yet refuse every click.
        if (2 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[2].setBackgroundResource(R.drawable.ellari_shield_tower_button_green);
        } else {
            mButtons[2].setBackgroundResource(R.drawable.ellari_shield_tower_button);
        }

        mButtons[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 3 acts only while unit 3 is selected.
                if (mUnitSelectionSerialButtonNumber == 3) {
                    // Unit 3 needs an unlocked count above 3.
                    if (3 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Count, total, energy and points change together here,
                                        // and only here.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 7050 shows as "7 050".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 3.
                                        mDragButton = mButtons[3];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {




                                        // Total of 60 reached; the image follows
                                        // Constants.mLanguage.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Energy short for unit 3.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Twenty squads of unit 3 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 3 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }

                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs for every click of button 3.
                scrollIt(3);
            }
        });

        // Green when unit 3 is unlocked; the same test as the handler.
        if (3 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[3].setBackgroundResource(R.drawable.ellari_tank_button_green);
        } else {
            mButtons[3].setBackgroundResource(R.drawable.ellari_tank_button);
        }

        mButtons[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 4 acts only while unit 4 is selected.
                if (mUnitSelectionSerialButtonNumber == 4) {
                    // Unit 4 needs an unlocked count above 4.
                    if (4 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 4 is added; the per-unit count can
                                        // reach 20 at most.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 3000 takes the
                                        // zero-remainder branch and shows as "3 000".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 4.
                                        mDragButton = mButtons[4];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {




                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Energy short for unit 4.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Twenty squads of unit 4 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 4 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs for every click of button 4.
                scrollIt(4);
            }
        });

        // Green when unit 4 is unlocked.
        if (4 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[4].setBackgroundResource(R.drawable.ellari_shield_drone_button_green);
        } else {
            mButtons[4].setBackgroundResource(R.drawable.ellari_shield_drone_button);
        }


        mButtons[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 5 acts only while unit 5 is selected.
                if (mUnitSelectionSerialButtonNumber == 5) {
                    // Unit 5 needs an unlocked count above 5.
                    if (5 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Reached only after all five checks pass.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 999 is below 1000 and shows
                                        // as "999", with no space.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 5.
                                        mDragButton = mButtons[5];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {


                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }






                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Energy short for unit 5.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Twenty squads of unit 5 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                        // Unit 5 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs for every click of button 5.
                scrollIt(5);
            }
        });

        // Green when unit 5 is unlocked.
        if (5 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[5].setBackgroundResource(R.drawable.ellari_delta_drone_button_green);
        } else {
            mButtons[5].setBackgroundResource(R.drawable.ellari_delta_drone_button);
        }


        mButtons[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 6 acts only while unit 6 is selected.
                if (mUnitSelectionSerialButtonNumber == 6) {
                    // Unit 6 needs an unlocked count above 6.
                    if (6 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 6 is added; the total across units
                                        // grows by one as well.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 10120 shows as "10 120".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 6.
                                        mDragButton = mButtons[6];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }



                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {



                                    // Energy short for unit 6.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {





                                // Twenty squads of unit 6 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 6 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }

                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Runs for every click of button 6.
                scrollIt(6);
            }
        });

        // Green when unit 6 is unlocked.
        if (6 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[6].setBackgroundResource(R.drawable.ellari_teta_drone_button_green);
        } else {
            mButtons[6].setBackgroundResource(R.drawable.ellari_teta_drone_button);
        }


        mButtons[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 7 acts only while unit 7 is selected.
                if (mUnitSelectionSerialButtonNumber == 7) {
                    // Unit 7 needs an unlocked count above 7.
                    if (7 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 7 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 2305 shows as "2 305".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 7.
                                        mDragButton = mButtons[7];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {





                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Energy short for unit 7.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Twenty squads of unit 7 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 7 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 7.
                scrollIt(7);
            }
        });

        // Green when unit 7 is unlocked.
        if (7 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[7].setBackgroundResource(R.drawable.ellari_sigma_drone_button_green);
        } else {
            mButtons[7].setBackgroundResource(R.drawable.ellari_sigma_drone_button);
        }


        mButtons[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 8 acts only while unit 8 is selected.
                if (mUnitSelectionSerialButtonNumber == 8) {
                    // Unit 8 needs an unlocked count above 8.
                    if (8 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 8 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 6099 has a remainder of 99
                                        // and shows as "6 099".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 8.
                                        mDragButton = mButtons[8];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 8.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {





                                // Twenty squads of unit 8 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 8 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 8.
                scrollIt(8);
            }
        });

        // Green when unit 8 is unlocked.
        if (8 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[8].setBackgroundResource(R.drawable.ellari_raider_button_green);
        } else {
            mButtons[8].setBackgroundResource(R.drawable.ellari_raider_button);
        }


        mButtons[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 9 acts only while unit 9 is selected.
                if (mUnitSelectionSerialButtonNumber == 9) {
                    // Unit 9 needs an unlocked count above 9.
                    if (9 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 9 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 1100 shows as "1 100".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 9.
                                        mDragButton = mButtons[9];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {





                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 9.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {







                                // Twenty squads of unit 9 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Unit 9 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 9.
                scrollIt(9);
            }
        });

        // Green when unit 9 is unlocked.
        if (9 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[9].setBackgroundResource(R.drawable.ellari_stinger_tank_button_green);
        } else {
            mButtons[9].setBackgroundResource(R.drawable.ellari_stinger_tank_button);
        }


        mButtons[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 10 acts only while unit 10 is selected.
                if (mUnitSelectionSerialButtonNumber == 10) {
                    // Unit 10 needs an unlocked count above 10.
                    if (10 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 10 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 45 is below 1000 and shows
                                        // as "45", without padding.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 10.
                                        mDragButton = mButtons[10];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 10.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Twenty squads of unit 10 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {





                        // Unit 10 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 10.
                scrollIt(10);
            }
        });

        // Green when unit 10 is unlocked.
        if (10 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[10].setBackgroundResource(R.drawable.ellari_grad_tank_button_green);
        } else {
            mButtons[10].setBackgroundResource(R.drawable.ellari_grad_tank_button);
        }


        mButtons[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 11 acts only while unit 11 is selected.
                if (mUnitSelectionSerialButtonNumber == 11) {
                    // Unit 11 needs an unlocked count above 11.
                    if (11 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 11 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 8001 shows as "8 001".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 11.
                                        mDragButton = mButtons[11];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {







                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {







                                    // Energy short for unit 11.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 11 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 11 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 11.
                scrollIt(11);
            }
        });

        // Green when unit 11 is unlocked.
        if (11 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[11].setBackgroundResource(R.drawable.ellari_tank_whith_rocket_launcher_button_green);
        } else {
            mButtons[11].setBackgroundResource(R.drawable.ellari_tank_whith_rocket_launcher_button);
        }


        mButtons[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 12 acts only while unit 12 is selected.
                if (mUnitSelectionSerialButtonNumber == 12) {
                    // Unit 12 needs an unlocked count above 12.
                    if (12 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 12 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 15600 shows as "15 600".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 12.
                                        mDragButton = mButtons[12];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 12.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 12 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 12 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 12.
                scrollIt(12);
            }
        });

        // Green when unit 12 is unlocked.
        if (12 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[12].setBackgroundResource(R.drawable.ellari_rocket_tank_button_green);
        } else {
            mButtons[12].setBackgroundResource(R.drawable.ellari_rocket_tank_button);
        }


        mButtons[13].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 13 acts only while unit 13 is selected.
                if (mUnitSelectionSerialButtonNumber == 13) {
                    // Unit 13 needs an unlocked count above 13.
                    if (13 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 13 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 1010 shows as "1 010".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 13.
                                        mDragButton = mButtons[13];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {







                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {







                                    // Energy short for unit 13.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 13 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 13 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 13.
                scrollIt(13);
            }
        });

        // Green when unit 13 is unlocked.
        if (13 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[13].setBackgroundResource(R.drawable.ellari_commander_button_green);
        } else {
            mButtons[13].setBackgroundResource(R.drawable.ellari_commander_button);
        }


        mButtons[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 14 acts only while unit 14 is selected.
                if (mUnitSelectionSerialButtonNumber == 14) {
                    // Unit 14 needs an unlocked count above 14.
                    if (14 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 14 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 9990 shows as "9 990".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 14.
                                        mDragButton = mButtons[14];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 14.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 14 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 14 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 14.
                scrollIt(14);
            }
        });

        // Green when unit 14 is unlocked.
        if (14 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[14].setBackgroundResource(R.drawable.ellari_second_commander_button_green);
        } else {
            mButtons[14].setBackgroundResource(R.drawable.ellari_second_commander_button);
        }


        mButtons[15].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 15 acts only while unit 15 is selected.
                if (mUnitSelectionSerialButtonNumber == 15) {
                    // Unit 15 needs an unlocked count above 15.
                    if (15 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 15 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 2500 shows as "2 500".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 15.
                                        mDragButton = mButtons[15];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 15.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 15 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 15 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 15.
                scrollIt(15);
            }
        });

        // Green when unit 15 is unlocked.
        if (15 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[15].setBackgroundResource(R.drawable.ellari_socol_tank_button_green);
        } else {
            mButtons[15].setBackgroundResource(R.drawable.ellari_socol_tank_button);
        }


        mButtons[16].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 16 acts only while unit 16 is selected.
                if (mUnitSelectionSerialButtonNumber == 16) {
                    // Unit 16 needs an unlocked count above 16.
                    if (16 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 16 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 100 is below 1000 and shows
                                        // as "100".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 16.
                                        mDragButton = mButtons[16];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 16.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 16 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 16 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 16.
                scrollIt(16);
            }
        });

        // Green when unit 16 is unlocked.
        if (16 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[16].setBackgroundResource(R.drawable.ellari_havy_tank_button_green);
        } else {
            mButtons[16].setBackgroundResource(R.drawable.ellari_havy_tank_button);
        }


        mButtons[17].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 17 acts only while unit 17 is selected.
                if (mUnitSelectionSerialButtonNumber == 17) {
                    // Unit 17 needs an unlocked count above 17.
                    if (17 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 17 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 3009 shows as "3 009".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 17.
                                        mDragButton = mButtons[17];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 17.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 17 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 17 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 17.
                scrollIt(17);
            }
        });

        // Green when unit 17 is unlocked.
        if (17 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[17].setBackgroundResource(R.drawable.ellari_artillery_tank_button_green);
        } else {
            mButtons[17].setBackgroundResource(R.drawable.ellari_artillery_tank_button);
        }


        mButtons[18].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 18 acts only while unit 18 is selected.
                if (mUnitSelectionSerialButtonNumber == 18) {
                    // Unit 18 needs an unlocked count above 18.
                    if (18 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 18 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 12000 shows as "12 000".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 18.
                                        mDragButton = mButtons[18];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 18.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 18 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 18 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 18.
                scrollIt(18);
            }
        });

        // Green when unit 18 is unlocked.
        if (18 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[18].setBackgroundResource(R.drawable.ellari_teleport_tank_button_green);
        } else {
            mButtons[18].setBackgroundResource(R.drawable.ellari_teleport_tank_button);
        }

        mButtons[19].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Button 19 acts only while unit 19 is selected.
                if (mUnitSelectionSerialButtonNumber == 19) {
                    // Unit 19 needs an unlocked count above 19.
                    if (19 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 19 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 4099 shows as "4 099".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 19.
                                        mDragButton = mButtons[19];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 19.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 19 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 19 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Runs for every click of button 19.
                scrollIt(19);
            }
        });

        // Green when unit 19 is unlocked.
        if (19 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[19].setBackgroundResource(R.drawable.ellari_suicide_drone_button_green);
        } else {
            mButtons[19].setBackgroundResource(R.drawable.ellari_suicide_drone_button);
        }


        mButtons[20].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 20 acts only while unit 20 is selected.
                if (mUnitSelectionSerialButtonNumber == 20) {

                    // Unit 20 needs an unlocked count above 20.
                    if (20 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 20 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 1001 shows as "1 001".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 20.
                                        mDragButton = mButtons[20];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 20.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 20 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 20 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 20.
                scrollIt(20);
            }
        });

        // Green when unit 20 is unlocked.
        if (20 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[20].setBackgroundResource(R.drawable.ellari_bubble_drone_button_green);
        } else {
            mButtons[20].setBackgroundResource(R.drawable.ellari_bubble_drone_button);
        }


        mButtons[21].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 21 acts only while unit 21 is selected.
                if (mUnitSelectionSerialButtonNumber == 21) {

                    // Unit 21 needs an unlocked count above 21.
                    if (21 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 21 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 7777 shows as "7 777".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 21.
                                        mDragButton = mButtons[21];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 21.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 21 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 21 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 21.
                scrollIt(21);
            }
        });

        // Green when unit 21 is unlocked.
        if (21 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[21].setBackgroundResource(R.drawable.ellari_drone_commander_button_green);
        } else {
            mButtons[21].setBackgroundResource(R.drawable.ellari_drone_commander_button);
        }


        mButtons[22].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 22 acts only while unit 22 is selected.
                if (mUnitSelectionSerialButtonNumber == 22) {

                    // Unit 22 needs an unlocked count above 22.
                    if (22 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 22 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 500 is below 1000 and shows
                                        // as "500".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 22.
                                        mDragButton = mButtons[22];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 22.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 22 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 22 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 22.
                scrollIt(22);
            }
        });

        // Green when unit 22 is unlocked.
        if (22 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[22].setBackgroundResource(R.drawable.ellari_gamma_drone_button_green);
        } else {
            mButtons[22].setBackgroundResource(R.drawable.ellari_gamma_drone_button);
        }


        mButtons[23].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 23 acts only while unit 23 is selected.
                if (mUnitSelectionSerialButtonNumber == 23) {

                    // Unit 23 needs an unlocked count above 23.
                    if (23 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 23 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 2020 shows as "2 020".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 23.
                                        mDragButton = mButtons[23];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Energy short for unit 23.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Twenty squads of unit 23 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Unit 23 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 23.
                scrollIt(23);
            }
        });

        // Green when unit 23 is unlocked.
        if (23 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[23].setBackgroundResource(R.drawable.ellari_big_artillary_cannon_green);
        } else {
            mButtons[23].setBackgroundResource(R.drawable.ellari_big_artillary_cannon);
        }


        mButtons[24].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button 24, the last wired grid button, acts only while unit 24 is selected.
                if (mUnitSelectionSerialButtonNumber == 24) {

                    // Unit 24 needs an unlocked count above 24, so all 25 grid units are usable
                    // only when that count is at least 25.
                    if (24 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // One squad of unit 24 is added.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Same grouping. For example, 6006 shows as "6 006".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The last button to take a squad is now button 24.
                                        mDragButton = mButtons[24];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {

                                        // Total of 60 reached.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {

                                    // Energy short for unit 24.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {

                                // Twenty squads of unit 24 already added.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {

                            // Command points are below the per-squad cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {

                        // Unit 24 is locked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Runs for every click of button 24.
                scrollIt(24);
            }
        });

        // Green when unit 24 is unlocked.
        if (24 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[24].setBackgroundResource(R.drawable.ellari_big_guns_cannon_green);
        } else {
            mButtons[24].setBackgroundResource(R.drawable.ellari_big_guns_cannon);
        }


        // Index of the last wired grid button; it must match the highest index given a listener
        // above.
        mScrollMaxInt = 24;

        // Assigns the array reference, not a copy, so a change made through either name is seen
        // through both.
        mTopImagesId= Constants.mEllariTopImagesId;


        // Adds squads for index 29. This is a separate button field; mButtons[29] gets no listener
        // here and is shrunk below.
        mEllariBigGunsCannonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All conditions sit in one test for index 29. Unlike the grid buttons, a refused
                // click here shows no tutorial image, does not set mDragButton and does not call
                // scrollIt.
                if ((mUnitSelectionSerialButtonNumber == 29)&(mNumberOfAllSquadsSelection<60)&(mEnergy >0)&(Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20)&(Constants.mCommandPoints >= mComandPointLocal)) {

                    // The same counter, energy and point updates as the grid buttons, but
                    // mDragButton and the selection counter are left unchanged.
                    Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                    mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                    mNumberOfAllSquadsSelection++;
                    mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                    mEnergy = mEnergy - mEnergyLocal;
                    mEnergySelectionTextView.setText("" + mEnergy);

                    Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                    // Same grouping as the grid buttons. For example, 2050 minus a cost of 50
                    // leaves 2000, which shows as "2 000".
                    if (Constants.mCommandPoints / 1000 > 0) {
                        if (Constants.mCommandPoints % 1000 != 0) {
                            if (Constants.mCommandPoints % 1000 > 9) {
                                if (Constants.mCommandPoints % 1000 > 99) {
                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                } else {
                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                }
                            } else {
                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                            }
                        } else {
                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                        }
                    } else {
                        mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                    }
                }
            }
        });


        // Unused button slots are shrunk to a width of one pixel.
        for(int i=25;i<mButtons.length;i++) {
            // The params object is taken from the button, which must already sit in a parent
            // layout.
            ViewGroup.LayoutParams layoutParams = mButtons[i].getLayoutParams();

            // The width is in pixels, and the slot keeps its place in the layout.
            layoutParams.width = 1;
            // The params are changed in place and handed back, because setLayoutParams is the call
            // that asks for a new layout pass with the new width.
            mButtons[i].setLayoutParams(layoutParams);
        }
    }



}
