/*
 * Walks the cabinet's help page: its subject list, the learning section further down, the guide
 * tour it starts, a subject's questions with an answer opened, and the ask row opening the support
 * form for that subject.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.activity.FeedBackAskActivity;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HelpTest extends CabinetRun {

    @Test
    public void subjectsFaqAnswerAndOnboarding() {
        openCabinet();
        AppRun.click(main, R.id.linearHelp);
        await(main, "Adding a parcel");
        // The title is followed directly by the first subject, bracketed as clickable.
        assertTrue(AppRun.screen(main).contains(str(R.string.title_help_you) + "\n[Adding a parcel]\n"));
        RecyclerView sections = main.findViewById(R.id.recyclerTheme);
        // screen() lists only shown views, so the list is scrolled to bring its second item into
        // view.
        sections.scrollToPosition(1);
        await(main, "[Other]\n" + str(R.string.title_learn_material) + "\n[" + str(R.string.textHowTrackPackage) + "]");

        clickText(main, "A short tour of the app");
        // The tour's Intent is checked and opened on its own; main stays the screen for the next
        // clicks.
        Intent tour = started();
        assertEquals(OnBoardingActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals(OnBoardingActivity.TYPE_GUIDE, tour.getStringExtra(OnBoardingActivity.BUNDLE_TYPE));
        await(AppRun.open(tour), str(R.string.title_ob_guide));

        clickText(main, "Adding a parcel");
        await(main, "Which track numbers can I add?");
        assertTrue(AppRun.screen(main).contains(str(R.string.title_not_found_information)));
        clickText(main, "Which track numbers can I add?");
        // Clicking a question shows its answer below it.
        await(main, "International postal numbers such as RA123456789CN");

        AppRun.click(main, R.id.llAsk);
        Activity ask = AppRun.next();
        assertTrue(ask instanceof FeedBackAskActivity);
        await(ask, "Adding a parcel");
    }
}
