/*
 * A fixed stat sheet for one hero unit. The constructor picks the Russian text when
 * Constants.mLanguage is 0 and the English text otherwise. It then copies the class's static
 * constants into the Description base fields, so code holding a Description sees these values.
 * Base and improved stats differ only in wounds, 1900 to 2700, and damage, 60 to 120; velocity,
 * cannon range, cannon velocity, save and critical hit stay the same.
 */
package com.sydanex.android.geometrywars;

public class SecondPlayersDroneDescription extends Description{
	/**
	 * These static constants share names with the inherited Description fields and hide them
	 * inside this class.
	 */
	public static final int mNumberOfUnit = 1;
	/**
	 * The serial number 350 for this unit type is copied into the base object along with the
	 * stats.
	 */
	public static final int mSerialNumberOfUnit = 350;
	
	public static final boolean mItIsMelee = false;
	public static final boolean mItIsCommandSquad = false;
	
	public static final int mVelocity = 90;
	public static final int mRangeOfCannon = 18;
	public static final int mVelocityOfCannon = 90;
	public static final int mWounds = 1900;
	public static final int mDamage = 60;
	public static final int mSave = 55;
	public static final int mCriticalHit = 25;
	
	public static final int mImprovedVelocity = 90;
	public static final int mImprovedRangeOfCannon = 18;
	public static final int mImprovedVelocityOfCannon = 90;
	public static final int mImprovedWounds = 2700;
	public static final int mImprovedDamage = 120;
	public static final int mImprovedSave = 55;
	public static final int mImprovedCriticalHit = 25;
	
	/**
	 * The unit costs nothing to field but carries an energy value of 5.
	 */
	public static final int mCostUnit = 0;
	public static final int mEnergy = 5;
	
	/**
	 * Text fields are set first and stats afterwards; neither step reads the other, so their order
	 * does not matter.
	 */
	SecondPlayersDroneDescription(){
		if (Constants.mLanguage == 0){
			mName = "Инквизитор\n";
			mType = "Герой";
			mShortInformation = "Герой со спаренными импульсной и ионной пушками, оснащен графеновой броней. Способности: генератор шаровой плазмы, импульс смерти. Количество жизней: 4.";
			mFullInformation = "Гений технической мысли, инквизитор воплощает в себе невообразимую стойкость, скорость и неистовую мощь орудий.\n\nИмпульсная пушка в сочетании с ионной дает на ближних дистанциях урон такой силы, что разносит танки противника на куски.\n\n" +
					"Графеновая броня способна противостоять даже таким атакам врага, которые игнорируют любую защиту.\n\nГерой способен выпустить мощный электромагнитный импульс, нанося колоссальный урон всем противникам вокруг себя.\n\n" +
					"Генератор шаровой плазмы выпускает шесть зарядов, словно призраки парящих вокруг инквизитора и несущих смерть каждому, с кем им не посчастливится соприкоснуться.\n\nЛюбую способность героя можно использовать до 3 раз.";
		}
		else{
			mName = "Inquisitor\n";
			mType = "Hero";
			mShortInformation = "A hero with dual pulsed and particle cannons, equipped with graphene armor. Power: fireball plasma generator, deadly impulse. Amount of lives: 4.";
			mFullInformation = "A masterpiece of engineering, Inquisitor embodies unthinkable resilience, speed and unbridled weapon power.\n\n" +
					"The pulsed cannon, along with the particle cannon, causes damage at short distances of such power that it blows up enemy tanks in pieces.\n\n" +
					"The graphene armor is capable of countering even those enemy attacks that pierce any armor.\n\nThe hero has the ability to fire powerful electromagnetic impulse causing extensive damage to all the enemies around it.\n\n" +
					"The fireball plasma generator fires six charges that float like ghosts around the Inquisitor and bring death to anyone who happens to come in contact with them.\n\nThe hero’s any power can be used up to 3 times.";
		}
		
		// The super prefix is required, because the bare names refer to the static finals here and
		// assigning to them would not compile.
		super.mNumberOfUnit = mNumberOfUnit;
		super.mVelocity = mVelocity;
		super.mRangeOfCannon = mRangeOfCannon;
		super.mVelocityOfCannon = mVelocityOfCannon;
		super.mWounds = mWounds;
		super.mDamage = mDamage;
		super.mSave = mSave;
		super.mCriticalHit = mCriticalHit;
		
		super.mImprovedVelocity = mImprovedVelocity;
		super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;
		super.mImprovedWounds = mImprovedWounds;
		super.mImprovedDamage = mImprovedDamage;
		super.mImprovedSave = mImprovedSave;
		super.mImprovedCriticalHit = mImprovedCriticalHit;
		
		super.mCostUnit = mCostUnit;
		super.mEnergy = mEnergy;
		
		// The flags are copied last, using the same super pattern as the numeric stats.
		super.mItIsMelee = mItIsMelee;
		super.mSerialNumberOfUnit = mSerialNumberOfUnit;
		super.mItIsCommandSquad = mItIsCommandSquad;
	}
}
