/*
 * Checks how AllAdsKeyPlace routes ad calls depending on whether its static videoAds list has
 * entries. With the list empty, both show methods still start the requested screen. With one
 * entry, every load, show and on-create call is sent to AllVideoIntertitialAds while the two
 * priority classes are never touched. videoAds and closeFlag are static and shared by all tests,
 * so the list is emptied after each one.
 */
package com.priratia.videocallrandomcall.AdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.priratia.videocallrandomcall.Activity.Main_Activity;
import com.priratia.videocallrandomcall.Activity.Start_Activity;
import com.priratia.videocallrandomcall.sdkData.VideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllAdsKeyPlaceTest {

    @After
    public void clearVideoAds() {
        // An entry left behind here would send every later test's calls down the video path.
        AllAdsKeyPlace.videoAds.clear();
    }

    @Test
    public void withoutVideoAdsThePriorityClassesOpenTheNextScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AllAdsKeyPlace.ShowInterstitialAds(activity, Main_Activity.class, "Main");
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // screen started by ShowInterstitialBetaAds.
        assertEquals(Main_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AllAdsKeyPlace.ShowInterstitialBetaAds(activity, Start_Activity.class, "Start");
        assertEquals(Start_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withVideoAdsEveryCallGoesToTheVideoClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AllAdsKeyPlace.videoAds.add(new VideoAd());
        // Set to true first so the final assertion can show that the routing code itself clears
        // it, since the video methods it calls are mocked and do nothing.
        AllAdsKeyPlace.closeFlag = true;
        // The static mocks last only for this try block, and the two priority mocks exist only to
        // prove they get no calls.
        try (MockedStatic<AllVideoIntertitialAds> video = Mockito.mockStatic(AllVideoIntertitialAds.class);
             MockedStatic<AllInterstitialAdPriority0> priority = Mockito.mockStatic(AllInterstitialAdPriority0.class);
             MockedStatic<AllInterstitialAdPriorityBeta> beta = Mockito.mockStatic(AllInterstitialAdPriorityBeta.class)) {
            AllAdsKeyPlace.LoadInterstitialAds(activity);
            AllAdsKeyPlace.LoadInterstitialBetaAds(activity);
            AllAdsKeyPlace.ShowInterstitialAds(activity, Main_Activity.class, "Main");
            AllAdsKeyPlace.ShowInterstitialBetaAds(activity, Main_Activity.class, "Main");
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
            AllAdsKeyPlace.ShowVideoInterstitialAdsOnCreate(activity);

            // Each video method is expected twice because each pair of calls (plain and beta load,
            // plain and beta show, and both on-create variants) lands on the same video method.
            video.verify(() -> AllVideoIntertitialAds.LoadVideoInterstitialAd(activity), Mockito.times(2));
            video.verify(() -> AllVideoIntertitialAds.ChangeActivityWithAds(activity, Main_Activity.class, "Main"), Mockito.times(2));
            video.verify(() -> AllVideoIntertitialAds.ShowVideoAdsOnCreate(activity), Mockito.times(2));
            priority.verifyNoInteractions();
            beta.verifyNoInteractions();
        }
        assertFalse(AllAdsKeyPlace.closeFlag);
    }

    @Test
    public void videoOnCreateShowsNothingWithoutVideoAds() {
        AllAdsKeyPlace.closeFlag = true;
        AllAdsKeyPlace.ShowVideoInterstitialAdsOnCreate(Robolectric.buildActivity(Activity.class).create().get());
        // With no video ads the video on-create call returns without touching the flag.
        assertTrue(AllAdsKeyPlace.closeFlag);
    }
}
