/*
 * Builds the descriptive record for one unit type: the constructor fills the inherited Description
 * fields with display text in one of two languages and with stat values taken from this class's
 * static constants. The language is read from Constants.mLanguage once, during construction, so an
 * instance keeps the text chosen then. The defaults are public static constants, so other code can
 * read them without creating an instance.
 */
package com.sydanex.android.geometrywars;

public class EllariCommanderDescription extends Description{

	//------------------<Значения по умолчанию>-------------------------

	public final static int mNumberOfUnit = 5;
	/**
	 * Each constant here is copied unchanged into the inherited field of the same name, so editing
	 * a value changes every description built after that.
	 */
	public final static int mVelocity = 40;
	public final static int mRangeOfCannon = 18;
	public final static int mVelocityOfCannon = 100;
	public final static int mWounds = 720;
	public final static int mDamage = 8;
	public final static int mSave = 40;
	public final static int mCriticalHit = 25;
	/**
	 * In the improved set, velocity, wounds, damage and save rise (40 to 45, 720 to 880, 8 to 12,
	 * 40 to 45). Cannon range 18, cannon velocity 100 and critical hit 25 equal their base values.
	 */
	public final static int mImprovedVelocity = 45;
	public final static int mImprovedRangeOfCannon = 18;
	public final static int mImprovedVelocityOfCannon = 100;
	public final static int mImprovedWounds = 880;
	public final static int mImprovedDamage = 12;
	public final static int mImprovedSave = 45;
	public final static int mImprovedCriticalHit = 25;
	public final static int mCostUnit = 1800;
	public final static int mEnergy = 10;
	public final static boolean mItIsMelee = false;
	/**
	 * The two boolean flags are copied as they stand: this type is not melee and is a command
	 * squad.
	 */
	public final static int mSerialNumberOfUnit = 275;
	public final static boolean mItIsCommandSquad = true;

	//------------------</Значения по умолчанию>-------------------------
	
	//------------------<Описание>---------------------------------------
	
	EllariCommanderDescription()
	{
		// A value of 0 selects the Russian text, and any other value selects the English text.
		if(Constants.mLanguage == 0){

			//Описание на русском языке.
			super.mName = "Коммандер Эллари\n";
			// The name set just above ends with a newline, so whatever prints mName gets a line
			// break after it.
			super.mType = "Штурмовые";
			super.mShortInformation = "Ударный танк, укреплённый сильной бронёй и вооружённый пушкой, способной вести огонь длительными энергетическими лучами. Выступает в бой в сопровождении свиты.";
			// The full text is a single string built from concatenated literals, with a blank line
			// ("\n\n") between its paragraphs.
			super.mFullInformation = "Пилоты, лучше всего проявившие себя в защите родного дома, становятся коммандерами танковых отрядов.\n" +
					"\n" +
					"Им доверяют управление более сложными и совершенными машинами войны, вооружение которых не похоже на обычные танковые пушки.\n" +
					"\n" +
					"Орудия коммандеров выпускают в неприятеля сгустки энергии, защитить от которой может только крайне прочная броня.\n" +
					"\n" +
					"Помимо командования, они со своей свитой также выполняют функцию ударного отряда под прикрытием основных сил.\n" +
					"\n" +
					"Для их охраны и поддержки отбирают лучших бойцов, чьи машины оснащают тяжёлой бронёй лучшего качества и более скорострельными орудиями.\n" +
					"\n" +
					"Они всюду сопровождают своих коммандеров и, прежде всего, оберегают их в бою, хотя способны выполнять и иные боевые задачи.\n" +
					"\n" +
					"Все коммандеры увеличивают шанс критического попадания ближайших союзных юнитов.";
		}
		else{

			//Описание на английском языке.
			super.mName = "Ellari commander\n";
			super.mType = "Assault";
			super.mShortInformation = "A striking tank plated with tough armor and equipped with a cannon capable to fire lasting energy beams. Joins battle with a trailing entourage.";
			// This English text matches the Russian branch paragraph for paragraph. Only one
			// branch runs, so edit both together to keep the languages in step.
			super.mFullInformation = "Pilots who exceled at defending their home ground become tank squad commanders.\n" +
					"\n" +
					"They are entrusted to be in control of more sophisticated and advanced military vehicles, whose weaponry is much unlike regular tank cannons.\n" +
					"\n" +
					"Commander weaponry fires at enemies energy bolts that only extremely tough armor can protect from.\n" +
					"\n" +
					"Apart from decision making, commanders along with their trailing entourage also serve as the strike force under cover of the main force.\n" +
					"\n" +
					"The greatest soldiers are selected for their protection and support and operate vehicles that are equipped with heavy armor of the highest quality and with a more rapid firing weaponry.\n" +
					"\n" +
					"They accompany their commanders everywhere and first of all protect them on the battlefield, although they are capable of carrying out other battle tasks.\n" +
					"\n" +
					"All commanders increase the chance of a critical hit by nearby allied units.";
		}

		//Перенос значений по умолчанию в поля описания.
		super.mNumberOfUnit = EllariCommanderDescription.mNumberOfUnit;
		// Stats are set after the text, and no assignment reads another, so their order does not
		// matter. Any inherited stat left out here keeps whatever value Description gave it.
		super.mVelocity = EllariCommanderDescription.mVelocity;
		super.mRangeOfCannon = EllariCommanderDescription.mRangeOfCannon;
		super.mVelocityOfCannon = EllariCommanderDescription.mVelocityOfCannon;
		super.mWounds = EllariCommanderDescription.mWounds;
		super.mDamage = EllariCommanderDescription.mDamage;
		super.mSave = EllariCommanderDescription.mSave;
		super.mCriticalHit = EllariCommanderDescription.mCriticalHit;
		super.mImprovedVelocity = EllariCommanderDescription.mImprovedVelocity;
		super.mImprovedRangeOfCannon = EllariCommanderDescription.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = EllariCommanderDescription.mImprovedVelocityOfCannon;
		super.mImprovedWounds = EllariCommanderDescription.mImprovedWounds;
		super.mImprovedDamage = EllariCommanderDescription.mImprovedDamage;
		super.mImprovedSave = EllariCommanderDescription.mImprovedSave;
		super.mImprovedCriticalHit = EllariCommanderDescription.mImprovedCriticalHit;
		// Cost, energy, the serial number and the flags are copied the same way as the combat
		// stats.
		super.mCostUnit = EllariCommanderDescription.mCostUnit;
		super.mEnergy = EllariCommanderDescription.mEnergy;
		super.mItIsMelee = EllariCommanderDescription.mItIsMelee;
		super.mSerialNumberOfUnit = EllariCommanderDescription.mSerialNumberOfUnit;
		super.mItIsCommandSquad = EllariCommanderDescription.mItIsCommandSquad;
	}
	
	//------------------</Описание>---------------------------------------

}
