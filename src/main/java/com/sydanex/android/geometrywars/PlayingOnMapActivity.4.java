package com.sydanex.android.geometrywars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    // Loads the bitmap atlases for the chosen map preset and hands them to the atlas setup of both cell regions.
    public Bitmap[] GenerateBitmapAtlases(int numberOfMapPreset, int numberOfCell1ToSetRegionFrom,
                                          int numberOfCell1ToSetRegionTo, int numberOfCell2ToSetRegionFrom,
                                          int numberOfCell2ToSetRegionTo, GWDrawGame game){
        // The array is sized by Constants.NUMBER_OF_ATLASES, and every branch below writes up to
        // slot 17, so that constant must be at least 18 or the first write to slot 17 throws
        // ArrayIndexOutOfBoundsException. No branch ever assigns slots 5 and 6, so they stay null
        // in every returned array.
        Bitmap[] BitmapsAtlases = new Bitmap[Constants.NUMBER_OF_ATLASES];
        // Only presets 1 to 10 have a case. Any other value matches nothing, so the array reaches
        // both SetBitmapAtlases calls and the caller with every slot still null, and no matching
        // object is built.
        switch (numberOfMapPreset) {
            case 1: {
                // Only presets 1, 5, 6, 7 and 10 look at map mode 11. In that mode they decode the
                // big-portal drawables into slots 1, 2 and 3 and build
                // MapModeBigPortalAndAtlasMatching instead of MapAndAtlasMatching. Every other
                // slot gets the same drawable as in the standard branch, so a change to a shared
                // slot has to be made in both branches.
                if (Constants.mMapMode == 11) {
                    // BitmapFactory.decodeResource returns null when a resource cannot be decoded,
                    // so even on a branch that assigns a slot, that slot can still be null.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    // Slot 2 follows the player colour: 1 gives red, 2 green and 3 blue. These are
                    // separate ifs, not else-ifs, but the values exclude each other, so at most
                    // one decode runs. Any other value of Constants.mColor leaves slot 2 null.
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    // Slot 3 uses the same colour-to-drawable table, keyed on Constants.mColorAI
                    // instead. When both colours are equal, the same drawable is decoded twice,
                    // once into slot 2 and once into slot 3. A value outside 1 to 3 leaves slot 3
                    // null.
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    // Slots 4, 8, 16 and 17 all take the selection drawable, each from its own
                    // decode call.
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    // The frame in slot 7 is chosen by the player colour Constants.mColor only,
                    // never by mColorAI. An mColor outside 1 to 3 leaves slot 7 null.
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    // From here to slot 17 the drawables are the same in every preset and map
                    // mode. Only slots 1, 2 and 3 ever change with map mode 11.
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    // Obstacle slots 9 to 15 are fixed positions. Each index has to keep naming
                    // the same drawable in every case and branch, because the same
                    // SetBitmapAtlases calls read the array whichever branch filled it.
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    // Slot 17 repeats the selection drawable already in slot 16.
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    // Built with game only after every slot of this branch is decoded, and before
                    // the two SetBitmapAtlases calls at the end of the method.
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    // This is the standard branch of preset 1, taken for every map mode other than
                    // 11. Its body matches the whole of presets 2, 3, 4, 8 and 9.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    // The non-portal control point goes in slot 1 here. It pairs with the
                    // non-portal targets below and with MapAndAtlasMatching.
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    // Same colour mapping as the big-portal branch, using the plain target
                    // drawables.
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    // The standard matching object is built after all slots are filled and before
                    // the SetBitmapAtlases calls.
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            // Presets 2, 3, 4, 8 and 9 never check Constants.mMapMode. Even in map mode 11 they
            // load the standard control point and targets and build MapAndAtlasMatching.
            case 2: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                // Built only after every slot of preset 2 is decoded, so the regions set at the
                // end see a complete array.
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            // Preset 3 has the same body as preset 2, so the slot layout has to stay in step with
            // every other case.
            case 3: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            // Preset 4 has the same body as preset 2, with no map-mode check.
            case 4: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            // Preset 5 splits on map mode 11 exactly as preset 1 does.
            case 5: {
                // In map mode 11, slots 1, 2 and 3 take the big-portal drawables and the
                // big-portal matching object is built. All other slots match the standard branch.
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    // This is the standard branch of preset 5, taken for every map mode other than
                    // 11.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                    break;
            }

            // Preset 6 splits on map mode 11 exactly as presets 1 and 5 do.
            case 6: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    // This is the standard branch of preset 6, taken for every map mode other than
                    // 11.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            // Preset 7 splits on map mode 11 exactly as presets 1, 5 and 6 do.
            case 7: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    // This is the standard branch of preset 7, taken for every map mode other than
                    // 11.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            // Preset 8 has the same body as preset 2, with no map-mode check.
            case 8: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            // Preset 9 has the same body as preset 2, with no map-mode check.
            case 9: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            // Preset 10 is the last handled preset and splits on map mode 11 like presets 1, 5, 6
            // and 7.
            case 10: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    // This is the standard branch of preset 10, taken for every map mode other
                    // than 11.
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }
        }
        // This runs after the switch, so the first cell range is set up from the array as it
        // stands once the chosen branch has filled it.
        SetBitmapAtlases(BitmapsAtlases, numberOfCell1ToSetRegionFrom, numberOfCell1ToSetRegionTo, true, game);
        // The second cell range gets the very same array object as the call above. It differs only
        // in its from/to bounds and the false flag, and it runs after the first range has been
        // set.
        SetBitmapAtlases(BitmapsAtlases, numberOfCell2ToSetRegionFrom, numberOfCell2ToSetRegionTo, false, game);
        // The caller receives the same array instance, holding the same Bitmap references that
        // both SetBitmapAtlases calls were given.
        return BitmapsAtlases;
    }

}
