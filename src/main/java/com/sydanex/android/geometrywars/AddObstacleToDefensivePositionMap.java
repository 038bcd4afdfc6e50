/*
 * Sets up and then redraws, one frame per call, a fixed map scene through the shared GWDrawGame.
 * CreateUnits registers every unit ID this scene needs, with per-ID counts that match how often
 * AddObstacle places that ID, for example eighteen 26s and eleven each of 20 and 21. AddObstacle
 * places all units at coordinates looked up in shared tables. On each call it advances a set of
 * degree counters (0–359), and those counters drive the angles and cosine-based alpha pulses. It
 * also moves blinking markers through a round-robin list of positions and fades in nine target
 * slots. The state that survives between calls lives in inherited or statically imported fields:
 * the counters, the alpha lookup, the blink indices and the target alphas.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.*;

/**
 * Declares no fields of its own, so every table, counter and flag used below comes from
 * AddObstacleToMapBridge or the statically imported Constants.
 */
public class AddObstacleToDefensivePositionMap extends AddObstacleToMapBridge {

	/**
	 * Passes all three arguments straight to the superclass and does nothing else.
	 */
	AddObstacleToDefensivePositionMap( PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size ) {
		super( playingOnAMap, gWDrawGame, size );

	}
//	Cria todas as unidades que vão aparecer na tela
	@Override
	public void CreateUnits() {
		// Registers the first group of IDs, which AddObstacle places at its start, one call per ID
		// with all numeric arguments zero.
		mGWDrawGame.CreateUnit( 1 );
		mGWDrawGame.CreateUnit( 2 );
		mGWDrawGame.CreateUnit( 3 );
		mGWDrawGame.CreateUnit( 4 );

		mGWDrawGame.CreateUnit( 5 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 10 );
		mGWDrawGame.CreateUnit( 11 );
		mGWDrawGame.CreateUnit( 12 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 22 );

		// Registers these four IDs early, but AddObstacle places them only after the nine target
		// slots, so this list is not in placement order for every ID.
		mGWDrawGame.CreateUnit( 0 );
		mGWDrawGame.CreateUnit( 24 );
		mGWDrawGame.CreateUnit( 16 );
		mGWDrawGame.CreateUnit( 17 );


		// Registers nineteen pairs, one pair for each pass of AddObstacle's loop over the
		// control-point table, so the two loop bounds must change together.
		for( int i = 0; i < 19; i++ ){
			mGWDrawGame.CreateUnit( 39 );
			mGWDrawGame.CreateUnit( 40 );
		}

		// Follows the same order as AddObstacle's placements in the three columns
		// mSizeConstant[14], [32] and [50]; for example, ID 26 is registered 12 times here and 6
		// more below, which matches AddObstacle's 18 placements of 26.
		mGWDrawGame.CreateUnit( 19 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 28 );
		mGWDrawGame.CreateUnit( 28 );
		mGWDrawGame.CreateUnit( 19 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 19 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 28 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 31 );

		mGWDrawGame.CreateUnit( 19 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 26 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 28 );
		mGWDrawGame.CreateUnit( 27 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 31 );
		mGWDrawGame.CreateUnit( 31 );
		// Six triples of 44/45/46 match the eighteen placements that use the
		// mSizeSimbolConstantX/Y tables.
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );
		mGWDrawGame.CreateUnit( 44 );
		mGWDrawGame.CreateUnit( 45 );
		mGWDrawGame.CreateUnit( 46 );

		// Registers one 41 per blink slot, so the length of mBlinkCounterNumber sets the unit
		// count here and the loop count in AddObstacle alike.
		for( int i = 0; i < mBlinkCounterNumber.length; i++ ){
			mGWDrawGame.CreateUnit( 41 );
		}

		// Nine pairs plus the two extra pairs below give eleven each of 20 and 21: nine for the
		// target positions and two for the positions that carry 29 and 30.
		for( int i = 0; i < 9; i++ ){
			mGWDrawGame.CreateUnit( 20 );
			mGWDrawGame.CreateUnit( 21 );
		}
		mGWDrawGame.CreateUnit( 29 );
		mGWDrawGame.CreateUnit( 20 );
		mGWDrawGame.CreateUnit( 21 );
		mGWDrawGame.CreateUnit( 30 );
		mGWDrawGame.CreateUnit( 20 );
		mGWDrawGame.CreateUnit( 21 );
		
		// These lists match AddObstacle's indicator rows in order and count: two rows of 6,6,6,4
		// with 13,13,13,11, the central 5/12 pairs, the 5,6,5 row with 12,13,12, and two rows of
		// 6,6,4 with 13,13,11.
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 4 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 11 );

		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 4 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 11 );

		mGWDrawGame.CreateUnit( 5 );
		mGWDrawGame.CreateUnit( 5 );
		mGWDrawGame.CreateUnit( 12 );
		mGWDrawGame.CreateUnit( 12 );

		mGWDrawGame.CreateUnit( 5 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 5 );
		mGWDrawGame.CreateUnit( 12 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 12 );

		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 4 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 11 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 6 );
		mGWDrawGame.CreateUnit( 4 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 13 );
		mGWDrawGame.CreateUnit( 11 );

		// Registers ten 7s, which covers the worst case in AddObstacle: all nine target slots
		// falling back to ID 7, plus the unconditional 7 at the end.
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 7 );
		mGWDrawGame.CreateUnit( 8 );
		mGWDrawGame.CreateUnit( 9 );
	}

	@Override
	public void AddObstacle() {
		// Places these IDs with all four numeric arguments zero, unlike the table-positioned units
		// that follow.
		mGWDrawGame.AddUnit( 1, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 2, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 3, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 4, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 5, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 6, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 10, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 11, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 12, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 13, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 22, 0, 0, 0, 0 );


		// Valores de alpha
		if( mFirstStep ){
			// Builds the alpha lookup once from mCos, so mCos and mAlphaCos need at least 360
			// entries; with mCos values in [-1, 1], each entry lies between 0.45·(-1)+0.55 = 0.10
			// and 0.45·1+0.55 = 1.00.
			for( int i = 0; i < 360; i++ ){
				mAlphaCos[ i ] = 0.45f * mCos[ i ] + 0.55f;
			}
			// Clearing the flag skips the 360-entry rebuild on every later call, because the table
			// depends only on mCos.
			mFirstStep = false;
		}
		// Advances every counter by one degree per call and wraps at 360, so 359 becomes 0. All
		// counters move together, so any offsets they start with stay fixed and keep the pulses
		// staggered. The loop runs before anything is drawn, so even the first frame uses
		// already-advanced values.
		for( int i = 0; i < mAlphaCounter.length; i++ ){
			mAlphaCounter[ i ] = ( mAlphaCounter[ i ] + 1 ) % 360;
		}
		// Copies the first ten counters into the shared Alpha1Counter…Alpha10Counter fields that
		// the ring and target placements below read; mAlphaCounter therefore needs at least ten
		// entries.
		Alpha1Counter = mAlphaCounter[ 0 ];
		Alpha2Counter = mAlphaCounter[ 1 ];
		Alpha3Counter = mAlphaCounter[ 2 ];
		Alpha4Counter = mAlphaCounter[ 3 ];
		Alpha5Counter = mAlphaCounter[ 4 ];
		Alpha6Counter = mAlphaCounter[ 5 ];
		Alpha7Counter = mAlphaCounter[ 6 ];
		Alpha8Counter = mAlphaCounter[ 7 ];
		Alpha9Counter = mAlphaCounter[ 8 ];
		Alpha10Counter = mAlphaCounter[ 9 ];
		//	Gira no sentido contrário aos demais contadores
		Alpha11Counter = ( Alpha11Counter + 359 ) % 360;


		// Reads each pass's two positions from mControlPointHexagon through the index tables
		// mConst2i and mConst2iPlus1, so both tables need at least 19 entries.
		for( int i = 0; i < 19; i++ ){
			mGWDrawGame.AddUnit( 39, mControlPointHexagon[ mConst2i[ i ] ][ 0 ], mControlPointHexagon[ mConst2i[ i ] ][ 1 ], 0, 1 );
			mGWDrawGame.AddUnit( 40, mControlPointHexagon[ mConst2iPlus1[ i ] ][ 0 ], mControlPointHexagon[ mConst2iPlus1[ i ] ][ 1 ], 0, 1 );
		}
		// Places each structure at one of three columns (mSizeConstant[14], [32], [50]) with fixed
		// angles; the rows at 64, 38, 90, Plus05[8] and Plus05[118] match the nine target
		// positions used further down.
		mGWDrawGame.AddUnit( 19, mSizeConstant[ 14 ], mSizeConstant[ 64 ], 60, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 14 ], mSizeConstantPlus05[ 70 ], 180, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 14 ], mSizeConstantPlus05[ 57 ], 0, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 14 ], mSizeConstant[ 77 ], 90, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 14 ], mSizeConstant[ 51 ], 270, 1 );
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 32 ], mSizeConstant[ 64 ], 110, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 32 ], mSizeConstantPlus05[ 70 ], 180, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 32 ], mSizeConstantPlus05[ 57 ], 0, 1 );
		mGWDrawGame.AddUnit( 28, mSizeConstant[ 32 ], mSizeConstant[ 77 ], 90, 1 );
		mGWDrawGame.AddUnit( 28, mSizeConstant[ 32 ], mSizeConstant[ 51 ], 270, 1 );
		mGWDrawGame.AddUnit( 19, mSizeConstant[ 50 ], mSizeConstant[ 64 ], 210, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 50 ], mSizeConstantPlus05[ 70 ], 180, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 50 ], mSizeConstantPlus05[ 57 ], 0, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 50 ], mSizeConstant[ 77 ], 90, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 50 ], mSizeConstant[ 51 ], 270, 1 );
		

		// The row at mSizeConstant[38] puts a center unit and two 26s on either side of it, offset
		// by seven table steps (32±7, 14±7, 50±7) and turned to 90 and 270.
		mGWDrawGame.AddUnit( 19, mSizeConstant[ 32 ], mSizeConstant[ 38 ], 60, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 39 ], mSizeConstant[ 38 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 25 ], mSizeConstant[ 38 ], 270, 1 );

		mGWDrawGame.AddUnit( 31, mSizeConstant[ 14 ], mSizeConstant[ 38 ], 60, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 21 ], mSizeConstant[ 38 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 7 ], mSizeConstant[ 38 ], 270, 1 );

		mGWDrawGame.AddUnit( 31, mSizeConstant[ 50 ], mSizeConstant[ 38 ], 60, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 57 ], mSizeConstant[ 38 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 43 ], mSizeConstant[ 38 ], 270, 1 );

		mGWDrawGame.AddUnit( 27, mSizeConstant[ 14 ], mSizeConstant[ 24 ], 270, 1 );
		mGWDrawGame.AddUnit( 28, mSizeConstant[ 32 ], mSizeConstant[ 24 ], 270, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 50 ], mSizeConstant[ 24 ], 270, 1 );

		// Rows Plus05[8] and Plus05[118] read from mSizeConstantPlus05 rather than mSizeConstant,
		// so they use that table's entries for the same index.
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], 310, 1 );
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 32 ], mSizeConstantPlus05[ 8 ], 60, 1 );
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], 150, 1 );

		mGWDrawGame.AddUnit( 19, mSizeConstant[ 32 ], mSizeConstant[ 90 ], 240, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 39 ], mSizeConstant[ 90 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 25 ], mSizeConstant[ 90 ], 270, 1 );

		mGWDrawGame.AddUnit( 31, mSizeConstant[ 14 ], mSizeConstant[ 90 ], 240, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 21 ], mSizeConstant[ 90 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 7 ], mSizeConstant[ 90 ], 270, 1 );

		mGWDrawGame.AddUnit( 31, mSizeConstant[ 50 ], mSizeConstant[ 90 ], 240, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 57 ], mSizeConstant[ 90 ], 90, 1 );
		mGWDrawGame.AddUnit( 26, mSizeConstant[ 43 ], mSizeConstant[ 90 ], 270, 1 );

		mGWDrawGame.AddUnit( 27, mSizeConstant[ 14 ], mSizeConstant[ 104 ], 90, 1 );
		mGWDrawGame.AddUnit( 28, mSizeConstant[ 32 ], mSizeConstant[ 104 ], 90, 1 );
		mGWDrawGame.AddUnit( 27, mSizeConstant[ 50 ], mSizeConstant[ 104 ], 90, 1 );

		mGWDrawGame.AddUnit( 31, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], 0, 1 );
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 32 ], mSizeConstantPlus05[ 118 ], 90, 1 );
		mGWDrawGame.AddUnit( 31, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], 210, 1 );

		// Places eighteen units at fixed cells of mSizeSimbolConstantX/Y with fixed angles and
		// full alpha, so these do not animate.
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 2 ], mSizeSimbolConstantY[ 5 ], 0, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 10 ], mSizeSimbolConstantY[ 4 ], 0, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 20 ], mSizeSimbolConstantY[ 2 ], 0, 1 );
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 19 ], mSizeSimbolConstantY[ 6 ], 180, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 29 ], mSizeSimbolConstantY[ 5 ], 180, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 25 ], mSizeSimbolConstantY[ 9 ], 120, 1 );
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 16 ], mSizeSimbolConstantY[ 22 ], 240, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 4 ], mSizeSimbolConstantY[ 11 ], 60, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 12 ], mSizeSimbolConstantY[ 14 ], 300, 1 );
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 1 ], mSizeSimbolConstantY[ 18 ], 120, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 11 ], mSizeSimbolConstantY[ 20 ], 0, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 29 ], mSizeSimbolConstantY[ 18 ], 60, 1 );
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 26 ], mSizeSimbolConstantY[ 25 ], 300, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 8 ], mSizeSimbolConstantY[ 26 ], 300, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 1 ], mSizeSimbolConstantY[ 1 ], 180, 1 );
		mGWDrawGame.AddUnit( 44, mSizeSimbolConstantX[ 3 ], mSizeSimbolConstantY[ 32 ], 60, 1 );
		mGWDrawGame.AddUnit( 45, mSizeSimbolConstantX[ 12 ], mSizeSimbolConstantY[ 34 ], 120, 1 );
		mGWDrawGame.AddUnit( 46, mSizeSimbolConstantX[ 20 ], mSizeSimbolConstantY[ 31 ], 0, 1 );
		// Draws each blink marker at its current position, with alpha taken from the lookup
		// through that slot's own counter; slot i uses mAlphaCounter[i], so mAlphaCounter must be
		// at least as long as mBlinkCounterNumber.
		for( int i = 0; i < mBlinkCounterNumber.length; i++ ){
			mGWDrawGame.AddUnit( 41, mRandomBlinkPosition[ mBlinkCounterNumber[ i ] ][ 0 ], mRandomBlinkPosition[ mBlinkCounterNumber[ i ] ][ 1 ], 0, mAlphaCos[ mAlphaCounter[ i ] ] );
//			No alpha mínimo, passa para a próxima posição de piscar
			if( mAlphaCounter[ i ] == 180 ) {
				// Gives the slot the next position from a counter that all slots share and that
				// wraps at the table length; for example, with 5 positions and the counter at 4,
				// the slot gets 4 and the counter becomes 0. The check comes after the draw, so
				// the new position appears on the next call, and each slot moves once every 360
				// calls.
				mBlinkCounterNumber[ i ] = mRandomBlinkPositionCounter;
				mRandomBlinkPositionCounter = ( mRandomBlinkPositionCounter + 1 ) % mRandomBlinkPosition.length;
			}
			
		}
		// Places a 20 and a 21 at each of the nine target positions. Every 20 takes
		// Alpha11Counter, which runs backwards through (x + 359) % 360, one step down without a
		// negative remainder, so 0 becomes 359. Each 21 takes one of the forward counters, so the
		// pair at each position turns in opposite directions.
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 14 ], mSizeConstant[ 38 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 14 ], mSizeConstant[ 38 ], Alpha9Counter, 0.6f );
		
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 14 ], mSizeConstant[ 90 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 14 ], mSizeConstant[ 90 ], Alpha10Counter, 0.6f );
		
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 50 ], mSizeConstant[ 38 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 50 ], mSizeConstant[ 38 ], Alpha8Counter, 0.6f );
		
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 50 ], mSizeConstant[ 90 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 50 ], mSizeConstant[ 90 ], Alpha7Counter, 0.6f );

		mGWDrawGame.AddUnit( 20, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], Alpha6Counter, 0.6f );
		
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], Alpha5Counter, 0.6f );

		mGWDrawGame.AddUnit( 20, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], Alpha4Counter, 0.6f );

		mGWDrawGame.AddUnit( 20, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], Alpha3Counter, 0.6f );
		
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 32 ], mSizeConstant[ 64 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 32 ], mSizeConstant[ 64 ], Alpha2Counter, 0.6f );
		
		// These two positions carry 29 and 30 in place of a target, both driven by Alpha5Counter,
		// plus the same 20/21 pair as the target positions.
		mGWDrawGame.AddUnit( 29, mSizeConstant[ 32 ], mSizeConstantPlus05[ 8 ], Alpha5Counter, 1 );
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 32 ], mSizeConstantPlus05[ 8 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 32 ], mSizeConstantPlus05[ 8 ], Alpha9Counter, 0.6f );
		mGWDrawGame.AddUnit( 30, mSizeConstant[ 32 ], mSizeConstantPlus05[ 118 ], Alpha5Counter, 1 );
		mGWDrawGame.AddUnit( 20, mSizeConstant[ 32 ], mSizeConstantPlus05[ 118 ], Alpha11Counter, 0.8f );
		mGWDrawGame.AddUnit( 21, mSizeConstant[ 32 ], mSizeConstantPlus05[ 118 ], Alpha9Counter, 0.6f );
		
		// On the left side of row 31, solid bases at full alpha come first, and pulsing overlays
		// at the same cells follow. The right side below mirrors the columns (2↔62, 6↔58, 10↔54,
		// 13↔51) and uses counters 6–9 where the left uses 0–3.
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 2 ], mSizeConstant[ 31 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 6 ], mSizeConstant[ 31 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 10 ], mSizeConstant[ 31 ], 0, 1 );

		mGWDrawGame.AddUnit( 4, mSizeConstant[ 13 ], mSizeConstant[ 31 ], 180, 1 );
		
		// Each overlay reads its alpha from the lookup through a different counter, so neighboring
		// lights pulse out of phase by whatever offsets those counters hold.
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 2 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 0 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 6 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 1 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 10 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 2 ] ] );

		mGWDrawGame.AddUnit( 11, mSizeConstant[ 13 ], mSizeConstant[ 31 ], 180, mAlphaCos[ mAlphaCounter[ 3 ] ] );

		mGWDrawGame.AddUnit( 6, mSizeConstant[ 62 ], mSizeConstant[ 31 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 58 ], mSizeConstant[ 31 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 54 ], mSizeConstant[ 31 ], 0, 1 );

		mGWDrawGame.AddUnit( 4, mSizeConstant[ 51 ], mSizeConstant[ 31 ], 0, 1 );
		
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 62 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 6 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 58 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 7 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 54 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 8 ] ] );

		mGWDrawGame.AddUnit( 11, mSizeConstant[ 51 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 9 ] ] );

		// The central pair uses counters 4 and 5, which completes the use of all ten forward
		// counters on row 31.
		mGWDrawGame.AddUnit( 5, mSizeConstant[ 30 ], mSizeConstant[ 31 ], 0, 1 );
		mGWDrawGame.AddUnit( 5, mSizeConstant[ 34 ], mSizeConstant[ 31 ], 180, 1 );

		mGWDrawGame.AddUnit( 12, mSizeConstant[ 30 ], mSizeConstant[ 31 ], 0, mAlphaCos[ mAlphaCounter[ 4 ] ] );
		mGWDrawGame.AddUnit( 12, mSizeConstant[ 34 ], mSizeConstant[ 31 ], 180, mAlphaCos[ mAlphaCounter[ 5 ] ] );

		mGWDrawGame.AddUnit( 5, mSizeConstant[ 28 ], mSizeConstant[ 47 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 32 ], mSizeConstant[ 47 ], 0, 1 );
		mGWDrawGame.AddUnit( 5, mSizeConstant[ 36 ], mSizeConstant[ 47 ], 180, 1 );


		// Row 47 assigns the counters in reverse of row 31 (5,4,3 in the middle, 9,8,7 on the
		// left, 2,1,0 on the right), so the pulse pattern runs the opposite way across this row.
		mGWDrawGame.AddUnit( 12, mSizeConstant[ 28 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 5 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 32 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 4 ] ] );
		mGWDrawGame.AddUnit( 12, mSizeConstant[ 36 ], mSizeConstant[ 47 ], 180, mAlphaCos[ mAlphaCounter[ 3 ] ] );

		mGWDrawGame.AddUnit( 6, mSizeConstant[ 2 ], mSizeConstant[ 47 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 6 ], mSizeConstant[ 47 ], 0, 1 );

		mGWDrawGame.AddUnit( 4, mSizeConstant[ 9 ], mSizeConstant[ 47 ], 180, 1 );
		
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 2 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 9 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 6 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 8 ] ] );
		
		mGWDrawGame.AddUnit( 11, mSizeConstant[ 9 ], mSizeConstant[ 47 ], 180, mAlphaCos[ mAlphaCounter[ 7 ] ] );

		mGWDrawGame.AddUnit( 6, mSizeConstant[ 62 ], mSizeConstant[ 47 ], 0, 1 );
		mGWDrawGame.AddUnit( 6, mSizeConstant[ 58 ], mSizeConstant[ 47 ], 0, 1 );

		mGWDrawGame.AddUnit( 4, mSizeConstant[ 55 ], mSizeConstant[ 47 ], 0, 1 );
		
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 62 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 2 ] ] );
		mGWDrawGame.AddUnit( 13, mSizeConstant[ 58 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 1 ] ] );

		mGWDrawGame.AddUnit( 11, mSizeConstant[ 55 ], mSizeConstant[ 47 ], 0, mAlphaCos[ mAlphaCounter[ 0 ] ] );
		
		// Picks the unit ID for target slot 0. The player ID is checked first, so it wins if both
		// flags are set, and ID 7 is used when neither is. The same pattern repeats for slots 1–8,
		// each with its own position and counter (Alpha1Counter…Alpha9Counter) and its own entry
		// in mTargetsAlpha.
		if( mTargetIsPlayers[ 0 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 14 ], mSizeConstant[ 38 ], Alpha1Counter, mTargetsAlpha[ 0 ] );
		}else if( mTargetIsAIs[ 0 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 14 ], mSizeConstant[ 38 ], Alpha1Counter, mTargetsAlpha[ 0 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 14 ], mSizeConstant[ 38 ], Alpha1Counter, mTargetsAlpha[ 0 ] );
		}
		if( mTargetIsPlayers[ 1 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 14 ], mSizeConstant[ 90 ], Alpha2Counter, mTargetsAlpha[ 1 ] );
		}else if( mTargetIsAIs[ 1 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 14 ], mSizeConstant[ 90 ], Alpha2Counter, mTargetsAlpha[ 1 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 14 ], mSizeConstant[ 90 ], Alpha2Counter, mTargetsAlpha[ 1 ] );
		}

		if( mTargetIsPlayers[ 2 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 50 ], mSizeConstant[ 38 ], Alpha3Counter, mTargetsAlpha[ 2 ] );
		}else if( mTargetIsAIs[ 2 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 50 ], mSizeConstant[ 38 ], Alpha3Counter, mTargetsAlpha[ 2 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 50 ], mSizeConstant[ 38 ], Alpha3Counter, mTargetsAlpha[ 2 ] );
		}
		if( mTargetIsPlayers[ 3 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 50 ], mSizeConstant[ 90 ], Alpha4Counter, mTargetsAlpha[ 3 ] );
		}else if( mTargetIsAIs[ 3 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 50 ], mSizeConstant[ 90 ], Alpha4Counter, mTargetsAlpha[ 3 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 50 ], mSizeConstant[ 90 ], Alpha4Counter, mTargetsAlpha[ 3 ] );
		}

		if( mTargetIsPlayers[ 4 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], Alpha5Counter, mTargetsAlpha[ 4 ] );
		}else if( mTargetIsAIs[ 4 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], Alpha5Counter, mTargetsAlpha[ 4 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 14 ], mSizeConstantPlus05[ 8 ], Alpha5Counter, mTargetsAlpha[ 4 ] );
		}
		if( mTargetIsPlayers[ 5 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], Alpha6Counter, mTargetsAlpha[ 5 ] );
		}else if( mTargetIsAIs[ 5 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], Alpha6Counter, mTargetsAlpha[ 5 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 50 ], mSizeConstantPlus05[ 8 ], Alpha6Counter, mTargetsAlpha[ 5 ] );
		}

		if( mTargetIsPlayers[ 6 ]  ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], Alpha7Counter, mTargetsAlpha[ 6 ] );
		}else if( mTargetIsAIs[ 6 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], Alpha7Counter, mTargetsAlpha[ 6 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 14 ], mSizeConstantPlus05[ 118 ], Alpha7Counter, mTargetsAlpha[ 6 ] );
		}
		if( mTargetIsPlayers[ 7 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], Alpha8Counter, mTargetsAlpha[ 7 ] );
		}else if( mTargetIsAIs[ 7 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], Alpha8Counter, mTargetsAlpha[ 7 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 50 ], mSizeConstantPlus05[ 118 ], Alpha8Counter, mTargetsAlpha[ 7 ] );
		}
		
		if( mTargetIsPlayers[ 8 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, mSizeConstant[ 32 ], mSizeConstant[ 64 ], Alpha9Counter, mTargetsAlpha[ 8 ] );
		}else if( mTargetIsAIs[ 8 ] ){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, mSizeConstant[ 32 ], mSizeConstant[ 64 ], Alpha9Counter, mTargetsAlpha[ 8 ] );
		}else {
			mGWDrawGame.AddUnit( 7, mSizeConstant[ 32 ], mSizeConstant[ 64 ], Alpha9Counter, mTargetsAlpha[ 8 ] );
		}
		// Fades each of the nine target alphas up by one hundredth per call and stops once a value
		// reaches 0.99. The check comes before the add, so a value can end just above 0.99 but not
		// far past it; for example, 0.90 reaches the cap in about nine or ten calls, depending on
		// float rounding. All three target arrays need at least nine entries.
		for( int i = 0; i < 9; i++ ){
			if( mTargetsAlpha[ i ] < 0.99f ){
//				Aumenta o alpha dos alvos
				mTargetsAlpha[ i ] += 0.01f;
			}
		}
		
		// Places these four IDs after the targets with all numeric arguments zero, even though
		// CreateUnits registers them near its start.
		mGWDrawGame.AddUnit( 0, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 24, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 16, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 17, 0, 0, 0, 0 );

		// The last three placements also take zeros, and this 7 is the tenth possible use of ID 7
		// that CreateUnits reserves for.
		mGWDrawGame.AddUnit( 7, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 8, 0, 0, 0, 0 );
		mGWDrawGame.AddUnit( 9, 0, 0, 0, 0 );
	}

}
