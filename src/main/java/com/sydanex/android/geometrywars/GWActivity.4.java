package com.sydanex.android.geometrywars;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only the faction text handling of this activity is shown here. It holds one motto view and one
 * body view per faction.
 */
public class GWActivity extends AppCompatActivity {

    /**
     * All six views must be bound before setFractionTexts runs, because it calls setText on each
     * one without a null check.
     */
    private TextView mFractionEllariTopTextView, mFractionEllariTextView;
    private TextView mFractionDrackheenTopTextView, mFractionDrackheenTextView;
    private TextView mFractionXordsTopTextView, mFractionXordsTextView;

    // Fills in the faction descriptions in the chosen language; a locked faction shows how to unlock it.
    private void setFractionTexts() {
        // Any value other than 0 selects the English branch below, so an unexpected language code
        // shows English rather than nothing. Both branches must keep the same six setText calls
        // and the same lock checks.
        if (Constants.mLanguage == 0) {
            mFractionEllariTopTextView.setText("\n\nКогда восходит солнце, утро наступает для всех");
            // Unlocked bodies open with three U+25C6 diamonds and blank lines, while locked bodies
            // open with a single newline and no divider.
            mFractionEllariTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nВо мраке холодного космоса существовало бессчётное количество миров, но мало какие могли сравниться величием с миром, названным самими жителями Элзерин.\n\nЭта планета была одной из немногих, способствующих развитию жителей до небывалых высот.\n\nОни называют себя эллари, «первыми среди равных».\n\nЭллари считают своей главной задачей восстановить мир и гармонию, что долгое время царили в Элзерин до появления дракхин.");
            // A faction counts as locked only when its max unit number is exactly 0. Any other
            // value, including a negative one, shows the lore instead.
            if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                // The locked motto has extra trailing newlines that the unlocked one lacks, so the
                // two variants take different heights. Keep the same newline counts in the English
                // branch.
                mFractionDrackheenTopTextView.setText("\n\nПобеда над страхом придает силы\n\n\n");
                mFractionDrackheenTextView.setText("\nЗавершите книгу 1 или посмотрите 3 коротких видео, чтобы разблокировать фракцию Дракхин. Вас ждет:\n\n- юниты новой фракции -\n- новая тематическая музыка -\n- история Дракхин -");
            } else {
                mFractionDrackheenTopTextView.setText("\n\nПобеда над страхом придает силы");
                mFractionDrackheenTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nДракхины, что на языке эллари означает отступники, были лучшими из детей некогда единого народа.\n\nДракхины развязали первую в истории гражданскую войну и пробудили ксордов.\n\nОкончательно оторвавшись от своих собратьев, они задумали не только обуздать магическую природу ксордов, но и захватить власть над всем обществом эллари, а тех, кто попытается встать на пути – жестоко покарать.\n\nБоевое оружие дракхин не знает себе равных и призвано сеять вокруг ужас и смерть.");
            }
            // The Xords check is independent of the Drakhins one, so either faction, both or
            // neither can show the unlock hint.
            if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                mFractionXordsTopTextView.setText("\n\nСудьба может бросить их на колени, но не сможет заставить пресмыкаться\n\n");
                mFractionXordsTextView.setText("\nЗавершите книгу 2 или посмотрите 3 коротких видео, чтобы разблокировать фракцию Ксордов. Вас ждет:\n\n- юниты новой фракции -\n- новая тематическая музыка -\n- история Ксордов -");
            } else {
                mFractionXordsTopTextView.setText("\n\nСудьба может бросить их на колени, но не сможет заставить пресмыкаться");
                mFractionXordsTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nЕщё до начала истории эллари волшебный народ, что в мифах и легендах эллари назывался Древними, населял весь мир Элзерин.\n\nВ легендах сказано также о демонах, что проникли через порталы из других миров и уничтожили цивилизацию Древних, после чего бесследно исчезли.\n\nНемногие выжившие укрылись в глубоких пещерах непроходимых гор, чтобы сохранить свою цивилизацию.\n\nСо временем остатки великого народа стали превращаться в более стойких существ, ксордов, лучше приспособленных к тяжелым условиям, но не потерявших своего волшебного начала.\n\nПотомки Древних пробуждаются, пришло их время. Они безжалостно расправятся с каждым, кто угрожает великому наследию.");
            }
        } else {
            // Ellari has no lock check in either language and always gets its lore. Every call
            // overwrites all six views, so calling again after an unlock or a language change
            // refreshes them.
            mFractionEllariTopTextView.setText("\n\nWhen the sun rises, morning starts for everyone");
            mFractionEllariTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nIn the darkness of cold space there has been a countless amount of worlds, but few of them could compete with the greatness of a world which its inhabitants called Elzerin.\n\nThis planet was one among the few where the inhabitants were given the opportunity to evolve and reach unprecedented heights.\n\nThey called themselves Ellari, “first among equals”.\n\nThey see as their greatest challenge the reconstruction of peace and harmony which had reigned in Elzerin for a long time before Drakhins emerged.");
            if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                mFractionDrackheenTopTextView.setText("\n\nVictory over fear gives strength\n\n\n");
                mFractionDrackheenTextView.setText("\nComplete book 1 or watch 3 short videos to unlock the Drakhins faction. You are going to get:\n\n- new faction units -\n- new theme music -\n- the Drakhins history -");
            } else {
                mFractionDrackheenTopTextView.setText("\n\nVictory over fear gives strength");
                mFractionDrackheenTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nDrakhins, which in the language of Ellari means “traitors”, were once the greatest descendants of the united people.\n\nDrakhins unleashed the first civil war in the history and awoke Xords.\n\nHaving completely split away from their allies, they conceived a plan not only to tame the magical power of Xords, but also to seize power of the whole Ellari society and to punish cruelly those who would dare to stand in their way.\n\nDrakhins military weapons are second to none and are meant to spread terror and death.");
            }
            if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                mFractionXordsTopTextView.setText("\n\nFate may throw them on thier knees, but won’t make them grovel\n\n");
                mFractionXordsTextView.setText("\nComplete book 2 or watch 3 short videos to unlock the Xords faction. You are going to get:\n\n- new faction units -\n- new theme music -\n- the Xords history -");
            } else {
                mFractionXordsTopTextView.setText("\n\nFate may throw them on thier knees, but won’t make them grovel");
                mFractionXordsTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nEllari myths and legends say that there was a great people that inhabited the whole world of Elzerin even before Ellari. This people was called the Ancient.\n\nEllari legends also say that there were demons that came through portals from other worlds and destroyed the civilization of the Ancient. And then they disappeared without a trace.\n\nVery few that survived sought refuge in deep caves of impassable mountains to save their civilization.\n\nAs time went by the remnants of the great people started to turn into more resilient creatures, Xords, who are better adapted to severe conditions, but didn’t lose their magical nature.\n\nThe descendants of the Ancient are arising, their time has come. They will mercilessly deal with anyone who threatens the great legacy.");
            }
        }
    }

}
