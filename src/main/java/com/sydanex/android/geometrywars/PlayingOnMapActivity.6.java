package com.sydanex.android.geometrywars;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

	/**
	 * While true, setAdvice shows mToastString instead of a random tip; it starts false, so tips
	 * show by default.
	 */
	private boolean mIsNewUnitIsOpening = false;
	private String mToastString;
	public Button mAdviceButton;

	/**
	 * Shows a random tip on the advice button, in Russian or English depending on the language setting,
	 * or the pending toast text while a new unit is being opened.
	 */
	private void setAdvice(){

		// Any exception thrown while setting the text is caught and ignored, so the button keeps
		// its previous text. This includes the NullPointerException raised when mAdviceButton has
		// not been assigned yet.
		try {
			if (!mIsNewUnitIsOpening) {

				// Only 0 selects Russian; every other language value falls through to English.
				if (Constants.mLanguage == 0) {
					// nextInt(16) yields 0 to 15, so the default branch is never reached. Cases 0,
					// 5, 14 and 15 carry the same tip, giving it 4 chances in 16 (25%) against 1
					// in 16 for each other entry.
					int i = new Random().nextInt(16);
					switch (i) {
						case 0:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 1:
							mAdviceButton.setText("Совет: старайтесь как можно быстрее захватить центральный портал и преимущество будет на вашей стороне.");
							break;
						case 2:
							mAdviceButton.setText("Совет: победа в режиме Сражение даст вам новый юнит одной из отрытых фракций с вероятностью 25%.");
							break;
						case 3:
							mAdviceButton.setText("Совет: победа в режиме Кампания точно даст вам новый юнит одной из отрытых фракций.");
							break;
						case 4:
							mAdviceButton.setText("Совет: чем больше вы захватили порталов, тем больше воскресает ваших войск.");
							break;
						case 5:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 6:
							mAdviceButton.setText("Совет: никогда не сдавайтесь, даже в случае поражения вы получите новую силу.");
							break;
						case 7:
							mAdviceButton.setText("Успех — это способность шагать от одной неудачи к другой, не теряя энтузиазма.");
							break;
						case 8:
							mAdviceButton.setText("Чтобы выигрывать, прежде всего нужно играть.");
							break;
						case 9:
							mAdviceButton.setText("Чем сложнее борьба, тем значительней победа.");
							break;
						case 10:
							mAdviceButton.setText("Совет: старайтесь сразу прорваться в тыл врага, очень часто там мало войск и вы легко захватите порталы.");
							break;
						case 11:
							mAdviceButton.setText("Совет: следите за своими флангами и не давайте врагу прорваться к вам в тыл.");
							break;
						case 12:
							mAdviceButton.setText("Совет: чем сильнее убитый юнит противника, тем больше силы за его смерть вы получите.");
							break;
						case 13:
							mAdviceButton.setText("Совет: грамотно выбирайте героя и войско перед боем в зависимости от задач миссии.");
							break;
						case 14:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 15:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						default:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
					}
				} else {
					// Same draw as the Russian list. Each index must name the same tip in both
					// switches, so adding a tip means a new case in each list and a larger bound
					// in both draws.
					int i = new Random().nextInt(16);
					switch (i) {
						case 0:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 1:
							mAdviceButton.setText("Tip: try to capture the central portal as soon as possible to gain advantage.");
							break;
						case 2:
							mAdviceButton.setText("Tip: you will get a new unit from your open factions with probability of 25% by winning a Single battle.");
							break;
						case 3:
							mAdviceButton.setText("Tip: you will get a new unit from your open factions by winning a Campaign.");
							break;
						case 4:
							mAdviceButton.setText("Tip: the more portals you capture, the more of your units restore.");
							break;
						case 5:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 6:
							mAdviceButton.setText("Tip: never give up, even if you lose you get power.");
							break;
						case 7:
							mAdviceButton.setText("Success is the ability to go from one failure to another with no loss of enthusiasm.");
							break;
						case 8:
							mAdviceButton.setText("In order to win you have to play.");
							break;
						case 9:
							mAdviceButton.setText("The greater the struggle, the more glorious the triumph.");
							break;
						case 10:
							mAdviceButton.setText("Tip: try to quickly cut into enemy rear, there are usually very few units there, so you can easily capture portals.");
							break;
						case 11:
							mAdviceButton.setText("Tip: keep track of your flanks and don’t let enemies cut into your rear.");
							break;
						case 12:
							mAdviceButton.setText("Tip: the stronger the defeated unit, the more power you get for eliminating it.");
							break;
						case 13:
							mAdviceButton.setText("Tip: properly choose a hero and army troops before a battle according to a mission.");
							break;
						case 14:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 15:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						default:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
					}
				}


			} else {
				// The pending toast text replaces the tip for as long as a new unit is opening.
				mAdviceButton.setText(mToastString);
			}
		} catch (Exception e){

		}
	}

}
